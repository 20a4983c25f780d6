/*
 * Connects the view fields of AppointmentDetailActivity to views in its layout and routes clicks
 * on two of those views to the activity's onClick. The two-argument constructor looks up each id
 * in the source view and fails if a required view is absent or of the wrong type. Clicks on
 * layoutLogs and llOuterCode pass through a debouncing listener. Those two views are also kept
 * here so unbind can detach their listeners. unbind releases everything once; calling it again
 * throws because target has already been cleared.
 */
package cn.com.daltator.delivery.module.wash.appointment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.NoScrollListView;

public class AppointmentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. Its null value is how a second unbind is detected.
   */
  private AppointmentDetailActivity target;

  /**
   * Held apart from the activity fields, which unbind nulls first, so the listeners can still be
   * removed afterwards.
   */
  private View layoutLogsView;
  private View llOuterCodeView;

  public AppointmentDetailActivity_ViewBinding(AppointmentDetailActivity target) {
    // Searches the activity's whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentDetailActivity_ViewBinding(final AppointmentDetailActivity target, View source) {
    this.target = target;

    // The quoted description appears in the exception message when the id is missing or has
    // another type.
    target.txtLog = Utils.findRequiredViewAsType(source, R.id.txt_log, "field 'txtLog'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtLogOpen = Utils.findRequiredViewAsType(source, R.id.txt_log_open, "field 'txtLogOpen'", TextView.class);
    View view;
    // Fetched as a plain View first so the same reference receives both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.layout_logs, "field 'layoutLogs' and method 'onClick'");
    target.layoutLogs = Utils.castView(view, R.id.layout_logs, "field 'layoutLogs'", LinearLayout.class);
    layoutLogsView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both clickable views share one onClick, which must tell them apart by the clicked view.
        target.onClick(clicked);
      }
    });
    // Bound without a type cast because the field needs only View behaviour.
    target.lineLogs = Utils.findRequiredView(source, R.id.line_logs, "field 'lineLogs'");
    target.listViewLog = Utils.findRequiredViewAsType(source, R.id.list_view_log, "field 'listViewLog'", NoScrollListView.class);
    target.txtOuterCode = Utils.findRequiredViewAsType(source, R.id.txt_outer_code, "field 'txtOuterCode'", TextView.class);
    target.divOuterCode = Utils.findRequiredView(source, R.id.div_outer_code, "field 'divOuterCode'");
    target.llOuterDetail = Utils.findRequiredViewAsType(source, R.id.ll_outer_detail, "field 'llOuterDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_outer_code, "field 'llOuterCode' and method 'onClick'");
    target.llOuterCode = Utils.castView(view, R.id.ll_outer_code, "field 'llOuterCode'", LinearLayout.class);
    llOuterCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtOuterOpen = Utils.findRequiredViewAsType(source, R.id.txt_type_open, "field 'txtOuterOpen'", TextView.class);
    target.llAppointCode = Utils.findRequiredView(source, R.id.ll_appoint_code, "field 'llAppointCode'");
    target.tvAppointmentCode = Utils.findRequiredViewAsType(source, R.id.tv_appointment_code, "field 'tvAppointmentCode'", TextView.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUsername'", TextView.class);
    target.txtUserPhone = Utils.findRequiredViewAsType(source, R.id.txt_user_phone, "field 'txtUserPhone'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtCollectCode = Utils.findRequiredViewAsType(source, R.id.txt_collect_code, "field 'txtCollectCode'", TextView.class);
    target.divListviewInfo = Utils.findRequiredView(source, R.id.div_listview_info, "field 'divListviewInfo'");
    target.listviewInfo = Utils.findRequiredViewAsType(source, R.id.listview_info, "field 'listviewInfo'", NoScrollListView.class);
    target.tvActualSum = Utils.findRequiredViewAsType(source, R.id.tv_actual_sum, "field 'tvActualSum'", TextView.class);
    target.tvFeeTotal = Utils.findRequiredViewAsType(source, R.id.tv_fee_total, "field 'tvFeeTotal'", TextView.class);
    target.scMain = Utils.findRequiredViewAsType(source, R.id.sc_main, "field 'scMain'", ScrollView.class);
  }

  @Override
  public void unbind() {
    AppointmentDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of an already released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer references the activity.
    this.target = null;

    target.txtLog = null;
    target.txtTime = null;
    target.txtLogOpen = null;
    target.layoutLogs = null;
    target.lineLogs = null;
    target.listViewLog = null;
    target.txtOuterCode = null;
    target.divOuterCode = null;
    target.llOuterDetail = null;
    target.llOuterCode = null;
    target.txtOuterOpen = null;
    target.llAppointCode = null;
    target.tvAppointmentCode = null;
    target.txtUsername = null;
    target.txtUserPhone = null;
    target.txtAddress = null;
    target.txtCollectCode = null;
    target.divListviewInfo = null;
    target.listviewInfo = null;
    target.tvActualSum = null;
    target.tvFeeTotal = null;
    target.scMain = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity alive.
    layoutLogsView.setOnClickListener(null);
    layoutLogsView = null;
    llOuterCodeView.setOnClickListener(null);
    llOuterCodeView = null;
  }
}
