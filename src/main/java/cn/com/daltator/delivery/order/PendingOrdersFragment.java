/*
 * Shows the pending orders for the host activity and lets the user pick some and accept them. Each
 * time the view is created, any list already held is shown at once, then the server list is
 * fetched and the adapter rebuilt. The select-all box, the row clicks and the adapter's callback
 * all edit the shared orderList's selection flags. After each edit they re-sync the select-all box
 * and recolour the accept button. Accepting opens a confirm dialog; its positive click runs
 * AcceptOrdersAsyncTask, which drops the accepted orders from the list.
 */
package cn.com.daltator.delivery.order;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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
import cn.com.daltator.delivery.entity.AcceptOrdersJsonResult;
import cn.com.daltator.delivery.entity.AcceptOrdersJsonResult.OrderState;
import cn.com.daltator.delivery.entity.OrderJsonResult;
import cn.com.daltator.delivery.entity.OrderJsonResult.OrderResponse;
import cn.com.daltator.delivery.entity.OrderType;
import cn.com.daltator.delivery.ui.dialog.DialogResponses;
import cn.com.daltator.delivery.ui.dialog.IDialogListener;
import cn.com.daltator.delivery.ui.dialog.MessageDialog;
import cn.com.daltator.delivery.ui.dialog.ReceivingOrdersDialog;
import cn.com.daltator.delivery.ui.swipemenu.SwipeMenuListView;
import cn.com.daltator.delivery.utils.HttpUtil;
import cn.com.daltator.delivery.utils.LogUtils;
import cn.com.daltator.delivery.utils.OrderItemSelectUtil;
import cn.com.daltator.lib.view.MyProgressDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 待接单
 */
public class PendingOrdersFragment extends Fragment implements DialogResponses {

	/**
	 * Host activity, set in onAttach and asked to refresh its order-count display both before each
	 * load and after a successful accept.
	 */
	private OrdersTabActivity activity;
	private ActionBar mActionbar;
	private TextView tvTitle;
	private SwipeMenuListView listView;
	private OrdersAdapter ordersAdapter;
	private CheckBox checkBox;
	private Button receivingOrderBtn;
	/**
	 * Shared model for the adapter, the select-all box and the accept task. The field outlives
	 * view recreation, so selections survive while this fragment instance lives.
	 */
	public List<OrderResponse> orderList;
	private MyProgressDialog progressDialog;
	private LinearLayout ordersEmptyLayout;
	private LinearLayout ordersLayout;
	/**
	 * Kept as a field so the DialogResponses callbacks below can dismiss the confirm dialog.
	 */
	private ReceivingOrdersDialog dialog;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Throws ClassCastException if the fragment is attached to any activity other than
		// OrdersTabActivity.
		this.activity = (OrdersTabActivity) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Set up before inflation. If the activity has no action bar, the method just returns
		// false and the title, back and refresh controls are skipped.
		initCustomActionBar();
		progressDialog = new MyProgressDialog(getActivity());
		View view = inflater.inflate(R.layout.fragment_tab_orders, container, false);
		listView = (SwipeMenuListView) view.findViewById(R.id.listview_orders);
		receivingOrderBtn = (Button) view
				.findViewById(R.id.receiving_orders_action);
		// Only creates a list when none exists, so a list kept from an earlier view is reused
		// rather than cleared.
		if (orderList == null)
			orderList = new ArrayList<OrderResponse>();
		checkBox = (CheckBox) view.findViewById(R.id.qx_checkbox);
		ordersLayout = (LinearLayout) view.findViewById(R.id.orders_page);
		ordersEmptyLayout = (LinearLayout) view.findViewById(R.id.orders_empty);

