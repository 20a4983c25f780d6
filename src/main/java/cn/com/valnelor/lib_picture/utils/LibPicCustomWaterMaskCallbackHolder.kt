/*
 * Global slot for a custom View watermark callback; null means the text watermark is used.
 */
package cn.com.valnelor.lib_picture.utils

/**
 * 持有自定义水印View的回调，没有时使用文字水印
 */
object LibPicCustomWaterMaskCallbackHolder {
    var generateWaterMaskImpl: ILibPicCustomWaterMask? = null
}
