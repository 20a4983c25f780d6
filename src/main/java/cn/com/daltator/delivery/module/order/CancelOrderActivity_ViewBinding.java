/*
 * Binds the two views that CancelOrderActivity uses, its reason list and its OK button, into the
 * activity's fields, and nulls them again on unbind.
 */
package cn.com.daltator.delivery.module.order;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class CancelOrderActivity_ViewBinding implements Unbinder {
    private CancelOrderActivity target;

    public CancelOrderActivity_ViewBinding(CancelOrderActivity target) {
        // Searching the window's decor view means the activity's content view must already be set
        // when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public CancelOrderActivity_ViewBinding(CancelOrderActivity target, View source) {
        this.target = target;

        // Both lookups are required, so a missing id or a view of another type fails here instead
        // of leaving a null field.
        target.listReason = Utils.findRequiredViewAsType(source, R.id.list_reason, "field 'listReason'", ListView.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    }

    @Override
    public void unbind() {
        CancelOrderActivity target = this.target;
        // Unbinding is allowed only once, because target is cleared below and a second call finds
        // it null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listReason = null;
        target.btnOk = null;
    }
}
