/*
 * Copies a file into the shared Pictures collection through MediaStore, works out a file's MIME
 * type, and deletes files or folders. The copy inserts a MediaStore row named after the source
 * file, typed by getMimeType and placed under Pictures/<targetDirName>, then streams the bytes
 * into the returned content URI. Failures are printed and reported as null or false rather than
 * thrown.
 */
package cn.com.daltator.delivery.utils

import android.content.ContentValues
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class AppFileUtil {
    companion object {
        /**
         * 拷贝图片到相册目录，兼容android10以及以上版本
         * @param context 上下文
         * @param oldPath 原文件路径
         * @param targetDirName 图片保存到目的目录名称，并保存在系统相册目录下
         * @return uri 地址
         */
        fun copyFileToPicturesDir(context: Context, oldPath: String, targetDirName: String): Uri? {
            // Any exception, a failed insert or a missing output stream leads to a null result.
            try {
                val oldFile = File(oldPath)
                val contentValues = ContentValues()
                //设置描述
                contentValues.put(
                    MediaStore.Images.Media.DESCRIPTION,
                    "This is a file."
                )
                //设置图片名字
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, oldFile.name)
                contentValues.put(MediaStore.Images.Media.TITLE, oldFile.name)
                //设置图片类型
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, getMimeType(oldPath))
                //生成外部存储的uri
                val external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                // MediaStore reads RELATIVE_PATH on Android 10 and later; with targetDirName
                // "Delivery" the image lands in Pictures/Delivery.
                val relativePath = Environment.DIRECTORY_PICTURES + File.separator + targetDirName
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
                val resolver = context.contentResolver
                //生成uri
                val insertUri = resolver.insert(external, contentValues)
                if (insertUri != null) {
                    val os = resolver.openOutputStream(insertUri)
                    if (os != null) {
                        //把原文件写入输出流中
                        val fileInputStream = FileInputStream(oldFile)
                        // The whole source file is copied byte for byte before both streams are
                        // closed.
                        fileInputStream.copyTo(os)
                        fileInputStream.close()
                        os.close()
                        return insertUri
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * 获得文件的MIME类型，获取失败时返回通用类型
         */
        @Throws(IOException::class)
        fun getMimeType(url: String?): String {
            if (url == null) {
                return "*/*"
            }
            var type = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(File(url).extension.lowercase()) ?: "*/*"
            val retriever = MediaMetadataRetriever()
            try {
                // A type read from the file's own metadata wins over the extension; if the
                // retriever throws or finds none, the extension-based type is returned.
                retriever.setDataSource(url)
                return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
                    ?: type
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            } finally {
                // The retriever is released on every path, including after an exception.
                retriever.release()
            }
            return type
        }

        /**
         * 删除目录(可以是文件夹，也可以是单个文件)
         * @param path 文件路径
         * @return true or false
         */
        fun deleteFolder(path: String): Boolean {
            return try {
                val file = File(path)
                // Directories are removed with all their contents, and deleteRecursively returns
                // false if any part could not be deleted; a missing path returns false from
                // delete.
                if (file.isDirectory) {
                    file.deleteRecursively()
                } else {
                    file.delete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }
}
