/*
 * Binds four views of a LogisticsActivity layout into that activity's fields and later releases
 * them. The constructor finds each view by id under a source view, which is the window's decor
 * view by default, and throws if a required view is missing or has the wrong type. unbind sets
 * those fields to null and may run only once.
 */
package cn.com.daltator.delivery.module.wash.returning.manager;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class LogisticsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null afterwards marks the bindings as
     * cleared.
     */
    private LogisticsActivity target;

    public LogisticsActivity_ViewBinding(LogisticsActivity target) {
        // Searching from the decor view covers the whole window, so the layout must already be set
        // or the lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public LogisticsActivity_ViewBinding(LogisticsActivity target, View source) {
        this.target = target;

        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
        target.txtSource = Utils.findRequiredViewAsType(source, R.id.txt_source, "field 'txtSource'", TextView.class);
        target.txtNo = Utils.findRequiredViewAsType(source, R.id.txt_no, "field 'txtNo'", TextView.class);
        target.listviewExpress = Utils.findRequiredViewAsType(source, R.id.listview_express, "field 'listviewExpress'", ListView.class);
    }

    @Override
    public void unbind() {
        LogisticsActivity target = this.target;
        // A second unbind call fails here instead of clearing fields silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtStatus = null;
        target.txtSource = null;
        target.txtNo = null;
        target.listviewExpress = null;
    }
}
