/*
 * Binds ManualInputCodeActivity's sign button, scan button and number field into its fields, and
 * sends clicks on both buttons to its single onClick, where the view id tells them apart. Both
 * click listeners are debouncing, so rapid repeat taps are dropped. The constructor does all the
 * binding. unbind is the reverse: it nulls the activity's fields and detaches both listeners, and
 * may be called only once.
 */
package cn.com.daltator.delivery.module.wash.collect.withorder;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.ClearEditText;
import cn.com.daltator.delivery.ui.IconButton;

public class ManualInputCodeActivity_ViewBinding implements Unbinder {
  private ManualInputCodeActivity target;

  private View btnSignView;
  private View btnScanView;

  public ManualInputCodeActivity_ViewBinding(ManualInputCodeActivity target) {
    // Searches from the window's decor view, so any view in the activity's whole layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ManualInputCodeActivity_ViewBinding(final ManualInputCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string only
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onClick'");
    target.btnSign = Utils.castView(view, R.id.btn_sign, "field 'btnSign'", Button.class);
    // Kept only so unbind can remove this listener later.
    btnSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scan, "field 'btnScan' and method 'onClick'");
    target.btnScan = Utils.castView(view, R.id.btn_scan, "field 'btnScan'", IconButton.class);
    btnScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The number field gets no listener; the activity only reads its text.
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    ManualInputCodeActivity target = this.target;
    // A second unbind fails fast instead of silently clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSign = null;
    target.btnScan = null;
    target.etNumber = null;

    // Removing the listeners drops their captured reference to the activity.
    btnSignView.setOnClickListener(null);
    btnSignView = null;
    btnScanView.setOnClickListener(null);
    btnScanView = null;
  }
}
