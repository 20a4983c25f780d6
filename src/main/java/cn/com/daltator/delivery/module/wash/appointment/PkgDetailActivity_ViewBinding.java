/*
 * Finds the views of a PkgDetailActivity under a root view, puts them into its eighteen view
 * fields, and connects tv_cancel and tv_pay to its onViewClick method. Every lookup is required,
 * so a missing id or a wrong view type throws during construction. unbind undoes this work once:
 * it clears the fields and removes both click listeners through the views kept here. A view field
 * added to the activity needs a matching lookup here and a matching clear in unbind.
 */
package cn.com.daltator.delivery.module.wash.appointment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.NoScrollListView;

public class PkgDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is rejected.
   */
  private PkgDetailActivity target;

  /**
   * view7f080620 holds tv_cancel and view7f0806a0 holds tv_pay. They are kept so unbind can take
   * the listeners off.
   */
  private View view7f080620;

  private View view7f0806a0;

  /**
   * Looks in the window's decor view, so the content layout must be set before this runs.
   */
  public PkgDetailActivity_ViewBinding(PkgDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PkgDetailActivity_ViewBinding(final PkgDetailActivity target, View source) {
    this.target = target;

    View view;
    target.txtOuterCode = Utils.findRequiredViewAsType(source, R.id.txt_outer_code, "field 'txtOuterCode'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUsername'", TextView.class);
    target.txtUserPhone = Utils.findRequiredViewAsType(source, R.id.txt_user_phone, "field 'txtUserPhone'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.divRemark = Utils.findRequiredView(source, R.id.div_remark, "field 'divRemark'");
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.txtTotalMoney = Utils.findRequiredViewAsType(source, R.id.txt_total_money, "field 'txtTotalMoney'", TextView.class);
    target.txtNeed = Utils.findRequiredViewAsType(source, R.id.txt_need, "field 'txtNeed'", TextView.class);
    target.layoutType = Utils.findRequiredViewAsType(source, R.id.layout_type, "field 'layoutType'", LinearLayout.class);
    target.tvCollectBrcode = Utils.findRequiredViewAsType(source, R.id.tv_collect_brcode, "field 'tvCollectBrcode'", TextView.class);
    target.tvUrgent = Utils.findRequiredViewAsType(source, R.id.tv_urgent, "field 'tvUrgent'", TextView.class);
    target.divCollectRemark = Utils.findRequiredView(source, R.id.div_collect_remark, "field 'divCollectRemark'");
    target.tvCollectRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_collect_remark_title, "field 'tvCollectRemarkTitle'", TextView.class);
    target.tvCollectRemark = Utils.findRequiredViewAsType(source, R.id.tv_collect_remark, "field 'tvCollectRemark'", TextView.class);
    target.lvOrderDetail = Utils.findRequiredViewAsType(source, R.id.lv_order_detail, "field 'lvOrderDetail'", NoScrollListView.class);
    target.scMain = Utils.findRequiredViewAsType(source, R.id.sc_main, "field 'scMain'", ScrollView.class);
    target.flBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", FrameLayout.class);
    // Both buttons are bound by click only, with no field, and both call onViewClick, which tells
    // them apart by id. The debouncing listener means a fast double tap reaches onViewClick once.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    view7f080620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClick'");
    view7f0806a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException if called a second time, because the first call nulled target.
   */
  @Override
  public void unbind() {
    PkgDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOuterCode = null;
    target.txtStatus = null;
    target.txtUsername = null;
    target.txtUserPhone = null;
    target.txtAddress = null;
    target.divRemark = null;
    target.tvRemark = null;
    target.txtTotalMoney = null;
    target.txtNeed = null;
    target.layoutType = null;
    target.tvCollectBrcode = null;
    target.tvUrgent = null;
    target.divCollectRemark = null;
    target.tvCollectRemarkTitle = null;
    target.tvCollectRemark = null;
    target.lvOrderDetail = null;
    target.scMain = null;
    target.flBottom = null;

    // Listeners are removed through the views kept here, since the activity's fields were already
    // nulled above.
    view7f080620.setOnClickListener(null);
    view7f080620 = null;
    view7f0806a0.setOnClickListener(null);
    view7f0806a0 = null;
  }
}
