/*
 * Lists the orders waiting for delivery inside the hosting tab activity, lets the user select some
 * or all of them, and sends the selected dispatch ids to the server for delivery. onCreateView
 * builds the views and calls doGetOrdersDetail, which loads the orders in the background and then
 * calls setAdapter to draw them. The selection state lives on each order object in orderList, and
 * the row click, the adapter's listener, the select-all checkbox and setActionButtonColor all read
 * or change it. The delivery button opens a DeliveryDialog whose confirm reaches doPositiveClick,
 * which starts ToDeliverAsyncTask. On success that task removes the selected orders and redraws
 * the list; a result code of "1" from either request leads to a re-login prompt.
 */
package cn.com.daltator.delivery.order;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.daltator.delivery.ClientStateManager;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.module.order.OrdersTabActivity;
import cn.com.daltator.delivery.account.LoginActivity;
import cn.com.daltator.delivery.adapter.OrdersAdapter;
import cn.com.daltator.delivery.async.GetOrdersDetailAsyncTask;
import cn.com.daltator.delivery.async.listener.IGetOrdersDetailListener;
import cn.com.daltator.delivery.entity.DeliveryOrdersJsonResult;
import cn.com.daltator.delivery.entity.OrderJsonResult;
import cn.com.daltator.delivery.entity.OrderType;
import cn.com.daltator.delivery.ui.dialog.DeliveryDialog;
import cn.com.daltator.delivery.ui.dialog.DialogResponses;
import cn.com.daltator.delivery.ui.dialog.IDialogListener;
import cn.com.daltator.delivery.ui.dialog.MessageDialog;
import cn.com.daltator.delivery.ui.swipemenu.SwipeMenuListView;
import cn.com.daltator.delivery.utils.HttpUtil;
import cn.com.daltator.delivery.utils.LogUtils;
import cn.com.daltator.delivery.utils.OrderItemSelectUtil;
import cn.com.daltator.lib.view.MyProgressDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Implements DialogResponses so that DeliveryDialog, with this fragment set as its target, can
 * report the confirm and cancel choices back here.
 */
public class PendingDeliveryFragment extends Fragment implements DialogResponses {
    private ActionBar mActionbar;
    private List<ApplicationInfo> mAppList;
    private TextView tvTitle;
    private MyProgressDialog progressDialog;
    /**
     * Each order carries its own select flag, so this list is the only record of what is selected;
     * the adapter is built on the same list object.
     */
    private List<OrderJsonResult.OrderResponse> orderList;
    private OrdersAdapter ordersAdapter;
    private SwipeMenuListView listView;
    private Button deliveryBtn;
    private DeliveryDialog dialog;
    private OrdersTabActivity activity;
    private CheckBox checkBox;
    private LinearLayout deliveryLayout;
    private LinearLayout deliveryEmptyLayout;

