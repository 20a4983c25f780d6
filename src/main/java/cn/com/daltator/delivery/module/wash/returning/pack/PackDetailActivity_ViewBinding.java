/*
 * Fills eight display fields of a PackDetailActivity (a barcode image and seven text views) by
 * resource ID, and nulls them again in unbind. No listeners are attached, so unbinding only drops
 * view references, and a repeated unbind throws.
 */
package cn.com.daltator.delivery.module.wash.returning.pack;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class PackDetailActivity_ViewBinding implements Unbinder {
  private PackDetailActivity target;

  public PackDetailActivity_ViewBinding(PackDetailActivity target) {
    // Defaults the search root to the window's decor view, which needs the content layout already
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public PackDetailActivity_ViewBinding(PackDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the layout or the view has another type, and
    // the message names the field, so a layout mismatch shows up at bind time instead of as a
    // later null dereference.
    target.ivCodeBar = Utils.findRequiredViewAsType(source, R.id.iv_code_bar, "field 'ivCodeBar'", ImageView.class);
    target.tvTagCode = Utils.findRequiredViewAsType(source, R.id.tv_tag_code, "field 'tvTagCode'", TextView.class);
    target.tvOrderUserName = Utils.findRequiredViewAsType(source, R.id.tv_order_username, "field 'tvOrderUserName'", TextView.class);
    target.tvOrderUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_userphone, "field 'tvOrderUserPhone'", TextView.class);
    target.tvMainAddress = Utils.findRequiredViewAsType(source, R.id.tv_main_address, "field 'tvMainAddress'", TextView.class);
    target.tvBackOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_back_order_num, "field 'tvBackOrderNum'", TextView.class);
    target.tvMainkOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_main_order_num, "field 'tvMainkOrderNum'", TextView.class);
    target.tvClothesReource = Utils.findRequiredViewAsType(source, R.id.tv_clothes_resource, "field 'tvClothesReource'", TextView.class);
  }

  @Override
  public void unbind() {
    PackDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first arms the check above against a second unbind.
    this.target = null;

    // Every bound field is nulled so the activity keeps no views after unbinding.
    target.ivCodeBar = null;
    target.tvTagCode = null;
    target.tvOrderUserName = null;
    target.tvOrderUserPhone = null;
    target.tvMainAddress = null;
    target.tvBackOrderNum = null;
    target.tvMainkOrderNum = null;
    target.tvClothesReource = null;
  }
}
