/*
 * Wires the pack-print screen's widgets into the activity's fields and clears them again. The
 * one-argument constructor searches under the window's decor view, while the two-argument one
 * resolves each id from the given root and casts it to the field's type. Call unbind() once after
 * binding, which nulls every bound field.
 */
package cn.com.daltator.delivery.module.wash.returning.pack;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class PackPrintActivity_ViewBinding implements Unbinder {
  private PackPrintActivity target;

  /**
   * The decor view is used as the search root, so the activity's layout must already be set before
   * this constructor runs.
   */
  public PackPrintActivity_ViewBinding(PackPrintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PackPrintActivity_ViewBinding(PackPrintActivity target, View source) {
    this.target = target;

    // Butter Knife throws if an id is absent or of the wrong type, and the quoted field name
    // appears in that error message.
    target.ivCodeBar = Utils.findRequiredViewAsType(source, R.id.iv_code_bar, "field 'ivCodeBar'", ImageView.class);
    target.tvTagCode = Utils.findRequiredViewAsType(source, R.id.tv_tag_code, "field 'tvTagCode'", TextView.class);
    target.tvOrderUserName = Utils.findRequiredViewAsType(source, R.id.tv_order_username, "field 'tvOrderUserName'", TextView.class);
    target.tvOrderUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_userphone, "field 'tvOrderUserPhone'", TextView.class);
    target.tvMainAddress = Utils.findRequiredViewAsType(source, R.id.tv_main_address, "field 'tvMainAddress'", TextView.class);
    target.tvBackOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_back_order_num, "field 'tvBackOrderNum'", TextView.class);
    target.tvMainkOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_main_order_num, "field 'tvMainkOrderNum'", TextView.class);
    target.btnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'btnScan'", Button.class);
    target.tvClothesReource = Utils.findRequiredViewAsType(source, R.id.tv_clothes_resource, "field 'tvClothesReource'", TextView.class);
    target.btnPrintTag = Utils.findRequiredViewAsType(source, R.id.btn_print_tag, "field 'btnPrintTag'", Button.class);
  }

  @Override
  public void unbind() {
    PackPrintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a repeated unbind() fails at the check above.
    this.target = null;

    target.ivCodeBar = null;
    target.tvTagCode = null;
    target.tvOrderUserName = null;
    target.tvOrderUserPhone = null;
    target.tvMainAddress = null;
    target.tvBackOrderNum = null;
    target.tvMainkOrderNum = null;
    target.btnScan = null;
    target.tvClothesReource = null;
    target.btnPrintTag = null;
  }
}
