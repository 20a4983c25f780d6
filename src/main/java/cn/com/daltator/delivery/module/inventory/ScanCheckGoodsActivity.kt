/*
 * Scan screen for goods delivery. Each decoded code is sent to the out-apply-order request. A
 * successful ResultOutApplyOrder response puts that order's delivery code in the result intent
 * under RESULT_KEY and closes the screen. start opens it from a fragment with the caller's request
 * code.
 */
package cn.com.daltator.delivery.module.inventory

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.Fragment
import cn.com.daltator.delivery.app.api.DeliveryApi
import cn.com.daltator.delivery.app.api.model.ResultBase
import cn.com.daltator.delivery.app.api.model.inventory.ResultOutApplyOrder
import cn.com.daltator.delivery.module.base.BaseScanCodeActivity

class ScanCheckGoodsActivity : BaseScanCodeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResult(str: String?, type: String?, barcode: Bitmap?) {
        // Every scan sends a new request. The barcode type and bitmap are not used.
        checkGoodsByCode(str)
    }

    override fun onSuccessResponse(requestCode: Int, jsonString: String?, result: ResultBase?) {
        // The base class handles the response first, before this class routes it by request code.
        super.onSuccessResponse(requestCode, jsonString, result)

        when (requestCode) {
            REQUEST_CODE_CHECK_CODE -> {
                // Any other result type falls through, and the screen stays open for another scan.
                if (result is ResultOutApplyOrder) {
                    val intent = Intent()
                    intent.putExtra(RESULT_KEY, result.data.delivery_code)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }

        }
    }


    private fun checkGoodsByCode(code: String?) {
        DeliveryApi.outApplyOrder(token, code, getNewHandler(REQUEST_CODE_CHECK_CODE, ResultOutApplyOrder::class.java))
        startDelay()
    }

    companion object {
        /**
         * Tags the handler so the response can be matched in onSuccessResponse.
         */
        private const val REQUEST_CODE_CHECK_CODE = 0x10
        const val RESULT_KEY = "code"
        fun start(fragment: Fragment, code: Int) {

            BaseScanCodeActivity.actStart(fragment, "货物交付", "", "", ScanCheckGoodsActivity::class.java, code)
        }
    }
}
