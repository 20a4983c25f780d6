/*
 * Serializable contract that produces a LibPicExifInfo on an IO thread and may throw
 * InterruptedException.
 */
package cn.com.valnelor.lib_picture.utils

import java.io.Serializable

/**
 * 用于在IO线程里获取exif信息
 */
interface ILibPicExifInfo: Serializable {

    @Throws(InterruptedException::class)
    fun getExifInfoInIOThread(): LibPicExifInfo

}
