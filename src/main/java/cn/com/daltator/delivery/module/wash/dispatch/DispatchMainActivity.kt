/*
 * Hosts two tabs, the awaiting-dispatch list and the dispatch history, and puts a count badge on
 * the first one. On each onResume it asks Api5_2_0.queryCornerNum for counts. onSuccessResponse
 * takes the reply under REQUEST_CODE_OMS_CONOR_COUNT, finds the entry of type "6" and shows its
 * typeCount on tab 0. Callers open the screen through actionStart, optionally at a tab index,
 * which hands newTabs to the base class.
 */
package cn.com.daltator.delivery.module.wash.dispatch

import android.content.Context

import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.app.api.Api5_2_0
import cn.com.daltator.delivery.app.api.model.ResultBase
import cn.com.daltator.delivery.app.api.model.wash.ResultCornerNumNew
import cn.com.daltator.delivery.entity.DrawableTabState
import cn.com.daltator.delivery.entity.TabState
import cn.com.daltator.delivery.module.base.BaseTabActivity

class DispatchMainActivity : BaseTabActivity() {

    companion object {
        fun actionStart(context: Context) {
            actionStart(context, newTabs, DispatchMainActivity::class.java)
        }

        fun actionStart(context: Context, index: Int) {
            actionStart(context, newTabs, DispatchMainActivity::class.java, index)
        }

        //角标
        private const val REQUEST_CODE_OMS_CONOR_COUNT = 100

        /**
         * List order fixes the tab indexes: 0 is DispatchAwaitFragment, which gets the badge, and
         * 1 is DispatchHistoryFragment.
         */
        val newTabs: ArrayList<TabState> =
            arrayListOf(
                DrawableTabState(
                    DispatchAwaitFragment::class.java, R.mipmap
                        .dispatch_check, R.mipmap.dispatch_normal, R.string.dispatch_await
                ),
                DrawableTabState(
                    DispatchHistoryFragment::class.java, R.mipmap.history_check,
                    R.mipmap.history_normal, R.string.dispatch_history
                )
            )
    }

    override fun onResume() {
        super.onResume()
        //加载角标
        Api5_2_0.queryCornerNum(
            3,
            token, getNewHandler(REQUEST_CODE_OMS_CONOR_COUNT, ResultCornerNumNew::class.java)
        )
    }

    override fun onSuccessResponse(requestCode: Int, jsonString: String?, resultBase: ResultBase?) {
        super.onSuccessResponse(requestCode, jsonString, resultBase)
        if (requestCode == REQUEST_CODE_OMS_CONOR_COUNT) {
            val cornerNumData = (resultBase as ResultCornerNumNew)
            val data = cornerNumData.data
            // Every entry of type "6" is applied in turn, so with duplicates the last one wins. If
            // none matches, setAmount is not called.
            for (num in data) {
                if ("6" == num.type) {
                    setAmount(0, num.typeCount)
                }
            }
        }
    }
}
