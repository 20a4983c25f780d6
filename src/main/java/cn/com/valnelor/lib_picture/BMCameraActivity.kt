/*
 * Takes one photo with the system camera into a cache file, processes it off the UI thread and
 * returns the resulting path to the caller. init either restores the file path after the activity
 * was recreated, or creates a new file and launches the camera. onSaveInstanceState keeps that
 * path. onActivityResult stamps the photo time, fills in a default watermark text, runs
 * LicPicCameraUtil.handlePicFile and finishes with a one-element path list under
 * LibPicConstant.KEY_DATA.
 */
package cn.com.valnelor.lib_picture

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore

import androidx.core.content.FileProvider

import cn.com.valnelor.lib_picture.base.BasePictureActivity
import cn.com.valnelor.lib_picture.bean.LibPicConfig
import cn.com.valnelor.lib_picture.utils.LibPathManager
import cn.com.valnelor.lib_picture.utils.LibPicConstant
import cn.com.valnelor.lib_picture.utils.LibPicTimeUtil
import cn.com.valnelor.lib_picture.utils.LicPicCameraUtil

import java.io.File

/**
 * 拍照：由系统相机拍到临时文件（文件名即加密后的最终文件名），再加水印、写入exif并保存，返回图片路径
 */
class BMCameraActivity : BasePictureActivity() {

    private lateinit var photoFile: File

    override fun getLayoutId(): Int {
        return R.layout.activity_bm_camera
    }

    override fun init(savedInstanceState: Bundle?) {
        // After recreation the camera is already running or done, so only the path is restored and
        // the camera is not launched again; its result still arrives in onActivityResult.
        val savedPath = savedInstanceState?.getString(KEY_PHOTO_PATH)
        if (savedPath != null) {
            photoFile = File(savedPath)
            return
        }
        val tempDir = File(cacheDir, "camera_temp")
        tempDir.mkdirs()
        photoFile = File(tempDir, LibPathManager.generatePicFileName())
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", photoFile)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, RC_CAPTURE)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::photoFile.isInitialized) {
            outState.putString(KEY_PHOTO_PATH, photoFile.path)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != RC_CAPTURE) return
        // A cancelled shot or a missing file ends the activity without setting a result, so the
        // caller sees RESULT_CANCELED.
        if (resultCode != Activity.RESULT_OK || !photoFile.exists()) {
            finish()
            return
        }
        // Set before processing, since LibPicTimeUtil's time is what the watermark date is made
        // from.
        LibPicTimeUtil.picTimeMills = System.currentTimeMillis()
        // A caller's own watermark text is kept; only an empty one is replaced.
        if (picConfig.waterMaskConfig.waterMaskText.isNullOrEmpty()) {
            picConfig.waterMaskConfig.waterMaskText = LibPathManager.generatePicWasterMaskerText()
        }
        showLoading(false)
        // Processing runs on a plain thread; showing and dismissing the loading dialog post to the
        // UI thread themselves.
        Thread {
            val path = LicPicCameraUtil.handlePicFile(this, picConfig, photoFile.path, false, 0, false)
            dismissLoading()
            runOnUiThread {
                // A null path means processing produced nothing; the activity still finishes, with
                // no result set.
                if (path != null) {
                    setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(LibPicConstant.KEY_DATA, arrayListOf(path)))
                }
                finish()
            }
        }.start()
    }

    companion object {
        private const val RC_CAPTURE = 102
        private const val KEY_PHOTO_PATH = "photo_path"

        /**
         * A null config makes the base class use a default LibPicConfig.
         */
        @JvmStatic
        fun startAction(context: Activity, requestCode: Int, picConfig: LibPicConfig? = null) {
            BasePictureActivity.startAction(context, BMCameraActivity::class.java, requestCode, picConfig)
        }
    }
}
