/*
 * Finds six views in an EvaluateStaffActivity layout by id, stores each in the activity's matching
 * field, and sets those fields back to null on unbind. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches whatever root it is given. unbind works
 * once per binding.
 */
package cn.com.daltator.delivery.module.offline;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.lib.pulltorefresh.PullToRefreshListView;
import cn.com.daltator.lib_widget.module.form.BmCellTextView;
import cn.com.daltator.lib_widget.module.form.BmSegmentView;

public class EvaluateStaffActivity_ViewBinding implements Unbinder {
  private EvaluateStaffActivity target;

  public EvaluateStaffActivity_ViewBinding(EvaluateStaffActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateStaffActivity_ViewBinding(EvaluateStaffActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes the call throw, and
    // the quoted text names the field in that error.
    target.ctxtCourseName = Utils.findRequiredViewAsType(source, R.id.ctxt_course_name, "field 'ctxtCourseName'", BmCellTextView.class);
    target.ctxtCourseState = Utils.findRequiredViewAsType(source, R.id.ctxt_course_state, "field 'ctxtCourseState'", BmCellTextView.class);
    target.ctxtCourseTime = Utils.findRequiredViewAsType(source, R.id.ctxt_course_time, "field 'ctxtCourseTime'", BmCellTextView.class);
    target.ctxtSignNumber = Utils.findRequiredViewAsType(source, R.id.ctxt_sign_number, "field 'ctxtSignNumber'", BmCellTextView.class);
    target.ptrlv = Utils.findRequiredViewAsType(source, R.id.ptrlv, "field 'ptrlv'", PullToRefreshListView.class);
    target.segmentTab = Utils.findRequiredViewAsType(source, R.id.segment_tab, "field 'segmentTab'", BmSegmentView.class);
  }

  @Override
  public void unbind() {
    EvaluateStaffActivity target = this.target;
    // The field is copied and then nulled, so a second unbind reaches this check and throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctxtCourseName = null;
    target.ctxtCourseState = null;
    target.ctxtCourseTime = null;
    target.ctxtSignNumber = null;
    target.ptrlv = null;
    target.segmentTab = null;
  }
}
