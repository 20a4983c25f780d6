/*
 * Fetches one dispatch order's detail and builds the screen as a stack of section views.
 * actionStart packs the order code, a type and an isNewOrder flag into the Intent, and lazy
 * properties read them back. initData sends these values to Api5_2_0.getDispatchOrderDetail.
 * onSuccessResponse then clears layout_parent and adds the sections in a fixed order. Optional
 * sections are skipped when their data is null or empty, and orderType chooses between two pairs
 * of alternative sections.
 */
package cn.com.daltator.delivery.module.wash.dispatch

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.LinearLayout

import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.app.api.Api5_2_0
import cn.com.daltator.delivery.app.api.model.ResultBase
import cn.com.daltator.delivery.app.api.model.dispatch.ResultGetDispatchOrderDetail
import cn.com.daltator.delivery.module.base.BaseActivity
import cn.com.daltator.delivery.module.wash.dispatch.widget.AmountAndQuantityView
import cn.com.daltator.delivery.module.wash.dispatch.widget.AppointmentTimeView
import cn.com.daltator.delivery.module.wash.dispatch.widget.BasicInfoView
import cn.com.daltator.delivery.module.wash.dispatch.widget.BigLineView
import cn.com.daltator.delivery.module.wash.dispatch.widget.ClothesView
import cn.com.daltator.delivery.module.wash.dispatch.widget.DispatchInfosView
import cn.com.daltator.delivery.module.wash.dispatch.widget.PlaceAnOrderTimeView
import cn.com.daltator.delivery.module.wash.dispatch.widget.RemarkView
import cn.com.daltator.delivery.module.wash.dispatch.widget.SourceView
import cn.com.daltator.delivery.module.wash.dispatch.widget.SubmitAndPaymentTimeView


/**
 * 调度订单详情
 */
class DispatchDetailsActivity : BaseActivity()
{
    companion object
    {
        private val ORDER_CODE = "code"
        private val TYPE = "type"
        private val IS_NEW_ORDER = "isNewOrder"
        fun actionStart(context : Context?, type : Int, orderCode : String, isNewOrder : Boolean)
        {
            // A null context does nothing, so callers may pass a context that could be null.
            if (null != context)
            {
                context.startActivity(Intent(context, DispatchDetailsActivity::class.java).putExtra(ORDER_CODE, orderCode).putExtra(TYPE, type).putExtra(IS_NEW_ORDER, isNewOrder))
            }
        }
    }

    /**
     * This is a getter, so findViewById runs on every access.
     */
    private val layout_parent : LinearLayout get() = findViewById(R.id.layout_parent)

    /**
     * This is null when the extra is missing, and BasicInfoView then gets an empty string instead.
     */
    private val orderCode : String? by lazy { intent.getStringExtra(ORDER_CODE) }

    /**
     * When the extra is absent this is -1, and that value is still sent as the type in the detail
     * request.
     */
    private val type : Int by lazy { intent.getIntExtra(TYPE, -1) }

    /**
     * A missing extra counts as not a new order.
     */
    private val isNewOrder : Boolean by lazy { intent.getBooleanExtra(IS_NEW_ORDER, false) }

    override fun initView()
    {
    }

    override fun getLayoutId() : Int
    {
        return R.layout.activity_dispatch_details
    }

    override fun getTitleString() : String
    {
        return getString(R.string.dispatch_order_detail_title)
    }

    override fun initData()
    {
        showWaitDialog()
        // Request code 0 is the only one sent, and onSuccessResponse does not check it.
        Api5_2_0.getDispatchOrderDetail(token, type, orderCode, getNewHandler(0, ResultGetDispatchOrderDetail::class.java))
    }

    override fun onSuccessResponse(requestCode : Int, jsonString : String?, result : ResultBase?)
    {
        // A null result, a result of another type or one with null data leaves the current layout
        // as it is.
        if (null != result)
        {
            (result as? ResultGetDispatchOrderDetail)?.data?.run {
                // Clearing first means a second successful response rebuilds the sections instead
                // of adding duplicates.
                layout_parent.removeAllViews()
                // Dispatch records come first, only when the list is non-null and non-empty. The
                // section gets the div_height_8 bottom margin, like the other spaced sections.
                dispatchInfos?.takeIf { it.isNotEmpty() }?.let {
                    layout_parent.addView(DispatchInfosView(this@DispatchDetailsActivity).apply {
                        initData(it, receiveOrderStatus)
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .also { it.bottomMargin = resources.getDimension(R.dimen.div_height_8).toInt() }
                    })
                }
                layout_parent.addView(BasicInfoView(this@DispatchDetailsActivity).apply {
                    // The this@ qualifiers make it use the Intent's orderCode and isNewOrder, not
                    // values from the response.
                    initData(customerName, customerPhone, visitAddress, this@DispatchDetailsActivity.orderCode ?: "", this@DispatchDetailsActivity.isNewOrder)
                })
                // A null or empty remark leaves out the remark section.
                if (!remark.isNullOrEmpty())
                {
                    layout_parent.addView(RemarkView(this@DispatchDetailsActivity).apply {
                        initData(remark)
                    })
                }
                // orderType 1 or 3 shows quantity, amount and shop order id. Any other value, such
                // as 2 or 4, shows the appointment time and slot.
                layout_parent.addView(if (orderType == 1 || orderType == 3) {
                    AmountAndQuantityView(this@DispatchDetailsActivity).apply {
                        initData(allClothesNum, payTotal, shopOrderId)
                    }
                } else {
                    AppointmentTimeView(this@DispatchDetailsActivity).apply {
                        initData(appointTime, appointSlot)
                    }
                })
                // This separator is always added, between the order summary and the sections that
                // follow.
                layout_parent.addView(BigLineView(this@DispatchDetailsActivity).apply {
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .also { it.bottomMargin = resources.getDimension(R.dimen.div_height_8).toInt() }
                })
                // A null or empty sourceName leaves out the source section.
                if (!sourceName.isNullOrEmpty())
                {
                    layout_parent.addView(SourceView(this@DispatchDetailsActivity).apply {
                        initData(sourceName)
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .also { it.bottomMargin = resources.getDimension(R.dimen.div_height_8).toInt() }
                    })
                }
                // The clothes list is shown only when it is non-null and non-empty.
                clothesInfos?.takeIf { it.isNotEmpty() }?.let {
                    layout_parent.addView(ClothesView(this@DispatchDetailsActivity).apply {
                        initData(it)
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .also { it.bottomMargin = resources.getDimension(R.dimen.div_height_8).toInt() }
                    })
                }
                // orderType splits the same way as above: 1 or 3 shows both submit and payment
                // times, and any other value shows only the creation time. This is always the last
                // section.
                layout_parent.addView(if (orderType == 1 || orderType == 3) {
                    SubmitAndPaymentTimeView(this@DispatchDetailsActivity).apply {
                        initData(orderCreateTime, payTime)
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .also { it.bottomMargin = resources.getDimension(R.dimen.div_height_8).toInt() }
                    }
                } else {
                    PlaceAnOrderTimeView(this@DispatchDetailsActivity).apply {
                        initData(orderCreateTime)
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .also { it.bottomMargin = resources.getDimension(R.dimen.div_height_8).toInt() }
                    }
                })
            }
        }
    }
}
