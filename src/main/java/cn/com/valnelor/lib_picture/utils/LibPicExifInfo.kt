/*
 * Holds the shooting time and the WGS-84 latitude and longitude to write into a photo's exif.
 */
package cn.com.valnelor.lib_picture.utils

/**
 * 写入照片exif的拍摄时间与经纬度（WGS-84）
 */
class LibPicExifInfo {
    var timeStamp = 0L
    var lat = 0.0
    var lng = 0.0
}
