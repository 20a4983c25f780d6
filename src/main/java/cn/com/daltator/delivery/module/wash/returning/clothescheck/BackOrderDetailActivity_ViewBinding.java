/*
 * Looks up the back order code and count text views, a list and a scroll view, and stores them in
 * the activity's fields. unbind() reverses this by nulling those fields and its own reference to
 * the activity. The binding must be built after the layout is inflated and may be unbound only
 * once.
 */
package cn.com.daltator.delivery.module.wash.returning.clothescheck;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.NoScrollListView;

public class BackOrderDetailActivity_ViewBinding implements Unbinder {
    private BackOrderDetailActivity target;

    public BackOrderDetailActivity_ViewBinding(BackOrderDetailActivity target) {
        // Passing the decor view makes the whole window the search root for the ids below.
        this(target, target.getWindow().getDecorView());
    }

    public BackOrderDetailActivity_ViewBinding(BackOrderDetailActivity target, View source) {
        this.target = target;

        // A required lookup throws if the id is absent or its view is not a TextView, so a layout
        // without this id fails at bind time.
        target.tvBackOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_back_order_code, "field 'tvBackOrderCode'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", NoScrollListView.class);
        target.scMain = Utils.findRequiredViewAsType(source, R.id.sc_main, "field 'scMain'", ScrollView.class);
    }

    @Override
    public void unbind() {
        BackOrderDetailActivity target = this.target;
        // A repeated unbind throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBackOrderCode = null;
        target.tvCount = null;
        target.lv = null;
        target.scMain = null;
    }
}
