/*
 * Binds a SettingInfoActivity's cache and check text views and its general and about containers,
 * and wires the clear-cache and check rows to the activity's onClick. Lookups search the given
 * root view, or the window decor view when none is passed. They throw if an id is missing or a
 * view has the wrong type. unbind is allowed only once; it nulls the four fields and detaches both
 * listeners.
 */
package cn.com.daltator.delivery.module.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class SettingInfoActivity_ViewBinding implements Unbinder {
  private SettingInfoActivity target;

  private View view2131231966;

  private View view2131231965;

  public SettingInfoActivity_ViewBinding(SettingInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingInfoActivity_ViewBinding(final SettingInfoActivity target, View source) {
    this.target = target;

    View view;
    target.txtCache = Utils.findRequiredViewAsType(source, R.id.txt_cache, "field 'txtCache'", TextView.class);
    target.linGeneral = Utils.findRequiredViewAsType(source, R.id.lin_general, "field 'linGeneral'", LinearLayout.class);
    target.txtCheck = Utils.findRequiredViewAsType(source, R.id.txt_check, "field 'txtCheck'", TextView.class);
    target.linAbout = Utils.findRequiredViewAsType(source, R.id.lin_about, "field 'linAbout'", LinearLayout.class);
    // The clear-cache row gets only a listener and no field, so the activity sees it only as the
    // view passed to onClick.
    view = Utils.findRequiredView(source, R.id.re_clearCache, "method 'onClick'");
    view2131231966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_check, "method 'onClick'");
    view2131231965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCache = null;
    target.linGeneral = null;
    target.txtCheck = null;
    target.linAbout = null;

    // Each listener captured the activity, so clearing it drops that reference.
    view2131231966.setOnClickListener(null);
    view2131231966 = null;
    view2131231965.setOnClickListener(null);
    view2131231965 = null;
  }
}
