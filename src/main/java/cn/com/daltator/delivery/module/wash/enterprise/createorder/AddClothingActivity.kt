/*
 * Subclass of the appointment AddClothingActivity that takes an outer code from the launching
 * intent and adds it to the second-level price query. The top-level menu query still uses only the
 * token. The two queries are tagged with handler ids 1 and 2. Launch through actionStartEnterprise
 * so the extra is present.
 */
package cn.com.daltator.delivery.module.wash.enterprise.createorder

import android.app.Activity
import android.content.Intent

import cn.com.daltator.delivery.app.api.Api4_13_0
import cn.com.daltator.delivery.app.api.model.wash.appointment.ResultGetLevel
import cn.com.daltator.delivery.app.api.model.wash.appointment.ResultGetPriceInfoList

class AddClothingActivity : cn.com.daltator.delivery.module.wash.appointment.AddClothingActivity() {
    lateinit var outerCode: String
    companion object {

        @JvmStatic
        fun actionStartEnterprise(mContext: Activity, outerCode: String, requestCode: Int) {
            val intent = Intent(mContext, AddClothingActivity::class.java)
            intent.putExtra("outerCode", outerCode)
            mContext.startActivityForResult(intent, requestCode)
        }
    }

    override fun onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout()
        // This assignment initialises the lateinit field early. A missing extra becomes an empty
        // string instead of leaving the field unset.
        outerCode = intent.getStringExtra("outerCode") ?: ""
    }

    override fun callTopLevel() {
        Api4_13_0.getGoodsMenuList(token, getNewHandler(1, ResultGetLevel::class.java))
    }

    override fun callTwoLevel(pid: String, cid: String) {
        Api4_13_0.getPriceInfoList(pid, cid, outerCode, getNewHandler(2, ResultGetPriceInfoList::class.java))
    }
}
