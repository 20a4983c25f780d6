/*
 * Shows the back orders at the "closeBoxHistory" step of getBackOrderList.
 */
package cn.com.daltator.delivery.module.wash.returning.closebox;

import cn.com.daltator.delivery.module.wash.returning.BackOrderListFragment;

/**
 * The back orders packed into a box.
 */
public class CloseBoxHistoryFragment extends BackOrderListFragment {

    @Override
    protected String getType() {
        return "closeBoxHistory";
    }
}
