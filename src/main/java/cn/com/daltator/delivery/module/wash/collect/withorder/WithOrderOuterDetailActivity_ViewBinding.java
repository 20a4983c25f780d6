/*
 * Fills the detail activity's view fields with the views that its layout holds under fixed
 * resource ids, and later sets them back to null. The one-argument constructor uses the activity's
 * window decor view as the search root and passes it to the two-argument constructor, which does
 * all of the lookups. unbind first clears the stored target and then nulls every field it set.
 * Binding must therefore come after the layout is on the window, and unbind works only once.
 */
package cn.com.daltator.delivery.module.wash.collect.withorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.NoScrollListView;
import cn.com.daltator.delivery.ui.UpDownTextView;

public class WithOrderOuterDetailActivity_ViewBinding implements Unbinder {
    /**
     * This holds the bound activity until unbind runs. A null value marks the bindings as already
     * cleared.
     */
    private WithOrderOuterDetailActivity target;

    /**
     * getDecorView is read straight away, so the activity's content view must already be set.
     * Otherwise the required lookups find nothing and throw.
     */
    public WithOrderOuterDetailActivity_ViewBinding(WithOrderOuterDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup searches below source by id and throws if nothing is found. The quoted field
     * name is only used for that error text. The typed variants also cast, so a layout that puts a
     * different widget class under an id fails here and not later.
     */
    public WithOrderOuterDetailActivity_ViewBinding(WithOrderOuterDetailActivity target, View source) {
        this.target = target;

        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tvCustomerPhone'", TextView.class);
        target.tvExp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'tvExp'", TextView.class);
        target.llExp = Utils.findRequiredViewAsType(source, R.id.ll_exp, "field 'llExp'", LinearLayout.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // divRemark is bound as a plain View with no cast, so a view of any class under this id is
        // accepted. The same holds for divOrderReceive.
        target.divRemark = Utils.findRequiredView(source, R.id.div_remark, "field 'divRemark'");
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvExpCom = Utils.findRequiredViewAsType(source, R.id.tv_exp_com, "field 'tvExpCom'", TextView.class);
        target.tvExpCode = Utils.findRequiredViewAsType(source, R.id.tv_exp_code, "field 'tvExpCode'", TextView.class);
        // The two list fields expect the custom NoScrollListView class rather than a plain
        // ListView, so the cast fails if the layout uses another list type.
        target.lvOrderDetail = Utils.findRequiredViewAsType(source, R.id.lv_order_detail, "field 'lvOrderDetail'", NoScrollListView.class);
        target.divOrderReceive = Utils.findRequiredView(source, R.id.div_order_receive, "field 'divOrderReceive'");
        target.lvOrderReceive = Utils.findRequiredViewAsType(source, R.id.lv_order_receive, "field 'lvOrderReceive'", NoScrollListView.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ScrollView.class);
        target.mPayLayout = Utils.findRequiredViewAsType(source, R.id.ll_pay_title_layout, "field 'mPayLayout'", LinearLayout.class);
        target.mActualPay = Utils.findRequiredViewAsType(source, R.id.tv_actual_pay, "field 'mActualPay'", TextView.class);
        target.mPriceMoreBtn = Utils.findRequiredViewAsType(source, R.id.udt_price_more, "field 'mPriceMoreBtn'", UpDownTextView.class);
        target.mPriceDetailLayout = Utils.findRequiredViewAsType(source, R.id.rl_price_detail, "field 'mPriceDetailLayout'", RelativeLayout.class);
        target.mOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_total_price, "field 'mOrderTotalPrice'", TextView.class);
        target.mServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'mServiceFee'", TextView.class);
        target.mActivityDiscount = Utils.findRequiredViewAsType(source, R.id.tv_activity_discount, "field 'mActivityDiscount'", TextView.class);
        target.mActivityDiscountTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_discount_title, "field 'mActivityDiscountTitle'", TextView.class);
        target.mCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mCoupon'", TextView.class);
        target.mCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'mCouponTitle'", TextView.class);
        target.mClothingLayout = Utils.findRequiredViewAsType(source, R.id.ll_clothing_layout, "field 'mClothingLayout'", LinearLayout.class);
        target.mClothCount = Utils.findRequiredViewAsType(source, R.id.tv_clothing_count, "field 'mClothCount'", TextView.class);
        target.mReservationTime = Utils.findRequiredViewAsType(source, R.id.tv_reservation_time, "field 'mReservationTime'", TextView.class);
    }

    @Override
    public void unbind() {
        WithOrderOuterDetailActivity target = this.target;
        // A second call finds the target already null and throws rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored reference is cleared before the fields are nulled. This way the binding no
        // longer points at the activity even if a later assignment fails.
        this.target = null;

        // Nulling each field drops the activity's references to its views. Any code that reads
        // these fields after unbind will get null.
        target.tvNumber = null;
        target.tvCustomerName = null;
        target.tvCustomerPhone = null;
        target.tvExp = null;
        target.llExp = null;
        target.tvAddress = null;
        target.divRemark = null;
        target.tvRemark = null;
        target.tvExpCom = null;
        target.tvExpCode = null;
        target.lvOrderDetail = null;
        target.divOrderReceive = null;
        target.lvOrderReceive = null;
        target.main = null;
        target.mPayLayout = null;
        target.mActualPay = null;
        target.mPriceMoreBtn = null;
        target.mPriceDetailLayout = null;
        target.mOrderTotalPrice = null;
        target.mServiceFee = null;
        target.mActivityDiscount = null;
        target.mActivityDiscountTitle = null;
        target.mCoupon = null;
        target.mCouponTitle = null;
        target.mClothingLayout = null;
        target.mClothCount = null;
        target.mReservationTime = null;
    }
}
