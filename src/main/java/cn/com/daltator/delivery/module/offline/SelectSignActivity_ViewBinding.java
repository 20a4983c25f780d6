/*
 * Binds a SelectSignActivity's views into its fields and routes taps on the sign button to its
 * onClick, then reverses all of it on unbind. The one-argument constructor looks the views up in
 * the window's decor view, and unbind may run only once.
 */
package cn.com.daltator.delivery.module.offline;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.lib_widget.module.choice.BMRadioListView;
import cn.com.daltator.lib_widget.module.form.BMAngleBtn1View;
import cn.com.daltator.lib_widget.module.form.BmCellTextView;

public class SelectSignActivity_ViewBinding implements Unbinder {
  private SelectSignActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's button field is cleared.
   */
  private View btnSignView;

  public SelectSignActivity_ViewBinding(SelectSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectSignActivity_ViewBinding(final SelectSignActivity target, View source) {
    this.target = target;

    target.viewRadio = Utils.findRequiredViewAsType(source, R.id.view_radio, "field 'viewRadio'", BMRadioListView.class);
    target.layoutRoom = Utils.findRequiredViewAsType(source, R.id.layout_room, "field 'layoutRoom'", BmCellTextView.class);
    target.layoutSignDate = Utils.findRequiredViewAsType(source, R.id.layout_sign_date, "field 'layoutSignDate'", BmCellTextView.class);
    View view;
    // Throws if the id is absent, naming both the field and the method in the message.
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onClick'");
    target.btnSign = Utils.castView(view, R.id.btn_sign, "field 'btnSign'", BMAngleBtn1View.class);
    btnSignView = view;
    // The listener debounces repeated taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectSignActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRadio = null;
    target.layoutRoom = null;
    target.layoutSignDate = null;
    target.btnSign = null;

    // Removing the listener drops its reference to the activity.
    btnSignView.setOnClickListener(null);
    btnSignView = null;
  }
}
