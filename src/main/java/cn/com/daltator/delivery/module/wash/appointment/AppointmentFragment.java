/*
 * Lists one status of appointments: the tab index read from the fragment's arguments is both the
 * status sent to Api2_4_0.getOrderInfos and the slot whose title and count the tab activity holds.
 * The base pull-to-refresh fragment drives the request and hands the parsed ResultAppointmentList
 * to getGetDataList, which also updates that count. Paging is switched off, so each reload
 * replaces the whole list. Taps travel from the row adapter to onItemClick, and the EventBus
 * subscription, live from onCreate to onDestroy, reloads on paid or created orders.
 */
package cn.com.daltator.delivery.module.wash.appointment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.Api2_4_0;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.wash.appointment.AppointmentListBean;
import cn.com.daltator.delivery.app.api.model.wash.appointment.ResultAppointmentList;
import cn.com.daltator.delivery.module.base.BaseListAdapter;
import cn.com.daltator.delivery.module.base.BasePullToRefreshListViewFragment;
import cn.com.daltator.delivery.module.base.BaseTabActivity;
import cn.com.daltator.delivery.module.base.OnListItemClickListener;
import cn.com.daltator.delivery.module.wash.appointment.create.CreateAgentWashOrderActivity;
import cn.com.daltator.delivery.module.wash.appointment.create.CreateOrderSuccessEvent;
import cn.com.daltator.delivery.module.wash.appointment.view.paydialog.OrderPayEvent;
import cn.com.daltator.lib.pulltorefresh.PullToRefreshBase;

/**
 * The appointments in the state of its tab (the tab's index: 0 taking, 1 collecting, 2 waiting
 * for payment, 3 washing), with their number on the tab. One being taken opens a new order for
 * it; the others open the package order's detail. The list is read again when an order is paid
 * or made, and when an order's detail was closed by cancelling it.
 */
public class AppointmentFragment extends BasePullToRefreshListViewFragment<BaseListAdapter, AppointmentListBean> implements OnListItemClickListener {

    /**
     * Request code of the detail screen; only a RESULT_OK coming back under this code reloads the
     * list.
     */
    private static final int REQUEST_DETAIL = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and dropped in onDestroy, so the two subscriber methods fire for the
        // fragment's whole life, including while it is off screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onOrderPay(OrderPayEvent event) {
        getData();
    }

    @Subscribe
    public void onCreateOrderSuccess(CreateOrderSuccessEvent event) {
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DETAIL && resultCode == Activity.RESULT_OK) {
            getData();
        }
    }

    protected int getTabIndex() {
        // The fragment must be created with arguments; a missing index reads as 0, the tab whose
        // rows open a new order.
        return getArguments().getInt(BaseTabActivity.ARG_TAB_INDEX);
    }

    @Override
    protected String getTitleString() {
        return getBaseTabActivity().getTabTitle(getTabIndex());
    }

    @Override
    protected PullToRefreshBase.Mode getMode() {
        // Pull from the top only: there is no load-more, matching the empty
        // invokeGetMoreDeliveryApi and the null getGetMoreList.
        return PullToRefreshBase.Mode.PULL_FROM_START;
    }

    @Override
    protected void invokeGetDataDeliveryApi(int requestCode) {
        // The handler is made for ResultAppointmentList, which is why getGetDataList can cast the
        // result to it.
        Api2_4_0.getOrderInfos(getToken(), getTabIndex(), null, getNewHandler(requestCode, ResultAppointmentList.class));
    }

    @Override
    protected void invokeGetMoreDeliveryApi(int requestCode) {
    }

    @Override
    protected List<AppointmentListBean> getGetDataList(ResultBase result) {
        List<AppointmentListBean> list = ((ResultAppointmentList) result).appointmentList;
        // A null list counts as 0 on the tab; three appointments show 3.
        getBaseTabActivity().setAmount(getTabIndex(), list == null ? 0 : list.size());
        return list;
    }

    @Override
    protected List<AppointmentListBean> getGetMoreList(ResultBase result) {
        return null;
    }

    @Override
    protected BaseListAdapter getNewAdapter() {
        return new AppointmentAdapter(getActivity(), this);
    }

    @Override
    public void onItemClick(Object item, View view, int position) {
        AppointmentListBean bean = (AppointmentListBean) item;
        // Tab 0 opens order creation with no request code, so its return never reaches
        // onActivityResult; other tabs open the detail under REQUEST_DETAIL.
        if (getTabIndex() == 0) {
            CreateAgentWashOrderActivity.actionStart(getActivity(), bean);
        } else {
            PkgDetailActivity.actionStart(this, bean.getAppointmentCode(), bean.userId, REQUEST_DETAIL);
        }
    }

    private static class AppointmentAdapter extends BaseListAdapter<AppointmentListBean> {

        AppointmentAdapter(Context context, OnListItemClickListener listener) {
            super(context, listener);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_appointment;
        }

        @Override
        protected void setView(int position, View convertView, ViewGroup parent, boolean setListener) {
            AppointmentListBean bean = list.get(position);
            ((TextView) getViewById(R.id.txt_name)).setText(bean.getCustomerName());
            ((TextView) getViewById(R.id.txt_phone)).setText(bean.userMobile);
            ((TextView) getViewById(R.id.txt_code)).setText(bean.getAppointmentCode());
            // Hooks this row to the fragment's onItemClick only when setListener is true.
            setClickEvent(setListener, position, convertView);
        }
    }
}
