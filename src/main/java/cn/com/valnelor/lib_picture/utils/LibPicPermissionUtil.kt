/*
 * Requests permissions through XXPermissions and reports whether all were granted, with a flag for
 * permanent denial. After sending the user to the settings page, it checks the same list again
 * when the result comes back.
 */
package cn.com.valnelor.lib_picture.utils

import android.app.Activity

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * 存储权限的申请，以及从系统设置页回来后的检查
 */
object LibPicPermissionUtil {

    private const val RC_PERMISSION_SETTING = 1025
    /**
     * The list from the last settings visit; handleActivityResult checks only these.
     */
    private var settingPermissions: List<String> = ArrayList()

    fun requestPermissions(activity: Activity, permissions: List<String>, callback: (all: Boolean, denyForever: Boolean) -> Unit) {
        val request = XXPermissions.with(activity)
        permissions.forEach { request.permission(it) }
        request.request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // A partial grant reports nothing here; the denied rest reaches the callback
                // through onDenied.
                if (all) callback(true, false)
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                // When never is true, the user has blocked further prompts, so only the settings
                // page can grant the permission.
                callback(false, never)
            }
        })
    }

    /**
     * 打开系统设置页，回来时由handleActivityResult检查
     */
    fun startPermissionActivity(activity: Activity, permissions: List<String>) {
        settingPermissions = permissions
        XXPermissions.startPermissionActivity(activity, permissions, RC_PERMISSION_SETTING)
    }

    fun handleActivityResult(activity: Activity, requestCode: Int, callback: (all: Boolean, denyForever: Boolean, deniedPermissions: List<String>) -> Unit) {
        if (requestCode != RC_PERMISSION_SETTING) return
        // Each remembered permission is checked again; an empty list counts as all granted.
        val denied = settingPermissions.filter { !XXPermissions.isGranted(activity, it) }
        // Any denial is reported as permanent, together with the names that are still denied.
        callback(denied.isEmpty(), denied.isNotEmpty(), denied)
    }
}
