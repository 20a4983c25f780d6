/*
 * Starts a tab screen with two tabs, stock and then warehouse, by building a list of TabState and
 * passing it to the inherited starter.
 */
package cn.com.daltator.delivery.module.storage;

import android.content.Context;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.entity.TabState;
import cn.com.daltator.delivery.module.base.BaseTabActivity;

import java.util.ArrayList;

public class StorageTabActivity extends BaseTabActivity {

    public static void actionStart(Context caller) {
        ArrayList<TabState> states = new ArrayList<>();
        // Each TabState pairs a fragment class with a selector drawable and a string resource for
        // its bottom tab.
        states.add(new TabState(StockFragment.class, R.drawable.tab_stock_selector, R.string.tab_bottom_my_stock_text));
        states.add(new TabState(WarehouseFragment.class, R.drawable.tab_my_warehouse_selector, R.string.tab_bottom_my_warehouse_text));
        actionStart(caller, states, StorageTabActivity.class);
    }
}
