/*
 * Global slot for the current exif callback, replaced at each page start.
 */
package cn.com.valnelor.lib_picture.utils

/**
 * 持有当前拍照页的exif信息回调（它不能随Intent传递）
 */
object LibPicExifInfoCallbackHolder {
    var picExifInfoImpl: ILibPicExifInfo? = null
}
