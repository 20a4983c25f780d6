/*
 * Binds the views of a teacher scan-plan screen to fields of the activity and routes clicks on two
 * of them to the activity's single onClick method. As in the detail binding, the one-argument
 * constructor searches the window's decor view and delegates to the two-argument form. The two
 * clickable views are also kept in this object, so unbind can detach their listeners after it
 * clears the activity's fields.
 */
package cn.com.daltator.delivery.module.offline;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.lib_widget.module.choice.BMCheckList2View;
import cn.com.daltator.lib_widget.module.choice.BMRadioItemView;
import cn.com.daltator.lib_widget.module.form.BMAngleBtn3View;
import cn.com.daltator.lib_widget.module.form.BmCellTextView;

public class TeacherScanPlanActivity_ViewBinding implements Unbinder {
    private TeacherScanPlanActivity target;

    /**
     * Raw references to the views that carry click listeners; unbind needs them to remove those
     * listeners.
     */
    private View viewAllClickable;
    private View btnSignClickable;

    public TeacherScanPlanActivity_ViewBinding(TeacherScanPlanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TeacherScanPlanActivity_ViewBinding(final TeacherScanPlanActivity target, View source) {
        this.target = target;

        View view;
        // Finding the plain view first and casting it separately leaves the uncast view at hand to
        // receive the listener.
        view = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll' and method 'onClick'");
        target.viewAll = Utils.castView(view, R.id.view_all, "field 'viewAll'", BMRadioItemView.class);
        viewAllClickable = view;
        // Butter Knife's debouncing listener filters rapid repeat clicks; target is final so this
        // anonymous class can call it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both views share this handler, so onClick must tell them apart by the view it
                // receives.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onClick'");
        target.btnSign = Utils.castView(view, R.id.btn_sign, "field 'btnSign'", BMAngleBtn3View.class);
        btnSignClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain lookups with no listener; each still throws if its id is missing or has the wrong
        // type.
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
        target.viewInfo = Utils.findRequiredViewAsType(source, R.id.view_info, "field 'viewInfo'", BmCellTextView.class);
        target.viewCode = Utils.findRequiredViewAsType(source, R.id.view_code, "field 'viewCode'", BmCellTextView.class);
        target.viewTheme = Utils.findRequiredViewAsType(source, R.id.view_theme, "field 'viewTheme'", BmCellTextView.class);
        target.listCheck = Utils.findRequiredViewAsType(source, R.id.list_check, "field 'listCheck'", BMCheckList2View.class);
        target.activityTeacherScanPlan = Utils.findRequiredViewAsType(source, R.id.activity_teacher_scan_plan, "field 'activityTeacherScanPlan'", RelativeLayout.class);
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", TextView.class);
        target.viewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'viewTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        TeacherScanPlanActivity target = this.target;
        // A second call fails here before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewAll = null;
        target.btnSign = null;
        target.layoutBottom = null;
        target.viewInfo = null;
        target.viewCode = null;
        target.viewTheme = null;
        target.listCheck = null;
        target.activityTeacherScanPlan = null;
        target.viewEmpty = null;
        target.viewTitle = null;

        // The listeners capture the activity, so removing them stops clicks reaching it after
        // unbind.
        viewAllClickable.setOnClickListener(null);
        viewAllClickable = null;
        btnSignClickable.setOnClickListener(null);
        btnSignClickable = null;
    }
}
