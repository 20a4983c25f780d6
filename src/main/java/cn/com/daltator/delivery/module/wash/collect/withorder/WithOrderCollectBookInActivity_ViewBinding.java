/*
 * Binds the collect book-in activity's view fields to views found under a root view, and sends
 * taps on the save-temp and commit buttons to the activity's single onClick handler, following
 * ButterKnife's Unbinder contract. The constructor fills every field and attaches the two
 * listeners, keeping its own references to the two clickable views. unbind later nulls the same
 * fields and detaches those listeners. Binding must come first and unbind may run only once,
 * because a second call finds the target already cleared and throws.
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

public class WithOrderCollectBookInActivity_ViewBinding implements Unbinder {
  private WithOrderCollectBookInActivity target;

  /**
   * These are held apart from the activity's fields so that unbind can still reach the two
   * clickable views and detach their listeners after it has nulled mSaveTemp and mCommit.
   */
  private View saveTempView;
  private View commitView;

  /**
   * Uses the window's decor view as the search root, so each lookup covers the whole window
   * content. The activity's layout must already be set, or the first required lookup fails.
   */
  public WithOrderCollectBookInActivity_ViewBinding(WithOrderCollectBookInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithOrderCollectBookInActivity_ViewBinding(final WithOrderCollectBookInActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception that names the quoted field if the id is absent or
    // the view has another type. A layout lacking any of these ids therefore aborts binding at the
    // first missing one.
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
    // This view is bound as a plain View with no cast, so a widget of any kind with this id is
    // accepted.
    target.ivCollectBrcode = Utils.findRequiredView(source, R.id.iv_collect_brcode, "field 'ivCollectBrcode'");
    view = Utils.findRequiredView(source, R.id.tv_save_temp, "field 'mSaveTemp' and method 'onClick'");
    target.mSaveTemp = Utils.castView(view, R.id.tv_save_temp, "field 'mSaveTemp'", TextView.class);
    saveTempView = view;
    // The debouncing wrapper collapses rapid repeat taps. Both buttons feed the same onClick,
    // which has to tell them apart by the clicked view.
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
  }

  @Override
  public void unbind() {
    WithOrderCollectBookInActivity target = this.target;
    // A null target means unbind has already run, so a second call fails loudly here instead of
    // touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that the guard above catches any later call, even
    // if clearing the fields were interrupted.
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

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    saveTempView.setOnClickListener(null);
    saveTempView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
