/*
 * Binds the scan input screen's single button to the activity's field and sends its clicks to the
 * activity's onClick, undoing both on unbind.
 */
package cn.com.daltator.delivery.module.wash.enterprise;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class EnterpriseScanInputActivity_ViewBinding implements Unbinder {
  private EnterpriseScanInputActivity target;

  /**
   * Kept apart from the activity's field so that unbind can still reach the button to detach its
   * listener.
   */
  private View btnInputView;

  public EnterpriseScanInputActivity_ViewBinding(EnterpriseScanInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseScanInputActivity_ViewBinding(final EnterpriseScanInputActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_input, "field 'btnInput' and method 'onClick'");
    target.btnInput = Utils.castView(view, R.id.btn_input, "field 'btnInput'", Button.class);
    btnInputView = view;
    // The debouncing listener filters rapid repeated clicks before it calls the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseScanInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnInput = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    btnInputView.setOnClickListener(null);
    btnInputView = null;
  }
}
