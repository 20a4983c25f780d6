/*
 * Binds EvaluateEditTeacherActivity's fields to their layout views and wires the submit button to
 * the activity's onClick(). The constructor looks up each required view under the root and assigns
 * it, then attaches a debouncing click listener to the button. A separate field keeps the button
 * so unbind() can detach that listener after nulling the activity's fields. unbind() works once
 * per binding.
 */
package cn.com.daltator.delivery.module.offline;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.lib_widget.module.form.BMAngleBtn1View;
import cn.com.daltator.lib_widget.module.form.BMFieldParagraphView;
import cn.com.daltator.lib_widget.module.form.BMFieldText1View;
import cn.com.daltator.lib_widget.module.form.BmCellTextView;

public class EvaluateEditTeacherActivity_ViewBinding implements Unbinder {
  private EvaluateEditTeacherActivity target;

  /**
   * Kept only so that unbind() can reach the button and remove its listener.
   */
  private View view7f0800ff;

  public EvaluateEditTeacherActivity_ViewBinding(EvaluateEditTeacherActivity target) {
    // The lookups search under the decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateEditTeacherActivity_ViewBinding(final EvaluateEditTeacherActivity target,
      View source) {
    this.target = target;

    View view;
    target.viewStudent = Utils.findRequiredViewAsType(source, R.id.view_student, "field 'viewStudent'", BmCellTextView.class);
    target.viewName = Utils.findRequiredViewAsType(source, R.id.view_name, "field 'viewName'", BmCellTextView.class);
    target.viewTime = Utils.findRequiredViewAsType(source, R.id.view_time, "field 'viewTime'", BmCellTextView.class);
    target.viewSignTime = Utils.findRequiredViewAsType(source, R.id.view_sign_time, "field 'viewSignTime'", BmCellTextView.class);
    // The score field is bound as a BMFieldText1View; a view of another type under this id makes
    // the lookup fail.
    target.viewScore = Utils.findRequiredViewAsType(source, R.id.view_score, "field 'viewScore'", BMFieldText1View.class);
    target.viewSuggest = Utils.findRequiredViewAsType(source, R.id.view_suggest, "field 'viewSuggest'", BMFieldParagraphView.class);
    // The lookup and cast are split so the one View serves both as the field value and as the
    // listener target.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", BMAngleBtn1View.class);
    view7f0800ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, not this.target, so the listener still
        // reaches the activity until unbind() removes it.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateEditTeacherActivity target = this.target;
    // Throws on a repeated call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStudent = null;
    target.viewName = null;
    target.viewTime = null;
    target.viewSignTime = null;
    target.viewScore = null;
    target.viewSuggest = null;
    target.btnSubmit = null;

    // Removing the listener drops the captured activity reference held by the button.
    view7f0800ff.setOnClickListener(null);
    view7f0800ff = null;
  }
}
