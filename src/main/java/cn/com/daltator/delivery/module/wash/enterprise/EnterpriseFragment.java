/*
 * Lists the enterprise wash orders that getType selects, 0 here, loaded through
 * EnterpriseApi.getWashEnterpriseQuery into the pull-to-refresh list. Each row shows the outer
 * code, branch name and collect barcode, and a tap opens that order's clothes screen. While the
 * fragment is started it listens on EventBus for ClothesChangedEvent and loads the whole list
 * again. The list comes in one request: loading more does nothing, and only pull-down refresh is
 * offered.
 */
package cn.com.daltator.delivery.module.wash.enterprise;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.EnterpriseApi;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.wash.enterprise.EnterpriseOrderListBeanBase;
import cn.com.daltator.delivery.app.api.model.wash.enterprise.ResultGetWashEnterpriseQuery;
import cn.com.daltator.delivery.module.base.BaseListAdapter;
import cn.com.daltator.delivery.module.base.BasePullToRefreshListViewFragment;
import cn.com.daltator.delivery.module.base.BaseTabActivity;
import cn.com.daltator.delivery.module.base.OnListItemClickListener;
import cn.com.daltator.delivery.module.wash.enterprise.createorder.EnterpriseAddClothesActivity;
import cn.com.daltator.delivery.module.wash.enterprise.event.ClothesChangedEvent;
import cn.com.daltator.lib.pulltorefresh.PullToRefreshBase;

/**
 * The open enterprise wash orders; one opens its clothes, and the list loads again when clothes
 * have changed.
 */
public class EnterpriseFragment extends BasePullToRefreshListViewFragment<BaseListAdapter, EnterpriseOrderListBeanBase> implements OnListItemClickListener {

    /**
     * Sent as the query type. Subclasses override it, so the same list code serves open orders (0)
     * and finished ones (1).
     */
    protected int getType() {
        return 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means events reach this fragment only
        // while it is visible. A change posted while it is stopped is not heard.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onClothesChanged(ClothesChangedEvent event) {
        // Reloads the whole list, not just the changed order.
        getData();
    }

    @Override
    protected String getTitleString() {
        // The title comes from the tab entry at this fragment's index, so the arguments must carry
        // ARG_TAB_INDEX.
        return getBaseTabActivity().getTabTitle(getArguments().getInt(BaseTabActivity.ARG_TAB_INDEX));
    }

    @Override
    protected PullToRefreshBase.Mode getMode() {
        // Only pull-down is offered, which is why the load-more methods below do nothing.
        return PullToRefreshBase.Mode.PULL_FROM_START;
    }

    @Override
    protected void invokeGetDataDeliveryApi(int requestCode) {
        EnterpriseApi.getWashEnterpriseQuery(getToken(), getType(), getNewHandler(requestCode, ResultGetWashEnterpriseQuery.class));
    }

    @Override
    protected void invokeGetMoreDeliveryApi(int requestCode) {
    }

    @Override
    protected List<EnterpriseOrderListBeanBase> getGetDataList(ResultBase result) {
        // The result is known to be a ResultGetWashEnterpriseQuery because the handler above was
        // built with that class.
        return ((ResultGetWashEnterpriseQuery) result).enterpriseOrderList;
    }

    @Override
    protected List<EnterpriseOrderListBeanBase> getGetMoreList(ResultBase result) {
        return null;
    }

    @Override
    protected BaseListAdapter getNewAdapter() {
        return new OrderAdapter(getActivity(), this);
    }

    @Override
    public void onItemClick(Object item, View view, int position) {
        // Opens the clothes screen for the tapped order, keyed by its outer code.
        EnterpriseAddClothesActivity.actionStart(getActivity(), ((EnterpriseOrderListBeanBase) item).outerCode);
    }

    private static class OrderAdapter extends BaseListAdapter<EnterpriseOrderListBeanBase> {

        OrderAdapter(Context context, OnListItemClickListener listener) {
            super(context, listener);
        }

        @Override
        protected int getLayoutId() {
            // Reuses the appointment row layout. Its name, phone and code views show the outer
            // code, branch name and collect barcode.
            return R.layout.item_appointment;
        }

        @Override
        protected void setView(int position, View convertView, ViewGroup parent, boolean setListener) {
            EnterpriseOrderListBeanBase order = list.get(position);
            ((TextView) getViewById(R.id.txt_name)).setText(order.outerCode);
            ((TextView) getViewById(R.id.txt_phone)).setText(order.branchName);
            ((TextView) getViewById(R.id.txt_code)).setText(order.collectBrcode);
            // Passes the row to the base adapter's click wiring, so taps reach onItemClick with
            // this row's position.
            setClickEvent(setListener, position, convertView);
        }
    }
}
