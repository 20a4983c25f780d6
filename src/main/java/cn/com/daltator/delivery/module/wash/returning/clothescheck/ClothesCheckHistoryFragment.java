/*
 * Shows the back orders at the "checkHistory" step of getBackOrderList.
 */
package cn.com.daltator.delivery.module.wash.returning.clothescheck;

import cn.com.daltator.delivery.module.wash.returning.BackOrderListFragment;

/**
 * The back orders whose clothes have been checked.
 */
public class ClothesCheckHistoryFragment extends BackOrderListFragment {

    @Override
    protected String getType() {
        return "checkHistory";
    }
}
