/*
 * Connects the widgets of a group-buy detail screen to fields of a GroupBuyDetailActivity and
 * later disconnects them. The constructor looks up each widget by resource id under a root view
 * and stores it, cast to the field's type, in the matching activity field. unbind then nulls those
 * same fields, so binding happens once after the layout exists and unbinding once at teardown.
 */
package cn.com.daltator.delivery.module.ptxs60;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.NoScrollListView;
import cn.com.daltator.lib_widget.module.form.BmCellTextView;

public class GroupBuyDetailActivity_ViewBinding implements Unbinder {
  private GroupBuyDetailActivity target;

  public GroupBuyDetailActivity_ViewBinding(GroupBuyDetailActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public GroupBuyDetailActivity_ViewBinding(GroupBuyDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so the layout must contain all eleven ids.
    target.fieldOrderCode = Utils.findRequiredViewAsType(source, R.id.field_order_code, "field 'fieldOrderCode'", BmCellTextView.class);
    target.fieldReceiverName = Utils.findRequiredViewAsType(source, R.id.field_receiver_name, "field 'fieldReceiverName'", BmCellTextView.class);
    target.fieldReceiverPhone = Utils.findRequiredViewAsType(source, R.id.field_receiver_phone, "field 'fieldReceiverPhone'", BmCellTextView.class);
    target.fieldAddress = Utils.findRequiredViewAsType(source, R.id.field_address, "field 'fieldAddress'", BmCellTextView.class);
    target.fieldRecommendCode = Utils.findRequiredViewAsType(source, R.id.field_recommend_code, "field 'fieldRecommendCode'", BmCellTextView.class);
    target.fieldRecommendName = Utils.findRequiredViewAsType(source, R.id.field_recommend_name, "field 'fieldRecommendName'", BmCellTextView.class);
    target.lvOrderDetail = Utils.findRequiredViewAsType(source, R.id.lv_order_detail, "field 'lvOrderDetail'", NoScrollListView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", BmCellTextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", BmCellTextView.class);
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", ScrollView.class);
    target.okGet = Utils.findRequiredViewAsType(source, R.id.ok_get, "field 'okGet'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupBuyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a second unbind call throw above instead of
    // running again.
    this.target = null;

    target.fieldOrderCode = null;
    target.fieldReceiverName = null;
    target.fieldReceiverPhone = null;
    target.fieldAddress = null;
    target.fieldRecommendCode = null;
    target.fieldRecommendName = null;
    target.lvOrderDetail = null;
    target.count = null;
    target.price = null;
    target.svMain = null;
    target.okGet = null;
  }
}
