/*
 * Connects a ClothingRecordDetailActivity to the views of its layout and later disconnects it. The
 * constructor looks up each required view by id under a source view, stores it in the matching
 * field of the target, and attaches debounced click listeners to four views, each forwarding the
 * clicked view to the target's openView. Each view that gets a listener is also kept in a field of
 * this binding so that unbind can detach it. unbind clears the target's view fields and the
 * listeners, and a second call throws IllegalStateException.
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

public class ClothingRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private ClothingRecordDetailActivity target;

  /**
   * This field and the next three keep every view that gets a click listener. Two of them,
   * layout_logs and layout_activities, have no field on the target, so unbind can reach them only
   * through these.
   */
  private View view2131232666;

  private View view2131232838;

  private View view2131231536;

  private View view2131231482;

  /**
   * Binds against the window's decor view, so every id below is searched across the whole
   * activity. The content view must already be set, or the required lookups fail.
   */
  public ClothingRecordDetailActivity_ViewBinding(ClothingRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClothingRecordDetailActivity_ViewBinding(final ClothingRecordDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is looked up once, cast for
    // the field, then given the listener.
    View view;
    // Each findRequired call throws IllegalStateException naming the quoted field when the id is
    // absent under source. A layout lacking any of these ids therefore fails here rather than
    // later with a null field.
    target.llTotal = Utils.findRequiredView(source, R.id.ll_total, "field 'llTotal'");
    target.txtLog = Utils.findRequiredViewAsType(source, R.id.txt_log, "field 'txtLog'", TextView.class);
    target.lineLog = Utils.findRequiredView(source, R.id.line_logs, "field 'lineLog'");
    view = Utils.findRequiredView(source, R.id.txt_log_open, "field 'txtLogOpen' and method 'openView'");
    target.txtLogOpen = Utils.castView(view, R.id.txt_log_open, "field 'txtLogOpen'", TextView.class);
    view2131232666 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap reaches openView
    // once. openView then tells the sections apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openView(clicked);
      }
    });
    target.listViewLog = Utils.findRequiredViewAsType(source, R.id.list_view_log, "field 'listViewLog'", NoScrollListView.class);
    target.txtOutCode = Utils.findRequiredViewAsType(source, R.id.txt_outer_code, "field 'txtOutCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_type_open, "field 'txtTypeOpen' and method 'openView'");
    target.txtTypeOpen = Utils.castView(view, R.id.txt_type_open, "field 'txtTypeOpen'", TextView.class);
    view2131232838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openView(clicked);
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
    // layout_logs only gets a listener and is not stored on the target; it toggles the same log
    // section as txt_log_open.
    view = Utils.findRequiredView(source, R.id.layout_logs, "method 'openView'");
    view2131231536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openView(clicked);
      }
    });
    // layout_activities likewise has a listener only, sharing the product-section toggle with
    // txt_type_open.
    view = Utils.findRequiredView(source, R.id.layout_activities, "method 'openView'");
    view2131231482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing this.target, so the clearing below still
    // works while any later call sees null and throws.
    ClothingRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing each listener drops the anonymous listener's reference to the target, so these
    // views stop holding on to the activity.
    view2131232666.setOnClickListener(null);
    view2131232666 = null;
    view2131232838.setOnClickListener(null);
    view2131232838 = null;
    view2131231536.setOnClickListener(null);
    view2131231536 = null;
    view2131231482.setOnClickListener(null);
    view2131231482 = null;
  }
}
