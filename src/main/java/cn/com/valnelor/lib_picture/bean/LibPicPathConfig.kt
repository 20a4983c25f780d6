/*
 * A serializable save location for pictures: the private directory or public Pictures, a dirName
 * subfolder defaulting to "sys", and an optional fileName.
 */
package cn.com.valnelor.lib_picture.bean

import java.io.Serializable

/**
 * 图片保存的路径配置，dirName指定一个文件夹
 */
class LibPicPathConfig(
    val pathType: PathType = PathType.PRIVATE_PATH,
    val dirName: String = "sys",
) : Serializable {
    val isPrivatePath: Boolean get() = pathType == PathType.PRIVATE_PATH

    // 指定图片的文件名，如：userHead
    var fileName: String? = null
    enum class PathType : Serializable {
        // 存储到私有目录
        PRIVATE_PATH,

        // 存储到公有目录Pictures下
        PUBLIC_PATH_PICTURES,
    }
}
