/*
 * Builds the panels of a dispatch order's detail screen. Each panel is a vertical LinearLayout on
 * white. The shared line helper appends one TextView per field, filled from a format string
 * resource. Each subclass's initData adds its own lines in a fixed order, so calling initData
 * twice shows every line twice. Times go through the shared time helper, which leaves unset times
 * blank.
 */
package cn.com.daltator.delivery.module.wash.dispatch.widget

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.app.api.model.address.AddressBean
import cn.com.daltator.delivery.app.api.model.dispatch.ClothesInfo
import cn.com.daltator.delivery.app.api.model.dispatch.DispatchInfo
import cn.com.daltator.delivery.utils.DateUtil

/**
 * The sections of a dispatch order's detail: each shows its fields as labelled lines.
 */
open class DetailSectionView(context: Context) : LinearLayout(context) {
    init {
        orientation = VERTICAL
        setBackgroundResource(R.color.white)
        // These paddings are raw pixels, not dp, so the panels look smaller on denser screens.
        setPadding(32, 16, 32, 16)
    }

    protected fun line(label: Int, value: String?) {
        addView(TextView(context).apply {
            // Fills the label's format string with value as its argument. A null value becomes "",
            // so the label still shows with nothing after it.
            text = context.getString(label, value ?: "")
            setPadding(0, 8, 0, 8)
        })
    }

    /**
     * A time of zero or less gives "" instead of a formatted date. Without this, a missing time
     * would show as the epoch.
     */
    protected fun time(time: Long) = if (time > 0) DateUtil.getTime(time, "yyyy-MM-dd HH:mm") else ""
}

class DispatchInfosView(context: Context) : DetailSectionView(context) {
    fun initData(infos: List<DispatchInfo>, receiveOrderStatus: Int) {
        // Adds one line per dispatch: receiver name, code in full-width parentheses, then the
        // dispatch time. An empty list adds no receiver lines.
        infos.forEach { line(R.string.dispatch_detail_receiver, "${it.receiverName}（${it.receiverAngelCode}） ${time(it.dispatchTime)}") }
        // Only a status of exactly 1 shows yes. Any other value, such as 0 or 2, shows no.
        line(R.string.dispatch_detail_received, context.getString(if (receiveOrderStatus == 1) R.string.yes else R.string.no))
    }
}

class BasicInfoView(context: Context) : DetailSectionView(context) {
    fun initData(name: String, phone: String, address: AddressBean?, orderCode: String, isNewOrder: Boolean) {
        // A new order shows its code with "  NEW" after it, for example "A100  NEW".
        line(R.string.dispatch_detail_order, if (isNewOrder) "$orderCode  NEW" else orderCode)
        line(R.string.dispatch_detail_customer, "$name  $phone")
        // A null address gives a null value, which line shows as an empty field.
        line(R.string.dispatch_detail_address, address?.toString())
    }
}

class RemarkView(context: Context) : DetailSectionView(context) {
    fun initData(remark: String) = line(R.string.manage_remark, remark)
}

class AmountAndQuantityView(context: Context) : DetailSectionView(context) {
    fun initData(count: Int, payTotal: String, shopOrderId: String?) {
        line(R.string.dispatch_detail_count, count.toString())
        line(R.string.dispatch_detail_amount, payTotal)
        line(R.string.dispatch_detail_shop_order, shopOrderId)
    }
}

class AppointmentTimeView(context: Context) : DetailSectionView(context) {
    /**
     * Unlike time(), this formats appointTime even when it is 0, and it gives only the date. A
     * null slot leaves the date followed by a single space.
     */
    fun initData(appointTime: Long, appointSlot: String?) =
            line(R.string.dispatch_detail_appoint_time, "${DateUtil.getTime(appointTime, "yyyy-MM-dd")} ${appointSlot ?: ""}")
}

/**
 * Adds no lines of its own. It keeps only the white, padded background of the base.
 */
class BigLineView(context: Context) : DetailSectionView(context)

class SourceView(context: Context) : DetailSectionView(context) {
    fun initData(sourceName: String) = line(R.string.dispatch_detail_source, sourceName)
}

class ClothesView(context: Context) : DetailSectionView(context) {
    fun initData(clothes: List<ClothesInfo>) = clothes.forEach { line(R.string.dispatch_detail_clothes, "${it.clothesName} x${it.clothesNum}") }
}

class SubmitAndPaymentTimeView(context: Context) : DetailSectionView(context) {
    fun initData(createTime: Long, payTime: Long) {
        line(R.string.dispatch_detail_order_time, time(createTime))
        line(R.string.dispatch_detail_pay_time, time(payTime))
    }
}

class PlaceAnOrderTimeView(context: Context) : DetailSectionView(context) {
    fun initData(createTime: Long) = line(R.string.dispatch_detail_order_time, time(createTime))
}
