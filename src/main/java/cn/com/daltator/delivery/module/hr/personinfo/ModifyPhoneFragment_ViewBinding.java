/*
 * Fills in the phone field, the verification field and the submit button of a ModifyPhoneFragment,
 * and sends submit clicks to the fragment's onViewClicked. The button view is also kept here so
 * that unbind can remove its click listener. unbind clears the stored fragment first, so a second
 * call throws.
 */
package cn.com.daltator.delivery.module.hr.personinfo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.lib_widget.module.form.BMAngleBtn1View;
import cn.com.daltator.lib_widget.module.form.BMFieldBtn1View;

public class ModifyPhoneFragment_ViewBinding implements Unbinder {
    private ModifyPhoneFragment target;

    /**
     * Holds the submit button apart from the fragment's field, so its listener can still be
     * removed after that field has been nulled.
     */
    private View view7f0800ff;

    public ModifyPhoneFragment_ViewBinding(final ModifyPhoneFragment target, View source) {
        this.target = target;

        View view;
        target.bctvPhone = Utils.findRequiredViewAsType(source, R.id.bctv_phone, "field 'bctvPhone'", ModifyPhoneEditText.class);
        target.bfbvVerify = Utils.findRequiredViewAsType(source, R.id.bfbv_verify, "field 'bfbvVerify'", BMFieldBtn1View.class);
        // The plain view is looked up first because it is needed twice: it is cast into the typed
        // field and it carries the click listener.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", BMAngleBtn1View.class);
        view7f0800ff = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap on submit calls
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ModifyPhoneFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bctvPhone = null;
        target.bfbvVerify = null;
        target.btnSubmit = null;

        // Removing the listener stops later clicks from reaching a fragment whose view fields are
        // now null.
        view7f0800ff.setOnClickListener(null);
        view7f0800ff = null;
    }
}
