/*
 * Connects the fragment's view fields to the views in its inflated layout, and clears them again.
 * The constructor looks up each id and assigns it to the matching field. unbind nulls every field
 * and may run only once per binding.
 */
package cn.com.daltator.delivery.module.hr.personinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.lib_widget.module.form.BMFieldArrow1View;
import cn.com.daltator.lib_widget.module.form.BMFieldText1View;

public class EditBasicInfoFragment_ViewBinding implements Unbinder {
    private EditBasicInfoFragment target;

    /**
     * Each id must exist in source with the stated class, or the lookup fails; the quoted text
     * names the field in that error.
     */
    public EditBasicInfoFragment_ViewBinding(EditBasicInfoFragment target, View source) {
        this.target = target;

        target.bctvDesc = Utils.findRequiredViewAsType(source, R.id.bctv_desc, "field 'bctvDesc'", TextView.class);
        target.bctvBirthdate = Utils.findRequiredViewAsType(source, R.id.bctv_birthdate, "field 'bctvBirthdate'", BMFieldArrow1View.class);
        target.bctvHeight = Utils.findRequiredViewAsType(source, R.id.bctv_height, "field 'bctvHeight'", BMFieldText1View.class);
        target.bctvNation = Utils.findRequiredViewAsType(source, R.id.bctv_nation, "field 'bctvNation'", BMFieldArrow1View.class);
        target.bctvNative = Utils.findRequiredViewAsType(source, R.id.bctv_native, "field 'bctvNative'", BMFieldArrow1View.class);
        target.bctvPolitics = Utils.findRequiredViewAsType(source, R.id.bctv_politics, "field 'bctvPolitics'", BMFieldArrow1View.class);
        target.bctvMarriage = Utils.findRequiredViewAsType(source, R.id.bctv_marriage, "field 'bctvMarriage'", BMFieldArrow1View.class);
        target.bctvChildrenNum = Utils.findRequiredViewAsType(source, R.id.bctv_children_num, "field 'bctvChildrenNum'", BMFieldText1View.class);
    }

    @Override
    public void unbind() {
        EditBasicInfoFragment target = this.target;
        if (target == null) {
            // Because target is set to null first, a second call to unbind throws here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After these lines the fragment keeps no references to its views.
        target.bctvDesc = null;
        target.bctvBirthdate = null;
        target.bctvHeight = null;
        target.bctvNation = null;
        target.bctvNative = null;
        target.bctvPolitics = null;
        target.bctvMarriage = null;
        target.bctvChildrenNum = null;
    }
}
