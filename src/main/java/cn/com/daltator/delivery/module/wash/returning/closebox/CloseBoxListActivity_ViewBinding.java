/*
 * Binds views from a CloseBoxListActivity layout onto the activity's fields, and sends clicks on
 * the print-tag and scan buttons to the activity's onClick(View). Passing the clicked view lets
 * that single handler tell the two buttons apart. The constructor looks up each view by id and
 * throws if one is missing or has the wrong type. unbind() later clears the fields and detaches
 * the listeners. The two button views are kept here because unbind() still needs them after the
 * activity's fields are nulled.
 */
package cn.com.daltator.delivery.module.wash.returning.closebox;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class CloseBoxListActivity_ViewBinding implements Unbinder {
  private CloseBoxListActivity target;

  private View btnPrintTagView;

  private View btnScanView;

  public CloseBoxListActivity_ViewBinding(CloseBoxListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CloseBoxListActivity_ViewBinding(final CloseBoxListActivity target, View source) {
    this.target = target;

    View view;
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_print_tag, "field 'btnPrintTag' and method 'onClick'");
    target.btnPrintTag = Utils.castView(view, R.id.btn_print_tag, "field 'btnPrintTag'", Button.class);
    btnPrintTagView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_scan, "field 'btnScan' and method 'onClick'");
    target.btnScan = Utils.castView(view, R.id.btn_scan, "field 'btnScan'", Button.class);
    btnScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CloseBoxListActivity target = this.target;
    // A second call throws instead of returning quietly, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.btnPrintTag = null;
    target.lv = null;
    target.btnScan = null;

    btnPrintTagView.setOnClickListener(null);
    btnPrintTagView = null;
    btnScanView.setOnClickListener(null);
    btnScanView = null;
  }
}