		/*
		 * receivingOrder Action
		 */
		receivingOrderBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// With nothing selected the click does nothing; the button stays clickable and
				// only its background shows it is disabled.
				int amount = OrderItemSelectUtil.getSelectOrderItemCount(orderList);
				if(amount > 0) {
					dialog = ReceivingOrdersDialog.newInstance(0);
					// Makes this fragment the dialog's target, which is how doPositiveClick and
					// doNegativeClick below get the answer.
					dialog.setTargetFragment(PendingOrdersFragment.this, 0);
					dialog.setAmount(String.valueOf(amount));
					dialog.show(getFragmentManager(), "dialog");
				}
			}
		});

		/*
		 * body select checkbox Action
		 */
		checkBox.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// when checkbox select ,All select
				CheckBox Qx_checkBox = (CheckBox) v;
				// select or notSelect
				if (orderList != null && orderList.size() > 0) {
					// Flags are set on the same objects in place; set(i, order) stores the
					// identical reference back.
					if (Qx_checkBox.isChecked()) {
						for (int i = 0; i < orderList.size(); i++) {
							OrderResponse order = orderList.get(i);
							order.setSelect(true);
							orderList.set(i, order);
						}
					} else {
						for (int i = 0; i < orderList.size(); i++) {
							OrderResponse order = orderList.get(i);
							order.setSelect(false);
							orderList.set(i, order);
						}
					}
					ordersAdapter.notifyDataSetChanged();
				}
				// change the button's color
				setActionButtonColor();
			}
		});

		/*
		 * listView ItemClick Action
		 */
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// iteam checkbox click action
				CheckBox iteamCheckBox = (CheckBox) view
						.findViewById(R.id.checkbox_select);
				// Toggles the row's own checkbox first, then copies its new state into the model
				// so the two agree.
				if (iteamCheckBox.isChecked()) {
					iteamCheckBox.setChecked(false);
				} else {
					iteamCheckBox.setChecked(true);
				}

				// update the order's selection
				OrderResponse order = orderList.get(position);
				order.setSelect(iteamCheckBox.isChecked());
				orderList.set(position, order);

				// sync the select-all checkbox
				if (order.isSelect()) {
					// Example: with 3 orders and 2 selected, selecting the third gives count 3 ==
					// size 3, so select-all becomes checked. Deselecting any row clears it at
					// once.
					int count = OrderItemSelectUtil.getSelectOrderItems(
							orderList).size();
					if (count == orderList.size()) {
						checkBox.setChecked(true);
					}
				} else {
					checkBox.setChecked(false);
				}
				// change the button's color
				setActionButtonColor();
			}
		});

		// Shows the list kept from before straight away, so the screen is not blank while the
		// fresh load below runs.
		if (orderList != null && orderList.size() > 0) {
			setAdapter();
		}

		// Reloads from the server on every view creation, not only the first.
		doGetOrdersDetail();
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Recolours on each start from the current selection count.
		if (orderList != null) {
			// change the button's color
			setActionButtonColor();
		}
	}

	/**
	 * set button's color
	 */
	private void setActionButtonColor() {
		// Grey background when no order is selected, orange when at least one is.
		if (OrderItemSelectUtil.getSelectOrderItemCount(orderList) == 0) {
			receivingOrderBtn.setBackgroundResource(R.drawable.disable_btn);
		} else {
			receivingOrderBtn.setBackgroundResource(R.drawable.orange_btn);
		}
	}

	/**
	 * load pending orders from server
	 */
	private void doGetOrdersDetail() {
		// The spinner is dismissed first thing in the callback, whatever the outcome.
		progressDialog.showProgress();
		activity.setAmountShow();
		GetOrdersDetailAsyncTask GetOrdersDetailAsyncTask = new GetOrdersDetailAsyncTask(
				new IGetOrdersDetailListener() {

					@Override
					public void onPostExecute(OrderJsonResult result) {

						progressDialog.dismissProgress();
						// Code "success" rebuilds the list, code "1" asks the user to log in
						// again, and anything else shows a timeout message, but only while the
						// fragment is attached.
						if (result != null
								&& "success".equals(result.getCode())) {

							// Passes the server's items and the previous list to setListSelect and
							// keeps whatever list it returns as the new model.
							orderList = OrderItemSelectUtil.setListSelect(
									result.itemList, orderList);
							// Select-all is cleared unless every item is still selected. An empty
							// result gives 0 == 0 here, but setAdapter clears the box in that case
							// anyway.
							if (OrderItemSelectUtil
									.getSelectOrderItemCount(orderList) != orderList
									.size()) {
								checkBox.setChecked(false);
							}
							setAdapter();
						} else if (result != null
								&& "1".equals(result.getCode())) {
							doReLoginAction();
						} else if (getActivity() != null) {
							MessageDialog
									.newInstance(0)
									.setMessage(
											getResources()
													.getString(
															R.string.request_server_overtime))
									.show(getActivity().getFragmentManager(),
											"dialog");
						}
					}
				}, getActivity());

		// The order type string is the only argument, so this task only fetches pending orders.
		GetOrdersDetailAsyncTask.execute(new String[] { OrderType.PENDINGORDERS
				.getType() });
	}

	/**
	 * custom ActionBar
	 */
	private boolean initCustomActionBar() {
		mActionbar = getActivity().getActionBar();
		if (mActionbar == null)
			return false;

		// A set of display option flags that control how the ActionBar
		// presents
		// and behaves.
		mActionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

		// Set the ActionBar to display in a customized mode.
		mActionbar.setDisplayShowCustomEnabled(true);

		mActionbar.setCustomView(R.layout.top_back_center_bar);

		tvTitle = (TextView) mActionbar.getCustomView().findViewById(
				R.id.tv_tbb_title);
		tvTitle.setText(getResources().getString(R.string.tab_orders));

		mActionbar.getCustomView().findViewById(R.id.tv_back)
				.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {
						getActivity().finish();
					}
				});

		mActionbar.getCustomView().findViewById(R.id.tv_refresh)
				.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {
						// Refresh first clears select-all and resets selection on the current
						// list, then reloads.
						checkBox.setChecked(false);
						orderList = OrderItemSelectUtil
								.setSelectBuyItemsForNull(orderList);
						doGetOrdersDetail();
						// Runs right away against the reset list, before the reload finishes, so
						// the button turns grey.
						setActionButtonColor();
					}
				});
		return true;
	}

	/**
	 * selection listener for the adapter
	 */
	private IChangeSelectListener listener = new IChangeSelectListener() {

		// Called by the adapter when a row's selection changes. It applies the same select-all and
		// button rules as a row click.
		@Override
		public void onSelectChange(int index, OrderResponse order) {
			orderList.set(index, order);
			// sync the select-all checkbox
			if (order.isSelect()) {
				int count = OrderItemSelectUtil.getSelectOrderItems(orderList)
						.size();
				if (count == orderList.size()) {
					checkBox.setChecked(true);
				}
			} else {
				checkBox.setChecked(false);
			}
			// change the button's color
			setActionButtonColor();
		}
	};

	/**
	 * set Adapter to ListView
	 */
	private void setAdapter() {
		// An empty list shows the empty layout instead of the list and unchecks select-all; no
		// adapter is built in that case.
		if (orderList.size() == 0) {
			checkBox.setChecked(false);
			ordersEmptyLayout.setVisibility(View.VISIBLE);
			ordersLayout.setVisibility(View.GONE);
		} else {
			ordersLayout.setVisibility(View.VISIBLE);
			ordersEmptyLayout.setVisibility(View.GONE);
			// A new adapter is built on every call over the same orderList, so the rows always
			// reflect the current model.
			ordersAdapter = new OrdersAdapter(getActivity(), orderList,
					R.layout.order_list_item, listener, 1, false);
			listView.setAdapter(ordersAdapter);
		}
	}

	private void doReLoginAction() {
		// The dialog needs an attached activity, so when detached the re-login prompt is skipped.
		if (getActivity() == null) {
			return;
		}
		// Confirming the dialog opens LoginActivity on top of the current screen.
		IDialogListener listener = new IDialogListener() {

			@Override
			public void doPositiveClick(int id) {
				Intent intent = new Intent(getActivity(), LoginActivity.class);
				getActivity().startActivity(intent);
			}
		};
		MessageDialog dialog = MessageDialog.newInstance(0);
		dialog.setListener(listener);
		dialog.setMessage("账号过期，请重新登录").show(getActivity()
				.getFragmentManager(), "dialog");
	}
	
	/**
	 * DialogResponses
	 */
	@Override
	public void doPositiveClick(int id) {
		// Dismisses the confirm dialog, then accepts whatever is selected at that moment.
		if (dialog != null)
			dialog.dismiss();
		AcceptOrdersAsyncTask acceptOrdersAsyn = new AcceptOrdersAsyncTask(getActivity());
		// getDispatchIds turns the selected orders into the single string that becomes params[0]
		// of the task.
		acceptOrdersAsyn.execute(OrderItemSelectUtil.getDispatchIds(orderList));
	}

	@Override
	public void doNegativeClick(int id) {
		if (dialog != null)
			dialog.dismiss();
	}

	@Override
	public void doNeutralClick(int id) {
	}

	
	/**
	 * 接单AsyncTask
	 * 参数dispatchIds：派单Id集合
	 */
	class AcceptOrdersAsyncTask extends AsyncTask<String, Void, AcceptOrdersJsonResult> {
		private Context context;

		public AcceptOrdersAsyncTask(Context context) {
			super();
			this.context = context;
		}

		@Override
		protected AcceptOrdersJsonResult doInBackground(String... params) {
			// Only the first argument is read; further strings passed to execute are ignored.
			String dispatchIds = params[0];
			// Builds a GET request carrying the login token and dispatch ids, plus a fresh random
			// UUID so every request URL differs.
			String reqUrl = "https://delivery.example/moonMall/cn.com.daltator.dispatch.app.order.acceptOrders.biz.ext?token="
					+ ClientStateManager.getLoginToken(context)
					+ "&dispatchIds=" + dispatchIds + "&nostr=" + UUID.randomUUID().toString();
			LogUtils.d("AcceptOrdersAsyncTask", "dispatchIds=" + dispatchIds);
			// Runs on the AsyncTask background thread, so the blocking HTTP call stays off the UI
			// thread.
			AcceptOrdersJsonResult acceptOrdersRes =
					HttpUtil.executeHttpGet(reqUrl, AcceptOrdersJsonResult.class);
			return acceptOrdersRes;
		}

		@Override
		protected void onPostExecute(AcceptOrdersJsonResult result) {
			super.onPostExecute(result);
			// Same three outcomes as loading: success, code "1" for an expired login, and anything
			// else as a failure.
			if (result != null && "success".equals(result.getCode())) { // 请求成功
				List<OrderState> list = result.itemList;
				StringBuffer strBuff = new StringBuffer();
				// Writes one line per order the server reports, giving its dispatch id and then
				// the server's message for it.
				for(OrderState state : list) {
					strBuff.append("派单号：");
					strBuff.append(state.getDispatchId());
					strBuff.append("，");
					strBuff.append(state.getMsg());
					strBuff.append("\n");
				}
				if (getActivity() != null) {
					MessageDialog
					.newInstance(0)
					.setMessage(strBuff.toString())
					.show(getActivity().getFragmentManager(),
							"dialog");
				}
				// Refreshes the host's count display after orders were accepted.
				activity.setAmountShow();	//修改订单数量显示
				// remove all selected items
				List<OrderResponse> selectBuyItems = OrderItemSelectUtil
						.getSelectOrderItems(orderList);
				// The selected items are the same instances held in orderList, so removeAll drops
				// them. Example: 5 orders with 2 selected leaves 3; with all 5 selected the list
				// empties and setAdapter shows the empty layout.
				orderList.removeAll(selectBuyItems);
				setAdapter();
				setActionButtonColor();
			} else if (result != null && "1".equals(result.getCode())) { // 账号过期，重新登录
				doReLoginAction();
			} else {
				// Failures only show a short toast, and the selection is left untouched so the
				// user can try again.
				Toast.makeText(context, "接单失败", Toast.LENGTH_SHORT).show();
			}

		}

	}
}
