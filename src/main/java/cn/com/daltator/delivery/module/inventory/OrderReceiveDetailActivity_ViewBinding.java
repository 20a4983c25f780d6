/*
 * Finds the product list, five text views and a settle button by id and assigns them to the
 * activity's fields, then clears them in unbind. The one-argument constructor searches from the
 * window's decor view. The list is stored in field listView even though its id is
 * listview_product.
 */
package cn.com.daltator.delivery.module.inventory;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class OrderReceiveDetailActivity_ViewBinding implements Unbinder {
  private OrderReceiveDetailActivity target;

  public OrderReceiveDetailActivity_ViewBinding(OrderReceiveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderReceiveDetailActivity_ViewBinding(OrderReceiveDetailActivity target, View source) {
    this.target = target;

    // The label string names listView, and it appears in the exception if the id is missing or the
    // view is not a ListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview_product, "field 'listView'", ListView.class);
    target.txtNeed = Utils.findRequiredViewAsType(source, R.id.txt_need, "field 'txtNeed'", TextView.class);
    target.txtShouldDeliverBox = Utils.findRequiredViewAsType(source, R.id.txt_should_deliver_box, "field 'txtShouldDeliverBox'", TextView.class);
    target.txtActual = Utils.findRequiredViewAsType(source, R.id.txt_actual, "field 'txtActual'", TextView.class);
    target.txtRealDeliverBox = Utils.findRequiredViewAsType(source, R.id.txt_real_deliver_box, "field 'txtRealDeliverBox'", TextView.class);
    target.txtDiffNums = Utils.findRequiredViewAsType(source, R.id.txt_diff_nums, "field 'txtDiffNums'", TextView.class);
    target.btnSettleDeliver = Utils.findRequiredViewAsType(source, R.id.btn_settle_deliver, "field 'btnSettleDeliver'", Button.class);
  }

  @Override
  public void unbind() {
    OrderReceiveDetailActivity target = this.target;
    // The guard makes unbind callable once: the second call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields are nulled, so the activity holds no view references after unbind.
    target.listView = null;
    target.txtNeed = null;
    target.txtShouldDeliverBox = null;
    target.txtActual = null;
    target.txtRealDeliverBox = null;
    target.txtDiffNums = null;
    target.btnSettleDeliver = null;
  }
}
