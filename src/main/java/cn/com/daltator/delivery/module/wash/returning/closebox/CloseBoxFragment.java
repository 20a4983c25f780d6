/*
 * Shows the back orders at the "waitCloseBox" step of getBackOrderList.
 */
package cn.com.daltator.delivery.module.wash.returning.closebox;

import cn.com.daltator.delivery.module.wash.returning.BackOrderListFragment;

/**
 * The back orders waiting to be packed into a box.
 */
public class CloseBoxFragment extends BackOrderListFragment {

    @Override
    protected String getType() {
        return "waitCloseBox";
    }
}
