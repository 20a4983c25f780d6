/*
 * Shows a screen where a delivery user files a whole-order or single-item return or exchange for
 * one order, with a photo and a reason attached. onCreate reads the order and the mode from the
 * Intent and sets the button states through actionController. It then starts GetOrderDetailAsync,
 * whose result fills the product list through OrderProductAdapter and gives that adapter a
 * listener that calls back into actionController. The photo reaches bm through onActivityResult
 * and the reason picker writes the shared type field. The OK button sends both, with the order
 * ids, in a multipart POST. In both requests a server code of "success" leads on and "1" leads to
 * a prompt to log in again.
 */
package cn.com.daltator.delivery.order;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.daltator.delivery.ClientStateManager;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.account.LoginActivity;
import cn.com.daltator.delivery.adapter.OptionsAdapter;
import cn.com.daltator.delivery.adapter.OrderProductAdapter;
import cn.com.daltator.delivery.entity.ItemListBean;
import cn.com.daltator.delivery.entity.OrderDetailItem;
import cn.com.daltator.delivery.entity.OrderJsonResult;
import cn.com.daltator.delivery.manager.MyActivityManager;
import cn.com.daltator.delivery.ui.DrawableRightListenerEditText;
import cn.com.daltator.delivery.ui.dialog.IDialogListener;
import cn.com.daltator.delivery.ui.dialog.MessageDialog;
import cn.com.daltator.delivery.utils.HttpUtil;
import cn.com.daltator.delivery.utils.LogUtils;
import cn.com.daltator.delivery.utils.PublicUtil;
import cn.com.daltator.delivery.utils.StringUtil;
import cn.com.daltator.lib.utils.LibImageUtil;
import cn.com.daltator.lib.view.TakePhotoPopView;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

import cz.msebera.android.httpclient.Header;

public class ReturnOrChangeOrderActivity extends Activity {
	private ActionBar mActionbar;
	private TextView tvTitle;
	private PopupWindow selectPopupWindow;
	private ListView listviewProduct;
	private OrderProductAdapter adapter;
	/**
	 * 1 means return and 2 means exchange, read from the "type" extra with 1 as the default. The
	 * title and button texts treat any value other than 2 as return.
	 */
	private int typeAction;
	private LinearLayout totalReturnLayout, littleReturnLayout;
	private Button totalReturn, littleReturn;
	private ImageView return_img;
	private TextView typeTxt;
	private DrawableRightListenerEditText returnTypeEt;
	private TakePhotoPopView takePhotoPop;
	/**
	 * Photo set in onActivityResult. It stays null until one is taken or picked, and the OK button
	 * refuses to submit while it is null.
	 */
	private Bitmap bm;
	private View layout_option;
	private OptionsAdapter mOptionsAdapter;
	/**
	 * Same object as this. The upload callback uses it to set the activity result.
	 */
	private ReturnOrChangeOrderActivity main;
	/**
	 * Reason code sent to the server. Picker entries 0 to 3 map to "1" to "4". It starts at "1" to
	 * match the first entry, which is shown by default.
	 */
	private String type = "1";

	/**
	 * Passed to OrderProductAdapter so the adapter can change the whole/single button state or ask
	 * the user to log in again.
	 */
	public interface ActionControllerListener {
		void setActionController(int actionType, int tag);

		void reLoginAction();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_return_or_exchange_order);
		main = this;
		MyActivityManager.getInstance().pushOneActivity(this);
		Intent intent = getIntent();
		// The order must be present as a Serializable extra. Without it, the getters below throw.
		final OrderJsonResult.OrderResponse order = (OrderJsonResult.OrderResponse) intent
				.getSerializableExtra("OrderResponse");
		typeAction = intent.getIntExtra("type", 1);

