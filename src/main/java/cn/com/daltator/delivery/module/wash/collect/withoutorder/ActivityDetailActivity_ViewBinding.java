/*
 * Binds two text views of ActivityDetailActivity by id from the window's decor view or a given
 * root. unbind, allowed once, clears both fields and the stored activity.
 */
package cn.com.daltator.delivery.module.wash.collect.withoutorder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class ActivityDetailActivity_ViewBinding implements Unbinder {
  private ActivityDetailActivity target;

  public ActivityDetailActivity_ViewBinding(ActivityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both lookups throw if txt_activity_name or txt_activity_desc is missing under source or is not
   * a TextView.
   */
  public ActivityDetailActivity_ViewBinding(ActivityDetailActivity target, View source) {
    this.target = target;

    target.txtActivityName = Utils.findRequiredViewAsType(source, R.id.txt_activity_name, "field 'txtActivityName'", TextView.class);
    target.txtActivityDesc = Utils.findRequiredViewAsType(source, R.id.txt_activity_desc, "field 'txtActivityDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityDetailActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtActivityName = null;
    target.txtActivityDesc = null;
  }
}
