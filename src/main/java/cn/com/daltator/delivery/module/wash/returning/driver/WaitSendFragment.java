/*
 * Shows the back orders at the "waitSend" step of getBackOrderList.
 */
package cn.com.daltator.delivery.module.wash.returning.driver;

import cn.com.daltator.delivery.module.wash.returning.BackOrderListFragment;

/**
 * The back orders loaded and waiting to be delivered.
 */
public class WaitSendFragment extends BackOrderListFragment {

    @Override
    protected String getType() {
        return "waitSend";
    }
}
