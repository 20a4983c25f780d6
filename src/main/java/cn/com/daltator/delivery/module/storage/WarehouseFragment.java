/*
 * A record list of storehouses. request fetches them on a worker thread through
 * OrdersAdapter.getStorehouseList, not through a getNewHandler handler. It then hides the waiting
 * box and shows one line per storehouse built by rows.
 */
package cn.com.daltator.delivery.module.storage;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import cn.com.daltator.delivery.adapter.OrdersAdapter;
import cn.com.daltator.delivery.entity.GetStorehousesJsonResult;
import cn.com.daltator.delivery.entity.GetStorehousesJsonResult.Storehouse;
import cn.com.daltator.delivery.module.base.RecordListFragment;

/**
 * The user's storehouses, asked for by the delivery orders' storehouse picker's own request
 * (OrdersAdapter.getStorehouseList): name, address and who is in charge.
 */
public class WarehouseFragment extends RecordListFragment {

    @Override
    protected void request() {
        // Taken on the main thread before the task starts, so the background call gets the context
        // from that moment.
        Context context = getActivity();
        new AsyncTask<Void, Void, GetStorehousesJsonResult>() {
            @Override
            protected GetStorehousesJsonResult doInBackground(Void... params) {
                return OrdersAdapter.getStorehouseList(context);
            }

            @Override
            protected void onPostExecute(GetStorehousesJsonResult result) {
                hideWaitDialog();
                showRows(rows(result));
            }
        }.execute();
    }

    @Override
    protected List<String> rows(Object result) {
        List<String> rows = new ArrayList<>();
        // A null answer or item list gives no rows. Example: name S1, address R2 and person in
        // charge A give S1  R2  A.
        List<Storehouse> storehouses = result == null ? null : ((GetStorehousesJsonResult) result).itemList;
        for (Storehouse storehouse : storehouses == null ? new ArrayList<Storehouse>() : storehouses) {
            rows.add(storehouse.getStorehouseName() + "  " + storehouse.getAddress() + "  " + storehouse.getStorechargeName());
        }
        return rows;
    }
}
