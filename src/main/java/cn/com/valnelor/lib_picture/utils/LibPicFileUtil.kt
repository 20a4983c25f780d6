/*
 * Copies a picture into a shared public folder and lists the pictures stored there, using
 * MediaStore on Android Q and later and plain file paths on older versions. On Q+ a copy becomes a
 * MediaStore row with a relative path, written through the resolver, and listing queries that
 * collection by bucket name and returns content URIs. Before Q it copies into external storage,
 * asks the media scanner to index the file, and lists the directory's files. Both branches map the
 * path type through the two private helpers, and failures are printed and reported as null.
 */
package cn.com.valnelor.lib_picture.utils

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import cn.com.valnelor.lib_picture.bean.LibPicLocalMedia
import cn.com.valnelor.lib_picture.bean.LibPicPathConfig

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream

class LibPicFileUtil {

    companion object {

        /**
         * Returns a content URI string on Q+ or a file path before Q; publicFileName has no
         * extension, and ".jpg" is appended where a full name is built.
         */
        fun copyFileToPublicDir(context: Context,
                                orgFilePath: String,
                                publicFileType: LibPicPathConfig.PathType,
                                publicFileDirName: String,
                                publicFileName: String): String? {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues = ContentValues().apply {
                    // DISPLAY_NAME takes the bare name, while TITLE takes the ".jpg" form.
                    put(MediaStore.MediaColumns.DISPLAY_NAME, publicFileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    // For example, dirName "shots" gives a relative path of Pictures/shots.
                    put(MediaStore.MediaColumns.RELATIVE_PATH, getDirPathNameByPathType(publicFileType) + File.separator + publicFileDirName)
                    put(MediaStore.MediaColumns.TITLE, publicFileName + ".jpg")
                }
                val exUri = getDirPathUriByPathType(publicFileType)
                val resolver = context.contentResolver
                // insert returns null if the provider refuses the row, and then no bytes are
                // written.
                val insertUri: Uri? = resolver.insert(exUri, contentValues)

                if (insertUri != null) {
                    try {
                        val os: OutputStream? = resolver.openOutputStream(insertUri)
                        if (os != null) {
                            // Copies the source bytes into the new entry; any exception here makes
                            // the method return null.
                            val fis = FileInputStream(File(orgFilePath))
                            fis.copyTo(os)
                            fis.close()
                            os.close()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return null
                    }

                }
                return insertUri.toString()
            } else {
                try {
                    val fromFile = File(orgFilePath)

                    // Before Q the target is <external storage>/Pictures/<dirName>, created if
                    // missing.
                    val publicDirPath = Environment.getExternalStorageDirectory().path + File.separator +
                                            getDirPathNameByPathType(publicFileType) + File.separator + publicFileDirName
                    val publicDir = File(publicDirPath)
                    if (!publicDir.exists()) publicDir.mkdirs()
                    val publicFileFullName = publicFileName + ".jpg"
                    val targetFilePath = publicDir.path + File.separator + publicFileFullName
                    //直接创建路径下的目标文件
                    val targetFile = File(targetFilePath)
                    LibPicLogUtil.logE("targetFilePath=${targetFile.path}")
                    // overwrite=true replaces an existing file with the same name.
                    fromFile.copyTo(targetFile, true)

                    // 通知相册扫描新文件
                    try {
                        // Scanning lets the gallery see the copy; the callback does nothing, and a
                        // scan error does not fail the copy.
                        MediaScannerConnection.scanFile(context, arrayOf(targetFile.path), arrayOf("image/jpg")
                        ) { path, uri -> }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    return targetFile.path
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
            }
        }

        /**
         * 获取存储在公共目录下的指定 publicFileDirName 的文件
         */
        fun getPublicFiles(context: Context, publicFileType: LibPicPathConfig.PathType, publicFileDirName: String): ArrayList<LibPicLocalMedia>? {
            // Declared outside try so the catch block can close the cursor.
            var selectionArgsPdf: Cursor? = null
            return try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val exUri = getDirPathUriByPathType(publicFileType)
                    // Matches images whose folder (bucket) name equals publicFileDirName.
                    val selection = "bucket_display_name=?"
                    val selectionArgs = arrayOf(publicFileDirName)
                    // A null cursor makes the whole method return null.
                    selectionArgsPdf = context.contentResolver?.query(exUri, null, selection, selectionArgs, null)
                            ?: return null
                    // A missing column throws here, which the catch turns into null.
                    val columnIndexID = selectionArgsPdf.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                    val columnIndexLastModify = selectionArgsPdf.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
                    val columnDisplayName = selectionArgsPdf.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                    val columnFileSize = selectionArgsPdf.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                    val files = ArrayList<LibPicLocalMedia>()
                    while (selectionArgsPdf.moveToNext()) {

                        //根据游标获取到文件id
                        val id = selectionArgsPdf.getLong(columnIndexID)
                        //通过游标选择的id和资源文件的uri地址拼装成一个资源长地址
                        val uriId = exUri.buildUpon().appendPath(id.toString()).build().toString()
                        //获取文件最后修改时间，返回给用户需要一个毫秒级时间戳，若取到的是10位的秒级时间戳则需要乘以1000
                        val ceil = selectionArgsPdf.getLong(columnIndexLastModify).toString()
                        // For example, 1234567890 (10 digits) becomes 1234567890000; values of any
                        // other length are used unchanged.
                        var lastModify = if (ceil.length == 10) {
                            (ceil.toLong() * 1000).toString()
                        } else ceil
                        //获取文件名
                        val fileName = selectionArgsPdf.getString(columnDisplayName)
                        //获取文件大小
                        val fileSize = selectionArgsPdf.getLong(columnFileSize)
                        files.add(LibPicLocalMedia(uriId, fileName, lastModify.toLong(), fileSize))
                    }
                    // Closed here on success; the catch closes it on failure.
                    selectionArgsPdf.close()
                    files
                } else {
                    val files = ArrayList<LibPicLocalMedia>()
                    val publicDirPath = Environment.getExternalStorageDirectory().path + File.separator +
                            getDirPathNameByPathType(publicFileType) + File.separator + publicFileDirName
                    val publicDir = File(publicDirPath)
                    // A missing directory returns null rather than an empty list, and an existing
                    // one lists every entry by file path.
                    if (publicDir.exists()) {
                        LibPicLogUtil.logE("dirSize=${publicDir.listFiles().size}")
                        val fileArray = publicDir.listFiles()
                        fileArray?.forEach {
                            files.add(LibPicLocalMedia(it.path, it.name, it.lastModified(), it.length()))
                        }
                        files
                    } else null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                selectionArgsPdf?.close()
                null
            }
        }

        @Throws(IOException::class)
        private fun getMimeType(filePath: String?): String {
            if (filePath == null) {
                return "*/*"
            }
            val retriever = MediaMetadataRetriever()
            var mimeType = "*/*"
            try {
                retriever.setDataSource(filePath)
                mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE) ?: "*/*"
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                retriever.release()
            }
            return mimeType
        }


        /**
         * Every path type maps to the Pictures directory; the PUBLIC_PATH_PICTURES branch assigns
         * the same value as the default.
         */
        private fun getDirPathNameByPathType(publicFileType: LibPicPathConfig.PathType): String {
            var path = Environment.DIRECTORY_PICTURES
            if (publicFileType == LibPicPathConfig.PathType.PUBLIC_PATH_PICTURES) {
                path = Environment.DIRECTORY_PICTURES
            }
            return path
        }

        /**
         * Every path type maps to the external images collection, the same URI the default already
         * holds.
         */
        private fun getDirPathUriByPathType(publicFileType: LibPicPathConfig.PathType): Uri {
            var path = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            if (publicFileType == LibPicPathConfig.PathType.PUBLIC_PATH_PICTURES) {
                path = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
            return path
        }

    }
}
