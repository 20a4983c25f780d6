/*
 * Binds CourseSignActivity's view fields to views in its layout and later clears them. A
 * constructor looks up eight required views under a root view and stores each in a field on the
 * activity. unbind() reverses this by setting those fields to null. The binding has no click
 * listeners, so unbinding only drops references.
 */
package cn.com.daltator.delivery.module.offline;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.lib_widget.module.form.BMAngleBtn3View;
import cn.com.daltator.lib_widget.module.form.BmCellTextView;

public class CourseSignActivity_ViewBinding implements Unbinder {
  private CourseSignActivity target;

  public CourseSignActivity_ViewBinding(CourseSignActivity target) {
    // The root is the window's decor view, so the activity's content view must already be set when
    // this runs, or the lookups cannot find their ids.
    this(target, target.getWindow().getDecorView());
  }

  public CourseSignActivity_ViewBinding(CourseSignActivity target, View source) {
    this.target = target;

    // Each lookup must find a view of the given class under source; the quoted field name is the
    // text ButterKnife puts in its error when the view is absent or of another type.
    target.cellTextStudentInfo = Utils.findRequiredViewAsType(source, R.id.cell_text_student_info, "field 'cellTextStudentInfo'", BmCellTextView.class);
    target.cellTextCourseName = Utils.findRequiredViewAsType(source, R.id.cell_text_course__name, "field 'cellTextCourseName'", BmCellTextView.class);
    target.cellTextRecordDate = Utils.findRequiredViewAsType(source, R.id.cell_text_record_date, "field 'cellTextRecordDate'", BmCellTextView.class);
    target.cellTextEvaluateTime = Utils.findRequiredViewAsType(source, R.id.cell_text_evaluate_time, "field 'cellTextEvaluateTime'", BmCellTextView.class);
    target.cellTextCourseRoom = Utils.findRequiredViewAsType(source, R.id.cell_text_course_room, "field 'cellTextCourseRoom'", BmCellTextView.class);
    target.cellTextCourseState = Utils.findRequiredViewAsType(source, R.id.cell_text_course_state, "field 'cellTextCourseState'", BmCellTextView.class);
    target.cellTextSignTime = Utils.findRequiredViewAsType(source, R.id.cell_text_sign_time, "field 'cellTextSignTime'", BmCellTextView.class);
    target.angleBtn3Sign = Utils.findRequiredViewAsType(source, R.id.angle_btn3_sign, "field 'angleBtn3Sign'", BMAngleBtn3View.class);
  }

  @Override
  public void unbind() {
    CourseSignActivity target = this.target;
    // Unbinding is allowed once: clearing target marks this binding as used, so a second call
    // fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object is still reachable.
    target.cellTextStudentInfo = null;
    target.cellTextCourseName = null;
    target.cellTextRecordDate = null;
    target.cellTextEvaluateTime = null;
    target.cellTextCourseRoom = null;
    target.cellTextCourseState = null;
    target.cellTextSignTime = null;
    target.angleBtn3Sign = null;
  }
}
