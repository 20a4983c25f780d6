/*
 * Shows the back orders at the "carriageHistory" step of getBackOrderList.
 */
package cn.com.daltator.delivery.module.wash.returning.driver;

import cn.com.daltator.delivery.module.wash.returning.BackOrderListFragment;

/**
 * The back orders that the driver has delivered.
 */
public class CarriageHistoryFragment extends BackOrderListFragment {

    @Override
    protected String getType() {
        return "carriageHistory";
    }
}
