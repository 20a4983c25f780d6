/*
 * Connects the views of the order detail layout to fields of WithOrderOuterDetailNewActivity, and
 * later disconnects them. The one-argument constructor searches the activity window's decor view.
 * The two-argument constructor looks up each view by id under a given root and assigns it to the
 * matching activity field. unbind is meant to run once after construction. It drops the stored
 * activity and sets every field assigned in the constructor to null, and a second call throws. No
 * listeners are attached in this binding, so unbinding only clears references.
 */
package cn.com.daltator.delivery.module.wash.collect.withorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.NoScrollListView;
import cn.com.daltator.delivery.ui.UpDownTextView;

public class WithOrderOuterDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private WithOrderOuterDetailNewActivity target;

  /**
   * Uses the decor view as the search root, so the activity's content view must already be set
   * before this runs, or every required lookup fails.
   */
  public WithOrderOuterDetailNewActivity_ViewBinding(WithOrderOuterDetailNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view under source with a matching id is accepted, so source must contain the whole detail
   * layout, not just one section of it.
   */
  public WithOrderOuterDetailNewActivity_ViewBinding(WithOrderOuterDetailNewActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent under source or the view has a
    // different type. The quoted text is used only in that error message, so a layout change fails
    // here at bind time rather than later with a null field.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tvCustomerPhone'", TextView.class);
    target.tvExp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'tvExp'", TextView.class);
    target.llExp = Utils.findRequiredViewAsType(source, R.id.ll_exp, "field 'llExp'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // This view is fetched without a type check beyond View, so any widget type placed under
    // div_remark is accepted.
    target.divRemark = Utils.findRequiredView(source, R.id.div_remark, "field 'divRemark'");
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvExpCom = Utils.findRequiredViewAsType(source, R.id.tv_exp_com, "field 'tvExpCom'", TextView.class);
    target.tvExpCode = Utils.findRequiredViewAsType(source, R.id.tv_exp_code, "field 'tvExpCode'", TextView.class);
    // The type check means lv_order_detail must be a NoScrollListView in the layout. A plain
    // ListView with that id fails the cast here.
    target.lvOrderDetail = Utils.findRequiredViewAsType(source, R.id.lv_order_detail, "field 'lvOrderDetail'", NoScrollListView.class);
    target.divOrderReceive = Utils.findRequiredView(source, R.id.div_order_receive, "field 'divOrderReceive'");
    target.lvOrderReceive = Utils.findRequiredViewAsType(source, R.id.lv_order_receive, "field 'lvOrderReceive'", NoScrollListView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ScrollView.class);
    // Fields are matched to views only by the id passed here, not by the field name. For example,
    // mPayLayout reads ll_pay_title_layout, so renaming an id in the layout means editing this
    // line as well.
    target.mPayLayout = Utils.findRequiredViewAsType(source, R.id.ll_pay_title_layout, "field 'mPayLayout'", LinearLayout.class);
    target.mActualPay = Utils.findRequiredViewAsType(source, R.id.tv_actual_pay, "field 'mActualPay'", TextView.class);
    // Same rule as above: udt_price_more must be declared as an UpDownTextView in the layout, or
    // binding fails.
    target.mPriceMoreBtn = Utils.findRequiredViewAsType(source, R.id.udt_price_more, "field 'mPriceMoreBtn'", UpDownTextView.class);
    target.mPriceDetailLayout = Utils.findRequiredViewAsType(source, R.id.cl_price_detail, "field 'mPriceDetailLayout'", ConstraintLayout.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.mOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_total_price, "field 'mOrderTotalPrice'", TextView.class);
    target.tvOrderVip = Utils.findRequiredViewAsType(source, R.id.tv_order_vip_price, "field 'tvOrderVip'", TextView.class);
    target.tvOrderVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_vip_title, "field 'tvOrderVipTitle'", TextView.class);
    target.mServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_order_service_fee, "field 'mServiceFee'", TextView.class);
    target.layoutActivityDiscount = Utils.findRequiredViewAsType(source, R.id.layout_activity_discount, "field 'layoutActivityDiscount'", LinearLayout.class);
    target.tvOrderCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_coupon_title, "field 'tvOrderCouponTitle'", TextView.class);
    target.tvOrderCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_coupon_price, "field 'tvOrderCouponPrice'", TextView.class);
    // Ids are case-sensitive resource names, so the mixed-case allowanceAmt part must match the
    // layout exactly.
    target.tvAllowanceAmtTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_allowanceAmt_title, "field 'tvAllowanceAmtTitle'", TextView.class);
    target.tvAllowanceAmtPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_allowanceAmt_price, "field 'tvAllowanceAmtPrice'", TextView.class);
    target.mClothingLayout = Utils.findRequiredViewAsType(source, R.id.ll_clothing_layout, "field 'mClothingLayout'", LinearLayout.class);
    target.mClothCount = Utils.findRequiredViewAsType(source, R.id.tv_clothing_count, "field 'mClothCount'", TextView.class);
    target.mReservationTime = Utils.findRequiredViewAsType(source, R.id.tv_reservation_time, "field 'mReservationTime'", TextView.class);
    target.rlCollectDetailTitle = Utils.findRequiredViewAsType(source, R.id.rl_collect_detail_title, "field 'rlCollectDetailTitle'", RelativeLayout.class);
    target.tvCollectCode = Utils.findRequiredViewAsType(source, R.id.tv_collect_code, "field 'tvCollectCode'", TextView.class);
    target.tvUrgent = Utils.findRequiredViewAsType(source, R.id.tv_urgent, "field 'tvUrgent'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.llPkgInfo = Utils.findRequiredViewAsType(source, R.id.ll_pkg_info, "field 'llPkgInfo'", LinearLayout.class);
    target.tvCollectCodeByPkg = Utils.findRequiredViewAsType(source, R.id.tv_collect_code_by_pkg, "field 'tvCollectCodeByPkg'", TextView.class);
    target.tvSourceByPkg = Utils.findRequiredViewAsType(source, R.id.tv_source_by_pkg, "field 'tvSourceByPkg'", TextView.class);
    // The field name and id differ here: tvCountByPkg is bound to tv_actual_count_by_pkg, not to a
    // tv_count_by_pkg id.
    target.tvCountByPkg = Utils.findRequiredViewAsType(source, R.id.tv_actual_count_by_pkg, "field 'tvCountByPkg'", TextView.class);
    target.tvUrgentByPkg = Utils.findRequiredViewAsType(source, R.id.tv_urgent_by_pkg, "field 'tvUrgentByPkg'", TextView.class);
    target.tvCollectRemark = Utils.findRequiredViewAsType(source, R.id.tv_collect_remark, "field 'tvCollectRemark'", TextView.class);
    target.tvCollectRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_collect_remark_title, "field 'tvCollectRemarkTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the activity into a local before the field is nulled, so the assignments below can
    // still reach it.
    WithOrderOuterDetailNewActivity target = this.target;
    // Makes unbind usable only once. A second call finds target already null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to these views. The list mirrors the
    // constructor, so a field added there needs a matching line here.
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
    target.tvOrderCode = null;
    target.mOrderTotalPrice = null;
    target.tvOrderVip = null;
    target.tvOrderVipTitle = null;
    target.mServiceFee = null;
    target.layoutActivityDiscount = null;
    target.tvOrderCouponTitle = null;
    target.tvOrderCouponPrice = null;
    target.tvAllowanceAmtTitle = null;
    target.tvAllowanceAmtPrice = null;
    target.mClothingLayout = null;
    target.mClothCount = null;
    target.mReservationTime = null;
    target.rlCollectDetailTitle = null;
    target.tvCollectCode = null;
    target.tvUrgent = null;
    target.tvCount = null;
    target.tvSource = null;
    target.llPkgInfo = null;
    target.tvCollectCodeByPkg = null;
    target.tvSourceByPkg = null;
    target.tvCountByPkg = null;
    target.tvUrgentByPkg = null;
    target.tvCollectRemark = null;
    target.tvCollectRemarkTitle = null;
  }
}
