/*
 * Opens a five-tab orders screen and fills in the count badges for its first four tabs from the
 * server. actionStart sets HistoryFragment's static order type, builds the tab list in a fixed
 * order and hands it to the base class. getAmountList, also reached through setAmountShow, sends a
 * count request tagged with code 1; onSuccessResponse turns that reply into four integers in tab
 * order and passes them to setAmountList.
 */
package cn.com.daltator.delivery.module.order;

import android.content.Context;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.DeliveryApi;
import cn.com.daltator.delivery.app.api.model.HistoryOrderType;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.other.ResultOrderCount;
import cn.com.daltator.delivery.entity.DrawableTabState;
import cn.com.daltator.delivery.entity.TabState;
import cn.com.daltator.delivery.module.base.BaseTabActivity;
import cn.com.daltator.delivery.order.PendingAppointmentFragment;
import cn.com.daltator.delivery.order.PendingDeliveryFragment;
import cn.com.daltator.delivery.order.PendingOrdersFragment;
import cn.com.daltator.delivery.order.PendingReceiptFragment;

import java.util.ArrayList;
import java.util.List;

public class OrdersTabActivity extends BaseTabActivity {
    public static void actionStart(Context context) {
        // ordertype is static, so this value is shared with any other code that assigns it; it is
        // set here before the screen starts.
        HistoryFragment.ordertype = HistoryOrderType.dispatch;
        ArrayList<TabState> tab = new ArrayList<TabState>();
        // The order of these tabs fixes their positions, and the counts built in onSuccessResponse
        // must follow the same order.
        tab.add(new DrawableTabState(PendingOrdersFragment.class, R.mipmap.tab_orders_normal, R.mipmap.tab_orders_disable, R.string.tab_orders));
        tab.add(new DrawableTabState(PendingAppointmentFragment.class, R.mipmap.tab_appointment_normal, R.mipmap.tab_appointment_disable, R.string.tab_appointment));
        tab.add(new DrawableTabState(PendingDeliveryFragment.class, R.mipmap.tab_delivery_normal, R.mipmap.tab_delivery_disable, R.string.tab_delivery));
        tab.add(new DrawableTabState(PendingReceiptFragment.class, R.mipmap.tab_receipt_normal, R.mipmap.tab_receipt_disable, R.string.tab_receipt));
        tab.add(new DrawableTabState(HistoryFragment.class, R.mipmap.tab_history_normal, R.mipmap.tab_history_disable, R.string.tab_history));
        actionStart(context, tab, OrdersTabActivity.class);
    }

    /**
     * Asks the server again for the tabs' counts, after an order has moved on.
     */
    public void setAmountShow() {
        getAmountList();
    }

    @Override
    protected void getAmountList() {
        // Code 1 ties the reply to case 1 below, where it is cast to ResultOrderCount.
        DeliveryApi.getOrderCount(getToken(), getNewHandler(1, ResultOrderCount.class));
    }

    @Override
    public void onSuccessResponse(int what, String url, ResultBase result) {
        // Only code 1 is handled; any other code is ignored.
        switch (what) {
            case 1:
                ResultOrderCount obj = (ResultOrderCount) result;
                // Four entries for the four pending tabs, in the order of actionStart, with none
                // for the history tab; for counts 3, 0, 5, 1 the orders tab shows 3, appointment
                // 0, delivery 5 and receipt 1.
                List<Integer> ret = new ArrayList<Integer>();
                ret.add(obj.getWaitAccept());
                ret.add(obj.getWaitAppointment());
                ret.add(obj.getWaitDelivery());
                ret.add(obj.getWaitSign());
                setAmountList(ret);
                break;
        }
    }
}
