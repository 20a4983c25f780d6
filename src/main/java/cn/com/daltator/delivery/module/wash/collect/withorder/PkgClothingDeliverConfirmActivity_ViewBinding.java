/*
 * Binds eleven views of PkgClothingDeliverConfirmActivity into its fields, and attaches debouncing
 * click listeners to btn_ok, ll_scan and btn_cancel that all call the activity's single onClick.
 * The constructor finds every view up front and throws if any id is missing from the layout.
 * unbind nulls those eleven fields, detaches the three listeners and may run only once. iv_scan is
 * not bound here; the activity looks it up itself.
 */
package cn.com.daltator.delivery.module.wash.collect.withorder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.NoScrollListView;

public class PkgClothingDeliverConfirmActivity_ViewBinding implements Unbinder {
  private PkgClothingDeliverConfirmActivity target;

  private View btnOkView;
  private View llScanView;
  private View btnCancelView;

  public PkgClothingDeliverConfirmActivity_ViewBinding(PkgClothingDeliverConfirmActivity target) {
    // Searches from the window's decor view, so any view in the inflated content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public PkgClothingDeliverConfirmActivity_ViewBinding(final PkgClothingDeliverConfirmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or if the view is not of the given class;
    // the description string only names the field in that error.
    target.txtDeliverName = Utils.findRequiredViewAsType(source, R.id.txt_deliver_name, "field 'txtDeliverName'", TextView.class);
    target.txtDeliverNo = Utils.findRequiredViewAsType(source, R.id.txt_deliver_no, "field 'txtDeliverNo'", TextView.class);
    target.txtDeliverPhone = Utils.findRequiredViewAsType(source, R.id.txt_deliver_phone, "field 'txtDeliverPhone'", TextView.class);
    // The two dividers are bound as plain Views, with no cast, since the activity only toggles
    // their visibility.
    target.divRemark = Utils.findRequiredView(source, R.id.div_remark, "field 'divRemark'");
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvCollectBrcode = Utils.findRequiredViewAsType(source, R.id.tv_collect_brcode, "field 'tvCollectBrcode'", TextView.class);
    target.tvUrgent = Utils.findRequiredViewAsType(source, R.id.tv_urgent, "field 'tvUrgent'", TextView.class);
    target.divCollectRemark = Utils.findRequiredView(source, R.id.div_collect_remark, "field 'divCollectRemark'");
    target.tvCollectRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_collect_remark_title, "field 'tvCollectRemarkTitle'", TextView.class);
    target.tvCollectRemark = Utils.findRequiredViewAsType(source, R.id.tv_collect_remark, "field 'tvCollectRemark'", TextView.class);
    target.lvOrderDetail = Utils.findRequiredViewAsType(source, R.id.lv_order_detail, "field 'lvOrderDetail'", NoScrollListView.class);
    // These three views have no field in the activity; they are kept here only so unbind can
    // detach their listeners.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scan, "method 'onClick'");
    llScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PkgClothingDeliverConfirmActivity target = this.target;
    // A second call fails fast rather than clearing already-null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDeliverName = null;
    target.txtDeliverNo = null;
    target.txtDeliverPhone = null;
    target.divRemark = null;
    target.tvRemark = null;
    target.tvCollectBrcode = null;
    target.tvUrgent = null;
    target.divCollectRemark = null;
    target.tvCollectRemarkTitle = null;
    target.tvCollectRemark = null;
    target.lvOrderDetail = null;

    // Removing each listener drops the captured reference to the activity that its anonymous class
    // holds.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    llScanView.setOnClickListener(null);
    llScanView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
