/*
 * Builds a single-line XML crash report with one info element, holding device and app details from
 * collectDeviceInfo followed by stack traces from collectErrorInfo. Free-text values pass through
 * safeString so they cannot break the markup.
 */
package cn.com.daltator.delivery.utils.exception

import android.content.Context
import android.os.Build
import cn.com.daltator.delivery.utils.NetWorkUtil
import java.io.PrintWriter
import java.io.StringWriter

object ExceptionData {

    fun getExceptionXml(context: Context?, ex: Throwable?): String? {
        val sbXml = StringBuilder()

        sbXml.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>")
        sbXml.append("<info>").append(collectDeviceInfo(context))
            .append(collectErrorInfo(ex)).append("</info>")

        return sbXml.toString()
    }

    fun collectDeviceInfo(context: Context?): String {

        val sbDInfo = StringBuilder()

        // With a null context the version field holds the text null, because StringBuilder appends
        // null values that way; memory is the heap limit in whole MiB, e.g. 268435456 bytes gives
        // 256.
        sbDInfo.append("<system> ").append(safeString(Build.VERSION.RELEASE))
            .append("</system>").append("<brand>").append(safeString(Build.BRAND)).append("</brand>")
            .append("<manufacturer>").append(safeString(Build.MANUFACTURER)).append("</manufacturer>")
            .append("<fingerprint>").append(safeString(Build.FINGERPRINT)).append("</fingerprint>")
            .append("<model>").append(safeString(Build.MODEL)).append("</model>").append("<cpu>")
            .append(safeString(Build.CPU_ABI)).append("</cpu>").append("<net>")
            .append(safeString(NetWorkUtil.getConnectedType(context).toString())).append("</net>")
            .append("<ver>")
            .append(context?.packageManager?.getPackageInfo(
                context.packageName, 0)?.versionCode)
            .append("</ver>").append("<memory>").append(
                Runtime.getRuntime().maxMemory() / 1024 / 1024)
            .append("</memory>")

        return sbDInfo.toString()
    }

    /**
     * 错误详细信息
     */
    fun collectErrorInfo(ex: Throwable?): String {
        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        // Prints the trace of ex, then the loop prints each cause's own trace in turn until the
        // chain ends; a null ex gives an empty err element.
        ex?.printStackTrace(printWriter)

        var cause: Throwable? = ex?.cause
        while (cause != null) {
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }
        // Closing flushes the PrintWriter so the StringWriter holds the full text.
        printWriter.close()
        val result = writer.toString()

        return "<err>${safeString(result)}</err>"
    }

    /**
     * 安全字符串，替换 XML 特殊字符 <、>、&
     */
    fun safeString(str: String?): String {
        var str = str

        // For example "a<b&c>" becomes "a[b_c]".
        str = str?.replace("<", "[")?.replace(">", "]")?.replace("&", "_")

        return "$str"
    }

}
