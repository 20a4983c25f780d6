/*
 * Binds the refuse list and the finish button of the customer refusal screen to the activity, and
 * sends the button's clicks to the activity's onClick. The button view is also kept in
 * view7f0800da so that unbind can detach its listener after the activity reference is cleared.
 */
package cn.com.daltator.delivery.module.wash.returning.manager;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class CustomerRefuseActivity_ViewBinding implements Unbinder {
  private CustomerRefuseActivity target;

  private View view7f0800da;

  public CustomerRefuseActivity_ViewBinding(CustomerRefuseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerRefuseActivity_ViewBinding(final CustomerRefuseActivity target, View source) {
    this.target = target;

    target.listviewRefuse = Utils.findRequiredViewAsType(source, R.id.listview_refuse, "field 'listviewRefuse'", ListView.class);
    View view;
    // Finding and casting are separate steps so the same view can be stored in the field and also
    // given the listener.
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClick'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    view7f0800da = view;
    // The debouncing listener drops clicks that arrive in quick succession before doClick forwards
    // them to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerRefuseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listviewRefuse = null;
    target.btnFinish = null;

    // Removing the listener ends the view's hold on the anonymous listener and, through it, on the
    // activity.
    view7f0800da.setOnClickListener(null);
    view7f0800da = null;
  }
}
