/*
 * Binds the name and phone input fields, the scan-code query layout and the query button of
 * ManualQueriesActivity into its fields, then releases them. Creating the binding fills the fields
 * from a source view and throws if any required id is absent or of another type. unbind clears the
 * fields once, after which the activity must not read them.
 */
package cn.com.daltator.delivery.module.wash.returning.manager;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.CommonClearEditText;

/**
 * @description 手动查询视图绑定类
 */
public class ManualQueriesActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity only while bound, so unbind can tell whether it already ran.
     */
    private ManualQueriesActivity target;

    public ManualQueriesActivity_ViewBinding(ManualQueriesActivity target){
        // The decor view spans the window, so the content view must be set before this constructor
        // runs.
        this(target,target.getWindow().getDecorView());
    }

    public ManualQueriesActivity_ViewBinding(ManualQueriesActivity target, View source) {

        this.target = target;

        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", CommonClearEditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", CommonClearEditText.class);
        target.llayoutScanCodeQuery = Utils.findRequiredViewAsType(source, R.id.llayout_scan_code_query, "field 'llayoutScanCodeQuery'", LinearLayout.class);
        target.btnQueries = Utils.findRequiredViewAsType(source, R.id.btn_queries, "field 'btnQueries'", Button.class);
    }

    @Override
    public void unbind() {

        ManualQueriesActivity target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        // Dropping the reference first means a repeated unbind hits the check above, even though
        // the fields are cleared after it.
        this.target = null;

        target.etName = null;
        target.etPhone = null;
        target.llayoutScanCodeQuery = null;
        target.btnQueries = null;
    }
}
