/*
 * Wires ClothingRecordDetailNewActivity's view fields to the views in its layout, and routes
 * clicks on four of those views to the activity's openView. Construction looks up each view by id
 * under a root view and stores it on the activity. For the clickable views it also attaches a
 * debouncing listener and keeps the view here. unbind later undoes both steps, so the activity's
 * view fields are valid only between construction and unbind, and unbind may run once. All four
 * listeners call the same openView, so that method must tell the clicks apart by the view it
 * receives.
 */
package cn.com.daltator.delivery.module.wash.collect;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.NoScrollListView;

public class ClothingRecordDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ClothingRecordDetailNewActivity target;

  /**
   * Views that were given click listeners, kept only so unbind can detach them.
   */
  private View view2131232141;

  private View view2131231534;

  private View view2131232101;

  private View view2131230936;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs or the lookups will not find the views.
   */
  public ClothingRecordDetailNewActivity_ViewBinding(ClothingRecordDetailNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view under source. A missing id makes the Butter Knife lookup throw, and the
   * quoted text names the field or method in that error.
   */
  public ClothingRecordDetailNewActivity_ViewBinding(final ClothingRecordDetailNewActivity target,
      View source) {
    this.target = target;

    View view;
    target.llTotal = Utils.findRequiredView(source, R.id.ll_total, "field 'llTotal'");
    target.txtLog = Utils.findRequiredViewAsType(source, R.id.txt_log, "field 'txtLog'", TextView.class);
    target.lineLog = Utils.findRequiredView(source, R.id.line_logs, "field 'lineLog'");
    // The view is first found without a type because it serves both as the field value and as the
    // click source. castView then checks that it is a TextView before it is assigned.
    view = Utils.findRequiredView(source, R.id.txt_log_open, "field 'txtLogOpen' and method 'openView'");
    target.txtLogOpen = Utils.castView(view, R.id.txt_log_open, "field 'txtLogOpen'", TextView.class);
    view2131232141 = view;
    // The debouncing listener drops a further click that arrives before it re-enables itself, so a
    // fast double tap does not run openView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openView(p0);
      }
    });
    target.listViewLog = Utils.findRequiredViewAsType(source, R.id.list_view_log, "field 'listViewLog'", NoScrollListView.class);
    target.txtOutCode = Utils.findRequiredViewAsType(source, R.id.txt_outer_code, "field 'txtOutCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_type_open, "field 'txtTypeOpen' and method 'openView'");
    target.txtTypeOpen = Utils.castView(view, R.id.txt_type_open, "field 'txtTypeOpen'", TextView.class);
    view2131231534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openView(p0);
      }
    });
    target.layoutType = Utils.findRequiredViewAsType(source, R.id.layout_type, "field 'layoutType'", LinearLayout.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUserName'", TextView.class);
    target.txtUserPhone = Utils.findRequiredViewAsType(source, R.id.txt_user_phone, "field 'txtUserPhone'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtTotalMoney = Utils.findRequiredViewAsType(source, R.id.txt_total_money, "field 'txtTotalMoney'", TextView.class);
    target.txtNeedLab = Utils.findRequiredViewAsType(source, R.id.txt_need_lab, "field 'txtNeedLab'", TextView.class);
    target.txtNeed = Utils.findRequiredViewAsType(source, R.id.txt_need, "field 'txtNeed'", TextView.class);
    target.listViewType = Utils.findRequiredViewAsType(source, R.id.list_view_type, "field 'listViewType'", NoScrollListView.class);
    target.txtCollectNum = Utils.findRequiredViewAsType(source, R.id.txt_collect_num, "field 'txtCollectNum'", TextView.class);
    target.txtActual = Utils.findRequiredViewAsType(source, R.id.txt_actual, "field 'txtActual'", TextView.class);
    target.txtScanCode = Utils.findRequiredViewAsType(source, R.id.txt_scan_code, "field 'txtScanCode'", TextView.class);
    target.txtScanCodeTitle = Utils.findRequiredViewAsType(source, R.id.txt_scan_code_lab, "field 'txtScanCodeTitle'", TextView.class);
    target.txtUrgent = Utils.findRequiredViewAsType(source, R.id.txt_urgent, "field 'txtUrgent'", TextView.class);
    target.listViewInfo = Utils.findRequiredViewAsType(source, R.id.listview_info, "field 'listViewInfo'", NoScrollListView.class);
    target.scMain = Utils.findRequiredViewAsType(source, R.id.sc_main, "field 'scMain'", ScrollView.class);
    target.tvExpCom = Utils.findRequiredViewAsType(source, R.id.tv_exp_com, "field 'tvExpCom'", TextView.class);
    target.tvExpCode = Utils.findRequiredViewAsType(source, R.id.tv_exp_code, "field 'tvExpCode'", TextView.class);
    target.llExp = Utils.findRequiredViewAsType(source, R.id.ll_exp, "field 'llExp'", LinearLayout.class);
    target.mReservationTime = Utils.findRequiredViewAsType(source, R.id.tv_reservation_time, "field 'mReservationTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.lineRemark = Utils.findRequiredView(source, R.id.line_remark, "field 'lineRemark'");
    target.tvWashOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_wash_order_code, "field 'tvWashOrderCode'", TextView.class);
    target.layoutItemInfo = Utils.findRequiredViewAsType(source, R.id.layout_item_info, "field 'layoutItemInfo'", LinearLayout.class);
    target.llPkgInfo = Utils.findRequiredViewAsType(source, R.id.ll_pkg_info, "field 'llPkgInfo'", LinearLayout.class);
    target.tvCollectPkgCode = Utils.findRequiredViewAsType(source, R.id.tv_collect_brcode, "field 'tvCollectPkgCode'", TextView.class);
    target.tvPkgActualCount = Utils.findRequiredViewAsType(source, R.id.tv_actual_count, "field 'tvPkgActualCount'", TextView.class);
    target.tvPkgUrgent = Utils.findRequiredViewAsType(source, R.id.tv_urgent, "field 'tvPkgUrgent'", TextView.class);
    target.tvPkgRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_collect_remark_title, "field 'tvPkgRemarkTitle'", TextView.class);
    target.tvPkgRemark = Utils.findRequiredViewAsType(source, R.id.tv_collect_remark, "field 'tvPkgRemark'", TextView.class);
    // layout_logs and layout_activities have no field on the activity. They are bound only for
    // their click listeners, so only this class holds them.
    view = Utils.findRequiredView(source, R.id.layout_logs, "method 'openView'");
    view2131232101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_activities, "method 'openView'");
    view2131230936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local first, so the guard and the nulling below work on one value. A
    // second unbind finds null and throws.
    ClothingRecordDetailNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from holding views after unbind. Any code that
    // touches these fields afterward gets null.
    target.llTotal = null;
    target.txtLog = null;
    target.lineLog = null;
    target.txtLogOpen = null;
    target.listViewLog = null;
    target.txtOutCode = null;
    target.txtTypeOpen = null;
    target.layoutType = null;
    target.txtUserName = null;
    target.txtUserPhone = null;
    target.txtAddress = null;
    target.txtTotalMoney = null;
    target.txtNeedLab = null;
    target.txtNeed = null;
    target.listViewType = null;
    target.txtCollectNum = null;
    target.txtActual = null;
    target.txtScanCode = null;
    target.txtScanCodeTitle = null;
    target.txtUrgent = null;
    target.listViewInfo = null;
    target.scMain = null;
    target.tvExpCom = null;
    target.tvExpCode = null;
    target.llExp = null;
    target.mReservationTime = null;
    target.tvRemark = null;
    target.lineRemark = null;
    target.tvWashOrderCode = null;
    target.layoutItemInfo = null;
    target.llPkgInfo = null;
    target.tvCollectPkgCode = null;
    target.tvPkgActualCount = null;
    target.tvPkgUrgent = null;
    target.tvPkgRemarkTitle = null;
    target.tvPkgRemark = null;

    // Each anonymous listener holds the activity. Removing the listeners stops these views from
    // keeping the activity reachable.
    view2131232141.setOnClickListener(null);
    view2131232141 = null;
    view2131231534.setOnClickListener(null);
    view2131231534 = null;
    view2131232101.setOnClickListener(null);
    view2131232101 = null;
    view2131230936.setOnClickListener(null);
    view2131230936 = null;
  }
}
