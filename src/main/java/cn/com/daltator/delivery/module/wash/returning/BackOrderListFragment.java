/*
 * Base for each tab of back orders at one step of their return. request asks
 * Api4_12_0.getBackOrderList for the subclass's step with request code 0. rows turns the answer
 * into one text per back order. An abnormal order's code is wrapped in the back_order_abnormal
 * format; any other order shows its bare code.
 */
package cn.com.daltator.delivery.module.wash.returning;

import java.util.ArrayList;
import java.util.List;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.Api4_12_0;
import cn.com.daltator.delivery.app.api.model.wash.clothescheck.BackOrder;
import cn.com.daltator.delivery.app.api.model.wash.clothescheck.ResultBackOrderList;
import cn.com.daltator.delivery.module.base.RecordListFragment;

/**
 * A tab of the back orders at one step of their return (Api4_12_0.getBackOrderList), each with
 * its code and whether it is abnormal.
 */
public abstract class BackOrderListFragment extends RecordListFragment {

    /**
     * The step, as getBackOrderList names it.
     */
    protected abstract String getType();

    @Override
    protected void request() {
        // getType is called at each request, so a subclass can change the step between loads.
        Api4_12_0.getBackOrderList(getToken(), getType(), getNewHandler(0, ResultBackOrderList.class));
    }

    @Override
    protected List<String> rows(Object result) {
        List<String> rows = new ArrayList<>();
        List<BackOrder> backOrders = ((ResultBackOrderList) result).backOrderList;
        // A missing list is treated as empty, so the tab shows no rows instead of failing.
        for (BackOrder backOrder : backOrders == null ? new ArrayList<BackOrder>() : backOrders) {
            // For example, an abnormal order A1 shows as the back_order_abnormal text with A1 as
            // its argument.
            rows.add(backOrder.isAbnormal() ? getString(R.string.back_order_abnormal, backOrder.getBackOrderCode())
                    : backOrder.getBackOrderCode());
        }
        return rows;
    }
}
