/*
 * Looks up nine BmCellTextView cells by resource ID inside a given root view and assigns them to
 * fields of the fragment. unbind reverses this by setting the same nine fields to null.
 * Construction must come first. unbind may run only once per instance, because it clears target
 * and any later call throws.
 */
package cn.com.daltator.delivery.module.hr.personinfo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.lib_widget.module.form.BmCellTextView;

public class AddressInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null here as its already-cleared flag.
   */
  private AddressInfoFragment target;

  public AddressInfoFragment_ViewBinding(AddressInfoFragment target, View source) {
    this.target = target;

    // Every cell must be a BmCellTextView. A missing ID or a view of another class makes the
    // lookup throw. If one lookup throws, the fields assigned above it stay set and the later ones
    // are never reached.
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", BmCellTextView.class);
    target.txtDetailAddress = Utils.findRequiredViewAsType(source, R.id.txt_detail_address, "field 'txtDetailAddress'", BmCellTextView.class);
    target.txtCartAddress = Utils.findRequiredViewAsType(source, R.id.txt_cart_address, "field 'txtCartAddress'", BmCellTextView.class);
    target.txtJtAddress = Utils.findRequiredViewAsType(source, R.id.txt_jt_address, "field 'txtJtAddress'", BmCellTextView.class);
    target.txtJtDetailAddress = Utils.findRequiredViewAsType(source, R.id.txt_jt_detail_address, "field 'txtJtDetailAddress'", BmCellTextView.class);
    target.txtTxAddress = Utils.findRequiredViewAsType(source, R.id.txt_tx_address, "field 'txtTxAddress'", BmCellTextView.class);
    target.txtTxDetailAddress = Utils.findRequiredViewAsType(source, R.id.txt_tx_detail_address, "field 'txtTxDetailAddress'", BmCellTextView.class);
    target.txtHkAddress = Utils.findRequiredViewAsType(source, R.id.txt_hk_address, "field 'txtHkAddress'", BmCellTextView.class);
    target.txtHkDetailAddress = Utils.findRequiredViewAsType(source, R.id.txt_hk_detail_address, "field 'txtHkDetailAddress'", BmCellTextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared while the fragment's view fields are still
    // reachable.
    AddressInfoFragment target = this.target;
    // For example, if unbind is called twice, the first call sets target to null and the second
    // call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, in the same order, so the fragment holds none of
    // these nine views after unbind.
    target.txtAddress = null;
    target.txtDetailAddress = null;
    target.txtCartAddress = null;
    target.txtJtAddress = null;
    target.txtJtDetailAddress = null;
    target.txtTxAddress = null;
    target.txtTxDetailAddress = null;
    target.txtHkAddress = null;
    target.txtHkDetailAddress = null;
  }
}
