/*
 * Turns a captured photo file into a saved, watermarked JPEG. The bitmap is decoded, then turned
 * upright by its EXIF orientation or by a mapped capture degree. Front-camera shots are mirrored,
 * and a view or text watermark is drawn on. The result is written under the configured directory
 * and the source file is deleted. The output's EXIF then gets a reset orientation, an optional
 * timestamp and location from a callback holder, and two MD5 user-comment tags. A public save path
 * is copied out of the private directory, and a separate helper decodes Base64 strings into
 * bitmaps.
 */
package cn.com.valnelor.lib_picture.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Base64
import android.view.View
import androidx.exifinterface.media.ExifInterface
import cn.com.valnelor.lib_picture.bean.LibPicConfig
import cn.com.valnelor.lib_picture.bean.LibPicWaterMaskConfig
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

internal object LicPicCameraUtil {

    /**
     * Returns the final file path, or null when any step throws, because the outer catch swallows
     * every exception. Optional callback holders decide whether a custom watermark view and extra
     * EXIF data are used.
     */
    fun handlePicFile(
        context: Context,
        picConfig: LibPicConfig,
        picPath: String,
        foreCamera: Boolean,
        takePhotoDegree: Int,
        usePreviewBitmap: Boolean,
    ): String? {
        try {
            val originalSource = BitmapFactory.decodeFile(picPath)
            // 计算需要旋转的角度
            val needRotateDegree: Int = if (!usePreviewBitmap) {
                // Only the four plain rotations are recognised; mirrored, transposed or missing
                // orientation tags all fall to 0, so such files are not rotated.
                when (ExifInterface(File(picPath)).getAttribute(ExifInterface.TAG_ORIENTATION)) {
                    ExifInterface.ORIENTATION_NORMAL.toString() -> 0
                    ExifInterface.ORIENTATION_ROTATE_90.toString() -> 90
                    ExifInterface.ORIENTATION_ROTATE_180.toString() -> 180
                    ExifInterface.ORIENTATION_ROTATE_270.toString() -> 270
                    else -> 0
                }
            } else {
                // For preview bitmaps the EXIF tag is not read; the capture degree maps to its
                // complement, so 90 gives 270, 270 gives 90, 180 stays 180 and anything else gives
                // 0.
                when (takePhotoDegree) {
                    90 -> 270
                    180 -> 180
                    270 -> 90
                    else -> 0
                }
            }
            LibPicLogUtil.logE("needRotateDegree=$needRotateDegree")
            // A zero rotation reuses the decoded bitmap as is; otherwise a filtered rotated copy
            // is made.
            val rotateSource = if (needRotateDegree > 0) {
                val matrix = Matrix()
                matrix.postRotate(needRotateDegree.toFloat())
                Bitmap.createBitmap(
                    originalSource, 0, 0, originalSource.width,
                    originalSource.height, matrix, true
                )
            } else {
                originalSource
            }
            // 前置摄像头要水平翻转
            val rotateFlipSource = if (foreCamera && !usePreviewBitmap) {
                val flipMatrix = Matrix()
                flipMatrix.postScale(-1F, 1F)
                Bitmap.createBitmap(
                    rotateSource, 0, 0, rotateSource.width,
                    rotateSource.height, flipMatrix, true
                )
            } else {
                rotateSource
            }
            // 有自定义水印View时使用View水印，否则使用文字水印
            val waterMaskView: View? = LibPicCustomWaterMaskCallbackHolder.generateWaterMaskImpl?.let {
                val mWidth: Int
                val mMaxPicWidth: Int
                val mMinPicWidth: Int
                // Example for a 4000x3000 result: a BOTTOM_OUTSIDE watermark gets 4000 when the
                // capture degree is 90 or 270 and 3000 otherwise, while any other position always
                // gets the short side, 3000.
                if (picConfig.waterMaskConfig.position == LibPicWaterMaskConfig.Position.BOTTOM_OUTSIDE) {
                    mMaxPicWidth = max(rotateFlipSource.width, rotateFlipSource.height)
                    mMinPicWidth = min(rotateFlipSource.width, rotateFlipSource.height)
                    mWidth =
                        if (takePhotoDegree == 90 || takePhotoDegree == 270) {
                            mMaxPicWidth
                        } else {
                            mMinPicWidth
                        }
                } else {
                    mWidth = min(rotateFlipSource.width, rotateFlipSource.height)
                }
                it.getWaterMaskViewInIOThread(mWidth)
            }
            // The text watermark is used both when no callback is registered and when the callback
            // returns a null view.
            val watermarkedBitmap = if (waterMaskView != null) {
                LibPicWaterMaskUtil.addViewWaterMaskBottomCameraX(
                    waterMaskView, rotateFlipSource, true,
                    takePhotoDegree, foreCamera,
                    picConfig.waterMaskConfig.position == LibPicWaterMaskConfig.Position.BOTTOM_OUTSIDE
                )
            } else {
                LibPicWaterMaskUtil.addTextWatermarkRightBottomCameraX(
                    rotateFlipSource,
                    picConfig.waterMaskConfig.waterMaskText,
                    picConfig.waterMaskConfig.waterMaskTextSize,
                    picConfig.waterMaskConfig.waterMaskTextColor, true
                )
            }
            val fileName = picConfig.fileSavePath.fileName
            // 保存最终图片
            val fileNewName = fileName ?: File(picPath).name
            val outputPath = LibPathManager.getPicFileSavePathDir(context, picConfig.fileSavePath.dirName) + File.separator + fileNewName
            val fos = FileOutputStream(outputPath)
            watermarkedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            // 释放资源
            if (!rotateFlipSource.isRecycled) {
                rotateFlipSource.recycle()
            }
            if (!watermarkedBitmap.isRecycled) {
                watermarkedBitmap.recycle()
            }
            // 删除原始图片
            File(picPath).delete()
            val file = File(outputPath)
            // 写入exif信息并重置方向
            val exifInterface = ExifInterface(file)
            // 根据文件名标识已经加入水印
            exifInterface.setAttribute(
                ExifInterface.TAG_USER_COMMENT,
                LibPicMd5Util.md5("0_${file.name}")
            )
            // The pixels are already upright, so the orientation tag is reset to keep viewers from
            // rotating the image a second time.
            exifInterface.resetOrientation()
            val exifInfo = LibPicExifInfoCallbackHolder.picExifInfoImpl?.getExifInfoInIOThread()
            if (exifInfo != null) {
                try {
                    val timeStamp = exifInfo.timeStamp
                    // 时间戳
                    exifInterface.setAttribute(
                        ExifInterface.TAG_DATETIME,
                        SimpleDateFormat(
                            "yyyy:MM:dd HH:mm:ss", Locale.ENGLISH
                        ).format(timeStamp)
                    )
                    // Sub-seconds are the millisecond remainder as plain digits: 5123 gives "123",
                    // but 5005 gives "5", not "005".
                    exifInterface.setAttribute(
                        ExifInterface.TAG_SUBSEC_TIME,
                        (timeStamp % 1000).toString()
                    )
                    // 纬度经度
                    val lat = exifInfo.lat
                    val lng = exifInfo.lng
                    // Each axis is checked on its own; a latitude of 95.0 becomes 0.0 while a
                    // valid longitude is still written.
                    exifInterface.setLatLong(
                        if (lat < -90 || lat > 90) {
                            0.0
                        } else {
                            lat
                        },
                        if (lng < -180 || lng > 180) {
                            0.0
                        } else {
                            lng
                        }
                    )
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            // The attributes are saved first, so the final tag is hashed from the file length as
            // it stands after that save.
            exifInterface.saveAttributes()
            // 标识此文件所有信息都加完了
            exifInterface.setAttribute(
                ExifInterface.TAG_USER_COMMENT,
                LibPicMd5Util.md5("${file.length()}_${file.name}")
            )
            exifInterface.saveAttributes()
            // A private path is returned directly, with no copy.
            return if (picConfig.fileSavePath.isPrivatePath) {
                file.path
            } else {
                // For a public path, once the copy succeeds the private copy is deleted and the
                // path of the copy is returned instead; otherwise the private file is kept.
                val mFinalFilePath = LibPicFileUtil.copyFileToPublicDir(
                    context, file.path, picConfig.fileSavePath.pathType,
                    picConfig.fileSavePath.dirName, file.name
                )
                if (mFinalFilePath != null) {
                    file.delete()
                }
                mFinalFilePath ?: file.path
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return null
    }

    /**
     * Bytes that are not an image make decodeByteArray return null, and a malformed Base64 string
     * throws an exception, which is not caught here.
     */
    fun base64ToBitmap(base64Data: String?): Bitmap? {
        // 将Base64编码的字符串解码为字节数组
        val decodedBytes = Base64.decode(base64Data,Base64.DEFAULT)
        // 将字节数组转换为Bitmap对象
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    }

}
