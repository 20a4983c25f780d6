/*
 * Reads shooting time and, when allowed, GPS location from each image's EXIF data, and returns one
 * NativeUploadParam.PicInfo per path through a callback. The public getPicInfos decides whether
 * location may be read, and the private overload opens each path and fills in its info.
 */
package cn.com.daltator.delivery.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor

import androidx.exifinterface.media.ExifInterface

import bluemoon.com.lib_x5.bean.NativeUploadParam

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class ImageInfoUtil {
    companion object {
        /**
         * From Android 10 (Q) on, ACCESS_MEDIA_LOCATION is requested first, and the callback fires
         * later from the permission result. A denial still yields infos, only without coordinates.
         * Below Q the callback fires before this method returns. A null imagePaths gives
         * callback(null).
         */
        fun getPicInfos(context: Context, imagePaths: java.util.ArrayList<String>?, callback: (picInfos: ArrayList<NativeUploadParam.PicInfo>?) -> Unit) {
            //android10以上获取媒体访问的地址需要权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                XXPermissions.with(context)
                        .permission(Permission.ACCESS_MEDIA_LOCATION)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                                callback(getPicInfos(context, imagePaths, true))
                            }

                            override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                                callback(getPicInfos(context, imagePaths, false))
                            }
                        })
            } else {
                callback(getPicInfos(context, imagePaths, true))
            }
        }

        /**
         * A failure never drops an entry, because the add sits in finally. The output's order and
         * size therefore match imagePaths, and a failed entry keeps only the fields set before the
         * error.
         */
        private fun getPicInfos(context: Context, imagePaths: java.util.ArrayList<String>?, havePermission: Boolean): java.util.ArrayList<NativeUploadParam.PicInfo>? {
            if (imagePaths == null) return null
            val picInfos = ArrayList<NativeUploadParam.PicInfo>()
            imagePaths.forEach {
                val picInfo = NativeUploadParam.PicInfo()
                var pfd: ParcelFileDescriptor? = null
                try {
                    // Paths starting with "/" are read as files. Any other path is parsed as a URI
                    // and opened read-only through the ContentResolver; if the descriptor is null,
                    // every field stays unset.
                    val exifInterface = if (it.startsWith("/")) {
                        ExifInterface(File(it))
                    } else {
                        pfd = context.contentResolver.openFileDescriptor(Uri.parse(it), "r")
                        pfd?.let { descriptor -> ExifInterface(descriptor.fileDescriptor) }
                    }
                    if (havePermission) {
                        //经纬度
                        val lat = exifInterface?.latLong
                        // The pair passes through gps84_To_Gcj02 and then gcj02_To_Bd09. Index 0
                        // of the final result is stored as latitude and index 1 as longitude.
                        if (lat != null && lat.size == 2) {
                            val gcp84 = GpsLagLngUtil.gps84_To_Gcj02(lat[0], lat[1])
                            val bd = GpsLagLngUtil.gcj02_To_Bd09(gcp84[0], gcp84[1])
                            picInfo.latitude = bd[0]
                            picInfo.longitude = bd[1]
                        }
                    }
                    //拍摄时间
                    val timeStr = exifInterface?.getAttribute(ExifInterface.TAG_DATETIME) ?: ""
                    LogUtils.e("原始timeStr="+timeStr)
                    if (timeStr.isNotEmpty()) {
                        // Colons and slashes become dashes, so the pattern "yyyy:MM:dd HH:mm:ss"
                        // turns into "yyyy-MM-dd HH-mm-ss". A 16-character "yyyy-MM-dd HH-mm"
                        // value gets "-00" appended for the seconds. Text that still fails to
                        // parse throws, which leaves timestamp unset.
                        var time = timeStr.replace(":", "-")
                                .replace("/", "-")
                        if(time.length == 16) {
                            time += "-00"
                        }
                        LogUtils.e("timeStr=$time")
                        val date = SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.ENGLISH).parse(time)
                        picInfo.timestamp = date.time
                    }
                    pfd?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    picInfos.add(picInfo)
                    LogUtils.e("timeStamp=${picInfo.timestamp},lat=${picInfo.latitude},lng=${picInfo.longitude}")
                }
            }
            return picInfos
        }

    }
}
