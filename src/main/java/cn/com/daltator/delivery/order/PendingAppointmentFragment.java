/*
 * Shows the orders that are waiting for a delivery appointment, lets one be selected and given a
 * delivery time, and lets a row be swiped to cancel acceptance. onCreateView builds the list and
 * starts doGetOrdersDetail, whose reply is stored in orderList and shown by setAdapter. orderList
 * is the shared state: the bottom button, the row handlers, the adapter callback and both async
 * tasks read or change it. The bottom button opens AppointmentDialog with this fragment as its
 * target, so the dialog's buttons come back through doPositiveClick and doNegativeClick. Every
 * server reply is sorted the same way: "success", "1" for an expired login, or a failure message.
 */
package cn.com.daltator.delivery.order;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.TypedValue;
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
import cn.com.daltator.delivery.entity.ItemListBean;
import cn.com.daltator.delivery.entity.OrderJsonResult;
import cn.com.daltator.delivery.entity.OrderType;
import cn.com.daltator.delivery.ui.dialog.AppointmentDialog;
import cn.com.daltator.delivery.ui.dialog.DialogResponses;
import cn.com.daltator.delivery.ui.dialog.IDialogListener;
import cn.com.daltator.delivery.ui.dialog.MessageDialog;
import cn.com.daltator.delivery.ui.swipemenu.SwipeMenu;
import cn.com.daltator.delivery.ui.swipemenu.SwipeMenuCreator;
import cn.com.daltator.delivery.ui.swipemenu.SwipeMenuItem;
import cn.com.daltator.delivery.ui.swipemenu.SwipeMenuListView;
import cn.com.daltator.delivery.utils.HttpUtil;
import cn.com.daltator.delivery.utils.LogUtils;
import cn.com.daltator.delivery.utils.OrderItemSelectUtil;
import cn.com.daltator.delivery.utils.StringUtil;
import cn.com.daltator.lib.view.MyProgressDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Implements DialogResponses so that AppointmentDialog and MessageDialog buttons can be routed
 * back to this fragment.
 */
public class PendingAppointmentFragment extends Fragment implements DialogResponses {

    private TextView tvTitle;
    private Button appointmentBtn;
    private LinearLayout appointmentEmptyLayout;
    private LinearLayout appointmentLayout;
    /**
     * The appointment dialog opened by the bottom button; doPositiveClick reads its date and
     * checks it, and doNegativeClick closes it.
     */
    private AppointmentDialog dialog;
    /**
     * Host activity cast in onAttach; the async tasks use it for the header count and for showing
     * result dialogs.
     */
    private OrdersTabActivity activity;
    private ActionBar mActionbar;
    private boolean isSingleChoose = true;
    /**
     * Survives view re-creation while the fragment instance lives, because onCreateView only
     * creates it when it is null.
     */
    private List<OrderJsonResult.OrderResponse> orderList;
    private MyProgressDialog progressDialog;
    private List<ApplicationInfo> mAppList;
    private SwipeMenuListView listView;
    private OrdersAdapter ordersAdapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException unless the host is an OrdersTabActivity.
        this.activity = (OrdersTabActivity) activity;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // The return value is ignored, so a host without an action bar simply gets no title, back
        // or refresh buttons.
        initCustomActionBar();
        progressDialog = new MyProgressDialog(getActivity());
        // Keeps a list from an earlier view so it can be shown at once, before the fresh download
        // below replaces it.
        if (orderList == null) {
            orderList = new ArrayList<>();
        }

        View v = inflater.inflate(R.layout.fragment_tab_appointment, container, false);
        listView = (SwipeMenuListView) v.findViewById(R.id.listview_address);
        appointmentBtn = (Button) v.findViewById(R.id.appointment_action);
        appointmentLayout = (LinearLayout) v.findViewById(R.id.appointment_page);
        appointmentEmptyLayout = (LinearLayout) v.findViewById(R.id.appointment_empty);

        // 获取已经安装的应用程序列表
        mAppList = getActivity().getPackageManager().getInstalledApplications(0);

        appointmentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only opens the dialog when at least one order is selected; with zero selected
                // the click does nothing.
                int amount = OrderItemSelectUtil.getSelectOrderItemCount(orderList);
                if (amount > 0) {
                    dialog = AppointmentDialog.newInstance(0);
                    // The target fragment is how the dialog finds this fragment to deliver its
                    // button callbacks.
                    dialog.setTargetFragment(PendingAppointmentFragment.this, 0);
                    dialog.show(getFragmentManager(), "dialog");
                }
            }
        });

        // step 1. create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "cancel accept" item
                SwipeMenuItem returnGoodsItem = new SwipeMenuItem(
                        getActivity().getApplicationContext());
                returnGoodsItem.setBackground(R.color.tomato);
                // A 60 dp width is converted to pixels for the screen; on a display with density
                // 2.0 this is 120 px.
                returnGoodsItem.setWidth(dp2px(60));
                returnGoodsItem.setTitle("取消\n接单");
                returnGoodsItem.setTitleSize(18);
                returnGoodsItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(returnGoodsItem);
            }
        };
        // set creator
        listView.setMenuCreator(creator);
        // step 2. listener item click event
        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                ApplicationInfo appInfo = mAppList.get(position);
                switch (index) {
                    // Index 0 is the only item the creator adds, the cancel-accept button.
                    case 0:
                        // 取消接单
                        OrderJsonResult.OrderResponse order = ordersAdapter.getItem(position);
                        // The order's row is removed by its dispatch id once the server confirms.
                        CancelAcceptOrderAsyncTask cancelAcceptOrderAsync = new CancelAcceptOrderAsyncTask(getActivity(), position);
                        // The dispatch id is the task's single parameter; the server call cancels
                        // that one order.
                        cancelAcceptOrderAsync.execute(order.getDispatchId());

                        break;
                    default:
                        break;
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the tapped row's checkbox, then keeps the selection single: only the
                // tapped position takes the checkbox state and every other order is cleared.
                // Example: with row 0 selected, tapping row 2 leaves only row 2 selected; tapping
                // row 2 again leaves nothing selected.
                CheckBox cb = (CheckBox) view.findViewById(R.id.checkbox_select);
                if (cb.isChecked()) {
                    cb.setChecked(false);
                } else {
                    cb.setChecked(true);
                }
                for (int i = 0; i < orderList.size(); i++) {
                    OrderJsonResult.OrderResponse orderResponse = orderList.get(i);
                    if (i == position) {
                        orderResponse.setSelect(cb.isChecked());
                    } else {
                        orderResponse.setSelect(false);
                    }
                    orderList.set(i, orderResponse);
                }
                setActionButtonColor();
                // Redraws the rows so the other checkboxes show the cleared state from the model.
                ordersAdapter.notifyDataSetChanged();
            }
        });

        // Shows the cached list right away; doGetOrdersDetail still runs on every view creation to
        // refresh it.
        if (orderList != null && orderList.size() > 0) {
            setAdapter();
        }
        doGetOrdersDetail();

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 判断底部的一键预约按钮显示为橙色还是灰色
        if (orderList != null) {
            // Recolors the button on each start, since the selection may have changed while the
            // fragment was stopped.
            setActionButtonColor();
        }
    }

    /**
     * 判断底部的一键预约按钮显示为橙色还是灰色
     */
    private void setActionButtonColor() {
        // Grey when no order is selected and orange otherwise; appointmentBtn must already be set
        // by onCreateView.
        if (OrderItemSelectUtil.getSelectOrderItemCount(orderList) == 0) {
            appointmentBtn.setBackgroundResource(R.drawable.disable_btn);
        } else {
            appointmentBtn.setBackgroundResource(R.drawable.orange_btn);
        }
    }

    /**
     * 调用获取订单详情接口
     */
    private void doGetOrdersDetail() {
        // The progress dialog is dismissed first in the callback, so it closes whatever the reply
        // is.
        progressDialog.showProgress();
        activity.setAmountShow();
        GetOrdersDetailAsyncTask getOrdersDetailAsyncTask = new GetOrdersDetailAsyncTask(new IGetOrdersDetailListener() {
            @Override
            public void onPostExecute(OrderJsonResult result) {
                progressDialog.dismissProgress();
                if (result != null && "success".equals(result.getCode())) {
                    // On success the downloaded items replace orderList through setListSelect,
                    // which also receives the previous list, and the adapter is rebuilt.
                    orderList = OrderItemSelectUtil.setListSelect(result.itemList, orderList);
                    setAdapter();
                } else if (result != null && "1".equals(result.getCode())) {
                    doReLoginAction();  // 重新登录
                } else if (getActivity() != null) {
                    MessageDialog.newInstance(0).setMessage(getResources().getString(R.string.request_server_overtime)).show(getActivity().getFragmentManager(), "dialog");
                }
            }
        }, getActivity());
        // Asks only for orders of the pending-appointment type.
        getOrdersDetailAsyncTask.execute(OrderType.PENDINGAPPOINTMENT.getType());
    }

    /**
     * Converts density-independent pixels to whole screen pixels; the fraction is cut off by the
     * int cast.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, getResources()
                        .getDisplayMetrics());
    }

    /**
     * Returns false and changes nothing when the host activity has no action bar.
     */
    private boolean initCustomActionBar() {
        mActionbar = getActivity().getActionBar();
        if (mActionbar == null) {
            return false;
        }
        mActionbar.setDisplayOptions(16);
        mActionbar.setDisplayShowCustomEnabled(true);
        mActionbar.setCustomView(R.layout.top_back_center_bar);
        tvTitle = (TextView) mActionbar.getCustomView().findViewById(
                R.id.tv_tbb_title);
        tvTitle.setText(getResources().getString(R.string.tab_appointment));
        mActionbar.getCustomView().findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole host activity, not just this tab.
                getActivity().finish();
            }
        });
        mActionbar.getCustomView().findViewById(R.id.tv_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh first passes the list through setSelectBuyItemsForNull, then reloads;
                // the button color is recomputed at once, before the download returns.
                orderList = OrderItemSelectUtil.setSelectBuyItemsForNull(orderList);
                doGetOrdersDetail();
                setActionButtonColor();
            }
        });
        return true;
    }

    /**
     * Given to OrdersAdapter so selection changes made inside a row reach orderList. The slot at
     * index is replaced by the adapter's order object and every other order is deselected,
     * matching the single selection of row clicks.
     */
    private IChangeSelectListener listener = new IChangeSelectListener() {

        @Override
        public void onSelectChange(int index, OrderJsonResult.OrderResponse order) {
            for (int i = 0; i < orderList.size(); i++) {
                OrderJsonResult.OrderResponse orderResponse = orderList.get(i);
                if (i == index) {
                    orderResponse = order;
                } else {
                    orderResponse.setSelect(false);
                }
                orderList.set(i, orderResponse);
            }
            setActionButtonColor();
        }
    };

    /**
     * With an empty list the empty layout is shown and the page hidden. Otherwise a new adapter is
     * built over orderList itself on each call, so later changes to the list show after
     * notifyDataSetChanged. ordersAdapter stays null until the first non-empty list.
     */
    private void setAdapter() {
        if (orderList.size() == 0) {
            appointmentEmptyLayout.setVisibility(View.VISIBLE);
            appointmentLayout.setVisibility(View.GONE);
        } else {
            appointmentLayout.setVisibility(View.VISIBLE);
            appointmentEmptyLayout.setVisibility(View.GONE);
            ordersAdapter = new OrdersAdapter(getActivity(), orderList, R.layout.order_list_item2, listener, 2, true);
            listView.setAdapter(ordersAdapter);
        }
    }

    private void doReLoginAction() {
        // Does nothing once the fragment is detached, since the dialog needs the activity's
        // fragment manager.
        if (getActivity() == null) {
            return;
        }
        IDialogListener listener = new IDialogListener() {
            @Override
            public void doPositiveClick(int id) {
                // Confirming opens the login screen on top; the current activity is not finished.
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                getActivity().startActivity(intent);
            }
        };
        MessageDialog dialog = MessageDialog.newInstance(0);
        dialog.setListener(listener);
        dialog.setMessage("账号过期，请重新登录").show(getActivity().getFragmentManager(), "dialog");
    }

    /**
     * 一键预约
     */
    @Override
    public void doPositiveClick(int id) {
        // dialog is set when the bottom button opened it; a dialog that the system restored is
        // found again by its tag.
        if (dialog == null) {
            dialog = (AppointmentDialog) getFragmentManager().findFragmentByTag("dialog");
        }
        String date = dialog.getDateTime();
        // Codes 1 to 4 each show a toast naming the problem and leave the dialog open so the user
        // can correct it; any other code does nothing.
        int resultCode = dialog.isCorrectTime();
        if (resultCode == 0) {
            if (dialog != null) {
                dialog.dismiss();
            }
            // The dialog is closed before the request. All selected orders are sent together as
            // the string built by getDispatchIds.
            AppointmentDeliveryTimeAsyncTask asyncTask = new AppointmentDeliveryTimeAsyncTask(getActivity(), date);
            asyncTask.execute(OrderItemSelectUtil.getDispatchIds(orderList));
        } else if (resultCode == 1) {
            Toast.makeText(getActivity(), "请选择日期", Toast.LENGTH_SHORT).show();
        } else if (resultCode == 2) {
            Toast.makeText(getActivity(), "请选择时间", Toast.LENGTH_SHORT).show();
        } else if (resultCode == 3) {
            Toast.makeText(getActivity(), "预约时间不能早于当前时间", Toast.LENGTH_SHORT).show();
        } else if (resultCode == 4) {
            Toast.makeText(getActivity(), "预约时间不能超过15天", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void doNegativeClick(int id) {
        // Cancel only closes the dialog; selections stay as they were.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void doNeutralClick(int id) {

    }

    /**
     * 一键预约
     */
    class AppointmentDeliveryTimeAsyncTask extends AsyncTask<String, Void, ItemListBean> {
        /**
         * Sends the chosen date and dispatch ids to the server as a GET request and, on success,
         * removes the booked orders from the list.
         */
        private Context context;
        private String date;
        /**
         * Filled from the task parameter in doInBackground; it is not private, unlike the other
         * fields.
         */
        String dispatchIds;

        public AppointmentDeliveryTimeAsyncTask(Context context, String date) {
            this.context = context;
            this.date = date;
        }

        @Override
        protected ItemListBean doInBackground(String... params) {
            // Only the first parameter is used; execute is called with a single id string.
            dispatchIds = params[0];
            ItemListBean res = null;
            StringBuilder sb = new StringBuilder();
            sb.append("https://api.example/mall");
            sb.append("/cn.com.daltator.dispatch.app.order.updateOrAppointmentDeliveryTime.biz.ext?token=");
            sb.append(ClientStateManager.getLoginToken(context));
            sb.append("&dispatchIds=");
            sb.append(dispatchIds);
            sb.append("&date=");
            sb.append(date);
            // The literal "00" is appended straight after the date string from the dialog.
            sb.append("00");
            sb.append("&nostr=");
            // A random UUID in nostr makes each request URL different.
            sb.append(UUID.randomUUID().toString());
            LogUtils.d("AppointmentDeliveryTimeAsyncTask", "dispatchIds=" + dispatchIds + "&date=" + date + "00");
            res = HttpUtil.executeHttpGet(sb.toString(), ItemListBean.class);
            return res;
        }

        @Override
        protected void onPostExecute(ItemListBean result) {
            super.onPostExecute(result);
            // On success the result is shown, the header count refreshed and every selected order
            // removed, so with the page's single selection one row disappears.
            if (result != null && "success".equals(result.getCode())) {  // 预约成功
                MessageDialog.newInstance(0).setTitle("预约结果").setMessage("预约派单号：" + StringUtil.getResultMessage(result)).show(activity.getFragmentManager(), "dialog");
                activity.setAmountShow();  // 修改头部的件数
                List<OrderJsonResult.OrderResponse> selectBuyItems = OrderItemSelectUtil.getSelectOrderItems(orderList);  // 预约成功后，在页面上不显示
                // removeAll matches with the orders' equals, removing every list entry equal to a
                // selected order.
                orderList.removeAll(selectBuyItems);
                setAdapter();
                // Recomputes the button color; with the selection removed it turns grey.
                setActionButtonColor();
            } else if (result != null && "1".equals(result.getCode())) {
                doReLoginAction();  // 重新登录
            } else {
                // A null reply, from a failed request, also ends here.
                Toast.makeText(context, "预约失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 取消接单
     */
    class CancelAcceptOrderAsyncTask extends AsyncTask<String, Void, ItemListBean> {
        /**
         * Cancels acceptance of one order on the server and removes that order from the list when
         * the server confirms.
         */
        private Context context;
        private String dispatchId;
        private int pos;

        public CancelAcceptOrderAsyncTask(Context context, int pos) {
            this.context = context;
            this.pos = pos;
        }

        @Override
        protected ItemListBean doInBackground(String... params) {
            // Kept in a field so onPostExecute can find the order's row again after the request.
            dispatchId = params[0];
            ItemListBean res = null;
            StringBuilder sb = new StringBuilder();
            sb.append("https://api.example/mall");
            sb.append("/cn.com.daltator.dispatch.app.order.cancelAppointmentOrder.biz.ext?token=");
            sb.append(ClientStateManager.getLoginToken(context));
            sb.append("&dispatchId=");
            sb.append(dispatchId);
            sb.append("&nostr=");
            sb.append(UUID.randomUUID().toString());
            LogUtils.d("CancelAcceptOrderAsyncTask", "dispatchId=" + dispatchId);
            res = HttpUtil.executeHttpGet(sb.toString(), ItemListBean.class);
            return res;
        }

        @Override
        protected void onPostExecute(ItemListBean result) {
            super.onPostExecute(result);
            if (result != null && "success".equals(result.getCode())) {  // 取消接单成功
                MessageDialog.newInstance(0).setTitle("取消接单结果").setMessage("派单号：" + StringUtil.getResultMessage(result)).show(activity.getFragmentManager(), "dialog");
                activity.setAmountShow();  // 修改头部的件数
                mAppList.remove(pos);  // 取消接单成功后，列表中的该条item移除
                // The cancelled order is removed by its dispatch id, since rows may have moved
                // since the swipe.
                for (int i = 0; i < orderList.size(); i++) {
                    if (dispatchId.equals(orderList.get(i).getDispatchId())) {
                        // Only the first order with a matching id is removed, then the loop stops;
                        // if none matches, the list is unchanged.
                        orderList.remove(i);
                        break;
                    }
                }
                // Rebuilding the adapter shows the empty layout when the last order has just been
                // removed.
                setAdapter();
            } else if (result != null && "1".equals(result.getCode())) {
                doReLoginAction();  // 重新登录
            } else {
                // Any reply other than "success" or "1", null included, shows the failure toast.
                Toast.makeText(context, "取消失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
