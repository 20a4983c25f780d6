/*
 * Connects EvaluateEditStudentActivity's fields to views in its layout and routes the submit
 * button's clicks to the activity's onClick(). The constructor finds the views under a root view
 * and stores them in the activity's fields. It keeps its own reference to the submit button so
 * that unbind() can detach the listener. unbind() then nulls the fields and releases that
 * reference, and it may run only once.
 */
package cn.com.daltator.delivery.module.offline;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.lib_widget.module.form.BMAngleBtn1View;
import cn.com.daltator.lib_widget.module.form.BMFieldParagraphView;
import cn.com.daltator.lib_widget.module.form.BmCellTextView;
import cn.com.daltator.lib_widget.module.form.BmRankStar1;

public class EvaluateEditStudentActivity_ViewBinding implements Unbinder {
  private EvaluateEditStudentActivity target;

  /**
   * Held only so unbind() can remove the click listener set on this view.
   */
  private View view7f0800ff;

  public EvaluateEditStudentActivity_ViewBinding(EvaluateEditStudentActivity target) {
    // Uses the window's decor view as the root, which needs the content view to be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateEditStudentActivity_ViewBinding(final EvaluateEditStudentActivity target,
      View source) {
    this.target = target;

    View view;
    target.viewName = Utils.findRequiredViewAsType(source, R.id.view_name, "field 'viewName'", BmCellTextView.class);
    target.viewTime = Utils.findRequiredViewAsType(source, R.id.view_time, "field 'viewTime'", BmCellTextView.class);
    target.viewTeacher = Utils.findRequiredViewAsType(source, R.id.view_teacher, "field 'viewTeacher'", BmCellTextView.class);
    target.viewStarContent = Utils.findRequiredViewAsType(source, R.id.view_star_content, "field 'viewStarContent'", BmRankStar1.class);
    target.viewStarTeacher = Utils.findRequiredViewAsType(source, R.id.view_star_teacher, "field 'viewStarTeacher'", BmRankStar1.class);
    target.viewSuggest = Utils.findRequiredViewAsType(source, R.id.view_suggest, "field 'viewSuggest'", BMFieldParagraphView.class);
    // The view is found and cast in two steps so the same View object can be both stored in the
    // field and given the listener; the message names both uses for the error text.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", BMAngleBtn1View.class);
    view7f0800ff = view;
    // ButterKnife's debouncing listener ignores repeated taps that arrive before it re-enables, so
    // a quick double tap calls onClick() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateEditStudentActivity target = this.target;
    // A second unbind() throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewName = null;
    target.viewTime = null;
    target.viewTeacher = null;
    target.viewStarContent = null;
    target.viewStarTeacher = null;
    target.viewSuggest = null;
    target.btnSubmit = null;

    // The listener is removed because it captures the activity; leaving it would keep the activity
    // reachable through the button.
    view7f0800ff.setOnClickListener(null);
    view7f0800ff = null;
  }
}
