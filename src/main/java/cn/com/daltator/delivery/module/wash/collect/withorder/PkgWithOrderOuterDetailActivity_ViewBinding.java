/*
 * Binds each ButterKnife-annotated view field of PkgWithOrderOuterDetailActivity to the view with
 * its resource id, and clears those fields again on unbind. The activity gets an instance of this
 * class from ButterKnife.bind in onCreate and calls unbind from onDestroy. Adding, renaming or
 * retyping an annotated field means a matching change is needed in both the constructor and unbind
 * below.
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

public class PkgWithOrderOuterDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are set. It is nulled on unbind, which marks this binding as used up.
     */
    private PkgWithOrderOuterDetailActivity target;

    /**
     * Looks views up from the window's decor view, so the activity's content view must already be
     * set before this runs.
     */
    public PkgWithOrderOuterDetailActivity_ViewBinding(PkgWithOrderOuterDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup searches below source and assigns the result straight to the matching field of
     * target.
     */
    public PkgWithOrderOuterDetailActivity_ViewBinding(PkgWithOrderOuterDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given class. The quoted field name appears in that error message.
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tvCustomerPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // Plain View fields only need the view to exist, so no cast type is checked.
        target.divRemark = Utils.findRequiredView(source, R.id.div_remark, "field 'divRemark'");
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        // The list view uses the app's NoScrollListView type, so the layout must declare that
        // class for the id.
        target.lvOrderDetail = Utils.findRequiredViewAsType(source, R.id.lv_order_detail, "field 'lvOrderDetail'", NoScrollListView.class);
        target.tvCollectBrcode = Utils.findRequiredViewAsType(source, R.id.tv_collect_brcode, "field 'tvCollectBrcode'", TextView.class);
        target.tvUrgent = Utils.findRequiredViewAsType(source, R.id.tv_urgent, "field 'tvUrgent'", TextView.class);
        target.divCollectRemark = Utils.findRequiredView(source, R.id.div_collect_remark, "field 'divCollectRemark'");
        target.tvCollectRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_collect_remark_title, "field 'tvCollectRemarkTitle'", TextView.class);
        target.tvCollectRemark = Utils.findRequiredViewAsType(source, R.id.tv_collect_remark, "field 'tvCollectRemark'", TextView.class);
        // Bound as a ScrollView because the activity calls postDelayed and scrollTo on it after
        // loading data.
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ScrollView.class);
        target.llPkgInfo = Utils.findRequiredView(source, R.id.ll_pkg_info, "field 'llPkgInfo'");
        target.divPkgInfo = Utils.findRequiredView(source, R.id.div_pkg_info, "field 'divPkgInfo'");
        target.tvActual = Utils.findRequiredViewAsType(source, R.id.tv_actual_count, "field 'tvActual'", TextView.class);
        target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
        target.tvExpCom = Utils.findRequiredViewAsType(source, R.id.tv_exp_com, "field 'tvExpCom'", TextView.class);
        target.tvExpCode = Utils.findRequiredViewAsType(source, R.id.tv_exp_code, "field 'tvExpCode'", TextView.class);
        target.llExp = Utils.findRequiredViewAsType(source, R.id.ll_exp, "field 'llExp'", LinearLayout.class);
        target.tvExp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'tvExp'", TextView.class);
        target.mPayLayout = Utils.findRequiredViewAsType(source, R.id.ll_pay_title_layout, "field 'mPayLayout'", LinearLayout.class);
        target.mActualPay = Utils.findRequiredViewAsType(source, R.id.tv_actual_pay, "field 'mActualPay'", TextView.class);
        // Must be an UpDownTextView, because the activity calls changeStatus and isUp on it.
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
        // The field is copied to a local before it is cleared, so the view fields below can still
        // be reset through the local.
        PkgWithOrderOuterDetailActivity target = this.target;
        // A second call fails loudly instead of doing nothing; the activity avoids this by
        // dropping its reference after one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first is what makes any later unbind call reach the exception above.
        this.target = null;

        // Every field set in the constructor is reset to null here, so the activity no longer
        // refers to its views after onDestroy.
        target.tvNumber = null;
        target.tvCustomerName = null;
        target.tvCustomerPhone = null;
        target.tvAddress = null;
        target.divRemark = null;
        target.tvRemark = null;
        target.lvOrderDetail = null;
        target.tvCollectBrcode = null;
        target.tvUrgent = null;
        target.divCollectRemark = null;
        target.tvCollectRemarkTitle = null;
        target.tvCollectRemark = null;
        target.main = null;
        target.llPkgInfo = null;
        target.divPkgInfo = null;
        target.tvActual = null;
        target.tvSource = null;
        target.tvExpCom = null;
        target.tvExpCode = null;
        target.llExp = null;
        target.tvExp = null;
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
