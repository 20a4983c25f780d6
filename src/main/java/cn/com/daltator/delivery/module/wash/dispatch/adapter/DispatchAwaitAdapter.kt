/*
 * Fills item_dispatch_await rows for orders waiting to be accepted from DispatchOrderData.
 * BaseListAdapter takes the layout from getLayoutId and calls setView for each position; getItem,
 * getViewById and setClickEvent come from that base class. Each field either sets a view's text or
 * chooses its visibility. The main area and the designate button are passed to setClickEvent,
 * which uses the listener given to the constructor.
 */
package cn.com.daltator.delivery.module.wash.dispatch.adapter

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.app.api.model.dispatch.DispatchOrderData
import cn.com.daltator.delivery.module.base.BaseListAdapter
import cn.com.daltator.delivery.module.base.OnListItemClickListener
import cn.com.daltator.delivery.utils.DateUtil
import cn.com.daltator.delivery.utils.ViewUtil
import cn.com.daltator.lib_widget.module.form.BMPrefixTextView

/*
《干洗》待接单
*/
class DispatchAwaitAdapter(context: Context?, listener: OnListItemClickListener) : BaseListAdapter<DispatchOrderData>(context, listener) {

    override fun getLayoutId(): Int = R.layout.item_dispatch_await

    override fun setView(position: Int, convertView: View?, parent: ViewGroup?, isNew: Boolean) {
        val data = getItem(position) as DispatchOrderData
        // Visibility is set in both branches, so a reused row never keeps the previous order's
        // state.
        getViewById<TextView>(R.id.txt_new).visibility = if (data.newOrder == 1) View.VISIBLE else View.GONE
        val txtTag = getViewById<TextView>(R.id.txt_tag)//预约单格式
        txtTag.visibility = if (data.appointmentType == 2) View.VISIBLE else View.GONE
        val tvOrdercode = getViewById<TextView>(R.id.order_code)
        // orderType 2 shows appointmentCode; any other type shows orderCode.
        tvOrdercode.text = if (data.orderType == 2) data.appointmentCode else data.orderCode
        getViewById<TextView>(R.id.txt_name).text = data.customerName
        val phone = getViewById<TextView>(R.id.txt_phone)
        phone.text = data.customerPhone
        // Assigning flags replaces every paint flag with underline alone, which clears
        // anti-aliasing; the next line turns it back on.
        phone.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        phone.paint.isAntiAlias = true//抗锯齿
        ViewUtil.textPhoneLink(phone, 0xFF0A85CC.toInt())
        getViewById<TextView>(R.id.txt_address).text = data.visitAddress.toString()
        var remark = ""
        // orderType 1 shows the creation time; any other type is an appointment order and shows
        // either its creation time or its scheduled visit.
        if (data.orderType == 1)
            remark = "下单时间:" + DateUtil.getTime(data.orderCreateTime, "yyyy/MM/dd HH:mm:ss")
        else {//预约单
            // appointTime 0 means no visit is scheduled yet, so the creation time is shown;
            // otherwise the date is followed by a space and appointSlot.
            remark = if (data.appointTime == 0L) {//未排期上门时间（预约中）
                "预约下单时间:" + DateUtil.getTime(data.orderCreateTime, "yyyy/MM/dd HH:mm:ss")
            } else {
                "预约上门时间:" + DateUtil.getTime(data.appointTime, "yyyy/MM/dd") + " " + data.appointSlot
            }
        }
        getViewById<TextView>(R.id.order_time).text = remark
        getViewById<BMPrefixTextView>(R.id.remark).setContentText(data.remark)
        // The divider appears only when remark is non-empty; a null or "" remark hides it.
        getViewById<View>(R.id.remark_line).visibility = if (!TextUtils.isEmpty(data.remark)) View.VISIBLE else View.GONE
        setClickEvent(isNew, position, getViewById(R.id.cl_main), getViewById(R.id.btn_designate))
    }

}
