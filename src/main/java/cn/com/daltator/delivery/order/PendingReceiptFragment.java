/*
 * Shows the host tab's pending-receipt orders and lets the user select one order to reschedule or
 * sign for. Orders load through GetOrdersDetailAsyncTask when the view is created, when the
 * action-bar refresh is tapped, and when a started activity returns result 1. Each successful load
 * rebuilds the adapter and switches between the list and empty layouts. The two action buttons
 * open dialogs whose target is this fragment, so their buttons call back into doPositiveClick and
 * doNegativeClick with id 0 for the appointment and 1 for the receipt. Each request treats server
 * code "success" as done and "1" as an expired login.
 */
package cn.com.daltator.delivery.order;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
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
import cn.com.daltator.delivery.entity.BaseAPIResult;
import cn.com.daltator.delivery.entity.ItemListBean;
import cn.com.daltator.delivery.entity.OrderJsonResult;
import cn.com.daltator.delivery.entity.OrderJsonResult.OrderResponse;
import cn.com.daltator.delivery.entity.OrderType;
import cn.com.daltator.delivery.ui.dialog.DialogResponses;
import cn.com.daltator.delivery.ui.dialog.EditAppointmentDialog;
import cn.com.daltator.delivery.ui.dialog.IDialogListener;
import cn.com.daltator.delivery.ui.dialog.MessageDialog;
import cn.com.daltator.delivery.ui.dialog.ReceiptDialog;
import cn.com.daltator.delivery.ui.swipemenu.SwipeMenu;
import cn.com.daltator.delivery.ui.swipemenu.SwipeMenuCreator;
import cn.com.daltator.delivery.ui.swipemenu.SwipeMenuItem;
import cn.com.daltator.delivery.ui.swipemenu.SwipeMenuListView;
import cn.com.daltator.delivery.utils.HttpUtil;
import cn.com.daltator.delivery.utils.LogUtils;
import cn.com.daltator.delivery.utils.OrderItemSelectUtil;
import cn.com.daltator.delivery.utils.PublicUtil;
import cn.com.daltator.delivery.utils.StringUtil;
import cn.com.daltator.lib.utils.LibImageUtil;
import cn.com.daltator.lib.view.MyProgressDialog;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import cz.msebera.android.httpclient.Header;

/**
 * Implements DialogResponses so the dialogs registered through setTargetFragment can call it back.
 * The id given to newInstance and setTargetFragment must match the case handled in each callback.
 */
