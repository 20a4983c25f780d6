/*
 * Looks up the views of a PkgAppointmentDetailActivity inside a root view, stores them in the
 * activity's fields, and wires four clickable views to its openView method; unbind later reverses
 * all of it. Every lookup happens in the constructor, so the root must already hold the whole
 * layout. A missing id or a view of the wrong type throws at once, naming the field, rather than
 * leaving the field null. The four click targets are also kept in this object's own fields, so
 * unbind can still reach them to detach their listeners after the activity's fields are cleared.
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

public class PkgAppointmentDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private PkgAppointmentDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from txt_log_open. The other three view
   * fields below do the same job for their own views.
   */
  private View view7f08079a;

  private View view7f080846;

  private View view7f080330;

  private View view7f0802fa;

  /**
   * Uses the window's decor view as the root, so views are found only once the activity's content
   * layout has been set. If this runs earlier, the first required lookup throws.
   */
  public PkgAppointmentDetailActivity_ViewBinding(PkgAppointmentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PkgAppointmentDetailActivity_ViewBinding(final PkgAppointmentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtLog = Utils.findRequiredViewAsType(source, R.id.txt_log, "field 'txtLog'", TextView.class);
    // One lookup serves both the txtLogOpen field and the click binding, and castView then checks
    // that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.txt_log_open, "field 'txtLogOpen' and method 'openView'");
    target.txtLogOpen = Utils.castView(view, R.id.txt_log_open, "field 'txtLogOpen'", TextView.class);
    view7f08079a = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been re-enabled, so a fast double tap reaches openView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openView(p0);
      }
    });
    // lineLogs and the other views bound with plain findRequiredView keep the View type, so no
    // cast check is made for them.
    target.lineLogs = Utils.findRequiredView(source, R.id.line_logs, "field 'lineLogs'");
    target.listViewLog = Utils.findRequiredViewAsType(source, R.id.list_view_log, "field 'listViewLog'", NoScrollListView.class);
    target.txtOuterCode = Utils.findRequiredViewAsType(source, R.id.txt_outer_code, "field 'txtOuterCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_type_open, "field 'txtTypeOpen' and method 'openView'");
    target.txtTypeOpen = Utils.castView(view, R.id.txt_type_open, "field 'txtTypeOpen'", TextView.class);
    view7f080846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openView(p0);
      }
    });
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUsername'", TextView.class);
    target.txtUserPhone = Utils.findRequiredViewAsType(source, R.id.txt_user_phone, "field 'txtUserPhone'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtTotalMoney = Utils.findRequiredViewAsType(source, R.id.txt_total_money, "field 'txtTotalMoney'", TextView.class);
    target.txtNeed = Utils.findRequiredViewAsType(source, R.id.txt_need, "field 'txtNeed'", TextView.class);
    target.divRemark = Utils.findRequiredView(source, R.id.div_remark, "field 'divRemark'");
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.layoutType = Utils.findRequiredViewAsType(source, R.id.layout_type, "field 'layoutType'", LinearLayout.class);
    target.lvOrderDetail = Utils.findRequiredViewAsType(source, R.id.lv_order_detail, "field 'lvOrderDetail'", NoScrollListView.class);
    target.tvCollectBrcode = Utils.findRequiredViewAsType(source, R.id.tv_collect_brcode, "field 'tvCollectBrcode'", TextView.class);
    target.tvUrgent = Utils.findRequiredViewAsType(source, R.id.tv_urgent, "field 'tvUrgent'", TextView.class);
    target.divCollectRemark = Utils.findRequiredView(source, R.id.div_collect_remark, "field 'divCollectRemark'");
    target.tvCollectRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_collect_remark_title, "field 'tvCollectRemarkTitle'", TextView.class);
    target.tvCollectRemark = Utils.findRequiredViewAsType(source, R.id.tv_collect_remark, "field 'tvCollectRemark'", TextView.class);
    target.llPkgInfo = Utils.findRequiredViewAsType(source, R.id.ll_pkg_info, "field 'llPkgInfo'", LinearLayout.class);
    target.divPkgInfo = Utils.findRequiredView(source, R.id.div_pkg_info, "field 'divPkgInfo'");
    target.llAppointCode = Utils.findRequiredView(source, R.id.ll_appoint_code, "field 'llAppointCode'");
    target.scMain = Utils.findRequiredViewAsType(source, R.id.sc_main, "field 'scMain'", ScrollView.class);
    target.tvAppointmentCode = Utils.findRequiredViewAsType(source, R.id.tv_appointment_code, "field 'tvAppointmentCode'", TextView.class);
    // layout_logs and layout_activities get a click binding but no field. All four click targets
    // share openView, which receives the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.layout_logs, "method 'openView'");
    view7f080330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_activities, "method 'openView'");
    view7f0802fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openView(p0);
      }
    });
  }

  /**
   * Nulls target first and throws IllegalStateException on a second call, so each binding can be
   * cleared only once. It then nulls every field the constructor set.
   */
  @Override
  public void unbind() {
    PkgAppointmentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLog = null;
    target.txtLogOpen = null;
    target.lineLogs = null;
    target.listViewLog = null;
    target.txtOuterCode = null;
    target.txtTypeOpen = null;
    target.txtUsername = null;
    target.txtUserPhone = null;
    target.txtAddress = null;
    target.txtTotalMoney = null;
    target.txtNeed = null;
    target.divRemark = null;
    target.tvRemark = null;
    target.layoutType = null;
    target.lvOrderDetail = null;
    target.tvCollectBrcode = null;
    target.tvUrgent = null;
    target.divCollectRemark = null;
    target.tvCollectRemarkTitle = null;
    target.tvCollectRemark = null;
    target.llPkgInfo = null;
    target.divPkgInfo = null;
    target.llAppointCode = null;
    target.scMain = null;
    target.tvAppointmentCode = null;

    // Listeners are removed through the views this object kept, not through the activity's fields,
    // because those were nulled just above.
    view7f08079a.setOnClickListener(null);
    view7f08079a = null;
    view7f080846.setOnClickListener(null);
    view7f080846 = null;
    view7f080330.setOnClickListener(null);
    view7f080330 = null;
    view7f0802fa.setOnClickListener(null);
    view7f0802fa = null;
  }
}
