/*
 * Compresses a batch of picture file paths or content URIs on an IO coroutine and hands the
 * caller, on the main thread, one result path per processed picture in input order. Each large
 * picture is read into memory, downsampled toward 1024x768, re-encoded as a full-quality JPEG temp
 * file, then passed to Compressor at the requested quality, with EXIF tags copied from the source.
 * Small or failed pictures keep their original path. A main-looper Handler arms a timeout per
 * picture that sets a shared cancel flag; a second coroutine polls that flag and delivers the
 * original list if the batch did not finish. Outcomes are reported to CompressPicDataUtil under
 * one random task id.
 */
package cn.com.daltator.delivery.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.quality
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ImageCompressUtil {

    /**
     * Milliseconds (20 s) that timeHandler waits before firing timeoutTask for the picture in
     * progress.
     */
    private const val COMPRESS_TIME_OUT = 20000L
    /**
     * Set to false by the first compressPic call that reaches the compress job and never reset, so
     * the result directory is emptied only once per process and later batches keep earlier
     * outputs.
     */
    private var needCleanCacheFiles = true

    /**
     * cache dir
     */
    private fun getCachePath(context: Context): String {
        // Falls back to the internal cache dir when externalCacheDir returns null.
        return context.externalCacheDir?.path ?: context.cacheDir.path
    }

    /**
     * compress result dir, created if missing
     */
    private fun getCompressResultPath(context: Context): String {
        val resultPath = getCachePath(context) + File.separator + "compress_result"
        val resultDir = File(resultPath)
        if (!resultDir.exists()) resultDir.mkdirs()
        return resultPath
    }

    /**
     * Example with reqWidth 1024 and reqHeight 768: a 4000x3000 picture gives halves 2000x1500; at
     * 1, 1500 >= 768 and 2000 >= 1024, so it doubles to 2; at 2, 750 < 768, so it returns 2 and
     * the picture decodes at 2000x1500. If bounds decoding failed, outWidth and outHeight are -1,
     * so the result stays 1.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // 读取图片长宽
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                && (halfWidth / inSampleSize) >= reqWidth
            ) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    fun compressPic(
        context: Context,
        filePaths: ArrayList<String>?,
        minSize: Long = 1024 * 200L,
        compressQuality: Int = 25,
        callback: CompressCallback
    ) {
        // A null or empty list goes straight back to the callback on the caller's thread, with no
        // coroutine or timeout started.
        if (filePaths.isNullOrEmpty()) {
            callback.onResult(filePaths)
            return
        }
        val startTime = System.currentTimeMillis()
        val taskUuid = UUID.randomUUID().toString()
        // Shared between the timeout watcher and the compress job so that a timeout report can
        // name the picture's size and index.
        var singlePicOriginSize = 0L
        var allPicOriginSize = 0L
        var singleIndex = 0
        // Set either by timeoutTask or by a finished batch; either way it ends the watcher's
        // polling loop.
        var cancelJob = false
        // Tells the watcher which of the two set cancelJob: true only after the whole loop ran
        // without a timeout.
        var successCompress = false
        var compressJob: Job? = null
        // Runs on the main looper. compressJob is assigned below before this task can ever be
        // posted, because posting happens inside that job.
        val timeoutTask = Runnable {
            cancelJob = true
            compressJob.apply { if (this != null && !isCompleted) cancel() }
        }
        // Watcher coroutine that checks the flag every 200 ms.
        GlobalScope.launch(Dispatchers.IO) {
            while (!cancelJob) {
                delay(200)
            }
            // Timeout path: the caller gets the untouched input list, and any results already
            // produced are not delivered.
            if (!successCompress) {
                withContext(Dispatchers.Main) { callback.onResult(filePaths) }
                CompressPicDataUtil.singlePicCompressFailException(
                    taskUuid,
                    filePaths,
                    singlePicOriginSize,
                    startTime,
                    System.currentTimeMillis(),
                    singleIndex,
                    "time out cancel"
                )
            }
        }
        compressJob = GlobalScope.launch(Dispatchers.IO) {
            if (needCleanCacheFiles) {
                needCleanCacheFiles = false
                val resultPath = getCompressResultPath(context)
                if (resultPath.isNotEmpty()) {
                    File(resultPath).listFiles()?.forEach {
                        it?.delete()
                    }
                }
            }
            // Holds the full-quality intermediate JPEGs fed to Compressor; each one is deleted
            // after its output exists.
            val compressInputPath = File(getCachePath(context) + File.separator + "compress")
            if (!compressInputPath.exists()) compressInputPath.mkdirs()
            val compressResultList = ArrayList<String>()
            filePaths.forEachIndexed { index, filePath ->
                singlePicOriginSize = 0L
                singleIndex = index
                val singleCompressStartTime = System.currentTimeMillis()
                try {
                    // Each picture gets its own 20 s window: the timeout is armed here and removed
                    // in finally, so the timeout covers one picture, not the whole batch.
                    timeHandler.postDelayed(
                        timeoutTask,
                        COMPRESS_TIME_OUT
                    )
                    var fis: FileInputStream? = null
                    var pfd: ParcelFileDescriptor? = null

                    // Absolute paths are opened as files; any other string is parsed as a content
                    // URI and opened through the ContentResolver.
                    if (filePath.startsWith("/")) {
                        fis = FileInputStream(
                            File(filePath)
                        )
                    } else {
                        pfd = context.contentResolver.openFileDescriptor(
                            Uri.parse(filePath),
                            "r"
                        )
                        fis = FileInputStream(pfd?.fileDescriptor)
                    }
                    // Falls back to available() when the channel reports size 0.
                    var inFileChannelSize = fis.channel.size()
                    if (inFileChannelSize == 0L) {
                        inFileChannelSize = fis.available().toLong()
                    }
                    singlePicOriginSize = inFileChannelSize
                    allPicOriginSize += singlePicOriginSize
                    // With the default minSize of 204800 bytes, a 150 KB picture is returned as
                    // its own path. A size of 0 is not treated as small and goes on to decoding.
                    if (inFileChannelSize in 1..minSize) {
                        //small pic
                        fis.close()
                        pfd?.close()
                        compressResultList.add(filePath)
                        CompressPicDataUtil.singlePicCompressCompleted(
                            taskUuid,
                            filePaths,
                            filePath,
                            singlePicOriginSize,
                            singleCompressStartTime,
                            System.currentTimeMillis(),
                            index
                        )
                        return@forEachIndexed
                    }
                    // Both decodes below read from this array, so the whole file is held in
                    // memory.
                    val inputStreamBytes = fis.readBytes()

                    // compress inner, not direct compress original pic
                    val options = BitmapFactory.Options()
                    // The bounds-only pass fills outWidth and outHeight without allocating pixels,
                    // which calculateInSampleSize needs.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeByteArray(
                        inputStreamBytes,
                        0,
                        inputStreamBytes.size,
                        options
                    )
                    options.inSampleSize = calculateInSampleSize(options, 1024, 768)
                    options.inJustDecodeBounds = false

                    // The source is closed and reopened here. The decode that follows still reads
                    // inputStreamBytes, and the reopened stream and descriptor are closed in
                    // whichever branch runs next.
                    if (filePath.startsWith("/")) {
                        fis.close()
                        fis = FileInputStream(
                            File(filePath)
                        )
                    } else {
                        fis.close()
                        pfd?.close()
                        pfd = context.contentResolver.openFileDescriptor(
                            Uri.parse(filePath),
                            "r"
                        )
                        fis = FileInputStream(pfd?.fileDescriptor)
                    }

                    // Returns null when the bytes are not a decodable image, which leads to the
                    // else branch.
                    val bitmapFactory = BitmapFactory.decodeByteArray(
                        inputStreamBytes,
                        0,
                        inputStreamBytes.size,
                        options
                    )

                    if (bitmapFactory != null) {
                        val compressInputFile = File(
                            compressInputPath.path + File.separator + "temp_${index}_${System.currentTimeMillis()}" + ".jpg"
                        )
                        val outFos = FileOutputStream(compressInputFile)
                        // Quality 100 keeps this step close to lossless, so the real quality loss
                        // happens only once, in Compressor with compressQuality (default 25).
                        bitmapFactory.compress(Bitmap.CompressFormat.JPEG, 100, outFos)
                        outFos.flush()
                        outFos.close()
                        fis.close()
                        pfd?.close()
                        bitmapFactory.recycle()
                        // Compressor.compress suspends inside this IO coroutine; destination
                        // places the output in the result dir under a timestamped name.
                        val newCacheFile = Compressor.compress(context, compressInputFile) {
                            quality(compressQuality)
                            destination(
                                File(
                                    getCompressResultPath(context) + File.separator + "compress_${System.currentTimeMillis()}" + ".jpg"
                                )
                            )
                        }
                        val compResultPath = newCacheFile.path
                        compressInputFile.delete()
                        compressResultList.add(compResultPath)
                        // Bitmap re-encoding writes no EXIF, so tags such as orientation are
                        // copied from the source onto the output.
                        copyExif(context, srcP = filePath, dstP = compResultPath)
                        CompressPicDataUtil.singlePicCompressCompleted(
                            taskUuid,
                            filePaths,
                            compResultPath,
                            singlePicOriginSize,
                            singleCompressStartTime,
                            System.currentTimeMillis(),
                            index
                        )
                    } else {
                        fis.close()
                        pfd?.close()
                        // An undecodable picture keeps its original path and is reported as a
                        // failure; the loop continues with the next one.
                        compressResultList.add(filePath)
                        CompressPicDataUtil.singlePicCompressFailException(
                            taskUuid,
                            filePaths,
                            singlePicOriginSize,
                            singleCompressStartTime,
                            System.currentTimeMillis(),
                            index,
                            "decode stream error"
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any exception keeps the original path for this index and moves on, so one
                    // bad picture does not fail the batch.
                    compressResultList.add(filePath)
                    CompressPicDataUtil.singlePicCompressFailException(
                        taskUuid,
                        filePaths,
                        singlePicOriginSize,
                        singleCompressStartTime,
                        System.currentTimeMillis(),
                        index,
                        "$e"
                    )
                } finally {
                    // Disarms the timeout whether the picture succeeded, was skipped as small or
                    // threw.
                    timeHandler.removeCallbacks(timeoutTask)
                }
            }
            // Skipped when a timeout already fired, because the watcher has delivered the original
            // list.
            if (!cancelJob) {
                // successCompress is set before cancelJob so that the watcher, once released, sees
                // success and reports nothing.
                successCompress = true
                cancelJob = true
                withContext(Dispatchers.Main) { callback.onResult(compressResultList) }
                CompressPicDataUtil.allPicCompressCompleted(
                    taskUuid,
                    filePaths,
                    compressResultList,
                    allPicOriginSize,
                    startTime,
                    System.currentTimeMillis()
                )
            }
        }
    }

    /**
     * Failures are printed and swallowed, leaving the output file with whatever tags were copied
     * so far.
     */
    private fun copyExif(context: Context, srcP: String, dstP: String) {
        try {
            val srcExifInt = if (srcP.startsWith("/")) {
                ExifInterface(srcP)
            } else {
                // API 24 and above can read EXIF from a content URI through its file descriptor;
                // below that the URI string is passed as if it were a path.
                if (Build.VERSION.SDK_INT >= 24) {
                    val pfd =
                        context.contentResolver.openFileDescriptor(Uri.parse(srcP), "r")
                    ExifInterface(pfd?.fileDescriptor!!)
                } else {
                    ExifInterface(srcP)
                }
            }

            val dstExifInt = ExifInterface(dstP)

            // Uses reflection to find ExifInterface's static TAG_ string constants, whose values
            // are tag names, and copies each tag's value from source to destination.
            for (field in srcExifInt::class.java.declaredFields) {
                field.isAccessible = true
                val value = field[srcExifInt]
                val fieldName = field.name
                if (fieldName.startsWith("TAG_") && value is String) {
                    dstExifInt.setAttribute(value, srcExifInt.getAttribute(value))
                    // Saves after every tag, so the destination file is rewritten once per copied
                    // tag.
                    dstExifInt.saveAttributes()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * time out handler
     */
    private val timeHandler = Handler(Looper.getMainLooper())
}
