/*
 * Scanner screen built on the base scan activity that can finish in one of two ways. A decoded
 * result is returned with its type through finishWithData. The button instead returns RESULT_OK
 * with only a config extra and no scan data.
 */
package cn.com.daltator.delivery.common.qrcode

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.Fragment
import bluemoon.com.lib_x5.bean.ScanParam
import cn.com.daltator.delivery.module.base.BaseScanCodeActivity
import java.io.Serializable

class X5ScanCodeActivity: BaseScanCodeActivity() {

    override fun onResult(str: String?, type: String?, barcode: Bitmap?) {
        finishWithData(str, type)
    }

    override fun onBtnClick(view: View?) {
        val intent = Intent()
        val config = ScanParam.ConfigBean(true)
        // The cast selects the Serializable overload of putExtra.
        intent.putExtra("config",config as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        /**
         * JvmStatic lets Java callers launch the screen; both overloads pass null as the fourth
         * argument.
         */
        @JvmStatic
        fun actStart(context: Activity, title: String, btnString: String, requestCode: Int) {
            BaseScanCodeActivity.actStart(context, title, btnString, null, X5ScanCodeActivity::class.java, requestCode)
        }

        @JvmStatic
        fun actStart(fragment: Fragment, title: String, btnString: String, requestCode: Int) {
            BaseScanCodeActivity.actStart(fragment, title, btnString, null, X5ScanCodeActivity::class.java, requestCode)
        }
    }

}
