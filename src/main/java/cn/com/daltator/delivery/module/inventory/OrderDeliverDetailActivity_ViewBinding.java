/*
 * Looks up seven views in the activity's layout by id, stores them in the activity's fields, and
 * clears those fields again in unbind. The one-argument constructor passes the window's decor view
 * as the search root to the two-argument one, which does the lookups. Each lookup throws if the id
 * is absent or the view has the wrong type, and the error message names the field.
 */
package cn.com.daltator.delivery.module.inventory;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class OrderDeliverDetailActivity_ViewBinding implements Unbinder {
  private OrderDeliverDetailActivity target;

  public OrderDeliverDetailActivity_ViewBinding(OrderDeliverDetailActivity target) {
    // The decor view is the root of the whole window, so every id is searched across the
    // activity's entire content.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDeliverDetailActivity_ViewBinding(OrderDeliverDetailActivity target, View source) {
    this.target = target;

    target.listviewProduct = Utils.findRequiredViewAsType(source, R.id.listview_product, "field 'listviewProduct'", ListView.class);
    target.txtNeed = Utils.findRequiredViewAsType(source, R.id.txt_need, "field 'txtNeed'", TextView.class);
    target.txtShouldDeliverBox = Utils.findRequiredViewAsType(source, R.id.txt_should_deliver_box, "field 'txtShouldDeliverBox'", TextView.class);
    target.txtActual = Utils.findRequiredViewAsType(source, R.id.txt_actual, "field 'txtActual'", TextView.class);
    target.txtRealDeliverBox = Utils.findRequiredViewAsType(source, R.id.txt_real_deliver_box, "field 'txtRealDeliverBox'", TextView.class);
    target.txtDiffNums = Utils.findRequiredViewAsType(source, R.id.txt_diff_nums, "field 'txtDiffNums'", TextView.class);
    target.btnSettleDeliver = Utils.findRequiredViewAsType(source, R.id.btn_settle_deliver, "field 'btnSettleDeliver'", Button.class);
  }

  @Override
  public void unbind() {
    OrderDeliverDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so any later use of them
    // sees null.
    target.listviewProduct = null;
    target.txtNeed = null;
    target.txtShouldDeliverBox = null;
    target.txtActual = null;
    target.txtRealDeliverBox = null;
    target.txtDiffNums = null;
    target.btnSettleDeliver = null;
  }
}
