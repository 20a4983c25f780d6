/*
 * Binds a tag list and a text input into the activity's fields, and routes clicks on the submit
 * button to the activity's no-argument onClick. The button gets no field on the activity. It is
 * kept in view7f0800ff only so that unbind can detach its listener.
 */
package cn.com.daltator.delivery.module.inventory;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.tagview.TagListView;

public class OrderDiffReasonActivity_ViewBinding implements Unbinder {
  private OrderDiffReasonActivity target;

  private View view7f0800ff;

  public OrderDiffReasonActivity_ViewBinding(OrderDiffReasonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDiffReasonActivity_ViewBinding(final OrderDiffReasonActivity target, View source) {
    this.target = target;

    View view;
    target.tagListview = Utils.findRequiredViewAsType(source, R.id.tag_listview, "field 'tagListview'", TagListView.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    // The label names a method rather than a field because this view is only used to attach the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view7f0800ff = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a fast double tap
    // on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderDiffReasonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagListview = null;
    target.edContent = null;

    // Removing the listener ends the button's hold on the anonymous class, and through it on
    // target.
    view7f0800ff.setOnClickListener(null);
    view7f0800ff = null;
  }
}
