/*
 * Starts the driver tab screen with three tabs: waiting to load, waiting to send, and carriage
 * history. The screen also reports the driver carrier wash mode through getModeType.
 */
package cn.com.daltator.delivery.module.wash.returning.driver;

import android.content.Context;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.entity.TabState;
import cn.com.daltator.delivery.entity.WashModeType;
import cn.com.daltator.delivery.module.base.BaseTabActivity;

import java.util.ArrayList;

public class DriverTabActivity extends BaseTabActivity {
    public static void actionStart(Context con) {
        // Each entry pairs a fragment class with its tab icon and label; the list is handed to the
        // base in this order.
        ArrayList<TabState> states = new ArrayList<>();
        states.add(new TabState(WaitLoadFragment.class, R.drawable.tab_driver_wait_load, R.string.driver_tab_wait_load));
        states.add(new TabState(WaitSendFragment.class, R.drawable.tab_driver_wait_send, R.string.driver_tab_wait_send));
        states.add(new TabState(CarriageHistoryFragment.class, R.drawable.tab_history, R.string.close_box_history));
        // Passes the tab list and this class to the inherited actionStart, which receives
        // everything needed to launch the screen.
        actionStart(con, states, DriverTabActivity.class);
    }

    @Override
    public WashModeType getModeType() {
        return WashModeType.DRIVER_CARRIER_MODEL;
    }
}
