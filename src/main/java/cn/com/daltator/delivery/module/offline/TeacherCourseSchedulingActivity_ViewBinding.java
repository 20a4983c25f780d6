/*
 * Binds the course scheduling screen's one RecyclerView to the activity's field and clears it on
 * unbind; no click handlers are attached.
 */
package cn.com.daltator.delivery.module.offline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class TeacherCourseSchedulingActivity_ViewBinding implements Unbinder {
  private TeacherCourseSchedulingActivity target;

  public TeacherCourseSchedulingActivity_ViewBinding(TeacherCourseSchedulingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeacherCourseSchedulingActivity_ViewBinding(TeacherCourseSchedulingActivity target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no view with this id, or if that view is not
    // a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeacherCourseSchedulingActivity target = this.target;
    // target is nulled on the first call, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
