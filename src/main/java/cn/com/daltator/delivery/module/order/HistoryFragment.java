/*
 * Loads the order list of the type in ordertype and fills the history list view with one line per
 * order. initData shows the waiting box and starts GetOrdersDetailAsyncTask with the type's enum
 * name. Its callback hides the box and sets a fresh adapter.
 */
package cn.com.daltator.delivery.module.order;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.HistoryOrderType;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.async.GetOrdersDetailAsyncTask;
import cn.com.daltator.delivery.entity.OrderJsonResult.OrderResponse;
import cn.com.daltator.delivery.module.base.BaseFragment;

/**
 * The orders signed for, of the kind that ordertype names (the order list call's type): each
 * order's dispatch id, customer and price.
 */
public class HistoryFragment extends BaseFragment {
    /**
     * Static, so every HistoryFragment shares it and a value set elsewhere stays until changed; it
     * is read when initData starts the request.
     */
    public static HistoryOrderType ordertype = HistoryOrderType.all;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history_orders;
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.tab_history);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        showWaitDialog();
        new GetOrdersDetailAsyncTask(result -> {
            hideWaitDialog();
            List<String> rows = new ArrayList<>();
            // A null result or item list gives no rows, so the list shows empty. Row example:
            // dispatch id D1, customer A, price 12.5 gives D1  A  ¥12.5.
            for (OrderResponse order : result == null || result.itemList == null ? new ArrayList<OrderResponse>() : result.itemList) {
                rows.add(order.getDispatchId() + "  " + order.getCustomerName() + "  ¥" + order.getTotalPrice());
            }
            // Skipped when the view is gone before the answer arrives.
            if (getView() != null) {
                ((ListView) getView().findViewById(R.id.listview_history)).setAdapter(
                        new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
            }
        }, getActivity()).execute(ordertype.name());
    }

    @Override
    public void onSuccessResponse(int requestCode, String rawJsonResponse, ResultBase result) {
    }
}
