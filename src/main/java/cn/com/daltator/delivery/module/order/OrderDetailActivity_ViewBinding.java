/*
 * Binds views from a view tree into the matching fields of an OrderDetailActivity and later clears
 * them again. The constructor looks up each view by resource id and casts it to the field's type,
 * and unbind sets every bound field and the held activity back to null. A binding is meant to be
 * created once and unbound once, since a second unbind throws.
 */
package cn.com.daltator.delivery.module.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null here means the bindings are already cleared.
   */
  private OrderDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs, or the required lookups below will find nothing and throw.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds the view with the given id under source and casts it to the given class; the
   * quoted field name only appears in the error raised when a required view is missing or has the
   * wrong type.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    target.txtOrderid = Utils.findRequiredViewAsType(source, R.id.txt_orderid, "field 'txtOrderid'", TextView.class);
    target.txtSource = Utils.findRequiredViewAsType(source, R.id.txt_source, "field 'txtSource'", TextView.class);
    target.txtPayOrderTime = Utils.findRequiredViewAsType(source, R.id.txt_payOrdertime, "field 'txtPayOrderTime'", TextView.class);
    target.txtSubscribeTime = Utils.findRequiredViewAsType(source, R.id.txt_subscribetime, "field 'txtSubscribeTime'", TextView.class);
    target.txtDeliveryTime = Utils.findRequiredViewAsType(source, R.id.txt_deliverytime, "field 'txtDeliveryTime'", TextView.class);
    target.txtSignTime = Utils.findRequiredViewAsType(source, R.id.txt_signtime, "field 'txtSignTime'", TextView.class);
    target.txtWarehouse = Utils.findRequiredViewAsType(source, R.id.txt_warehouse, "field 'txtWarehouse'", TextView.class);
    target.layoytWarehouse = Utils.findRequiredViewAsType(source, R.id.layout_warehouse, "field 'layoytWarehouse'", LinearLayout.class);
    target.layoutSubscribe = Utils.findRequiredViewAsType(source, R.id.layout_subscribe, "field 'layoutSubscribe'", LinearLayout.class);
    target.layoutDelivery = Utils.findRequiredViewAsType(source, R.id.layout_delivery, "field 'layoutDelivery'", LinearLayout.class);
    target.layoutSign = Utils.findRequiredViewAsType(source, R.id.layout_sign, "field 'layoutSign'", LinearLayout.class);
    target.txtCustomerName = Utils.findRequiredViewAsType(source, R.id.txt_customername, "field 'txtCustomerName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.txtQuestionResponse = Utils.findRequiredViewAsType(source, R.id.txt_question_response, "field 'txtQuestionResponse'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txt_totalprice, "field 'txtTotalPrice'", TextView.class);
    target.txtTotalnum = Utils.findRequiredViewAsType(source, R.id.txt_totalnum, "field 'txtTotalnum'", TextView.class);
    // The binding follows the resource id, not the field name, so this button comes from btn_send
    // even though the field is called btnSendSms.
    target.btnSendSms = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSendSms'", Button.class);
    target.layoutProduct = Utils.findRequiredViewAsType(source, R.id.layout_product, "field 'layoutProduct'", LinearLayout.class);
    target.layoutQuestion = Utils.findRequiredViewAsType(source, R.id.layout_question, "field 'layoutQuestion'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call sees the cleared state and fails at
    // the check above.
    this.target = null;

    // Nulling each field drops the activity's references to views from the bound tree once they
    // are no longer in use.
    target.txtOrderid = null;
    target.txtSource = null;
    target.txtPayOrderTime = null;
    target.txtSubscribeTime = null;
    target.txtDeliveryTime = null;
    target.txtSignTime = null;
    target.txtWarehouse = null;
    target.layoytWarehouse = null;
    target.layoutSubscribe = null;
    target.layoutDelivery = null;
    target.layoutSign = null;
    target.txtCustomerName = null;
    target.txtPhone = null;
    target.txtQuestionResponse = null;
    target.txtAddress = null;
    target.txtTotalPrice = null;
    target.txtTotalnum = null;
    target.btnSendSms = null;
    target.layoutProduct = null;
    target.layoutQuestion = null;
  }
}
