/*
 * Writes error messages to the platform log under one fixed tag.
 */
package cn.com.valnelor.lib_picture.utils

import android.util.Log

object LibPicLogUtil {
    fun logE(msg: String) {
        Log.e("LibPicture", msg)
    }
}
