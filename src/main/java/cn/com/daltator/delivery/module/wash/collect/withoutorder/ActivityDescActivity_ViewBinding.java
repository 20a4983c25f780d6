/*
 * Binds the title, description and start button of ActivityDescActivity and forwards button clicks
 * to target.onClick(). unbind clears the fields and removes the click listener it set.
 */
package cn.com.daltator.delivery.module.wash.collect.withoutorder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class ActivityDescActivity_ViewBinding implements Unbinder {
  private ActivityDescActivity target;

  /**
   * Keeps the button view so unbind can detach its listener after the activity's fields have been
   * nulled.
   */
  private View view7f0800fe;

  public ActivityDescActivity_ViewBinding(ActivityDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityDescActivity_ViewBinding(final ActivityDescActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // The error message names both the field and the method, because a missing btn_start breaks
    // the field assignment and the click handler together.
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onClick'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
    view7f0800fe = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap leads to a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.btnStart = null;

    // Removing the listener stops the button from keeping the anonymous listener alive, since that
    // listener captures target.
    view7f0800fe.setOnClickListener(null);
    view7f0800fe = null;
  }
}
