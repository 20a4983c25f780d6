package cn.com.valnelor.lib_picture.bean

import android.content.Context
import android.net.Uri

import java.io.File

/**
 * 原始的图片bean
 */
class LibPicLocalMedia(
    // 图片路径
    val path: String,

    // 文件名
    val displayName: String,

    // 文件更新时间（单位毫秒）
    val lastModifyTimeMills: Long,

    val length: Long,
) {
    // 图片的路径是否是content://scheme的
    fun pathIsContentUri(): Boolean = path.startsWith("content://")

    /**
     * 删除图片
     */
    fun delete(context: Context): Boolean {
        // Only thrown exceptions give false; return values from the delete calls are not checked.
        return try {
            if (pathIsContentUri()) {
                context.contentResolver?.delete(Uri.parse(path), null, null)
            } else {
                val file = File(path)
                if (file.isDirectory) {
                    // 文件可能是文件夹(理论上不会出现)
                    file.deleteRecursively()
                } else {
                    file.delete()
                }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
