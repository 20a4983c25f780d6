/*
 * Requests fine-location permission, then opens the custom camera whatever the outcome. When the
 * camera returns, it stores the first captured path into ImageSelectorUtil's current selection
 * config and finishes with the camera's result code.
 */
package cn.com.daltator.delivery.module.empty

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.com.daltator.delivery.utils.CustomCameraUtil
import cn.com.daltator.delivery.utils.ImageSelectorUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

class EmptyForCameraResultActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both callbacks open the camera, so a denied permission never blocks the capture.
        XXPermissions.with(this).permission(Permission.ACCESS_FINE_LOCATION).request(object : OnPermissionCallback{
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                goCameraPage()
            }
            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                goCameraPage()
            }
        })
    }

    private fun goCameraPage() {
        // Request code 1 here must match the check in onActivityResult.
        CustomCameraUtil.open(this, 1,true,9,false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            // Only the first path is kept, even if several come back.
            var paths = data?.getStringArrayListExtra("data")
            if (!paths.isNullOrEmpty()) {
                ImageSelectorUtil.currentPictureSelectionConfig?.cameraPath = paths.get(0)
            }
            // The result code is forwarded even when no path came back, so the caller sees the
            // camera's own outcome.
            setResult(resultCode)
            finish()
        }
    }
}
