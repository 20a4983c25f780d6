/*
 * Copies the activity's reason list and OK button out of a view tree into the activity's fields,
 * and nulls them again on unbind. The one-argument constructor searches the window's decor view,
 * so the content view must already be set.
 */
package cn.com.daltator.delivery.module.order;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class QuestionCallBackActivity_ViewBinding implements Unbinder {
    private QuestionCallBackActivity target;

    public QuestionCallBackActivity_ViewBinding(QuestionCallBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuestionCallBackActivity_ViewBinding(QuestionCallBackActivity target, View source) {
        this.target = target;

        // Fails at bind time if an id is absent or has another view type.
        target.listReason = Utils.findRequiredViewAsType(source, R.id.list_reason, "field 'listReason'", ListView.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    }

    @Override
    public void unbind() {
        QuestionCallBackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw.
        this.target = null;

        target.listReason = null;
        target.btnOk = null;
    }
}
