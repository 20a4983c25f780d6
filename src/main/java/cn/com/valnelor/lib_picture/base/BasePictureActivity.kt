/*
 * Base for the picture pages. onCreate reads the LibPicConfig from the intent, sets the layout,
 * title and bar colour, then calls the subclass's init. A single reusable progress dialog can be
 * shown or closed from any thread.
 */
package cn.com.valnelor.lib_picture.base

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import cn.com.valnelor.lib_picture.bean.LibPicConfig
import cn.com.valnelor.lib_picture.utils.LibPicExifInfoCallbackHolder

/**
 * 选图、预览、拍照页面的基类：从Intent取出配置，设置标题，提供加载框
 */
abstract class BasePictureActivity : AppCompatActivity() {

    lateinit var picConfig: LibPicConfig
    private var loadingDialog: ProgressDialog? = null

    abstract fun getLayoutId(): Int

    abstract fun init(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrongly typed extra falls back to a default config; it must be set before
        // init, which reads it.
        picConfig = intent.getSerializableExtra(KEY_PIC_CONFIG) as? LibPicConfig ?: LibPicConfig()
        setContentView(getLayoutId())
        picConfig.titleText?.let { title = it }
        // Zero keeps the theme's bar colour.
        if (picConfig.titleBarColor != 0) {
            supportActionBar?.setBackgroundDrawable(ColorDrawable(picConfig.titleBarColor))
        }
        init(savedInstanceState)
    }

    /**
     * 可在任意线程调用
     */
    fun showLoading(cancelable: Boolean) {
        runOnUiThread {
            // The dialog is created once and then reused; runOnUiThread runs the block at once
            // when the call is already on the UI thread.
            if (loadingDialog == null) loadingDialog = ProgressDialog(this)
            loadingDialog?.setCancelable(cancelable)
            loadingDialog?.show()
        }
    }

    fun dismissLoading() {
        runOnUiThread { loadingDialog?.dismiss() }
    }

    companion object {
        const val KEY_PIC_CONFIG = "key_pic_config"

        /**
         * 配置随Intent传递，exif回调交给LibPicExifInfoCallbackHolder
         */
        fun startAction(context: Activity, clazz: Class<*>, requestCode: Int, picConfig: LibPicConfig?, intent: Intent = Intent()) {
            val config = picConfig ?: LibPicConfig()
            // The exif callback is transient and would be lost in the intent, so it goes into a
            // global holder, which each start replaces.
            LibPicExifInfoCallbackHolder.picExifInfoImpl = config.picExifInfoImpl
            // The caller's intent keeps its own extras; the class and the config are added to it.
            context.startActivityForResult(intent.setClass(context, clazz).putExtra(KEY_PIC_CONFIG, config), requestCode)
        }
    }
}
