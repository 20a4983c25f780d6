/*
 * Connects the child widgets of a group-buy list item view to that view's own fields and
 * disconnects them on request. The constructor finds each id under the source view and stores the
 * widget in the matching field. unbind nulls the same eight fields and may run only once.
 */
package cn.com.daltator.delivery.module.ptxs60;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.NoScrollListView;
import cn.com.daltator.lib_widget.module.form.BMAngleBtn2View;

public class GroupBuyItemView_ViewBinding implements Unbinder {
  private GroupBuyItemView target;

  public GroupBuyItemView_ViewBinding(GroupBuyItemView target) {
    // The item view is its own search root, so its layout must be inflated into it before this
    // constructor runs.
    this(target, target);
  }

  public GroupBuyItemView_ViewBinding(GroupBuyItemView target, View source) {
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'", TextView.class);
    // Only div is bound as a plain View without a cast, so any view type with that id is accepted.
    target.div = Utils.findRequiredView(source, R.id.div, "field 'div'");
    target.lvOrderDetail = Utils.findRequiredViewAsType(source, R.id.lv_order_detail, "field 'lvOrderDetail'", NoScrollListView.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", BMAngleBtn2View.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvprice = Utils.findRequiredViewAsType(source, R.id.tvprice, "field 'tvprice'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupBuyItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvOrderCode = null;
    target.tvOrderPayTime = null;
    target.div = null;
    target.lvOrderDetail = null;
    target.btnPay = null;
    target.tvCount = null;
    target.tvprice = null;
  }
}
