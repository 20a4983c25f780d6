/*
 * Shows the back orders at the "waitLoad" step of getBackOrderList.
 */
package cn.com.daltator.delivery.module.wash.returning.driver;

import cn.com.daltator.delivery.module.wash.returning.BackOrderListFragment;

/**
 * The back orders waiting to be loaded onto the driver's vehicle.
 */
public class WaitLoadFragment extends BackOrderListFragment {

    @Override
    protected String getType() {
        return "waitLoad";
    }
}
