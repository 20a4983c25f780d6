/*
 * Looks up six display views and assigns them to the detail activity's fields, and routes clicks
 * on the logistics text to the activity's onClick through a debouncing listener. unbind undoes
 * this once: it nulls those fields, detaches the listener and drops the stored view. A second
 * unbind throws.
 */
package cn.com.daltator.delivery.module.wash.returning.expressclosebox;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class ExpressDetailActivity_ViewBinding implements Unbinder {
  private ExpressDetailActivity target;

  /**
   * Kept here because no activity field holds this view, and unbind needs it to detach the click
   * listener.
   */
  private View txtLogistics;

  public ExpressDetailActivity_ViewBinding(ExpressDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExpressDetailActivity_ViewBinding(final ExpressDetailActivity target, View source) {
    this.target = target;

    target.txtCompany = Utils.findRequiredViewAsType(source, R.id.txt_company, "field 'txtCompany'", TextView.class);
    target.txtDeliveryNum = Utils.findRequiredViewAsType(source, R.id.txt_delivery_num, "field 'txtDeliveryNum'", TextView.class);
    target.txtEmyNum = Utils.findRequiredViewAsType(source, R.id.txt_emy_num, "field 'txtEmyNum'", TextView.class);
    target.txtDeliveryName = Utils.findRequiredViewAsType(source, R.id.txt_delivery_name, "field 'txtDeliveryName'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
    target.listReturnNumber = Utils.findRequiredViewAsType(source, R.id.list_return_number, "field 'listReturnNumber'", ListView.class);
    // The description string appears in the exception that is thrown if the logistics view is
    // absent from the layout.
    View view = Utils.findRequiredView(source, R.id.txt_logistics, "method 'onClick'");
    txtLogistics = view;
    // The debouncing listener ignores rapid repeat taps, so onClick is not fired several times for
    // one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExpressDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCompany = null;
    target.txtDeliveryNum = null;
    target.txtEmyNum = null;
    target.txtDeliveryName = null;
    target.txtAmount = null;
    target.listReturnNumber = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer holds the activity after unbinding.
    txtLogistics.setOnClickListener(null);
    txtLogistics = null;
  }
}
