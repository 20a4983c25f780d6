/*
 * Looks up a WarehouseAddressActivity's store-id text view and pull-to-refresh list under a root
 * view and stores them in its fields, then clears both fields on unbind.
 */
package cn.com.daltator.delivery.module.storage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.lib.pulltorefresh.PullToRefreshListView;

public class WarehouseAddressActivity_ViewBinding implements Unbinder {
    private WarehouseAddressActivity target;

    public WarehouseAddressActivity_ViewBinding(WarehouseAddressActivity target) {
        // The decor view is the root searched, so the activity's content must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public WarehouseAddressActivity_ViewBinding(WarehouseAddressActivity target, View source) {
        this.target = target;

        target.txtStoreId = Utils.findRequiredViewAsType(source, R.id.txt_store_id, "field 'txtStoreId'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listview_main, "field 'listView'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
        WarehouseAddressActivity target = this.target;
        // A second unbind fails here, because the first one dropped the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtStoreId = null;
        target.listView = null;
    }
}
