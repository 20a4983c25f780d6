/*
 * Fills item_dispatch_history rows from DispatchRecordData, following the same setView flow as the
 * pending-order adapter. It shows a status label in place of time and remark details. Only the
 * main area is passed to setClickEvent, so these rows have no designate button wiring.
 */
package cn.com.daltator.delivery.module.wash.dispatch.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.app.api.model.dispatch.DispatchRecordData
import cn.com.daltator.delivery.module.base.BaseListAdapter
import cn.com.daltator.delivery.module.base.OnListItemClickListener
import cn.com.daltator.delivery.utils.ViewUtil

/*
《干洗》历史接单
*/
class DispatchHistoryAdapter(context: Context?, listener: OnListItemClickListener) : BaseListAdapter<DispatchRecordData>(context, listener) {

    override fun getLayoutId(): Int = R.layout.item_dispatch_history

    override fun setView(position: Int, convertView: View?, parent: ViewGroup?, isNew: Boolean) {
        val data = getItem(position) as DispatchRecordData
        // The tag is shown for appointmentType 2 or 4, while the pending list shows it for 2 only.
        getViewById<TextView>(R.id.txt_tag).visibility = if (data.appointmentType == 2 || data.appointmentType == 4) View.VISIBLE else View.GONE
        val ordercode = getViewById<TextView>(R.id.order_code)
        ordercode.text = if (data.orderType == 2) data.appointmentCode else data.orderCode
        // Statuses 1 to 4 map to labels; any other value sets an empty string, so a reused row
        // never shows a stale label.
        getViewById<TextView>(R.id.txt_order_detail).text = when (data.receiveOrderStatus) {
            1 -> "待接单"
            2 -> "已接单"
            3 -> "已取消"
            4 -> "拒绝接单"
            else -> ""
        }
        getViewById<TextView>(R.id.txt_name).text = data.customerName
        val phone = getViewById<TextView>(R.id.txt_phone)
        phone.text = data.customerPhone
        // Assigning flags leaves only underline set, so anti-aliasing is switched back on after
        // it.
        phone.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        phone.paint.isAntiAlias = true//抗锯齿
        ViewUtil.textPhoneLink(phone, 0xFF0A85CC.toInt())
        getViewById<TextView>(R.id.txt_address).text = data.visitAddress.toString()
        setClickEvent(isNew, position, getViewById(R.id.cl_main))
    }

}
