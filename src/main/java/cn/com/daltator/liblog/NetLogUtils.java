/*
 * Writes a network response line made of uuid, time and body to LogUtils at debug or error level.
 */
package cn.com.daltator.liblog;

/**
 * Logs one HTTP answer with the request's uuid and the time it came.
 */
public class NetLogUtils {

    public static void dNetResponse(String tag, String uuid, long time, String response) {
        LogUtils.d(tag, uuid + " " + time + " " + response);
    }

    public static void eNetResponse(String tag, String uuid, long time, String response, Throwable error) {
        // The error is appended in its string form, not as a stack trace.
        LogUtils.e(tag, uuid + " " + time + " " + response + " " + error);
    }
}
