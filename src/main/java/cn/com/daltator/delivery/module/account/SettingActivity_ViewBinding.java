/*
 * Attaches click handlers to the settings screen's general and about rows, sends both to
 * SettingActivity.onClick, and removes them again on unbind. No activity fields are assigned here,
 * so the two rows are kept only so their listeners can be cleared later.
 */
package cn.com.daltator.delivery.module.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131231967;

  private View view2131231964;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Binding stops with an exception if the layout lacks this row, and the same holds for the
    // about row below.
    view = Utils.findRequiredView(source, R.id.re_general, "method 'onClick'");
    view2131231967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_about, "method 'onClick'");
    view2131231964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // The target is cleared right after this check, so a second unbind call throws instead of
    // repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131231967.setOnClickListener(null);
    view2131231967 = null;
    view2131231964.setOnClickListener(null);
    view2131231964 = null;
  }
}
