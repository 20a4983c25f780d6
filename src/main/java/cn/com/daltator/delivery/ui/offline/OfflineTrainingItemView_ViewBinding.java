/*
 * Binds the child views of an OfflineTrainingItemView to its fields, in the ButterKnife style. The
 * constructor looks up each view by resource id under a root view and stores it in the matching
 * field on the target. unbind() later clears those same fields and forgets the target. Binding
 * happens once, in the constructor, and unbind() may succeed only once after it.
 */
package cn.com.daltator.delivery.ui.offline;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.lib_widget.module.form.BMAngleBtn2View;

public class OfflineTrainingItemView_ViewBinding implements Unbinder {
  /**
   * Holds the bound item view until unbind(); null afterwards, and that null is what marks the
   * bindings as cleared.
   */
  private OfflineTrainingItemView target;

  /**
   * Uses the item view itself as the root to search, so its layout must already be inflated with
   * every id below before this runs.
   */
  public OfflineTrainingItemView_ViewBinding(OfflineTrainingItemView target) {
    this(target, target);
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong class makes the ButterKnife
   * helper throw, naming the field from the description string. Binding then stops partway,
   * leaving the earlier fields set.
   */
  public OfflineTrainingItemView_ViewBinding(OfflineTrainingItemView target, View source) {
    // Stored first, so unbind() has the same target that the lookups below fill in.
    this.target = target;

    target.txtCourseTitle = Utils.findRequiredViewAsType(source, R.id.txt_course_title, "field 'txtCourseTitle'", TextView.class);
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'txtState'", TextView.class);
    target.txtYtd = Utils.findRequiredViewAsType(source, R.id.txt_ytd, "field 'txtYtd'", TextView.class);
    target.txtTimeQuantum = Utils.findRequiredViewAsType(source, R.id.txt_time_quantum, "field 'txtTimeQuantum'", TextView.class);
    target.txtSignInTime = Utils.findRequiredViewAsType(source, R.id.txt_sign_in_time, "field 'txtSignInTime'", TextView.class);
    target.llayoutSignInTime = Utils.findRequiredViewAsType(source, R.id.llayout_sign_in_time, "field 'llayoutSignInTime'", LinearLayout.class);
    target.txtLecturerName = Utils.findRequiredViewAsType(source, R.id.txt_lecturer_name, "field 'txtLecturerName'", TextView.class);
    target.llayoutLecturerName = Utils.findRequiredViewAsType(source, R.id.llayout_lecturer_name, "field 'llayoutLecturerName'", LinearLayout.class);
    target.txtClassroom = Utils.findRequiredViewAsType(source, R.id.txt_classroom, "field 'txtClassroom'", TextView.class);
    target.layoutClassroom = Utils.findRequiredViewAsType(source, R.id.layout_classroom, "field 'layoutClassroom'", LinearLayout.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.llayoutAddress = Utils.findRequiredViewAsType(source, R.id.llayout_address, "field 'llayoutAddress'", LinearLayout.class);
    target.txtWillnum = Utils.findRequiredViewAsType(source, R.id.txt_willnum, "field 'txtWillnum'", TextView.class);
    target.llayoutWillnum = Utils.findRequiredViewAsType(source, R.id.llayout_willnum, "field 'llayoutWillnum'", LinearLayout.class);
    target.txtSignedInTheNumberOf = Utils.findRequiredViewAsType(source, R.id.txt_signed_in_the_number_of, "field 'txtSignedInTheNumberOf'", TextView.class);
    target.llayoutSignedInTheNumberOf = Utils.findRequiredViewAsType(source, R.id.llayout_signed_in_the_number_of, "field 'llayoutSignedInTheNumberOf'", LinearLayout.class);
    target.txtEvaluateTheNumberOf = Utils.findRequiredViewAsType(source, R.id.txt_evaluate_the_number_of, "field 'txtEvaluateTheNumberOf'", TextView.class);
    target.llayoutEvaluateTheNumberOf = Utils.findRequiredViewAsType(source, R.id.llayout_evaluate_the_number_of, "field 'llayoutEvaluateTheNumberOf'", LinearLayout.class);
    // The layout element with this id must be a BMAngleBtn2View (or subclass) for the typed lookup
    // to succeed.
    target.btnBtn = Utils.findRequiredViewAsType(source, R.id.btn_btn, "field 'btnBtn'", BMAngleBtn2View.class);
    target.txtBtn = Utils.findRequiredViewAsType(source, R.id.txt_btn, "field 'txtBtn'", TextView.class);
    target.llayoutBtn = Utils.findRequiredViewAsType(source, R.id.llayout_btn, "field 'llayoutBtn'", LinearLayout.class);
    target.llayoutParent = Utils.findRequiredViewAsType(source, R.id.llayout_parent, "field 'llayoutParent'", LinearLayout.class);
    target.imgQcode = Utils.findRequiredViewAsType(source, R.id.img_qcode, "field 'imgQcode'", ImageView.class);
    // Looked up without a type, so any View subclass in the layout satisfies this field.
    target.offlineQcodeClick = Utils.findRequiredView(source, R.id.offline_qcode_click, "field 'offlineQcodeClick'");
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before the nulling below, so a second unbind()
    // call fails the null check with IllegalStateException instead of repeating the work.
    OfflineTrainingItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the item view stops holding view
    // references. Code that reads these fields after unbind() will see null.
    target.txtCourseTitle = null;
    target.txtState = null;
    target.txtYtd = null;
    target.txtTimeQuantum = null;
    target.txtSignInTime = null;
    target.llayoutSignInTime = null;
    target.txtLecturerName = null;
    target.llayoutLecturerName = null;
    target.txtClassroom = null;
    target.layoutClassroom = null;
    target.txtAddress = null;
    target.llayoutAddress = null;
    target.txtWillnum = null;
    target.llayoutWillnum = null;
    target.txtSignedInTheNumberOf = null;
    target.llayoutSignedInTheNumberOf = null;
    target.txtEvaluateTheNumberOf = null;
    target.llayoutEvaluateTheNumberOf = null;
    target.btnBtn = null;
    target.txtBtn = null;
    target.llayoutBtn = null;
    target.llayoutParent = null;
    target.imgQcode = null;
    target.offlineQcodeClick = null;
  }
}
