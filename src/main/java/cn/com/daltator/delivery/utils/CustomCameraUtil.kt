/*
 * Launches the picture library's camera or picker after asking for fine location, then tags
 * captured pictures with a time and, when allowed, a position. open requests the permission, and
 * goCameraPage follows whatever the result; the result only decides whether the EXIF provider
 * looks up a position. That provider blocks its thread for up to 8 seconds polling for a
 * BDLocationUtil fix, which it converts from bd09 to GPS coordinates. dataTransfer separately
 * moves images from the private "sys" folder into the public Pictures folder on a background
 * thread.
 */
package cn.com.daltator.delivery.utils

import android.app.Activity
import android.content.Context
import androidx.core.content.ContextCompat
import cn.com.daltator.delivery.R
import cn.com.valnelor.lib_picture.BMCameraActivity
import cn.com.valnelor.lib_picture.BMPictureSelectActivity
import cn.com.valnelor.lib_picture.bean.LibPicConfig
import cn.com.valnelor.lib_picture.bean.LibPicPathConfig
import cn.com.valnelor.lib_picture.utils.ILibPicExifInfo
import cn.com.valnelor.lib_picture.utils.LibPathManager
import cn.com.valnelor.lib_picture.utils.LibPicExifInfo
import cn.com.valnelor.lib_picture.utils.LibPicFileUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class CustomCameraUtil {
    companion object {
        /** 内部目录名称常量 */
        const val CAMERA_SAVE_DIR_NAME = "moonAngel"
        /**
         * True while a dataTransfer thread runs, so a second call returns at once; it is cleared
         * in finally whether copying succeeds or throws.
         */
        private var transfering = false

        /**
		 * 打开拍照
		 */
		fun open(context: Activity, requestCode: Int, onlyOpenCamera: Boolean, maxSelectCount: Int, albumShowCamera: Boolean) {
            //先申请定位权限...
            XXPermissions.with(context)
                    .permission("android.permission.ACCESS_FINE_LOCATION")
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // The all flag is not checked; a grant turns on location tagging.
                            goCameraPage(context, requestCode, onlyOpenCamera, maxSelectCount, albumShowCamera, true)
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            // Denial still opens the page; pictures then carry only a timestamp.
                            goCameraPage(context, requestCode, onlyOpenCamera, maxSelectCount, albumShowCamera, false)
                        }
                    })
        }

        /**
		 * 前去拍照界面
		 */
		private fun goCameraPage(context: Activity, requestCode: Int, onlyOpenCamera: Boolean, maxSelectCount: Int, albumShowCamera: Boolean, haveLocationPermission: Boolean) {
            val libPicConfig = LibPicConfig()
            // A maxSelectCount of 0 switches the title to the viewing text.
            if(maxSelectCount == 0) {
                libPicConfig.titleText = "图片查看"
            }
            libPicConfig.maxSaveCount = 100000
            libPicConfig.picWidth = 1080
            libPicConfig.picHeight = 1920
            libPicConfig.canSwitchCamera = true
            libPicConfig.maxSelectCount = maxSelectCount
            libPicConfig.showCamera = albumShowCamera
            // Pictures go to the public Pictures directory under CAMERA_SAVE_DIR_NAME, the same
            // place dataTransfer copies into.
            libPicConfig.fileSavePath = LibPicPathConfig(LibPicPathConfig.PathType.PUBLIC_PATH_PICTURES, CAMERA_SAVE_DIR_NAME)
            libPicConfig.titleBarColor = ContextCompat.getColor(context, R.color.title_background)
            libPicConfig.picExifInfoImpl = object : ILibPicExifInfo {
                // Declared because of the Thread.sleep in the polling loop below.
                @Throws(InterruptedException::class)
                override fun getExifInfoInIOThread(): LibPicExifInfo {
                    val libPicExifInfo = LibPicExifInfo()
                    // The timestamp is taken before any location wait, so it can precede the fix
                    // by up to 8 seconds.
                    libPicExifInfo.timeStamp = System.currentTimeMillis()
                    //有定位权限的情况下查询经纬度...
                    if(haveLocationPermission && BDLocationUtil.isLocateEnable(context.applicationContext)) {
                        var hadCompletedGetLocation = false
                        val locationClient = BDLocationUtil.getLatLng(context.applicationContext, object : BDLocationUtil.BDLocateCallback {
                            override fun onLocated(latitude: Double, longitude: Double) {
                                // The conversion's result holds latitude at index 0 and longitude
                                // at index 1.
                                val gpsLatLng = GpsLagLngUtil.bd09_To_Gps84(latitude, longitude)
                                libPicExifInfo.lat = gpsLatLng[0]
                                libPicExifInfo.lng = gpsLatLng[1]
                                hadCompletedGetLocation = true
                            }
                        })
                        //循环等待,总计等待8秒钟或者获取到位置信息...
                        var hadTimeOutWait = true
                        var hadSpendTime = 0L
                        // Polls every 100 ms and stops once the callback fires or after 80 rounds
                        // (8000 ms); on timeout, lat and lng keep LibPicExifInfo's defaults.
                        while(hadTimeOutWait) {
                            Thread.sleep(100L)
                            hadSpendTime += 100L
                            if(hadCompletedGetLocation || hadSpendTime >= 8000L) {
                                hadTimeOutWait = false
                            }
                        }
                        // Stops the client so it does not keep locating after this picture's info
                        // is returned.
                        if(locationClient.isStarted) {
                            locationClient.stop()
                        }
                    }
                    return libPicExifInfo
                }
            }
            //前去拍照...
            if(onlyOpenCamera) {
                // When onlyOpenCamera is true the camera opens directly; otherwise the picker
                // opens, and albumShowCamera controls its camera entry.
                BMCameraActivity.startAction(context, requestCode, libPicConfig)
            }else {
                BMPictureSelectActivity.startAction(context, requestCode, libPicConfig)
            }
        }

        /**
         * 开始数据迁移...
         */
        fun dataTransfer(context: Context) {
            if(transfering) return
            transfering = true
            Thread(Runnable {
                try {
                    //迁移SD卡Android/data目录下的图片地址
                    val libPicConfigSys = LibPicConfig()
                    libPicConfigSys.fileSavePath = LibPicPathConfig(LibPicPathConfig.PathType.PRIVATE_PATH, "sys")
                    val imageFiles = LibPathManager.getImageFiles(context, libPicConfigSys)
                    // A null list copies nothing. Each file is deleted only after its copy
                    // returns; if a copy throws, the loop ends and that file and the rest stay in
                    // place.
                    imageFiles?.forEach { mediaFile ->
                        LibPicFileUtil.copyFileToPublicDir(context, mediaFile.path, LibPicPathConfig.PathType.PUBLIC_PATH_PICTURES, CAMERA_SAVE_DIR_NAME, mediaFile.displayName)
                        mediaFile.delete(context)
                    }
                }catch (e: Exception) {
                    e.printStackTrace()
                }finally {
                    transfering = false
                }
            }).start()
        }
    }
}
