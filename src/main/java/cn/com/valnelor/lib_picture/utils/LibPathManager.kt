/*
 * Static helpers for the picture library's private cache directory. They create the save
 * directory, make encrypted file names from a fixed prefix plus the current time, format a date
 * string for watermarks, and list saved pictures. checkPicFileName reverses the naming step: it
 * decrypts the display name, checks for the prefix, then compares the EXIF user comment with an
 * MD5 of file size and base name. A file passes only if whoever wrote it stored that MD5.
 * getImageFiles reads the private directory directly and hands public locations to LibPicFileUtil.
 */
package cn.com.valnelor.lib_picture.utils

import android.content.Context
import android.net.Uri

import androidx.exifinterface.media.ExifInterface

import cn.com.valnelor.lib_picture.bean.LibPicConfig
import cn.com.valnelor.lib_picture.bean.LibPicLocalMedia

import java.io.File
import java.io.FileInputStream
import java.text.SimpleDateFormat
import java.util.Locale

class LibPathManager {

    companion object {

        private const val PIC_NAME_PRIVATE_KEY = "jkgoi"

        /**
         * 对调用者传入的目录名创建目录并返回路径
         * @param context 上下文
         * @param dirName 目录名
         */
        fun getPicFileSavePathDir(context: Context, dirName: String): String {
            // Uses the external cache directory, or the internal cache directory when
            // externalCacheDir is null.
            val rootFilePath = context.externalCacheDir?.path ?: context.cacheDir.path
            val dirPath = rootFilePath + File.separator + dirName
            val fileDir = File(dirPath)
            if (!fileDir.exists()) fileDir.mkdirs()
            return fileDir.path
        }

        fun generatePicFileName(): String {
            // The plain name has the form prefix_<millis>, and it is encrypted before use;
            // checkPicFileName relies on decrypting it back to text that starts with the prefix.
            val originPicFileName = PIC_NAME_PRIVATE_KEY + "_" + System.currentTimeMillis()
            return LibPicAESCrypt.encrypt(originPicFileName)
        }

        fun generatePicWasterMaskerText(): String {
            // The pattern gives year, month and day followed by Chinese unit characters; any
            // formatting failure returns an empty string.
            val sdf = SimpleDateFormat("yyyy年MM月dd日", Locale.ENGLISH)
            return try {
                sdf.format(LibPicTimeUtil.picTimeMills)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * 检查图片文件是否时私有目录下产生的图片，使用方式为：
         * 1、文件名解密后以私有前缀开头
         * 2、图片的UserComment字段内容为 "文件大小_文件名(不含后缀)" 的md5形式
         */
        fun checkPicFileName(context: Context, picFile: LibPicLocalMedia): Boolean {
            return try {
                // A name not made by generatePicFileName is expected to fail either the decryption
                // or the prefix check, and both cases end in false through the catch or the else
                // branch.
                val originName = LibPicAESCrypt.decrypt(picFile.displayName)
                if (originName.startsWith(PIC_NAME_PRIVATE_KEY)) {
                    // A content URI cannot be opened as a path, so the EXIF data is read through a
                    // read-only file descriptor; use closes both the descriptor and the stream.
                    val exifInterface = if (picFile.pathIsContentUri()) {
                        val pfd = context.contentResolver?.openFileDescriptor(Uri.parse(picFile.path), "r")
                        pfd.use { FileInputStream(it?.fileDescriptor).use { stream -> ExifInterface(stream) } }
                    } else ExifInterface(picFile.path)
                    // The hash input is length, an underscore, and the display name with every
                    // ".jpg" and ".png" removed. For example, a 2048-byte file named abc.jpg
                    // hashes "2048_abc".
                    val md5Args = picFile.length.toString() + "_" + picFile.displayName.replace(".jpg", "").replace(".png", "")
                    val md5 = LibPicMd5Util.md5(md5Args)
                    // Requires an exact match; a missing tag reads as null and so gives false.
                    exifInterface.getAttribute(ExifInterface.TAG_USER_COMMENT) == md5
                } else false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        /**
         * 获取存在file path下的照片列表并拼接为list返回
         */
        fun getImageFiles(context: Context, picConfig: LibPicConfig): ArrayList<LibPicLocalMedia>? {
            return try {
                // Private saves are listed straight from the cache directory, and public ones go
                // through LibPicFileUtil.
                if (picConfig.fileSavePath.isPrivatePath) {
                    val picList = ArrayList<LibPicLocalMedia>()
                    val picSavePathDir = getPicFileSavePathDir(context, picConfig.fileSavePath.dirName)
                    // A null from listFiles (unreadable directory) leaves the list empty;
                    // subdirectories are added as entries like files.
                    val picFileArray = File(picSavePathDir).listFiles()?.toMutableList()
                    picFileArray?.forEach {
                        picList.add(LibPicLocalMedia(it.path, it.name, it.lastModified(), it.length()))
                    }
                    picList
                } else LibPicFileUtil.getPublicFiles(context, picConfig.fileSavePath.pathType, picConfig.fileSavePath.dirName)
            } catch (e: Exception) {
                // Any failure returns null, which callers must tell apart from an empty list.
                e.printStackTrace()
                null
            }
        }

    }

}
