/*
 * Serializable contract that builds a watermark view on an IO thread, given a recommended width.
 */
package cn.com.valnelor.lib_picture.utils

import android.view.View

import java.io.Serializable

interface ILibPicCustomWaterMask: Serializable {
    fun getWaterMaskViewInIOThread(recommendMaskWidth: Int): View
}
