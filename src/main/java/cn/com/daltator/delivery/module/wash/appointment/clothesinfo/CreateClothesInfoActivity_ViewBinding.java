/*
 * Binds the views of a clothes-info screen onto fields of a CreateClothesInfoActivity and sends
 * clicks on the number text, number image and OK button to the activity's single onClick. The
 * constructor looks up each view by id in a source view. Lookups fail when a view is missing or
 * has the wrong type. unbind then nulls those fields and detaches the listeners, and it may run
 * only once per binding.
 */
package cn.com.daltator.delivery.module.wash.appointment.clothesinfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.ScrollGridView;

public class CreateClothesInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private CreateClothesInfoActivity target;

    /**
     * These clicked views are kept only so unbind can remove their listeners after the target's
     * fields are cleared.
     */
    private View tvNumberView;
    private View ivNumberView;
    private View btnOkView;

    public CreateClothesInfoActivity_ViewBinding(CreateClothesInfoActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CreateClothesInfoActivity_ViewBinding(final CreateClothesInfoActivity target, View source) {
        this.target = target;

        target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
        target.llClothesName = Utils.findRequiredViewAsType(source, R.id.ll_clothes_name, "field 'llClothesName'", LinearLayout.class);
        View view;
        // Butter Knife's findRequiredView throws when the id is absent; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'onClick'");
        target.tvNumber = Utils.castView(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
        tvNumberView = view;
        // The debouncing listener ignores rapid repeated clicks, so a double tap triggers onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All three listeners call the same onClick, so it must tell the sources apart by
                // the clicked view.
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_number, "field 'ivNumber' and method 'onClick'");
        target.ivNumber = Utils.castView(view, R.id.iv_number, "field 'ivNumber'", ImageView.class);
        ivNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.etFlaw = Utils.findRequiredViewAsType(source, R.id.et_flaw, "field 'etFlaw'", EditText.class);
        target.vDivFlaw = Utils.findRequiredView(source, R.id.v_div_flaw, "field 'vDivFlaw'");
        target.etBackup = Utils.findRequiredViewAsType(source, R.id.et_backup, "field 'etBackup'", EditText.class);
        target.sgvPhoto = Utils.findRequiredViewAsType(source, R.id.sgv_photo, "field 'sgvPhoto'", ScrollGridView.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        btnOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.rbNotFalw = Utils.findRequiredViewAsType(source, R.id.rb_not_falw, "field 'rbNotFalw'", RadioButton.class);
        target.rgFalw = Utils.findRequiredViewAsType(source, R.id.rg_falw, "field 'rgFalw'", RadioGroup.class);
        target.rbNotStain = Utils.findRequiredViewAsType(source, R.id.rb_not_stain, "field 'rbNotStain'", RadioButton.class);
        target.rgStain = Utils.findRequiredViewAsType(source, R.id.rg_stain, "field 'rgStain'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        CreateClothesInfoActivity target = this.target;
        // Calling unbind twice throws here instead of silently nulling fields of a cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llType = null;
        target.llClothesName = null;
        target.tvNumber = null;
        target.ivNumber = null;
        target.etFlaw = null;
        target.vDivFlaw = null;
        target.etBackup = null;
        target.sgvPhoto = null;
        target.btnOk = null;
        target.rbNotFalw = null;
        target.rgFalw = null;
        target.rbNotStain = null;
        target.rgStain = null;

        // The anonymous listeners capture target, so removing them stops these views from holding
        // the activity after unbinding.
        tvNumberView.setOnClickListener(null);
        tvNumberView = null;
        ivNumberView.setOnClickListener(null);
        ivNumberView = null;
        btnOkView.setOnClickListener(null);
        btnOkView = null;
    }
}
