/*
 * Connects the newer collect book-in activity to its layout. It fills the same view fields as the
 * older screen, plus an order-code label and a remark label. It attaches debounced listeners so
 * that the save-temp and commit buttons both call the activity's onClick. References to those two
 * buttons are kept in this object's own fields, because unbind first nulls the activity's fields
 * and only then detaches the listeners. Construction has to finish before unbind, and unbind
 * throws if it is called a second time.
 */
package cn.com.daltator.delivery.module.wash.collect.withorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.NoScrollListView;
import cn.com.daltator.delivery.ui.switchbutton.SwitchButton;

public class WithOrderCollectBookInNewActivity_ViewBinding implements Unbinder {
  private WithOrderCollectBookInNewActivity target;

  /**
   * These are private copies of the two clickable views. They survive the nulling of mSaveTemp and
   * mCommit so that their click listeners can still be removed.
   */
  private View saveTempView;
  private View commitView;

  /**
   * Searches from the window's decor view, so the activity must have set its content view before
   * this runs. Otherwise the first required view cannot be found and binding throws.
   */
  public WithOrderCollectBookInNewActivity_ViewBinding(WithOrderCollectBookInNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithOrderCollectBookInNewActivity_ViewBinding(
      final WithOrderCollectBookInNewActivity target, View source) {
    this.target = target;

    View view;
    // A failed lookup throws and names the quoted field, which pinpoints which id the layout
    // lacks. The lookups run in the order listed, so the first missing id stops all later binding.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tvCustomerPhone'", TextView.class);
    target.tvExp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'tvExp'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPayTotal = Utils.findRequiredViewAsType(source, R.id.tv_pay_total, "field 'tvPayTotal'", TextView.class);
    target.tvReceivableCount = Utils.findRequiredViewAsType(source, R.id.tv_receivable_count, "field 'tvReceivableCount'", TextView.class);
    target.tvActualCount = Utils.findRequiredViewAsType(source, R.id.tv_actual_count, "field 'tvActualCount'", TextView.class);
    target.tvExpCom = Utils.findRequiredViewAsType(source, R.id.tv_exp_com, "field 'tvExpCom'", TextView.class);
    target.tvExpCode = Utils.findRequiredViewAsType(source, R.id.tv_exp_code, "field 'tvExpCode'", TextView.class);
    target.llExp = Utils.findRequiredViewAsType(source, R.id.ll_exp, "field 'llExp'", LinearLayout.class);
    target.tvCollectBrcode = Utils.findRequiredViewAsType(source, R.id.tv_collect_brcode, "field 'tvCollectBrcode'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.sbUrgent = Utils.findRequiredViewAsType(source, R.id.sb_urgent, "field 'sbUrgent'", SwitchButton.class);
    target.lvOrderDetail = Utils.findRequiredViewAsType(source, R.id.lv_order_detail, "field 'lvOrderDetail'", NoScrollListView.class);
    target.tvActualCollectCount = Utils.findRequiredViewAsType(source, R.id.tv_actual_collect_count, "field 'tvActualCollectCount'", TextView.class);
    target.lvOrderReceive = Utils.findRequiredViewAsType(source, R.id.lv_order_receive, "field 'lvOrderReceive'", NoScrollListView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ScrollView.class);
    // This lookup has no type check, so any view with this id satisfies the field.
    target.ivCollectBrcode = Utils.findRequiredView(source, R.id.iv_collect_brcode, "field 'ivCollectBrcode'");
    view = Utils.findRequiredView(source, R.id.tv_save_temp, "field 'mSaveTemp' and method 'onClick'");
    target.mSaveTemp = Utils.castView(view, R.id.tv_save_temp, "field 'mSaveTemp'", TextView.class);
    saveTempView = view;
    // Debouncing ignores taps that arrive in quick succession. Both listeners forward to one
    // onClick, which must branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mCommit' and method 'onClick'");
    target.mCommit = Utils.castView(view, R.id.tv_commit, "field 'mCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These two labels are bound after the listeners are attached. A missing id here still throws,
    // after the buttons are already wired, and unbind clears both fields along with the rest.
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_oreder_code, "field 'tvOrderCode'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    WithOrderCollectBookInNewActivity target = this.target;
    // A null target shows that bindings were already released, so repeated unbinding is reported
    // instead of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields so that any later unbind call hits the guard
    // above.
    this.target = null;

    target.tvNumber = null;
    target.tvCustomerName = null;
    target.tvCustomerPhone = null;
    target.tvExp = null;
    target.tvAddress = null;
    target.tvPayTotal = null;
    target.tvReceivableCount = null;
    target.tvActualCount = null;
    target.tvExpCom = null;
    target.tvExpCode = null;
    target.llExp = null;
    target.tvCollectBrcode = null;
    target.tvSource = null;
    target.sbUrgent = null;
    target.lvOrderDetail = null;
    target.tvActualCollectCount = null;
    target.lvOrderReceive = null;
    target.main = null;
    target.ivCollectBrcode = null;
    target.mSaveTemp = null;
    target.mCommit = null;
    target.tvOrderCode = null;
    target.tvRemark = null;

    // Detaching the listeners frees the anonymous classes that hold the activity, so the buttons
    // stop keeping it alive.
    saveTempView.setOnClickListener(null);
    saveTempView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
