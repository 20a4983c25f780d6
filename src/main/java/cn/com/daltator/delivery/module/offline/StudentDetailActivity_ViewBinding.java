/*
 * Binds the student detail screen's views to the activity's fields by resource id, and sends
 * clicks on the phone text and the evaluate button to the activity's one onClick method. The
 * constructor finds each required view in the source tree and casts it to the field's type. It
 * throws if a view is missing or has the wrong type. unbind clears every field and detaches both
 * listeners; it may run only once, and a second call throws.
 */
package cn.com.daltator.delivery.module.offline;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.lib_widget.module.form.BMAngleBtn3View;
import cn.com.daltator.lib_widget.module.form.BMFieldArrow1View;
import cn.com.daltator.lib_widget.module.form.BmCellParagraphView;
import cn.com.daltator.lib_widget.module.form.BmCellTextView;
import cn.com.daltator.lib_widget.module.form.BmRankStar2;

public class StudentDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private StudentDetailActivity target;

  /**
   * Kept so unbind can still reach the phone view and remove its listener after the activity's
   * field has been cleared.
   */
  private View txtPhoneView;

  private View btnEvaluateView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set
   * before this runs, or every lookup fails.
   */
  public StudentDetailActivity_ViewBinding(StudentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudentDetailActivity_ViewBinding(final StudentDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the type differs, so a lookup that fails part-way leaves the later fields unset.
    target.viewName = Utils.findRequiredViewAsType(source, R.id.view_name, "field 'viewName'", BmCellTextView.class);
    target.viewState = Utils.findRequiredViewAsType(source, R.id.view_state, "field 'viewState'", BmCellTextView.class);
    target.viewTime = Utils.findRequiredViewAsType(source, R.id.view_time, "field 'viewTime'", BmCellTextView.class);
    target.viewCode = Utils.findRequiredViewAsType(source, R.id.view_code, "field 'viewCode'", BmCellTextView.class);
    target.viewTheme = Utils.findRequiredViewAsType(source, R.id.view_theme, "field 'viewTheme'", BmCellTextView.class);
    target.viewContacts = Utils.findRequiredViewAsType(source, R.id.view_contacts, "field 'viewContacts'", BmCellTextView.class);
    // Looked up as a plain View first, so one reference can be cast into the field, kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.txt_phone, "field 'txtPhone' and method 'onClick'");
    target.txtPhone = Utils.castView(view, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    txtPhoneView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewRoom = Utils.findRequiredViewAsType(source, R.id.view_room, "field 'viewRoom'", BmCellTextView.class);
    target.viewAddress = Utils.findRequiredViewAsType(source, R.id.view_address, "field 'viewAddress'", BmCellTextView.class);
    target.viewPurpose = Utils.findRequiredViewAsType(source, R.id.view_purpose, "field 'viewPurpose'", BmCellParagraphView.class);
    view = Utils.findRequiredView(source, R.id.btn_evaluate, "field 'btnEvaluate' and method 'onClick'");
    target.btnEvaluate = Utils.castView(view, R.id.btn_evaluate, "field 'btnEvaluate'", BMAngleBtn3View.class);
    btnEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both bound views share this onClick, which must tell them apart by the view it is
        // passed.
        target.onClick(p0);
      }
    });
    target.viewSignTime = Utils.findRequiredViewAsType(source, R.id.view_sign_time, "field 'viewSignTime'", BmCellTextView.class);
    target.viewContentStar = Utils.findRequiredViewAsType(source, R.id.view_content_star, "field 'viewContentStar'", BmRankStar2.class);
    target.viewTeacherStar = Utils.findRequiredViewAsType(source, R.id.view_teacher_star, "field 'viewTeacherStar'", BmRankStar2.class);
    target.viewSuggest = Utils.findRequiredViewAsType(source, R.id.view_suggest, "field 'viewSuggest'", BmCellParagraphView.class);
    target.layoutEvaluate = Utils.findRequiredViewAsType(source, R.id.layout_evaluate, "field 'layoutEvaluate'", LinearLayout.class);
    target.viewTeacher = Utils.findRequiredViewAsType(source, R.id.view_teacher, "field 'viewTeacher'", BMFieldArrow1View.class);
  }

  @Override
  public void unbind() {
    StudentDetailActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewName = null;
    target.viewState = null;
    target.viewTime = null;
    target.viewCode = null;
    target.viewTheme = null;
    target.viewContacts = null;
    target.txtPhone = null;
    target.viewRoom = null;
    target.viewAddress = null;
    target.viewPurpose = null;
    target.btnEvaluate = null;
    target.viewSignTime = null;
    target.viewContentStar = null;
    target.viewTeacherStar = null;
    target.viewSuggest = null;
    target.layoutEvaluate = null;
    target.viewTeacher = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // holding it.
    txtPhoneView.setOnClickListener(null);
    txtPhoneView = null;
    btnEvaluateView.setOnClickListener(null);
    btnEvaluateView = null;
  }
}
