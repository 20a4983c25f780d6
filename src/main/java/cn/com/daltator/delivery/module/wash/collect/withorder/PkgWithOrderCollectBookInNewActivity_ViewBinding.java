/*
 * Connects PkgWithOrderCollectBookInNewActivity to its layout for ButterKnife: the constructor
 * finds each view by id under a root view and assigns it to the activity's field, and unbind
 * reverses that. Utils.findRequiredView and castView throw with the given description when a view
 * is missing or of the wrong type. The three clickable views get a DebouncingOnClickListener that
 * forwards to target.onClick. They are also kept in fields so unbind can remove those listeners.
 * The activity reaches unbind through the Unbinder that ButterKnife.bind returns in onCreate.
 */
package cn.com.daltator.delivery.module.wash.collect.withorder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.NoScrollListView;
import cn.com.daltator.delivery.ui.switchbutton.SwitchButton;
import cn.com.daltator.lib_widget.module.form.BMFieldParagraphView;

public class PkgWithOrderCollectBookInNewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its null state marks the bindings as released.
   */
  private PkgWithOrderCollectBookInNewActivity target;

  /**
   * Holds the tv_collect_brcode view so unbind can detach its click listener after the activity
   * fields are cleared.
   */
  private View view7f080631;

  /**
   * Holds the iv_collect_brcode view for the same listener removal in unbind.
   */
  private View view7f0802c1;

  /**
   * Holds the btn_confirm view for the same listener removal in unbind.
   */
  private View view7f0800d0;

  /**
   * Binds against the activity's window decor view, so each id is searched for in the whole
   * window.
   */
  public PkgWithOrderCollectBookInNewActivity_ViewBinding(
      PkgWithOrderCollectBookInNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up under source; the views that also route clicks are found once, cast to
   * their field type, then given a listener.
   */
  public PkgWithOrderCollectBookInNewActivity_ViewBinding(
      final PkgWithOrderCollectBookInNewActivity target, View source) {
    this.target = target;

    View view;
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivCustomer = Utils.findRequiredViewAsType(source, R.id.iv_customer, "field 'ivCustomer'", ImageView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tvCustomerPhone'", TextView.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.vDivCount = Utils.findRequiredView(source, R.id.v_div_count, "field 'vDivCount'");
    target.tvPayTotal = Utils.findRequiredViewAsType(source, R.id.tv_pay_total, "field 'tvPayTotal'", TextView.class);
    target.tvReceivableCount = Utils.findRequiredViewAsType(source, R.id.tv_receivable_count, "field 'tvReceivableCount'", TextView.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
    target.divCustomerRemark = Utils.findRequiredView(source, R.id.div_customer_remark, "field 'divCustomerRemark'");
    target.tvCustomerRemark = Utils.findRequiredViewAsType(source, R.id.tv_customer_remark, "field 'tvCustomerRemark'", TextView.class);
    target.tvExpCom = Utils.findRequiredViewAsType(source, R.id.tv_exp_com, "field 'tvExpCom'", TextView.class);
    target.tvExpCode = Utils.findRequiredViewAsType(source, R.id.tv_exp_code, "field 'tvExpCode'", TextView.class);
    target.llExp = Utils.findRequiredViewAsType(source, R.id.ll_exp, "field 'llExp'", LinearLayout.class);
    target.sbUrgent = Utils.findRequiredViewAsType(source, R.id.sb_urgent, "field 'sbUrgent'", SwitchButton.class);
    // The description names both the field and onClick, so an error says which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_collect_brcode, "field 'tvCollectBrcode' and method 'onClick'");
    target.tvCollectBrcode = Utils.castView(view, R.id.tv_collect_brcode, "field 'tvCollectBrcode'", TextView.class);
    view7f080631 = view;
    // DebouncingOnClickListener drops rapid repeat taps and passes the rest to doClick, which
    // forwards the clicked view to target.onClick, where its id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect_brcode, "field 'ivCollectBrcode' and method 'onClick'");
    target.ivCollectBrcode = Utils.castView(view, R.id.iv_collect_brcode, "field 'ivCollectBrcode'", ImageView.class);
    view7f0802c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.ivSource = Utils.findRequiredViewAsType(source, R.id.iv_source, "field 'ivSource'", ImageView.class);
    target.etActualCount = Utils.findRequiredViewAsType(source, R.id.et_actual_count, "field 'etActualCount'", EditText.class);
    target.fieldRemark = Utils.findRequiredViewAsType(source, R.id.field_remark, "field 'fieldRemark'", BMFieldParagraphView.class);
    target.lvOrderDetail = Utils.findRequiredViewAsType(source, R.id.lv_order_detail, "field 'lvOrderDetail'", NoScrollListView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    view7f0800d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ScrollView.class);
    target.tvExp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'tvExp'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second call throws, since target is null after the first; the activity guards its own call
    // and drops its reference after unbinding.
    PkgWithOrderCollectBookInNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field, so the activity holds no views after unbinding.
    target.tvNumber = null;
    target.ivCustomer = null;
    target.tvCustomerName = null;
    target.tvCustomerPhone = null;
    target.ivAddress = null;
    target.tvAddress = null;
    target.vDivCount = null;
    target.tvPayTotal = null;
    target.tvReceivableCount = null;
    target.llTotal = null;
    target.divCustomerRemark = null;
    target.tvCustomerRemark = null;
    target.tvExpCom = null;
    target.tvExpCode = null;
    target.llExp = null;
    target.sbUrgent = null;
    target.tvCollectBrcode = null;
    target.ivCollectBrcode = null;
    target.tvSource = null;
    target.ivSource = null;
    target.etActualCount = null;
    target.fieldRemark = null;
    target.lvOrderDetail = null;
    target.btnConfirm = null;
    target.main = null;
    target.tvExp = null;
    target.tvOrderCode = null;
    target.tvRemark = null;

    // Listeners are removed through the saved view references because the activity fields were
    // already set to null above.
    view7f080631.setOnClickListener(null);
    view7f080631 = null;
    view7f0802c1.setOnClickListener(null);
    view7f0802c1 = null;
    view7f0800d0.setOnClickListener(null);
    view7f0800d0 = null;
  }
}
