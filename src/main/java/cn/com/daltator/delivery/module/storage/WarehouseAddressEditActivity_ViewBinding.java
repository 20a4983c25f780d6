/*
 * Fills a WarehouseAddressEditActivity's view fields by resource id from a root view, and nulls
 * them again on unbind. These include the store, receiver, phone, floor, region, town, village and
 * address rows, two check boxes, a submit button and a plain view. The two-argument constructor
 * does the lookups. The one-argument form passes the activity's decor view, and unbind is valid
 * once per binding.
 */
package cn.com.daltator.delivery.module.storage;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.ClearEditText;

public class WarehouseAddressEditActivity_ViewBinding implements Unbinder {
    private WarehouseAddressEditActivity target;

    public WarehouseAddressEditActivity_ViewBinding(WarehouseAddressEditActivity target) {
        // This only works after the activity's layout is set, since every id below must be found
        // inside the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public WarehouseAddressEditActivity_ViewBinding(WarehouseAddressEditActivity target, View source) {
        this.target = target;

        // Each lookup is required: if an id is absent or has the wrong view type, ButterKnife
        // throws an exception that quotes the field string, so the layout must contain every id
        // listed here.
        target.txtStore = Utils.findRequiredViewAsType(source, R.id.txt_store, "field 'txtStore'", TextView.class);
        target.textStoreId = Utils.findRequiredViewAsType(source, R.id.text_store_id, "field 'textStoreId'", TextView.class);
        target.editReceiver = Utils.findRequiredViewAsType(source, R.id.edit_receiver, "field 'editReceiver'", ClearEditText.class);
        target.editUserPhone = Utils.findRequiredViewAsType(source, R.id.edit_user_phone, "field 'editUserPhone'", ClearEditText.class);
        target.cbIsLift = Utils.findRequiredViewAsType(source, R.id.cb_is_lift, "field 'cbIsLift'", CheckBox.class);
        target.editFloor = Utils.findRequiredViewAsType(source, R.id.edit_floor, "field 'editFloor'", ClearEditText.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.txtRegion = Utils.findRequiredViewAsType(source, R.id.txt_region, "field 'txtRegion'", TextView.class);
        target.regiogLayout = Utils.findRequiredViewAsType(source, R.id.region_layout, "field 'regiogLayout'", RelativeLayout.class);
        target.textTownTitle = Utils.findRequiredViewAsType(source, R.id.text_town_title, "field 'textTownTitle'", TextView.class);
        target.txtTown = Utils.findRequiredViewAsType(source, R.id.txt_town, "field 'txtTown'", TextView.class);
        target.townLayout = Utils.findRequiredViewAsType(source, R.id.town_layout, "field 'townLayout'", RelativeLayout.class);
        target.txtVillageTitle = Utils.findRequiredViewAsType(source, R.id.text_village_title, "field 'txtVillageTitle'", TextView.class);
        target.txtVillage = Utils.findRequiredViewAsType(source, R.id.txt_village, "field 'txtVillage'", TextView.class);
        target.villageLayout = Utils.findRequiredViewAsType(source, R.id.village_layout, "field 'villageLayout'", RelativeLayout.class);
        target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", ClearEditText.class);
        target.cbIsDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbIsDefault'", CheckBox.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        // This lookup has no type argument, so vDisableCbDefault gets the view as a plain View,
        // and any view type in the layout satisfies it.
        target.vDisableCbDefault = Utils.findRequiredView(source, R.id.v_disable_cb_default, "field 'vDisableCbDefault'");
    }

    @Override
    public void unbind() {
        WarehouseAddressEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so a repeated unbind fails fast at the check
        // above instead of nulling the fields a second time.
        this.target = null;

        // Every field set in the constructor is reset here, so the activity holds no views after
        // unbind. A field added above must also be cleared in this list.
        target.txtStore = null;
        target.textStoreId = null;
        target.editReceiver = null;
        target.editUserPhone = null;
        target.cbIsLift = null;
        target.editFloor = null;
        target.textTitle = null;
        target.txtRegion = null;
        target.regiogLayout = null;
        target.textTownTitle = null;
        target.txtTown = null;
        target.townLayout = null;
        target.txtVillageTitle = null;
        target.txtVillage = null;
        target.villageLayout = null;
        target.editAddress = null;
        target.cbIsDefault = null;
        target.btnSubmit = null;
        target.vDisableCbDefault = null;
    }
}
