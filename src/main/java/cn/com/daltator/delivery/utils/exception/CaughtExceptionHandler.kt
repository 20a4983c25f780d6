/*
 * Installs itself as the process-wide uncaught exception handler, writes an XML crash report to a
 * log file, then passes the crash to the handler that was installed before.
 */
package cn.com.daltator.delivery.utils.exception

import android.content.Context
import cn.com.daltator.delivery.utils.FileUtil
import java.io.File
import kotlin.text.Charsets

/**
 * 全局异常捕获类,
 *
 */
class CaughtExceptionHandler : Thread.UncaughtExceptionHandler {

    var mDefaultHandler: Thread.UncaughtExceptionHandler? = null
    var mContext: Context? = null
    val LOG_PATH = "error_log"

    fun init(context: Context) {
        mContext = context
        // Read before the replacement so the earlier handler can still be chained to.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }


    override fun uncaughtException(thread: Thread?, ex: Throwable?) {

        val message = ex?.message
        println(message)

        handleException(ex)
        // Logging runs first; if init was never called this is null and nothing is chained.
        mDefaultHandler?.uncaughtException(thread, ex)
    }

    fun handleException(ex: Throwable?): Boolean {
        val exceptionXml = ExceptionData.getExceptionXml(mContext, ex) ?: return false
        val byteArray = exceptionXml.toByteArray(Charsets.UTF_8)
        val result = saveFile(byteArray)
        return result != null
    }

    /**
     * 存储异常信息
     */
    fun saveFile(xmlData: ByteArray): Boolean? {
        // The report goes to err.log under FileUtil.getMainPath().
        val logPath = "${FileUtil.getMainPath()}${File.separator}err.log"
        return FileUtil.saveFile(logPath, xmlData)
    }
}
