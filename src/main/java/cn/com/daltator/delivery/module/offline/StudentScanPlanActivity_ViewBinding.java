/*
 * Binds the plan-scanning screen's views to the activity's fields, and sends clicks on the
 * select-all radio item and the sign button to the activity's single onClick. Lookups start from
 * the given source view; each one throws if its id is missing or the type is wrong. unbind clears
 * the fields and both listeners and may run only once.
 */
package cn.com.daltator.delivery.module.offline;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.lib_widget.module.choice.BMCheckList2View;
import cn.com.daltator.lib_widget.module.choice.BMRadioItemView;
import cn.com.daltator.lib_widget.module.form.BMAngleBtn3View;
import cn.com.daltator.lib_widget.module.form.BmCellTextView;

public class StudentScanPlanActivity_ViewBinding implements Unbinder {
  private StudentScanPlanActivity target;

  /**
   * Held so unbind can detach the listener after the activity's own field is nulled.
   */
  private View viewAllView;

  private View btnSignView;

  public StudentScanPlanActivity_ViewBinding(StudentScanPlanActivity target) {
    // Uses the decor view as root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public StudentScanPlanActivity_ViewBinding(final StudentScanPlanActivity target, View source) {
    this.target = target;

    View view;
    // The two clickable views are bound first; if a lookup throws here, the plain fields below
    // stay unset.
    view = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll' and method 'onClick'");
    target.viewAll = Utils.castView(view, R.id.view_all, "field 'viewAll'", BMRadioItemView.class);
    viewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onClick'");
    target.btnSign = Utils.castView(view, R.id.btn_sign, "field 'btnSign'", BMAngleBtn3View.class);
    btnSignView = view;
    // Same handler as the select-all item; the activity tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewDate = Utils.findRequiredViewAsType(source, R.id.view_date, "field 'viewDate'", BmCellTextView.class);
    target.viewTheme = Utils.findRequiredViewAsType(source, R.id.view_theme, "field 'viewTheme'", BmCellTextView.class);
    target.listCheck = Utils.findRequiredViewAsType(source, R.id.list_check, "field 'listCheck'", BMCheckList2View.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", TextView.class);
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'viewTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    StudentScanPlanActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewAll = null;
    target.btnSign = null;
    target.viewDate = null;
    target.viewTheme = null;
    target.listCheck = null;
    target.viewEmpty = null;
    target.viewTitle = null;

    // Removing the listeners drops their captured reference to the activity.
    viewAllView.setOnClickListener(null);
    viewAllView = null;
    btnSignView.setOnClickListener(null);
    btnSignView = null;
  }
}
