/*
 * Puts the views of the interest-hobby form layout into the fields of an InterestFragment and
 * later releases them. The constructor looks up each view by id inside the given source view and
 * assigns it, type-checked, to the fragment. unbind clears the stored fragment first and then
 * nulls every field. So an instance must be built before unbind, and it can be unbound only once;
 * a second call throws.
 */
package cn.com.daltator.delivery.module.hr.personinfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.lib_widget.module.form.BMFieldParagraphView;
import cn.com.daltator.lib_widget.module.form.BMFieldText1View;
import cn.com.daltator.lib_widget.module.form.BMSelectorView;
import cn.com.daltator.lib_widget.module.form.BmCellParagraphView;

/**
 * 【兴趣爱好】
 */
public class InterestFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in; it stays set until unbind, and null afterwards
     * marks the bindings as cleared.
     */
    private InterestFragment target;

    public InterestFragment_ViewBinding(InterestFragment target, View source) {
        this.target = target;

        // If the id is missing from source or the view has another type, findRequiredViewAsType
        // throws, and the quoted field description appears in that error.
        target.txtInterest = Utils.findRequiredViewAsType(source, R.id.txt_interest, "field 'txtInterest'", BmCellParagraphView.class);
        target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", LinearLayout.class);
        target.fieldInterest = Utils.findRequiredViewAsType(source, R.id.field_interest, "field 'fieldInterest'", BMFieldParagraphView.class);
        target.fieldInterest2 = Utils.findRequiredViewAsType(source, R.id.field_interest2, "field 'fieldInterest2'", BMSelectorView.class);
        target.fieldInterestDetail = Utils.findRequiredViewAsType(source, R.id.field_interest_detail, "field 'fieldInterestDetail'", BMFieldParagraphView.class);
        target.layoutEdit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'layoutEdit'", LinearLayout.class);
        target.fieldOther = Utils.findRequiredViewAsType(source, R.id.field_other, "field 'fieldOther'", BMFieldText1View.class);
        target.txtSpecialty = Utils.findRequiredViewAsType(source, R.id.txt_specialty, "field 'txtSpecialty'", TextView.class);
        target.txtPerformExperience = Utils.findRequiredViewAsType(source, R.id.txt_perform_experience, "field 'txtPerformExperience'", TextView.class);
    }

    @Override
    public void unbind() {
        InterestFragment target = this.target;
        // Guard against a second unbind, which would otherwise null fields on a fragment that may
        // already be reused or rebound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields so that any repeated call reaches the guard
        // above instead of running again.
        this.target = null;

        target.txtInterest = null;
        target.layoutInfo = null;
        target.fieldInterest = null;
        target.fieldInterest2 = null;
        target.fieldInterestDetail = null;
        target.layoutEdit = null;
        target.fieldOther = null;
        target.txtSpecialty = null;
        target.txtPerformExperience = null;
    }
}
