/*
 * Looks up the views of a course detail screen by resource id and stores each one in a field of
 * the activity, then clears those fields again on request. Both constructors end in the same
 * lookup; the one-argument form just searches the activity window's decor view. Each lookup casts
 * the found view to the type of its field, so the layout and the field types must agree. After
 * unbind runs, the activity holds none of these view references.
 */
package cn.com.daltator.delivery.module.offline;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.lib_widget.module.form.BMFieldArrow1View;
import cn.com.daltator.lib_widget.module.form.BmCellParagraphView;
import cn.com.daltator.lib_widget.module.form.BmCellTextView;

public class TeacherDetailActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the activity's fields; null means the bindings have already
     * been cleared.
     */
    private TeacherDetailActivity target;

    /**
     * Searches the whole window, so the activity's content view must already be set when this
     * runs, or the required lookups below fail.
     */
    public TeacherDetailActivity_ViewBinding(TeacherDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Butter Knife's required lookups throw when an id is absent under source, and the quoted
     * field name goes into the error message to show which binding failed.
     */
    public TeacherDetailActivity_ViewBinding(TeacherDetailActivity target, View source) {
        this.target = target;

        target.ctxtCourseName = Utils.findRequiredViewAsType(source, R.id.ctxt_course_name, "field 'ctxtCourseName'", BmCellTextView.class);
        target.ctxtCourseState = Utils.findRequiredViewAsType(source, R.id.ctxt_course_state, "field 'ctxtCourseState'", BmCellTextView.class);
        target.ctxtCourseTime = Utils.findRequiredViewAsType(source, R.id.ctxt_course_time, "field 'ctxtCourseTime'", BmCellTextView.class);
        target.ctxtCourseActualClassTime = Utils.findRequiredViewAsType(source, R.id.ctxt_course_actual_class_time, "field 'ctxtCourseActualClassTime'", BmCellTextView.class);
        target.ctxtCourseActualFinishTime = Utils.findRequiredViewAsType(source, R.id.ctxt_course_actual_finish_time, "field 'ctxtCourseActualFinishTime'", BmCellTextView.class);
        // Not every row is a plain text cell: this one is an arrow field, the purpose row further
        // down is a paragraph view, and a few are bare TextView or RelativeLayout.
        target.farSignStaff = Utils.findRequiredViewAsType(source, R.id.far_sign_staff, "field 'farSignStaff'", BMFieldArrow1View.class);
        target.txtCourseInfo = Utils.findRequiredViewAsType(source, R.id.txt_course_info, "field 'txtCourseInfo'", TextView.class);
        target.rlCourseCode = Utils.findRequiredViewAsType(source, R.id.rl_course_code, "field 'rlCourseCode'", RelativeLayout.class);
        target.txtCourse = Utils.findRequiredViewAsType(source, R.id.txt_course, "field 'txtCourse'", TextView.class);
        target.ctxtCourseTheme = Utils.findRequiredViewAsType(source, R.id.ctxt_course_theme, "field 'ctxtCourseTheme'", BmCellTextView.class);
        target.ctxtCourseNumberParticipants = Utils.findRequiredViewAsType(source, R.id.ctxt_course_number_participants, "field 'ctxtCourseNumberParticipants'", BmCellTextView.class);
        target.ctxtContacts = Utils.findRequiredViewAsType(source, R.id.ctxt_contacts, "field 'ctxtContacts'", BmCellTextView.class);
        target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
        target.ctxtCourseRoom = Utils.findRequiredViewAsType(source, R.id.ctxt_course_room, "field 'ctxtCourseRoom'", BmCellTextView.class);
        target.ctxtCourseAddress = Utils.findRequiredViewAsType(source, R.id.ctxt_course_address, "field 'ctxtCourseAddress'", BmCellTextView.class);
        target.ctxtCoursePurpose = Utils.findRequiredViewAsType(source, R.id.ctxt_course_purpose, "field 'ctxtCoursePurpose'", BmCellParagraphView.class);
    }

    @Override
    public void unbind() {
        // Read into a local first so the instance field can be nulled before the activity's fields
        // are reset.
        TeacherDetailActivity target = this.target;
        // A second unbind throws rather than passing silently, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference here keeps the activity from holding onto its view tree
        // after unbind.
        target.ctxtCourseName = null;
        target.ctxtCourseState = null;
        target.ctxtCourseTime = null;
        target.ctxtCourseActualClassTime = null;
        target.ctxtCourseActualFinishTime = null;
        target.farSignStaff = null;
        target.txtCourseInfo = null;
        target.rlCourseCode = null;
        target.txtCourse = null;
        target.ctxtCourseTheme = null;
        target.ctxtCourseNumberParticipants = null;
        target.ctxtContacts = null;
        target.txtPhone = null;
        target.ctxtCourseRoom = null;
        target.ctxtCourseAddress = null;
        target.ctxtCoursePurpose = null;
    }
}