		// Both state strings must parse as integers, or Integer.valueOf throws
		// NumberFormatException. Only the one that matches typeAction is used below.
		int returnContrTag = Integer.valueOf(order.getReturnState());
		int exchangeContrTag = Integer.valueOf(order.getExchangeState());
		// initCustomActionBar reads typeAction to choose the title, so typeAction must be set
		// before this call.
		initCustomActionBar();
		initReturnTypeView();
		listviewProduct = (ListView) findViewById(R.id.listview_product);
		totalReturnLayout = (LinearLayout) findViewById(R.id.total_return_layout);
		littleReturnLayout = (LinearLayout) findViewById(R.id.little_return_layout);
		totalReturn = (Button) findViewById(R.id.total_return);
		littleReturn = (Button) findViewById(R.id.little_return);
		typeTxt = (TextView) findViewById(R.id.type_txt);

		// The 1 and 2 given here match the request codes handled in onActivityResult, where code 1
		// reads the taken photo and code 2 the picked one.
		takePhotoPop = new TakePhotoPopView(this, 1, 2);
		return_img = (ImageView) findViewById(R.id.return_img);
		return_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				takePhotoPop.getPic(v);
			}
		});
		// 如果是换货
        if (2 == typeAction) {
			totalReturn.setText("整单换货");
			littleReturn.setText("单品换货");
			typeTxt.setText("换货原因");
			actionController(2, exchangeContrTag);

		} else {
			actionController(1, returnContrTag);	
			totalReturn.setText("整单退货");
			littleReturn.setText("单品退货");
			typeTxt.setText("退货原因");
		}
		Button btnOk = (Button) findViewById(R.id.dialog_ok);
		Button btnCancel = (Button) findViewById(R.id.dialog_cancle);
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Maps typeAction to the action word that the server and the success handler
				// compare against: 1 gives "return" and any other value gives "exchange".
				String typeActionTxt;
				if (1 == typeAction) {
					typeActionTxt = "return";
				} else {
					typeActionTxt = "exchange";
				}
				if (bm != null) {
					
					// The action word goes into the type argument and the selected reason code
					// into the msg argument.
					returnOrExchangeGoodsAsyncTask(order.getDispatchId(),
							order.getOrderId(), order.getOrderSource(),
							typeActionTxt, type,
							ReturnOrChangeOrderActivity.this);
				} else {
					Toast.makeText(ReturnOrChangeOrderActivity.this,"图片不能为空",Toast.LENGTH_LONG).show();
				}
			}
		});
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// The detail request starts after every view is set up, because its result writes to
		// listviewProduct and may call actionController again.
		String dispacthId = order.getDispatchId();
		GetOrderDetailAsync async = new GetOrderDetailAsync();
		async.execute(dispacthId);
		
	}

	// 初始化退货类型的view
	private void initReturnTypeView() {
		// The options list lives in a separately inflated layout, which uploadOptionPop wraps in a
		// new PopupWindow each time it opens.
		layout_option = getLayoutInflater().inflate(R.layout.layout_options2,
				null);
		ListView listView = (ListView) layout_option
				.findViewById(R.id.layout_options_list);

		returnTypeEt = (DrawableRightListenerEditText) findViewById(R.id.return_type);
		// The array needs at least one entry, because the first entry is shown as the default
		// reason.
		final String returnType[] = getResources().getStringArray(
				R.array.array_return_type);
		returnTypeEt.setText(returnType[0]);
		// 取消edittext弹出输入法
		returnTypeEt.setInputType(InputType.TYPE_NULL);
		mOptionsAdapter = new OptionsAdapter(this, returnType, 2);
		// A tap on the field and a tap on its right drawable both open the same picker.
		returnTypeEt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				uploadOptionPop(true);
			}
		});
		returnTypeEt
				.setDrawableRightListener(new DrawableRightListenerEditText.DrawableRightListener() {

					@Override
					public void onDrawableRightClick(View view) {
						uploadOptionPop(true);
					}
				});
		mOptionsAdapter.setOnClicked(new OptionsAdapter.OnClicked() {

			@Override
			public void onItemSelected(int index) {
				returnTypeEt.setText(returnType[index]);
				// Indexes 0 to 3 map to codes "1" to "4", so picking the third entry sets type to
				// "3". A later index changes the shown text but leaves type as it was.
				switch (index) {
				case 0:
					type = "1";
					break;
				case 1:
					type = "2";
					break;
				case 2:
					type = "3";
					break;
				case 3:
					type = "4";
					break;
				default:
					break;
				}
				uploadOptionPop(false);
			}
		});
		listView.setAdapter(mOptionsAdapter);
	}

	private boolean initCustomActionBar() {
		mActionbar = getActionBar();
		// With no action bar the method returns false and leaves tvTitle unset.
		if (mActionbar == null) {
			return false;
		}
		// 设置自定义显示框(开启总开关)
		mActionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		// 设置自定义显示框(开启定制开关)
		mActionbar.setDisplayShowCustomEnabled(true);
		mActionbar.setCustomView(R.layout.top_back_center_bar);

		tvTitle = (TextView) mActionbar.getCustomView().findViewById(
				R.id.tv_tbb_title);

		if (2 == typeAction) {
			tvTitle.setText("换货");
		} else {
			tvTitle.setText("退货");
		}
		mActionbar.getCustomView().findViewById(R.id.tv_back)
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
					}
				});
		// INVISIBLE hides the control but keeps its space in the shared bar layout.
		mActionbar.getCustomView().findViewById(R.id.tv_refresh)// 刷新
				.setVisibility(View.INVISIBLE);
		return true;

	}

	// 显示或关闭退货原因的选项弹窗
	private void uploadOptionPop(boolean show_flag) {
		// Opening always builds a new PopupWindow and first dismisses any earlier one, so only one
		// picker shows at a time.
		if (show_flag) {
			if (selectPopupWindow != null) {
				if (selectPopupWindow.isShowing()) {
					selectPopupWindow.dismiss();
				}
				selectPopupWindow = null;
			}

			selectPopupWindow = new PopupWindow(layout_option,
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
			// A background drawable is set so that touches outside the window can dismiss it.
			selectPopupWindow.setBackgroundDrawable(new BitmapDrawable());
			selectPopupWindow.showAsDropDown(returnTypeEt);
			selectPopupWindow.setFocusable(true);
			selectPopupWindow.setOutsideTouchable(true);
			selectPopupWindow.update();
		} else if (selectPopupWindow != null) {
			selectPopupWindow.dismiss();
			selectPopupWindow.setFocusable(false);
		}
	}

	/**
	 * 处理重新登陆操作
	 */
	private void doReLoginAction() {
		// The positive button opens LoginActivity without finishing this activity, so this screen
		// stays on the back stack.
		IDialogListener listener = new IDialogListener() {

			@Override
			public void doPositiveClick(int id) {
				Intent intent = new Intent(ReturnOrChangeOrderActivity.this,
						LoginActivity.class);
				startActivity(intent);
			}
		};
		MessageDialog dialog = MessageDialog.newInstance(0);
		dialog.setListener(listener);
		dialog.setMessage("账号过期，请重新登录").show(getFragmentManager(), "dialog");
	}
	/**
	 * 根据操作类型（1退货，2换货）和订单标识控制整单/单品按钮的状态
	 */
	private void actionController(int actionType, int tag) {
		LogUtils.d("test", "actionType=" + actionType);
		LogUtils.d("test", "tag=" + tag);
		// At most one flag ends up true. For exchange, tag 1 allows both modes and tag 2 allows
		// single-item only. For return, tag 1 allows both, 2 single-item only and 3 whole-order
		// only. Any other tag, such as 3 for exchange, sets no flag, so the buttons keep their
		// current colors, visibility and listeners.
		boolean isTotalAndLittle = false;
		boolean onlyTotal = false;
		boolean onlyLittle = false;

		String typeMsg; 
		if (2 == actionType) {
			typeMsg = "换货";
			if (tag == 1) {
				isTotalAndLittle = true;
			}else if (tag == 2){
				onlyLittle = true;
			}
		}else {
			typeMsg = "退货";
			    if (tag == 1) {
				isTotalAndLittle = true;
			} else if (tag == 2) {
				onlyLittle = true;
			} else if(tag == 3){
				onlyTotal = true;
			}
			
		}
		// Both modes are allowed. Whole-order starts selected, and each button moves the highlight
		// to itself and shows its own layout. A later call from the adapter replaces these
		// listeners, because a view holds one click listener.
		if (isTotalAndLittle) {
			littleReturn.setBackgroundColor(getResources()
					.getColor(R.color.gray));
			totalReturn.setBackgroundColor(getResources().getColor(
					R.color.btn_orange));
			totalReturnLayout.setVisibility(View.VISIBLE);
			littleReturnLayout.setVisibility(View.GONE);
			totalReturn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					totalReturn.setBackgroundColor(getResources().getColor(
							R.color.btn_orange));
					littleReturn.setBackgroundColor(getResources().getColor(
							R.color.gray));
					totalReturnLayout.setVisibility(View.VISIBLE);
					littleReturnLayout.setVisibility(View.GONE);
				}
			});
			littleReturn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					littleReturn.setBackgroundColor(getResources().getColor(
							R.color.btn_orange));
					totalReturn.setBackgroundColor(getResources().getColor(
							R.color.gray));
					littleReturnLayout.setVisibility(View.VISIBLE);
					totalReturnLayout.setVisibility(View.GONE);
				}
			});
		}
		// Single-item only. The whole-order button stays visible, but a tap shows a dialog saying
		// single items were already processed.
		if(onlyLittle){
			totalReturn.setBackgroundColor(getResources()
					.getColor(R.color.gray));
			littleReturn.setBackgroundColor(getResources().getColor(
					R.color.btn_orange));
			littleReturnLayout.setVisibility(View.VISIBLE);
			totalReturnLayout.setVisibility(View.GONE);
			littleReturn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					littleReturn.setBackgroundColor(getResources().getColor(
							R.color.btn_orange));
					totalReturn.setBackgroundColor(getResources().getColor(
							R.color.gray));
					littleReturnLayout.setVisibility(View.VISIBLE);
					totalReturnLayout.setVisibility(View.GONE);
				}
			});
			totalReturn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					MessageDialog.newInstance(0)
					.setMessage("已做部分单品"+typeMsg+"，此单不可整单"+typeMsg)
					.show(getFragmentManager(), "dialog");
				}
			});
		}
		// Whole-order only. The single-item button shows a dialog instead of switching layouts.
		if (onlyTotal) {
			littleReturn.setBackgroundColor(getResources()
					.getColor(R.color.gray));
			totalReturn.setBackgroundColor(getResources().getColor(
					R.color.btn_orange));
			totalReturnLayout.setVisibility(View.VISIBLE);
			littleReturnLayout.setVisibility(View.GONE);
			littleReturn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					MessageDialog.newInstance(0)
							.setMessage("非天猫平台订单暂不支持单品"+typeMsg)
							.show(getFragmentManager(), "dialog");
				}
			});
			totalReturn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					littleReturn.setBackgroundColor(getResources().getColor(
							R.color.gray));
					totalReturn.setBackgroundColor(getResources().getColor(
							R.color.btn_orange));
					littleReturnLayout.setVisibility(View.GONE);
					totalReturnLayout.setVisibility(View.VISIBLE);
				}
			});
		}
	}

	/**
	 * 退货，换货异步请求
	 */
	private void returnOrExchangeGoodsAsyncTask(String dispatchId,
			String orderId, String orderSource, String type, String msg,
			final Context context) {
		// Writes bm as a quality-100 JPEG to the path from PublicUtil.getPhotoPath and attaches
		// that file as the multipart part named file.
		RequestParams params = new RequestParams();
		OutputStream out = null;
		String filePath = PublicUtil.getPhotoPath();
		String token = ClientStateManager.getLoginToken(context);
		
		try {
			File imgFile = new File(filePath);
			out = new FileOutputStream(imgFile);
			bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
			params.put("file", imgFile);
			params.put("dispatchId", dispatchId);
			params.put("token", token);
			params.put("type", type);
			params.put("orderId", orderId);
			params.put("orderSource", orderSource);
			params.put("type", type);
			params.put("msg", msg);
			params.put("productType", "all");
			params.put("productId", "-1");
			params.put("productAmount", "-1");
			params.put("productTotal", "-1");
			params.put("time", 12*60);
			
		} catch (FileNotFoundException e1) {
			
		}finally{
			try {
				// The stream is closed here, before the request below is queued, so the JPEG is
				// fully written when the client reads it.
				if(out!=null) out.close();
			} catch (IOException e) {
					
			}
		}

		String url = "https://mall.example/app/order.returnOrExchangeGoods.biz.ext?";
		// This GET-style string is built only for the debug log. The request itself posts params
		// to the bare url set below.
		StringBuffer sBuffer = new StringBuffer(url);
		sBuffer.append("token=" + token);
		sBuffer.append("&dispatchId=" + dispatchId);
		sBuffer.append("&orderId=" + orderId);
		sBuffer.append("&orderSource=" + orderSource);
		sBuffer.append("&type=" + type);
		sBuffer.append("&productType=" + "all");
		sBuffer.append("&productId=" + "-1");
		sBuffer.append("&productAmount=" + "-1");
		sBuffer.append("&productTotal=" + "-1");
		sBuffer.append("&file=" + LibImageUtil.getFileName(filePath));
		sBuffer.append("&msg=" + msg);
		// A random UUID makes each logged query string distinct.
		String nostr = UUID.randomUUID().toString();
		sBuffer.append("&nostr=" + nostr);
		// 日志中隐藏登录令牌
		LogUtils.d("ReturnOrExchangeGoodsAsyncTask", sBuffer.toString()
				.replace("token=" + token, "token=***"));
		url = "https://mall.example/app/order.returnOrExchangeGoods.biz.ext";
		AsyncHttpClient client = new AsyncHttpClient();

		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				LogUtils.i("test", "statusCode=" + statusCode
						+ "responseBody=" + new String(responseBody));
				ItemListBean result = null;
				// A body that does not parse as ItemListBean leaves result null, which falls
				// through to the generic error branch.
				try {
					result = JSON.parseObject(new String(
							responseBody),ItemListBean.class);
				} catch (Exception e) {
				}
				// On "success", confirming the dialog sets result code 1 and finishes. Only the
				// "return" action also sends the cn.com.daltator.delivery.order broadcast.
				if (result != null && "success".equals(result.getCode())) {
					IDialogListener listener = new IDialogListener() {
						@Override
						public void doPositiveClick(int id) {
							main.setResult(1);
							finish();
						}
					};
					String msg = "换货";
					if ("return".equals(type)) {
						msg = "退货";
						Intent mIntent = new Intent(
								"cn.com.daltator.delivery.order");
						sendBroadcast(mIntent);
					}
					MessageDialog dialog = MessageDialog
							.newInstance(0);
					dialog.setListener(listener);
					dialog.setTitle(msg + "成功");
					dialog.setMessage("派单号："
							+ StringUtil.getResultMessage(result)).show(
							getFragmentManager(), "dialog");
				} else if (result != null && "1".equals(result.getCode())) {
					// Code "1" is handled as an expired login.
					doReLoginAction();
				} else {
					// Shows the server message, or the timeout text when there is no message or
					// the body could not be parsed.
					String message = result != null ? result.getMessage() : null;
					if (message == null) {
						message = getResources().getString(
								R.string.request_server_overtime);
					}					
					MessageDialog.newInstance(0).setMessage(message)
						.show(getFragmentManager(), "dialog");
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable arg3) {
				// responseBody may be null on failure, so it is checked before it is decoded for
				// the log.
				String s = responseBody != null ? new String(responseBody) : "";
				LogUtils.i("test", "statusCode=" + statusCode
						+ "responseBody=" + s);
				Toast.makeText(context,
						context.getResources().getString(R.string.request_server_overtime),
						Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * 获取订单详情
	 */
	class GetOrderDetailAsync extends AsyncTask<String, Void, OrderDetailItem> {
		@Override
		protected OrderDetailItem doInBackground(String... params) {
			// Runs on a background thread. params[0] is the dispatch id passed to execute in
			// onCreate.
			String dispatchId = params[0];
			String token = ClientStateManager
					.getLoginToken(ReturnOrChangeOrderActivity.this);
			String url = "https://mall.example/app/order.getOrderDetailByDispatchId.biz.ext?token="
					+ token + "&dispatchId=" + dispatchId;
			String nostr = UUID.randomUUID().toString();
			url = url + "&nostr=" + nostr;
			// 日志中隐藏登录令牌
			LogUtils.v("GetOrderDetailAsync",
					url.replace("token=" + token, "token=***"));
			// A null result from HttpUtil.executeHttpGet lands in the last branch of
			// onPostExecute, which only logs.
			OrderDetailItem result = HttpUtil.executeHttpGet(url,
					OrderDetailItem.class);
			return result;
		}

		@Override
		protected void onPostExecute(OrderDetailItem result) {
			super.onPostExecute(result);
			if (result != null && "success".equals(result.getCode())) {
				if (result.getProductList() != null) {
					// The adapter can re-run actionController with a new tag, or show the same
					// login prompt that doReLoginAction shows.
					ActionControllerListener actionControllerListener = new ActionControllerListener() {

						@Override
						public void setActionController(int actionType, int tag) {
							actionController(actionType, tag);
						}

						@Override
						public void reLoginAction() {
							IDialogListener listener = new IDialogListener() {

								@Override
								public void doPositiveClick(int id) {
									Intent intent = new Intent(
											ReturnOrChangeOrderActivity.this,
											LoginActivity.class);
									startActivity(intent);
								}
							};
							MessageDialog dialog = MessageDialog
									.newInstance(0);
							dialog.setListener(listener);
							dialog.setMessage("账号过期，请重新登录").show(getFragmentManager(),
									"dialog");
						}

					};
					if (result.getProductList() != null) {
						// The adapter gets the whole result and typeAction as well as the product
						// list. adapter stays null unless this line runs, and request codes 3 to 6
						// in onActivityResult rely on it.
						adapter = new OrderProductAdapter(
								ReturnOrChangeOrderActivity.this,
								result.getProductList(), true,
								typeAction, result, actionControllerListener);
						listviewProduct.setAdapter(adapter);
					} else {
						Toast.makeText(ReturnOrChangeOrderActivity.this,
								"获取订单详情失败", Toast.LENGTH_LONG).show();
					}
				} else {
					// A "success" response with no product list closes the screen once the dialog
					// is confirmed.
					IDialogListener listener = new IDialogListener() {

						@Override
						public void doPositiveClick(int id) {
							finish();
						}
					};
					MessageDialog dialog = MessageDialog
							.newInstance(0);
					dialog.setListener(listener);
					dialog.setMessage("获取产品详情失败")
							.show(getFragmentManager(), "dialog");
				}
			} else if (result != null && "1".equals(result.getCode())) {
				doReLoginAction();
			} else { // 失败
				LogUtils.e("ReturnOrChageOrderActivity",
						"call GetOrderDetailAsync failed.");
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {		
		super.onActivityResult(requestCode, resultCode, data);
		// Any result other than RESULT_OK, such as a cancelled pick, leaves bm and the image
		// unchanged.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 1:
				// Codes 1 and 2 replace bm, so only the latest photo is uploaded.
				bm = takePhotoPop.getTakeImageBitmap();
				return_img.setImageBitmap(bm);
				break;
			case 2:
				bm = takePhotoPop.getPickImageBitmap(data);
				return_img.setImageBitmap(bm);
				break;
			case 3: {
				// Codes 3 to 6 are forwarded to the adapter's per-item images. Codes 3 and 5 pass
				// only the code, while 4 and 6 also pass data. These calls need the adapter, which
				// exists only after the detail request returned a product list.
				adapter.setImage(requestCode);
			}
				break;
			case 4: {
				adapter.setImage(requestCode, data);
			}
				break;
			case 5: {
				adapter.setImage(requestCode);
			}
				break;
			case 6: {
				adapter.setImage(requestCode, data);
			}
				break;
			}

		}
	}
}
