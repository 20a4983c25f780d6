/*
 * Binds five views of a RealRecordActivity into its fields. Clicks on the start time, the end time
 * and the submit button all go to the activity's single onClick(View), which receives the clicked
 * view. The three clickable views are also kept here so that unbind can detach their listeners
 * after nulling the fields. A second unbind throws.
 */
package cn.com.daltator.delivery.module.offline;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.lib_widget.module.form.BMFieldParagraphView;
import cn.com.daltator.lib_widget.module.form.BmCellTextView;

public class RealRecordActivity_ViewBinding implements Unbinder {
  private RealRecordActivity target;

  /**
   * These are kept only for unbind; the submit button has no field in the activity, so submitView
   * is its only reference here.
   */
  private View timeStartView;
  private View timeEndView;
  private View submitView;

  public RealRecordActivity_ViewBinding(RealRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealRecordActivity_ViewBinding(final RealRecordActivity target, View source) {
    this.target = target;

    target.viewName = Utils.findRequiredViewAsType(source, R.id.view_name, "field 'viewName'", BmCellTextView.class);
    target.viewDate = Utils.findRequiredViewAsType(source, R.id.view_date, "field 'viewDate'", BmCellTextView.class);
    View view;
    // The plain view is kept for the listener, while castView checks that it is a TextView before
    // it goes into the activity field.
    view = Utils.findRequiredView(source, R.id.time_start, "field 'timeStart' and method 'onClick'");
    target.timeStart = Utils.castView(view, R.id.time_start, "field 'timeStart'", TextView.class);
    timeStartView = view;
    // The debouncing listener ignores a click that comes before the previous one has been released
    // on the main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_end, "field 'timeEnd' and method 'onClick'");
    target.timeEnd = Utils.castView(view, R.id.time_end, "field 'timeEnd'", TextView.class);
    timeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewComment = Utils.findRequiredViewAsType(source, R.id.view_comment, "field 'viewComment'", BMFieldParagraphView.class);
    // The submit button is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RealRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewName = null;
    target.viewDate = null;
    target.timeStart = null;
    target.timeEnd = null;
    target.viewComment = null;

    // Removing the listeners drops their hold on the activity, so a view that outlives it does not
    // keep it reachable.
    timeStartView.setOnClickListener(null);
    timeStartView = null;
    timeEndView.setOnClickListener(null);
    timeEndView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
