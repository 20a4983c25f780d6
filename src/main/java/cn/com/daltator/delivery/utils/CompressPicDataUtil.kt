/*
 * Reports picture compression results as analytics events. Each public static entry point formats
 * byte counts into readable size strings using the application context and computes elapsed time
 * as end minus start. It then hands these values to a private helper, which passes the MD5 of the
 * uuid to UmentEventUtil. Any Exception raised along the way is caught and printed, so the caller
 * carries on and no event is sent.
 */
package cn.com.daltator.delivery.utils

import android.text.format.Formatter
import cn.com.daltator.delivery.AppContext
import java.io.File

class CompressPicDataUtil {
    companion object {
        @JvmStatic
        fun allPicCompressCompleted(uuid: String, localPaths: List<String>, urls: List<String>, allFileSize: Long, startTimeMill: Long, endTimeMills: Long) {
            try {
                val allFileSizeFormatStr = Formatter.formatFileSize(AppContext.getInstance(), allFileSize)
                // The count reported is urls.size; for example, a start of 1000 and an end of 4500
                // give 3500 ms.
                allPicUploadSuccess(uuid, endTimeMills - startTimeMill, urls.size, allFileSize, allFileSizeFormatStr, urls, localPaths)
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun singlePicCompressCompleted(uuid: String, localPaths: List<String>, url: String, fileSize: Long, startTimeMill: Long, endTimeMills: Long, currentIndex: Int) {
            try {
                // An out-of-range currentIndex throws here and is caught below, so no event is
                // sent.
                val localPath = localPaths[currentIndex]
                val fileSizeFormatStr = Formatter.formatFileSize(AppContext.getInstance(), fileSize)
                // The compressed size is read from the file at url; java.io.File.length returns 0
                // when that file does not exist.
                val successFileSizeFormatStr = Formatter.formatFileSize(AppContext.getInstance(), File(url).length())
                // The position is reported one-based: index 0 of three paths is sent as 1 of 3.
                singlePicCompressSuccess(uuid, endTimeMills - startTimeMill, localPaths.size, currentIndex + 1, fileSize, fileSizeFormatStr, successFileSizeFormatStr, url, localPath)
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun singlePicCompressFailException(uuid: String, localPaths: List<String>, fileSize: Long, startTimeMill: Long, endTimeMills: Long, currentIndex: Int, errorMsg: String) {
            try {
                val localPath = localPaths[currentIndex]
                val fileSizeFormatStr = Formatter.formatFileSize(AppContext.getInstance(), fileSize)
                singlePicCompressFail(uuid, endTimeMills - startTimeMill, localPaths.size, currentIndex + 1, localPath, fileSize, fileSizeFormatStr, errorMsg)
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The uuid is reported as its MD5 digest
        private fun singlePicCompressSuccess(uuid: String, useTimeMills: Long, allUploadCount: Int, currentUploadIndex: Int, fileSize: Long, fileSizeFormatStr: String, successFileSizeFormatStr: String, url: String, localPath: String) {
            UmentEventUtil.singlePicCompressSuccess(MD5.getMessageDigest(uuid.toByteArray(Charsets.UTF_8)), useTimeMills, allUploadCount, currentUploadIndex, fileSizeFormatStr, successFileSizeFormatStr)
        }

        private fun singlePicCompressFail(uuid: String, useTimeMills: Long, allUploadCount: Int, currentUploadIndex: Int, localPath: String, fileSize: Long, fileSizeFormatStr: String, errorMsg: String) {
            // As in the success helper, only the hashed uuid, timing, counts, formatted size and
            // error message reach the event.
            UmentEventUtil.singlePicCompressFail(MD5.getMessageDigest(uuid.toByteArray(Charsets.UTF_8)), useTimeMills, allUploadCount, currentUploadIndex, fileSizeFormatStr, errorMsg)
        }

        private fun allPicUploadSuccess(uuid: String, allUseTimeMills: Long, allUploadCount: Int, allFileSize: Long, allFileSizeFormatStr: String, urls: List<String>, localPaths: List<String>) {
            // This uses the same hashing as the single-picture helpers, so all three events carry
            // the same digest for one uuid.
            UmentEventUtil.allPicCompressSuccess(MD5.getMessageDigest(uuid.toByteArray(Charsets.UTF_8)), allUseTimeMills, allUploadCount, allFileSizeFormatStr)
        }
    }
}
