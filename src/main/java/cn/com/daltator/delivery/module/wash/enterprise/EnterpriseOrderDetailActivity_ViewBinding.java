/*
 * Looks up the views of the enterprise order detail screen, stores them in the activity's fields,
 * and clears those fields again on unbind. The constructor does every lookup in one pass against a
 * root view. The single-argument form uses the activity window's decor view as that root. The
 * binder holds the target only from construction until the first unbind call, and after that call
 * the activity's view fields are null.
 */
package cn.com.daltator.delivery.module.wash.enterprise;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class EnterpriseOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null here marks the binding as already released.
   */
  private EnterpriseOrderDetailActivity target;

  /**
   * Shortcut for an activity whose content is already set; the decor view spans the whole window,
   * so every id in the layout can be found from it.
   */
  public EnterpriseOrderDetailActivity_ViewBinding(EnterpriseOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is not found under source, or the view is of another class,
   * ButterKnife throws at once with the quoted field text in the message, so a layout change fails
   * here rather than as a later null.
   */
  public EnterpriseOrderDetailActivity_ViewBinding(EnterpriseOrderDetailActivity target,
      View source) {
    this.target = target;

    // Each TextView, LinearLayout and ListView lookup finds the view by id and casts it to the
    // field's declared type.
    target.txtTotalPrice2 = Utils.findRequiredViewAsType(source, R.id.txt_total_price2, "field 'txtTotalPrice2'", TextView.class);
    target.txtPreferential = Utils.findRequiredViewAsType(source, R.id.txt_preferential, "field 'txtPreferential'", TextView.class);
    target.layoutPreferential = Utils.findRequiredViewAsType(source, R.id.layout_preferential, "field 'layoutPreferential'", LinearLayout.class);
    target.txtActualPrice = Utils.findRequiredViewAsType(source, R.id.txt_actual_price, "field 'txtActualPrice'", TextView.class);
    target.layoutTotalPrice2 = Utils.findRequiredViewAsType(source, R.id.layout_total_price2, "field 'layoutTotalPrice2'", LinearLayout.class);
    target.txtOrderTime = Utils.findRequiredViewAsType(source, R.id.txt_order_time, "field 'txtOrderTime'", TextView.class);
    target.txtCancelTime = Utils.findRequiredViewAsType(source, R.id.txt_cancel_time, "field 'txtCancelTime'", TextView.class);
    target.layoutCancelTime = Utils.findRequiredViewAsType(source, R.id.layout_cancel_time, "field 'layoutCancelTime'", LinearLayout.class);
    target.txtPayTime = Utils.findRequiredViewAsType(source, R.id.txt_pay_time, "field 'txtPayTime'", TextView.class);
    target.layoutPayTime = Utils.findRequiredViewAsType(source, R.id.layout_pay_time, "field 'layoutPayTime'", LinearLayout.class);
    target.txtOrderCode = Utils.findRequiredViewAsType(source, R.id.txt_order_code, "field 'txtOrderCode'", TextView.class);
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'txtState'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtNameCode = Utils.findRequiredViewAsType(source, R.id.txt_name_code, "field 'txtNameCode'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtCollectBag = Utils.findRequiredViewAsType(source, R.id.txt_collect_bag, "field 'txtCollectBag'", TextView.class);
    target.txtCollectRemark = Utils.findRequiredViewAsType(source, R.id.txt_collect_remark, "field 'txtCollectRemark'", TextView.class);
    target.txtCollectNum = Utils.findRequiredViewAsType(source, R.id.txt_collect_num, "field 'txtCollectNum'", TextView.class);
    target.lvClothes = Utils.findRequiredViewAsType(source, R.id.lv_clothes, "field 'lvClothes'", ListView.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'txtTotalPrice'", TextView.class);
    target.layoutTotalPrice = Utils.findRequiredViewAsType(source, R.id.layout_total_price, "field 'layoutTotalPrice'", LinearLayout.class);
    // The two line views are fetched without a type argument, so they are bound as plain View and
    // need no cast.
    target.lineClothes = Utils.findRequiredView(source, R.id.line_clothes, "field 'lineClothes'");
    target.linePrice = Utils.findRequiredView(source, R.id.line_price, "field 'linePrice'");
    target.mReturnPersonName = Utils.findRequiredViewAsType(source, R.id.return_person_name, "field 'mReturnPersonName'", TextView.class);
    target.mReturnPersonPhone = Utils.findRequiredViewAsType(source, R.id.return_person_phone, "field 'mReturnPersonPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterpriseOrderDetailActivity target = this.target;
    // A second unbind fails instead of silently doing nothing, because the first call nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference leaves the activity holding no view objects; code that reads these
    // fields after unbind sees null.
    target.txtTotalPrice2 = null;
    target.txtPreferential = null;
    target.layoutPreferential = null;
    target.txtActualPrice = null;
    target.layoutTotalPrice2 = null;
    target.txtOrderTime = null;
    target.txtCancelTime = null;
    target.layoutCancelTime = null;
    target.txtPayTime = null;
    target.layoutPayTime = null;
    target.txtOrderCode = null;
    target.txtState = null;
    target.txtName = null;
    target.txtNameCode = null;
    target.txtPhone = null;
    target.txtAddress = null;
    target.txtCollectBag = null;
    target.txtCollectRemark = null;
    target.txtCollectNum = null;
    target.lvClothes = null;
    target.txtTotalPrice = null;
    target.layoutTotalPrice = null;
    target.lineClothes = null;
    target.linePrice = null;
    target.mReturnPersonName = null;
    target.mReturnPersonPhone = null;
  }
}
