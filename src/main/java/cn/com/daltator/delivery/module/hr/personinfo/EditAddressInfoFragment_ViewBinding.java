/*
 * Butter Knife binding for EditAddressInfoFragment. The constructor looks up the nine form views
 * by id in the given source view and stores them in the fragment's fields, and unbind releases
 * them. Each lookup uses Utils.findRequiredViewAsType, which throws an exception naming the field
 * if the view is missing or has another type.
 */
package cn.com.daltator.delivery.module.hr.personinfo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.lib_widget.module.form.BMFieldArrow1View;
import cn.com.daltator.lib_widget.module.form.BMFieldText1View;

public class EditAddressInfoFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value afterwards marks the bindings as cleared.
     */
    private EditAddressInfoFragment target;

    public EditAddressInfoFragment_ViewBinding(EditAddressInfoFragment target, View source) {
        this.target = target;

        target.fieldAddress = Utils.findRequiredViewAsType(source, R.id.field_address, "field 'fieldAddress'", BMFieldArrow1View.class);
        target.fieldDetailAddress = Utils.findRequiredViewAsType(source, R.id.field_detail_address, "field 'fieldDetailAddress'", BMFieldText1View.class);
        target.fieldCartAddress = Utils.findRequiredViewAsType(source, R.id.field_cart_address, "field 'fieldCartAddress'", BMFieldText1View.class);
        target.fieldJtAddress = Utils.findRequiredViewAsType(source, R.id.field_jt_address, "field 'fieldJtAddress'", BMFieldArrow1View.class);
        target.fieldJtDetailAddress = Utils.findRequiredViewAsType(source, R.id.field_jt_detail_address, "field 'fieldJtDetailAddress'", BMFieldText1View.class);
        target.fieldTxAddress = Utils.findRequiredViewAsType(source, R.id.field_tx_address, "field 'fieldTxAddress'", BMFieldArrow1View.class);
        target.fieldTxDetailAddress = Utils.findRequiredViewAsType(source, R.id.field_tx_detail_address, "field 'fieldTxDetailAddress'", BMFieldText1View.class);
        target.fieldHkAddress = Utils.findRequiredViewAsType(source, R.id.field_hk_address, "field 'fieldHkAddress'", BMFieldArrow1View.class);
        target.fieldHkDetailAddress = Utils.findRequiredViewAsType(source, R.id.field_hk_detail_address, "field 'fieldHkDetailAddress'", BMFieldText1View.class);
    }

    @Override
    public void unbind() {
        EditAddressInfoFragment target = this.target;
        // A second unbind call throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Both the binding's own reference and, below, every view field in the fragment are set to
        // null, so neither keeps the views reachable.
        this.target = null;

        target.fieldAddress = null;
        target.fieldDetailAddress = null;
        target.fieldCartAddress = null;
        target.fieldJtAddress = null;
        target.fieldJtDetailAddress = null;
        target.fieldTxAddress = null;
        target.fieldTxDetailAddress = null;
        target.fieldHkAddress = null;
        target.fieldHkDetailAddress = null;
    }
}
