/*
 * Process-wide photo time in milliseconds; BMCameraActivity sets it to the moment each shot
 * returns.
 */
package cn.com.valnelor.lib_picture.utils

/**
 * 当前照片的拍摄时间（毫秒），水印日期由它生成
 */
object LibPicTimeUtil {
    var picTimeMills = System.currentTimeMillis()
}