public class PendingReceiptFragment extends Fragment implements
		DialogResponses {

	/**
	 * Filled in onCreateView. The swipe-menu handler reads an entry at the row position only when
	 * that position is within the list's size.
	 */
	private List<ApplicationInfo> mAppList;
	/**
	 * Backs the adapter and holds each order's selection flag, which the button colours, the
	 * dispatch ids sent to the server and the removal after signing all read. It survives view
	 * recreation because onCreateView creates it only when it is null.
	 */
	private List<OrderResponse> orderList;
	private SwipeMenuListView listView;
	private OrdersAdapter ordersAdapter;
	private Button reserveBtn, receiptBtn;
	private EditAppointmentDialog editAppointmentDialog;
	private ReceiptDialog receiptDialog;
	private ActionBar mActionbar;
	private TextView tvTitle;
	private OrdersTabActivity activity;
	private LinearLayout receiptEmptyLayout, receiptLayout;
	private MyProgressDialog progressDialog;
	/**
	 * Always true, so the adapter's change listener clears every other row. At most one order is
	 * selected at a time.
	 */
	private final boolean isSingleChoose = true;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must be OrdersTabActivity, or this cast throws ClassCastException. The
		// reference is used to refresh the amount display and to show result dialogs.
		this.activity = (OrdersTabActivity) activity;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode2, Intent data) {
		super.onActivityResult(requestCode, resultCode2, data);

		// Result code 1 from the started activity reloads the list. Any other code leaves the list
		// as it is.
		if (resultCode2 == 1) {
			doGetOrdersDetail();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Sets up the title and the back and refresh handlers. When the host has no action bar,
		// this step does nothing.
		initCustomActionBar();

		progressDialog = new MyProgressDialog(getActivity());
		// An existing list is kept across view recreation, so cached orders can be shown below
		// before the new request returns.
		if (orderList == null) {
			orderList = new ArrayList<OrderJsonResult.OrderResponse>();
		}

		View v = inflater.inflate(R.layout.fragment_tab_receipt, container,
				false);

		listView = (SwipeMenuListView) v.findViewById(R.id.listview_address);
		reserveBtn = (Button) v.findViewById(R.id.edit_reserve_action);
		receiptBtn = (Button) v.findViewById(R.id.receipt_action);
		receiptLayout = (LinearLayout) v.findViewById(R.id.receipt_page);
		receiptEmptyLayout = (LinearLayout) v.findViewById(R.id.receipt_empty);

		reserveBtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				int amount = OrderItemSelectUtil
						.getSelectOrderItemCount(orderList);
				// With nothing selected the click does nothing, which matches the disabled look
				// that setActionButtonColor gives the button.
				if (amount > 0) {
					// Id 0 routes this dialog's buttons to case 0 of doPositiveClick and
					// doNegativeClick.
					editAppointmentDialog = EditAppointmentDialog.newInstance(0);
					// 设置Fragment间的通信桥梁
					editAppointmentDialog.setTargetFragment(
							PendingReceiptFragment.this, 0);
					editAppointmentDialog.show(getFragmentManager(), "dialog");
				}
			}

		});

		receiptBtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				int amount = OrderItemSelectUtil
						.getSelectOrderItemCount(orderList);
				if (amount > 0) {
					// Id 1 routes this dialog's buttons to case 1 of doPositiveClick and
					// doNegativeClick.
					receiptDialog = ReceiptDialog.newInstance(1);
					// 设置Fragment间的通信桥梁
					receiptDialog.setTargetFragment(
							PendingReceiptFragment.this, 1);
					receiptDialog.show(getFragmentManager(), "dialog");
				}
			}

		});

		// 获取当前已经安装的所有程序
		mAppList = getActivity().getPackageManager()
				.getInstalledApplications(0);

		// Every row gets exactly one swipe action, 60 dp wide, so the menu click handler only
		// needs to handle index 0.
		SwipeMenuCreator creator = new SwipeMenuCreator() {

			public void create(SwipeMenu menu) {
				// create "退货" item
				SwipeMenuItem returnGoodsItem = new SwipeMenuItem(
						getActivity().getApplicationContext());
				// set item background
				returnGoodsItem.setBackground(R.color.tomato);
				// set item width
				returnGoodsItem.setWidth(dp2px(60));
				// set item title
				returnGoodsItem.setTitle("退货");
				// set item title fontsize
				returnGoodsItem.setTitleSize(18);
				// set item title font color
				returnGoodsItem.setTitleColor(Color.WHITE);
				// add to menu
				menu.addMenuItem(returnGoodsItem);
			}
		};

		listView.setMenuCreator(creator);

		// listener item click event
		listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {

			public void onMenuItemClick(int position, SwipeMenu menu, int index) {
				ApplicationInfo item = position < mAppList.size() ? mAppList.get(position) : null;
				switch (index) {
				case 0:
					// A return state of "0" only shows a message. Any other value, including null,
					// opens ReturnOrChangeOrderActivity with the order passed as a serializable
					// extra.
					if ("0".equals(((OrderResponse) ordersAdapter
							.getItem(position)).getReturnState())) {
						MessageDialog
								.newInstance(0)
								.setMessage("已做换货处理，不能再次操作")
								.show(getActivity().getFragmentManager(),
										"dialog");
					} else {
						Intent returnIntent = new Intent(getActivity(),
								ReturnOrChangeOrderActivity.class);
						Bundle bundle = new Bundle();
						bundle.putSerializable("OrderResponse",
								ordersAdapter.getItem(position));
						returnIntent.putExtras(bundle);
						// Type 1 is passed to ReturnOrChangeOrderActivity; its result comes back
						// to this fragment, which reloads the orders on result 1.
						returnIntent.putExtra("type", 1);
						// Request code 0 is not checked; onActivityResult looks only at the result
						// code.
						startActivityForResult(returnIntent, 0);
					}
					break;
				}
				return;
			}
		});

		// 监听点击Item事件
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// The row click toggles the checkbox itself, then rewrites every flag so that only
				// the clicked order can stay selected. Clicking a row that is already selected
				// leaves nothing selected.
				CheckBox cb = (CheckBox) view
						.findViewById(R.id.checkbox_select);
				if (cb.isChecked())
					cb.setChecked(false);
				else
					cb.setChecked(true);

				for (int i = 0; i < orderList.size(); i++) {
					OrderResponse order = orderList.get(i);

					if (i == position) {
						order.setSelect(cb.isChecked());
					} else {
						order.setSelect(false);
					}
					orderList.set(i, order);
				}

				setActionButtonColor();

				// Redraws the other rows so their checkboxes show the cleared flags.
				ordersAdapter.notifyDataSetChanged();
			}
		});

		// Cached orders from an earlier view appear at once. An empty list leaves the inflated
		// layouts as they are until the request returns.
		if (orderList != null && orderList.size() > 0) {
			setAdapter();
		}

		doGetOrdersDetail();

		return v;
	}

	/**
	 * Given to OrdersAdapter. When a row's checkbox changes, the order the adapter passes in
	 * replaces the entry at that position, and every other entry is unselected. Unlike the row
	 * click, it does not call notifyDataSetChanged.
	 */
	private IChangeSelectListener listener = new IChangeSelectListener() {

		public void onSelectChange(int position, OrderResponse currentOrder) {
			for (int i = 0; i < orderList.size(); i++) {
				OrderResponse order = orderList.get(i);

				if (i == position) {
					order = currentOrder;
				} else {
					if (isSingleChoose) {
						order.setSelect(false);
					}
				}
				orderList.set(i, order);
			}

			setActionButtonColor();
		}

	};

	@Override
	public void onStart() {
		super.onStart();
		if (orderList != null) {
			// Updates the button colours whenever the fragment starts again, because the selection
			// may have changed while it was hidden.
			setActionButtonColor();
		}
	}

	/**
	 * Both buttons get the disabled background when nothing is selected; otherwise receipt turns
	 * orange and reserve turns blue. Only the look changes, so the click handlers repeat the count
	 * check.
	 */
	private void setActionButtonColor() {
		if (OrderItemSelectUtil.getSelectOrderItemCount(orderList) == 0) {
			receiptBtn.setBackgroundResource(R.drawable.disable_btn);
			reserveBtn.setBackgroundResource(R.drawable.disable_btn);
		} else {
			receiptBtn.setBackgroundResource(R.drawable.orange_btn);
			reserveBtn.setBackgroundResource(R.drawable.blue_radius_btn);
		}
	}

	/** 获取订单信息 **/
	private void doGetOrdersDetail() {
		// The progress indicator is dismissed first thing in the callback, whatever the outcome.
		progressDialog.showProgress();

		// Asks the host to refresh its amount display on every load.
		activity.setAmountShow();

		GetOrdersDetailAsyncTask getOrdersDetailAsyncTask = new GetOrdersDetailAsyncTask(
				new IGetOrdersDetailListener() {

					public void onPostExecute(OrderJsonResult result) {
						progressDialog.dismissProgress();
						if (result != null
								&& "success".equals(result
										.getCode())) {
							// The list returned by setListSelect replaces orderList, and
							// setAdapter builds a new adapter on it.
							orderList = OrderItemSelectUtil.setListSelect(
									result.itemList, orderList);
							setAdapter();

							if (result.itemList.size() == 0) {
								receiptEmptyLayout.setVisibility(View.VISIBLE);
								receiptLayout.setVisibility(View.GONE);
							} else {
								receiptLayout.setVisibility(View.VISIBLE);
								receiptEmptyLayout.setVisibility(View.GONE);
							}
						} else if (result != null
								&& "1".equals(result
										.getCode())) {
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

						setActionButtonColor();
					}

				}, getActivity());
		// The pending-receipt type tells the task which order state to fetch.
		getOrdersDetailAsyncTask.execute(OrderType.PENDINGRECEIPT.getType());
	}

	/**
	 * An empty list shows the empty layout and keeps whatever adapter is already set. Otherwise a
	 * new OrdersAdapter is built on orderList with the single-choice listener.
	 */
	private void setAdapter() {
		if (orderList.size() == 0) {
			receiptEmptyLayout.setVisibility(View.VISIBLE);
			receiptLayout.setVisibility(View.GONE);
		} else {
			receiptLayout.setVisibility(View.VISIBLE);
			receiptEmptyLayout.setVisibility(View.GONE);
			
			ordersAdapter = new OrdersAdapter(getActivity(), orderList,
					R.layout.order_list_item3, listener, 4, true);
			listView.setAdapter(ordersAdapter);
		}
	}

	/**
	 * Returns quietly when the fragment is detached. Otherwise it shows a message whose positive
	 * button opens LoginActivity. Every request here calls it for server code "1".
	 */
	private void doReLoginAction() {
		if (getActivity() == null) {
			return;
		}
		IDialogListener listener = new IDialogListener() {

			public void doPositiveClick(int id) {
				Intent intent = new Intent(getActivity(), LoginActivity.class);
				getActivity().startActivity(intent);
			}
		};
		MessageDialog dialog = MessageDialog
				.newInstance(0);
		dialog.setListener(listener);
		dialog.setMessage("账号过期，请重新登录").show(getActivity()
				.getFragmentManager(), "dialog");
	}

	/**
	 * Converts dp to pixels using the display density and truncates the result; for example, 60 dp
	 * at density 2.0 gives 120 px.
	 */
	private int dp2px(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				getResources().getDisplayMetrics());
	}

	/**
	 * Returns false, leaving the title and buttons unset, when the host has no action bar.
	 */
	private boolean initCustomActionBar() {
		mActionbar = getActivity().getActionBar();
		if (mActionbar == null)
			return false;

		mActionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		mActionbar.setDisplayShowCustomEnabled(true);
		mActionbar.setCustomView(R.layout.top_back_center_bar);
		tvTitle = (TextView) mActionbar.getCustomView().findViewById(
				R.id.tv_tbb_title);
		tvTitle.setText(getResources().getString(R.string.tab_receipt));
		mActionbar.getCustomView().findViewById(R.id.tv_back)
				.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						getActivity().finish();
					}
				});
		mActionbar.getCustomView().findViewById(R.id.tv_refresh)
				.setOnClickListener(new View.OnClickListener() {

					// Clears all selections before reloading, and the button colours update at
					// once instead of waiting for the response.
					public void onClick(View v) {
						// 初始化选择项
						orderList = OrderItemSelectUtil
								.setSelectBuyItemsForNull(orderList);

						doGetOrdersDetail();
						setActionButtonColor();
					}

				});

		return true;
	}

	/**
	 * Writes receiptDialog's signature bitmap to a JPEG at the photo path, then posts it as
	 * multipart data to the orderSign endpoint together with the token, type, dispatch ids and a
	 * time of 30*24 = 720. The response is handled on the main thread. It is reached only from
	 * case 1 of doPositiveClick, after receiptDialog exists.
	 */
	private void orderSignAsyncTask(String type, String dispatchIds,
			final Context context) {
		RequestParams requestParams = new RequestParams();
		FileOutputStream out = null;
		String path = "";
		String token = ClientStateManager.getLoginToken(context);

		try {
			path = PublicUtil.getPhotoPath();
			// 站点提交图片
			File file = new File(path);
			// If a FileNotFoundException is thrown here, the parameters that follow are not added,
			// and the post is still sent.
			out = new FileOutputStream(file);
			receiptDialog.getSignBitmap().compress(Bitmap.CompressFormat.JPEG,
					100, out);
			requestParams.put("file", file);
			requestParams.put("token", token);
			requestParams.put("type", type);
			requestParams.put("dispatchIds", dispatchIds);
			requestParams.put("time", 30*24);
		} catch (FileNotFoundException e) {
		} finally {
			// The stream is closed in finally, so the JPEG is fully written before the upload
			// reads the file.
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
				}
			}
		}

		AsyncHttpClient client = new AsyncHttpClient();

		// This URL is only written to the debug log, with the token masked; the post goes to the
		// orderSign address.
		String reqUrl = "https://api.delivery.example/mall/dispatch.app.order.returnOrExchangeGoods.biz.ext"
				+ "?token=" + token + "&token=" + token + "&type=" + type
				+ "&type=" + type + "&file=" + LibImageUtil.getFileName(path)
				+ "&dispatchIds=" + dispatchIds + "&nostr="
				+ (UUID.randomUUID()).toString();
		LogUtils.d("orderSignAsyncTask", reqUrl.replaceAll("token=[^&]*", "token=***"));
		client.post("https://api.delivery.example/mall/dispatch.app.order.orderSign.biz.ext", requestParams,
				new AsyncHttpResponseHandler() {

					@Override
					public void onFailure(int statusCode, Header[] headers,
							byte[] responseBody, Throwable error) {
						// On failure the body can be null, in which case an empty string is
						// logged.
						String result = responseBody == null ? "" : new String(responseBody);
						LogUtils.i("test", "statusCode=" + statusCode
								+ "responseBody=" + result);

						Toast.makeText(
								context,
								context.getResources().getString(
										R.string.request_server_overtime),
								Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							byte[] responseBody) {
						String result = new String(responseBody);
						LogUtils.i("test", "statusCode=" + statusCode
								+ "responseBody=" + new String(responseBody));

						ItemListBean itemListBean = null;
						try {
							// A parse error leaves itemListBean null, which leads to the generic
							// failure toast.
							itemListBean = JSON.parseObject(result,
									ItemListBean.class);
						} catch (Exception e) {
						}

						if (itemListBean != null
								&& "success".equals(itemListBean
										.getCode())) {
							MessageDialog
									.newInstance(0)
									.setTitle("提示")
									.setMessage(
											"派单号："
													+ StringUtil
															.getResultMessage(itemListBean))
									.show(activity.getFragmentManager(),
											"dialog");

							activity.setAmountShow();

							// On success the signed orders are removed from the local list instead
							// of reloading it, and setAdapter shows the empty layout when no
							// orders remain.
							List<OrderResponse> listOrder = OrderItemSelectUtil
									.getSelectOrderItems(orderList);
							orderList.removeAll(listOrder);
							setAdapter();

							setActionButtonColor();
						} else if (itemListBean != null
								&& "1".equals(itemListBean
										.getCode())) {
							doReLoginAction();
						} else {
							Toast.makeText(context, "签收失败", Toast.LENGTH_SHORT)
									.show();
						}
					}
				});
	}

	/**
	 * Both cases act on whatever orders are currently selected in orderList.
	 */
	public void doPositiveClick(final int id) {
		switch (id) {
		case 0:
			String dateTime = editAppointmentDialog.getDateTime();
			// A result of 0 means the chosen time is valid. Results 1 to 4 each show a toast and
			// keep the dialog open, and any other value does nothing.
			int resultStatus = editAppointmentDialog.isCorrectTime();

			if (resultStatus == 0) {
				if (editAppointmentDialog != null) {
					editAppointmentDialog.dismiss();
				}
				String type = editAppointmentDialog.getType();
				UpdateAppointmentDeliveryTimeAsyncTask task = new UpdateAppointmentDeliveryTimeAsyncTask(
						getActivity(), dateTime, type);
				// The dispatch ids of the selected orders are passed as the task's single
				// parameter.
				task.execute(OrderItemSelectUtil.getDispatchIds(orderList));
			} else {
				if (resultStatus == 1)
					Toast.makeText(getActivity(), "请选择日期", Toast.LENGTH_SHORT)
							.show();
				else if (resultStatus == 2)
					Toast.makeText(getActivity(), "请选择时间", Toast.LENGTH_SHORT)
							.show();
				else if (resultStatus == 3)
					Toast.makeText(getActivity(), "预约时间不能早于当前时间", Toast.LENGTH_SHORT)
							.show();
				else if (resultStatus == 4)
					Toast.makeText(getActivity(), "预约时间不能超过15天", Toast.LENGTH_SHORT)
							.show();
			}
			break;

		case 1:
			// Without a signature the dialog stays open and a toast asks for one.
			if (receiptDialog.isSign()) {
				receiptDialog.dismiss();
				String type = receiptDialog.getType();
				orderSignAsyncTask(type,
						OrderItemSelectUtil.getDispatchIds(orderList),
						getActivity());
			} else {
				Toast.makeText(getActivity(), "请手写签名", Toast.LENGTH_LONG).show();
			}
			break;

		}
	}

	/**
	 * Cancelling only closes the matching dialog; no state changes.
	 */
	public void doNegativeClick(final int id) {
		switch (id) {
		case 0:
			editAppointmentDialog.dismiss();
			break;
		case 1:
			receiptDialog.dismiss();
			break;
		}
	}

	/**
	 * The neutral button does nothing for either dialog.
	 */
	public void doNeutralClick(final int id) {
	}

	/**
	 * An inner class, so it can use orderList and the host activity. It sends the new appointment
	 * date for the given dispatch ids by GET, then updates the matching orders on screen.
	 */
	class UpdateAppointmentDeliveryTimeAsyncTask extends
			AsyncTask<String, Void, ItemListBean> {

		private Context context;
		private String dispatchIds, date, type;

		public UpdateAppointmentDeliveryTimeAsyncTask(Context context,
				String date, String type) {
			super();
			this.context = context;
			this.date = date;
			this.type = type;
		}

		@Override
		protected ItemListBean doInBackground(String... params) {
			dispatchIds = params[0];
			// The random UUID makes each request URL different.
			String reqUrl = "https://api.delivery.example/mall/dispatch.app.order.updateOrAppointmentDeliveryTime.biz.ext"
					+ "?token=" + ClientStateManager.getLoginToken(context)
					+ "&dispatchIds=" + dispatchIds + "&date=" + date + "00"
					+ "&type=" + type + "&nostr="
					+ (UUID.randomUUID()).toString();

			LogUtils.d("UpdateAppointmentDeliveryTimeAsyncTask", reqUrl.replaceAll("token=[^&]*", "token=***"));
			ItemListBean itemListBean = HttpUtil
					.executeHttpGet(reqUrl, ItemListBean.class);
			return itemListBean;
		}

		// 参数2上面得到的数据
		protected void onPostExecute(ItemListBean itemListBean) {
			super.onPostExecute(itemListBean);
			if (itemListBean != null
					&& "success".equals(itemListBean.getCode())) {
				MessageDialog
						.newInstance(0)
						.setTitle("提示")
						.setMessage(
								"修改预约派单号: "
										+ StringUtil
												.getResultMessage(itemListBean))
						.show(activity.getFragmentManager(), "dialog");

				// Orders are matched by orderId, and the new time is set through the
				// selected-order references from getSelectOrderItems before the adapter is
				// rebuilt.
				List<OrderResponse> listOrder = OrderItemSelectUtil
						.getSelectOrderItems(orderList);
				for (int i = 0; i < orderList.size(); i++) {
					OrderResponse data = orderList.get(i);
					for (OrderResponse or : listOrder) {
						if (data.getOrderId().equals(or.getOrderId())) {
							or.setSubscribeTime(StringUtil.toDateString(date));
							orderList.set(i, data);
						}
					}
				}

				setAdapter();
			} else if (itemListBean != null
					&& "1".equals(itemListBean.getCode())) {
				doReLoginAction();
			} else {
				Toast.makeText(context, "修改失败", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Sends an acceptance check for the single dispatch id passed as the first parameter and
	 * reports the outcome with a toast. Code "1" shows the re-login prompt.
	 */
	class AcceptanceCheckAsyncTask extends AsyncTask<String, Void, BaseAPIResult> {

		private Context context;

		public AcceptanceCheckAsyncTask(Context context) {
			super();
			this.context = context;
		}

		@Override
		protected BaseAPIResult doInBackground(String... params) {
			String dispatchId = params[0];
			String reqUrl = "https://api.delivery.example/mall/dispatch.app.order.acceptanceCheck.biz.ext"
					+ "?token="
					+ ClientStateManager.getLoginToken(context) + "&dispatchId="
					+ dispatchId + "&nostr=" + (UUID.randomUUID()).toString();

			LogUtils.d("AcceptanceCheckAsyncTask", reqUrl.replaceAll("token=[^&]*", "token=***"));
			BaseAPIResult res = HttpUtil.executeHttpGet(reqUrl,
					BaseAPIResult.class);
			return res;
		}

		// 参数2上面得到的数据
		protected void onPostExecute(BaseAPIResult result) {
			super.onPostExecute(result);

			if (result != null
					&& "success".equals(result.getCode())) {
				Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT).show();
			} else if (result != null
					&& "1".equals(result.getCode())) {
				doReLoginAction();
			} else {
				Toast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show();
			}
		}

	}
}
