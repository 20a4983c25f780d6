/*
 * Generated view binding that looks up the activity's four text cells, terms checkbox, confirm
 * button and remark list by resource id and stores them in its fields. unbind nulls them again.
 * Construction must happen after the layout is in place, since every lookup searches the given
 * root view.
 */
package cn.com.daltator.delivery.module.contract;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.lib_widget.module.form.BMAngleBtn1View;
import cn.com.daltator.lib_widget.module.form.BmCellTextView;

public class AuthUserInfoActivity_ViewBinding implements Unbinder {
  private AuthUserInfoActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  public AuthUserInfoActivity_ViewBinding(AuthUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthUserInfoActivity_ViewBinding(AuthUserInfoActivity target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name if the id is absent or the view has a
    // different type. Binding stops at the first failure.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", BmCellTextView.class);
    target.txtCardId = Utils.findRequiredViewAsType(source, R.id.txt_card_id, "field 'txtCardId'", BmCellTextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", BmCellTextView.class);
    target.txtBank = Utils.findRequiredViewAsType(source, R.id.txt_bank, "field 'txtBank'", BmCellTextView.class);
    target.cbTnc = Utils.findRequiredViewAsType(source, R.id.cb_tnc, "field 'cbTnc'", CheckBox.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", BMAngleBtn1View.class);
    target.lvRemark = Utils.findRequiredViewAsType(source, R.id.lv_remark, "field 'lvRemark'", ListView.class);
  }

  @Override
  public void unbind() {
    AuthUserInfoActivity target = this.target;
    // The first unbind clears target, so a second call fails loudly here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtCardId = null;
    target.txtPhone = null;
    target.txtBank = null;
    target.cbTnc = null;
    target.btnConfirm = null;
    target.lvRemark = null;
  }
}
