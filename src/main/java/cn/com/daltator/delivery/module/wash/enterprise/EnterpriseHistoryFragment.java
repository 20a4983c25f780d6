/*
 * Lists the finished enterprise orders by sending type 1 to the query, and ignores taps so rows
 * open nothing.
 */
package cn.com.daltator.delivery.module.wash.enterprise;

import android.view.View;

/**
 * The finished enterprise wash orders, listed only.
 */
public class EnterpriseHistoryFragment extends EnterpriseFragment {

    @Override
    protected int getType() {
        return 1;
    }

    @Override
    public void onItemClick(Object item, View view, int position) {
    }
}
