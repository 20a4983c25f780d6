/*
 * Looks up the detail screen's tag code, count and time text views, its list and its scroll view
 * in a view tree, and stores them in the activity's fields. unbind() later sets those fields back
 * to null. Build the binding once the layout exists and call unbind at most once.
 */
package cn.com.daltator.delivery.module.wash.returning.clothescheck;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.NoScrollListView;

public class BackOrderCheckHistoryDetailActivity_ViewBinding implements Unbinder {
    private BackOrderCheckHistoryDetailActivity target;

    public BackOrderCheckHistoryDetailActivity_ViewBinding(BackOrderCheckHistoryDetailActivity target) {
        // The one-argument form searches the window's decor view, so the activity's content view
        // must already be set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public BackOrderCheckHistoryDetailActivity_ViewBinding(BackOrderCheckHistoryDetailActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another class makes ButterKnife
        // throw, and the quoted field name appears in the error message.
        target.tvTagCode = Utils.findRequiredViewAsType(source, R.id.tv_tag_code, "field 'tvTagCode'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", NoScrollListView.class);
        target.scMain = Utils.findRequiredViewAsType(source, R.id.sc_main, "field 'scMain'", ScrollView.class);
    }

    @Override
    public void unbind() {
        BackOrderCheckHistoryDetailActivity target = this.target;
        // Clearing target first makes a second unbind fail fast instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTagCode = null;
        target.tvCount = null;
        target.tvTime = null;
        target.lv = null;
        target.scMain = null;
    }
}