    /**
     * Given to OrdersAdapter so that a change made in a row updates the list and the select-all
     * box; the box is checked only when every order is selected (3 of 3 checks it) and is cleared
     * as soon as any order is deselected.
     */
    private IChangeSelectListener listener = new IChangeSelectListener() {
        @Override
        public void onSelectChange(int position, OrderJsonResult.OrderResponse order) {

            orderList.set(position, order);
            if (order.isSelect()) {
                int count = OrderItemSelectUtil.getSelectOrderItems(orderList).size();
                if (count == orderList.size()) {
                    checkBox.setChecked(true);
                }
            } else {
                checkBox.setChecked(false);
            }
            setActionButtonColor();
        }

    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be an OrdersTabActivity or this cast throws; the reference is used later
        // for setAmountShow and for its fragment manager.
        this.activity = (OrdersTabActivity) activity;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initCustomActionBar();
        progressDialog = new MyProgressDialog(getActivity());
        // An existing list is kept when the view is recreated, so orders and selections from
        // before carry over into the reload.
        if (orderList == null) {
            orderList = new ArrayList<OrderJsonResult.OrderResponse>();
        }
        View v = inflater.inflate(R.layout.fragment_tab_delivery, container, false);
        listView = (SwipeMenuListView) v.findViewById(R.id.listview_address);
        deliveryBtn = (Button) v.findViewById(R.id.delivery_action);
        checkBox = (CheckBox) v.findViewById(R.id.qx_checkbox);
        deliveryLayout = (LinearLayout) v.findViewById(R.id.delivery_page);
        deliveryEmptyLayout = (LinearLayout) v.findViewById(R.id.delivery_empty);
        mAppList = getActivity().getPackageManager().getInstalledApplications(0);
        deliveryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no order selected the click does nothing; the disabled background set by
                // setActionButtonColor only changes how the button looks.
                int amount = OrderItemSelectUtil.getSelectOrderItemCount(orderList);
                if (amount > 0) {
                    dialog = DeliveryDialog.newInstance(0);
                    // Setting this fragment as the target is what routes the dialog's answers to
                    // doPositiveClick and doNegativeClick below.
                    dialog.setTargetFragment(PendingDeliveryFragment.this, 0);
                    dialog.setAmount(String.valueOf(amount));
                    dialog.show(getFragmentManager(), "dialog");
                }
            }
        });
        checkBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;

                // With an empty list both loops and the adapter refresh are skipped, but the
                // button background is still updated.
                if (null != orderList && orderList.size() > 0) {
                    if (cb.isChecked()) {
                        for (int i = 0; i < orderList.size(); i++) {
                            OrderJsonResult.OrderResponse order = orderList.get(i);
                            order.setSelect(true);
                            orderList.set(i, order);
                        }
                    } else {
                        for (int i = 0; i < orderList.size(); i++) {
                            OrderJsonResult.OrderResponse order = orderList.get(i);
                            order.setSelect(false);
                            orderList.set(i, order);
                        }
                    }
                    ordersAdapter.notifyDataSetChanged();
                }
                setActionButtonColor();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The row toggles its own checkbox first and then copies that state into the
                // order, so the view and the list agree.
                CheckBox cb = (CheckBox) view.findViewById(R.id.checkbox_select);
                if (cb.isChecked()) {
                    cb.setChecked(false);
                } else {
                    cb.setChecked(true);
                }
                OrderJsonResult.OrderResponse order = orderList.get(position);
                order.setSelect(cb.isChecked());
                orderList.set(position, order);
                // Applies the same select-all rule as the adapter listener above.
                if (order.isSelect()) {
                    int count = OrderItemSelectUtil.getSelectOrderItems(orderList).size();
                    if (count == orderList.size()) {
                        checkBox.setChecked(true);
                    }
                } else {
                    checkBox.setChecked(false);
                }
                setActionButtonColor();
            }
        });

        // When orders are kept from an earlier view they are shown at once, before the fresh
        // request below returns.
        if (orderList != null && orderList.size() > 0) {
            setAdapter();
        }
        // The order list is requested again every time the view is created.
        doGetOrdersDetail();
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (orderList != null) {
            setActionButtonColor();
        }
    }

    private void setActionButtonColor() {
        // Zero selected orders gives the disabled drawable, and any other count gives the orange
        // one.
        if (OrderItemSelectUtil.getSelectOrderItemCount(orderList) == 0) {
            deliveryBtn.setBackgroundResource(R.drawable.disable_btn);
        } else {
            deliveryBtn.setBackgroundResource(R.drawable.orange_btn);
        }
    }

    private void doGetOrdersDetail() {
        // The progress dialog is dismissed in the callback whatever the result is.
        progressDialog.showProgress();
        activity.setAmountShow();
        GetOrdersDetailAsyncTask asyncTask = new GetOrdersDetailAsyncTask(new IGetOrdersDetailListener() {

            @Override
            public void onPostExecute(OrderJsonResult result) {
                progressDialog.dismissProgress();
                if (null != result && "success".equals(result.getCode())) {
                    // The fresh items are combined with the current list through
                    // OrderItemSelectUtil, and the result replaces orderList before the list is
                    // redrawn.
                    orderList = OrderItemSelectUtil.setListSelect(result.itemList, orderList);
                    setAdapter();
                } else if (null != result && "1".equals(result.getCode())) {
                    doReLoginAction();
                } else if (getActivity() != null) {
                    MessageDialog.newInstance(0)
                            .setMessage(getResources()
                                    .getString(R.string.request_server_overtime))
                            .show(getActivity().getFragmentManager(), "dialog");
                }
            }
        }, getActivity());

        // The request asks for orders of the PENDINGDELIVERY type.
        asyncTask.execute(OrderType.PENDINGDELIVERY.getType());
    }

    /**
     * 初始化自定义Actionbar
     *
     * @return 是否设置成功
     */

    private boolean initCustomActionBar() {

        mActionbar = getActivity().getActionBar();
        if (null == mActionbar) {
            // onCreateView ignores this return value, so with no ActionBar the title, back and
            // refresh controls are simply not set up.
            return false;
        } else {
            mActionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            mActionbar.setDisplayShowCustomEnabled(true);
            mActionbar.setCustomView(R.layout.top_back_center_bar);
            tvTitle = (TextView) mActionbar.getCustomView().findViewById(R.id.tv_tbb_title);

            tvTitle.setText(getResources().getString(R.string.tab_delivery));
            mActionbar.getCustomView().findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            mActionbar.getCustomView().findViewById(R.id.tv_refresh).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Refresh clears the select-all box, passes the list through
                    // setSelectBuyItemsForNull, and then loads the orders again.
                    checkBox.setChecked(false);
                    orderList = OrderItemSelectUtil.setSelectBuyItemsForNull(orderList);
                    doGetOrdersDetail();
                    setActionButtonColor();
                }
            });
        }
        return true;
    }

    private void setAdapter() {
        // An empty list shows the empty layout, hides the list page and unchecks select-all
        // without building a new adapter.
        if (orderList.size() == 0) {
            checkBox.setChecked(false);
            deliveryEmptyLayout.setVisibility(View.VISIBLE);
            deliveryLayout.setVisibility(View.GONE);
        } else {
            deliveryLayout.setVisibility(View.VISIBLE);
            deliveryEmptyLayout.setVisibility(View.GONE);
            // A new adapter is built on each load over the same orderList object, so selection
            // changes made through listener are seen by this fragment.
            ordersAdapter = new OrdersAdapter(getActivity(), orderList, R.layout.order_list_item3, listener, 3, false);
            listView.setAdapter(ordersAdapter);
        }
    }

    private void doReLoginAction() {
        // The dialog needs an attached activity, so nothing is shown after the fragment has been
        // detached.
        if (getActivity() == null) {
            return;
        }
        IDialogListener listener = new IDialogListener() {
            @Override
            public void doPositiveClick(int type) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                getActivity().startActivity(intent);
            }
        };
        MessageDialog dialog = MessageDialog.newInstance(0);
        dialog.setListener(listener);
        dialog.setMessage("账号过期，请重新登录")
                .show(getActivity().getFragmentManager(), "dialog");
    }

    @Override
    public void doPositiveClick(int type) {

        // After confirming, the dispatch ids of the selected orders are passed to the task as one
        // string parameter.
        dialog.dismiss();
        ToDeliverAsyncTask asnc = new ToDeliverAsyncTask(getActivity());
        asnc.execute(OrderItemSelectUtil.getDispatchIds(orderList));
    }

    @Override
    public void doNegativeClick(int type) {
        dialog.dismiss();
    }

    @Override
    public void doNeutralClick(int type) {

    }

    /**
     * Runs the delivery request in the background and then, on the UI thread, updates this
     * fragment's orderList and views through the outer instance.
     */
    class ToDeliverAsyncTask extends AsyncTask<String, Void, DeliveryOrdersJsonResult> {
        private Context context;
        String dispatchIds;

        public ToDeliverAsyncTask(Context context) {
            this.context = context;
        }

        @Override
        protected DeliveryOrdersJsonResult doInBackground(String... params) {
            dispatchIds = params[0];
            // A random UUID is added on every call, so no two request URLs are the same.
            String reqUrl = "https://api.delivery.example/mall/" + "cn.com.daltator.dispatch.app.order.toDeliver.biz.ext" + "?token="
                    + ClientStateManager.getLoginToken(context)
                    + "&dispatchIds=" + dispatchIds
                    + "&nostr=" + UUID.randomUUID().toString();
            // the request URL carries the login token, so only the dispatch ids are logged
            LogUtils.d("ToDeliverAsyncTask", "dispatchIds=" + dispatchIds);
            // A null result is handled as a failure in onPostExecute.
            DeliveryOrdersJsonResult res = HttpUtil.executeHttpGet(reqUrl, DeliveryOrdersJsonResult.class);
            return res;
        }

        @Override
        protected void onPostExecute(DeliveryOrdersJsonResult result) {
            super.onPostExecute(result);
            // On success each returned state adds one line made of its dispatch id and message,
            // and all the lines are shown in one dialog.
            if (null != result && "success".equals(result.getCode())) {

                List<DeliveryOrdersJsonResult.OrderState> list = result.itemList;
                StringBuffer strBuff = new StringBuffer();
                for (DeliveryOrdersJsonResult.OrderState state : list) {
                    strBuff.append("派单号：");
                    strBuff.append(state.getDispatchId());
                    strBuff.append("，");
                    strBuff.append(state.getMessage());
                    strBuff.append("\n");
                }
                MessageDialog.newInstance(0)
                        .setTitle("提示")
                        .setMessage(strBuff.toString())
                        .show(activity.getFragmentManager(), "dialog");

                activity.setAmountShow();
                // The selected orders are removed from the local list rather than reloaded; for
                // example, 5 orders with 2 selected leave 3 rows, and the button goes back to
                // disabled.
                List<OrderJsonResult.OrderResponse> selectBuyItems = OrderItemSelectUtil.getSelectOrderItems(orderList);
                orderList.removeAll(selectBuyItems);
                setAdapter();
                setActionButtonColor();
            } else if (null != result && "1".equals(result.getCode())) {
                doReLoginAction();
            } else {
                // Any other result, including null, only shows a short failure toast and leaves
                // the list and its selections unchanged.
                Toast.makeText(context, "送货操作失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
