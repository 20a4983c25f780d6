/*
 * Binds a list of orders to list rows, and `index` picks which extra fields each row shows (pay
 * time, customer and storehouse, or subscribe time). The checkbox writes the selection into the
 * order and reports it to the listener, and the detail link opens `OrderDetailActivity`. In
 * `index` 2 rows, tapping the storehouse area starts a chain: show progress, fetch the storehouse
 * list in the background, show `WarehouseDialog`, then post the confirmed choice and copy it into
 * the order. The dialog, the progress dialog and `editStoreHouseIndex` are adapter fields that
 * these steps share.
 */
package cn.com.daltator.delivery.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.daltator.delivery.ClientStateManager;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.entity.BaseAPIResult;
import cn.com.daltator.delivery.entity.GetStorehousesJsonResult;
import cn.com.daltator.delivery.entity.OrderJsonResult.OrderResponse;
import cn.com.daltator.delivery.order.IChangeSelectListener;
import cn.com.daltator.delivery.module.order.OrderDetailActivity;
import cn.com.daltator.delivery.module.order.OrdersTabActivity;
import cn.com.daltator.delivery.ui.dialog.MessageDialog;
import cn.com.daltator.delivery.ui.dialog.WarehouseDialog;
import cn.com.daltator.delivery.utils.HttpUtil;
import cn.com.daltator.delivery.utils.LogUtils;
import cn.com.daltator.delivery.utils.PublicUtil;
import cn.com.daltator.delivery.utils.StringUtil;
import cn.com.daltator.lib.view.MyProgressDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.http.message.BasicNameValuePair;

public class OrdersAdapter extends BaseAdapter {
	/**
	 * Dialog from the latest storehouse fetch; the save task reads its current selection, so it
	 * must be the dialog the user confirmed.
	 */
	private WarehouseDialog dialog;
	/**
	 * Two fixed decimals, e.g. 12.5 is shown as "12.50".
	 */
	DecimalFormat df = new DecimalFormat("0.00");
	private LayoutInflater mInflater;
	private List<OrderResponse> list;
	private int layoutID;
	private Context mContext;
	/**
	 * Row variant: 1, 2, or any other value for the default layout; also sent as "type" to the
	 * detail screen.
	 */
	private int index;
	private MyProgressDialog progressDialog;
	private IChangeSelectListener listener;
	/**
	 * Position of the order being assigned a storehouse, set when the dialog is shown and read
	 * when the save succeeds.
	 */
	private int editStoreHouseIndex;
	/**
	 * When true, each checkbox click refreshes the whole list so every row redraws from its
	 * order's select flag; no other flag is cleared here.
	 */
	private boolean isSingleChoose;
	public OrdersAdapter(Context context, List<OrderResponse> list,
			int layoutID, IChangeSelectListener listener, int index, boolean isSingleChoose) {
		this.mInflater = LayoutInflater.from(context);
		this.list = list;
		this.layoutID = layoutID;
		this.mContext = context;
		this.index = index;
		this.listener = listener;
		this.isSingleChoose = isSingleChoose;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public OrderResponse getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		final OrderResponse order = list.get(position);
		final int pos = position;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(layoutID, null);
			holder.testLayout = (LinearLayout) convertView.findViewById(R.id.test_layout);
			holder.cb = (CheckBox) convertView.findViewById(R.id.checkbox_select);
			holder.txtDispatchId = (TextView) convertView.findViewById(R.id.txt_dispatchId);
			holder.txtOrderSource = (TextView) convertView.findViewById(R.id.txt_orderSource);
			holder.txtRegion = (TextView) convertView.findViewById(R.id.txt_region);
			holder.txtAddress = (TextView) convertView.findViewById(R.id.txt_address);
			holder.txtCateAmount = (TextView) convertView.findViewById(R.id.txt_cateAmount);
			holder.txtTotalAmount = (TextView) convertView.findViewById(R.id.txt_totalAmount);
			holder.txtTotalPrice = (TextView) convertView.findViewById(R.id.txt_totalPrice);
			holder.txtDetail = (TextView) convertView.findViewById(R.id.txt_detail);
			// Only the views this variant binds are looked up; the rest stay null in the holder.
			switch(index){
			case 1 :
				holder.txtPayOrderTime = (TextView) convertView.findViewById(R.id.txt_payOrderTime);
				break;
			case 2 :
				holder.txtCustomerName = (TextView) convertView.findViewById(R.id.txt_customerName);
				holder.txtMobilePhone = (TextView) convertView.findViewById(R.id.txt_mobilePhone);
				holder.txtPayOrderTime = (TextView) convertView.findViewById(R.id.txt_payOrderTime);
				holder.storehouseLayout = (RelativeLayout) convertView.findViewById(R.id.storehouse_layout);
				holder.txtStorehouse = (TextView)convertView.findViewById(R.id.txt_storehouse);
				break;
			default :
				holder.txtSubscribeTime = (TextView) convertView.findViewById(R.id.txt_subscribeTime);
				holder.txtCustomerName = (TextView) convertView.findViewById(R.id.txt_customerName);
				holder.txtMobilePhone = (TextView) convertView.findViewById(R.id.txt_mobilePhone);
				holder.txtStorehouse = (TextView)convertView.findViewById(R.id.txt_storehouse);
				break;
			}
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		switch(index){
		case 1 :
			holder.txtPayOrderTime.setText(order.getPayOrderTime());
		break;
		case 2 :
			// A null name is set as is; any other name is cut at the end to fit 400 pixels
			// measured with the view's paint.
			if(order.getCustomerName() == null){
				holder.txtCustomerName.setText(order.getCustomerName());
			}else{	
				CharSequence customerNameSequence = TextUtils.ellipsize(order.getCustomerName(),  
		    			holder.txtCustomerName.getPaint(), 400, TextUtils.TruncateAt.END);
				holder.txtCustomerName.setText(customerNameSequence);
			}
			holder.txtMobilePhone.setText(order.getMobilePhone());
			
			holder.txtPayOrderTime.setText(order.getPayOrderTime());
			// The placeholder appears only when all three fields are null; otherwise it builds
			// "code-name" with blank parts replaced and adds "-charge" only for a non-empty charge
			// name, e.g. code "A1", empty name, charge "K" gives "A1-无-K".
			if(order.getStorehouseCode() == null && order.getStorehouseName() == null && order.getStorechargeName() == null){
				holder.txtStorehouse.setText("无");
			}else{								
				StringBuffer strBuffer = new StringBuffer();
				String storehouseCode =StringUtil.isEmptyString(order.getStorehouseCode())?"无":order.getStorehouseCode();
				String storehouseName = StringUtil.isEmptyString(order.getStorehouseName())?"无":order.getStorehouseName();					
				String storechargeName = StringUtil.isEmptyString(order.getStorechargeName())?"无":order.getStorechargeName();
				strBuffer.append(storehouseCode).append("-");
				strBuffer.append(storehouseName);		
				if(!StringUtil.isEmptyString(order.getStorechargeName())){
					strBuffer.append("-");
					strBuffer.append(storechargeName);
				}
				holder.txtStorehouse.setText(strBuffer.toString());
			}		
			// Set on every bind so the click uses this row's order and position; the progress
			// dialog shown here is dismissed when the fetch finishes.
			holder.storehouseLayout.setOnClickListener(new View.OnClickListener() {									
				@Override
				public void onClick(View v) {																					
					progressDialog = new MyProgressDialog(mContext);
					progressDialog.showProgress();
					new GetStorehouseListAsyncTask(mContext, order.getDispatchId(), order.getStorehouseCode(), pos).execute();					
				}
			});		
			break;
		default :
			// Same null check and 400-pixel end ellipsis as the pay-time variant.
			if(order.getCustomerName() == null){
				holder.txtCustomerName.setText(order.getCustomerName());
			}else{
				CharSequence customerName = TextUtils.ellipsize(order.getCustomerName(),  
		    			holder.txtCustomerName.getPaint(), 400, TextUtils.TruncateAt.END);
				holder.txtCustomerName.setText(customerName);
			}
			holder.txtSubscribeTime.setText(order.getSubscribeTime());
			holder.txtMobilePhone.setText(order.getMobilePhone());																	
			// Same storehouse text rule as the pay-time variant.
			if(order.getStorehouseCode() == null && order.getStorehouseName() == null && order.getStorechargeName() == null){
				holder.txtStorehouse.setText("无");
			}else{				
				StringBuffer strBuffer = new StringBuffer();
				String storehouseCode =StringUtil.isEmptyString(order.getStorehouseCode())?"无":order.getStorehouseCode();
				String storehouseName = StringUtil.isEmptyString(order.getStorehouseName())?"无":order.getStorehouseName();					
				String storechargeName = StringUtil.isEmptyString(order.getStorechargeName())?"无":order.getStorechargeName();
				strBuffer.append(storehouseCode).append("-");
				strBuffer.append(storehouseName);		
				if(!StringUtil.isEmptyString(order.getStorechargeName())){
					strBuffer.append("-");
					strBuffer.append(storechargeName);
				}
				holder.txtStorehouse.setText(strBuffer.toString());							
			}
			break;
		}
		
		holder.txtDispatchId.setText(order.getDispatchId());
		holder.txtOrderSource.setText(order.getOrderSource());
		holder.txtRegion.setText(order.getRegion());
		holder.txtAddress.setText(order.getAddress()); 
		// Numeric counts are shown through `String.valueOf`.
		holder.txtCateAmount.setText(String.valueOf(order.getCateAmount()));
		holder.txtTotalAmount.setText(String.valueOf(order.getTotalAmount()));
		holder.txtTotalPrice.setText(df.format(Double.valueOf(order.getTotalPrice())));		
		final CheckBox checkBox = holder.cb;
		// Restored from the order on each bind, because a recycled row keeps the previous row's
		// checked state.
		holder.cb.setChecked(order.isSelect());
		holder.cb.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Runs after the box has toggled, so the order stores the new state before the
				// listener gets the position and order.
				if(checkBox.isChecked()){
					order.setSelect(true);
				}else{
					order.setSelect(false);
				}
				if(listener != null){
					listener.onSelectChange(pos, order);
				}
				if(isSingleChoose){
					OrdersAdapter.this.notifyDataSetChanged();  
				}
				
			}
		});
		
		holder.txtDetail.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The detail screen receives the row variant as "type" plus the dispatch id.
				Intent intent = new Intent();
				intent.setClass(mContext, OrderDetailActivity.class);
				intent.putExtra("type", index);
				intent.putExtra("dispatchId", order.getDispatchId());
				mContext.startActivity(intent);
			}
		});
		return convertView;
	}

	/**
	 * Views cached on the row's tag; fields the current variant does not use stay null.
	 */
	class ViewHolder {
		LinearLayout testLayout;
		TextView txtDispatchId;
		TextView txtOrderSource;
		TextView txtRegion;
		TextView txtAddress;
		TextView txtCateAmount;
		TextView txtTotalAmount;
		TextView txtTotalPrice;
		TextView txtDetail;
		TextView txtSubscribeTime;
		TextView txtCustomerName;
		TextView txtMobilePhone;
		TextView txtPayOrderTime;
		CheckBox cb;
		TextView txtStorehouse;
		RelativeLayout storehouseLayout;
	}
	
	/**
	 * The storehouses that the user may choose, asked for in the calling thread.
	 */
	public static GetStorehousesJsonResult getStorehouseList(Context context) {
		// Builds a GET URL carrying the login token, the user name and a fresh random UUID as
		// "nostr", so no two request URLs match. The call runs on the calling thread, which is why
		// the task calls it from `doInBackground`.
		String reqUrl = "https://delivery.example/moonMall/cn.com.daltator.dispatch.app.storehouse.getStorehouseList.biz.ext" + "?token="
				+ ClientStateManager.getLoginToken(context) + "&userName=" + ClientStateManager.getUserName(context) + "&nostr=" + UUID.randomUUID().toString();
		// log the endpoint only, the query carries the login token
		LogUtils.d(GetStorehouseListAsyncTask.class.getSimpleName(), reqUrl.substring(0, reqUrl.indexOf("?token=")));
		// A null result reaches the caller as is; `onPostExecute` treats it as a failed request.
		GetStorehousesJsonResult res = (GetStorehousesJsonResult) HttpUtil
				.executeHttpGet(reqUrl,
						GetStorehousesJsonResult.class);
		return res;			
	}

	/**
	 * Fetches storehouses off the main thread, then on the main thread shows the choice dialog, a
	 * message or a toast.
	 */
	class GetStorehouseListAsyncTask extends AsyncTask<Void, Void, GetStorehousesJsonResult> {
		private Context context;
		private String dispatchId;
		private String storehouseCode;
		private int pos;
		public GetStorehouseListAsyncTask(Context context, String dispatchId, String storehouseCode, int pos){
			this.context = context;
			this.dispatchId = dispatchId;
			this.storehouseCode = storehouseCode;
			this.pos = pos;
		}
		@Override
		protected GetStorehousesJsonResult doInBackground(Void... params) {
			return getStorehouseList(context);
		}
		@Override
		protected void onPostExecute(GetStorehousesJsonResult result) {
			super.onPostExecute(result);
			// Success needs code "success"; an empty or null item list shows a "no storehouse"
			// message dialog instead of the picker.
			if(result != null && "success".equals(result.getCode())){
				if(result.itemList != null && result.itemList.size() > 0){
					// Kept in the adapter field so the positive click and the later save task read
					// the same instance.
					dialog = WarehouseDialog.newInstance(0, mContext, result);
					WarehouseDialog.IDialogListener listener = new WarehouseDialog.IDialogListener() {
						@Override
						public void doPositiveClick() {
							// Posts the selection together with the dispatch id. The argument
							// order matches indices 0–5 read by `SaveStorehouseAsyncTask`. With no
							// selection, a toast asks the user to choose and the dialog stays
							// open.
							GetStorehousesJsonResult.Storehouse storeHouse = dialog.getCurrentStoreHouse();
							if (storeHouse != null) {
								SaveStorehouseAsyncTask asyn = new SaveStorehouseAsyncTask(
										mContext);
								asyn.execute(dispatchId,
										storeHouse.getStorehouseCode(),
										storeHouse.getStorehouseName(),
										storeHouse.getStorechargeCode(),
										storeHouse.getStorechargeName(),
										storeHouse.getStorechargeMobileno());
							} else {
								Toast.makeText(mContext, "请选择出货仓",
										Toast.LENGTH_SHORT).show();
							}
						}

						@Override
						public void doNegativeClick() {
							dialog.dismiss();
						}

					};
					dialog.setListener(listener);
					// Preselects the order's current storehouse code.
					dialog.setcurrentStoreHouseCode(storehouseCode);
					// Requires `mContext` to be an `Activity` (the empty-list branch requires an
					// `OrdersTabActivity`); any other context throws `ClassCastException`.
					dialog.show(((Activity) mContext)
							.getFragmentManager(), "dialog");
					// Remembered so a successful save updates this row.
					editStoreHouseIndex = pos;
				}else{
					MessageDialog.newInstance(0).setTitle("提示").setMessage("对不起，您当前没有可选择的仓库").show(((OrdersTabActivity)mContext).getFragmentManager(), "dialog");
				}
			}else if(result == null || !"1".equals(result.getCode())){
				if(result != null && result.getMessage() != null){
					Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
				}else{
					Toast.makeText(context, context.getString(R.string.request_server_overtime), Toast.LENGTH_SHORT).show();
				}
			}
			// Dismisses the progress dialog in every outcome; it is whichever dialog the latest
			// click created.
			progressDialog.dismissProgress();			
		}	
		
	}
	/**
	 * 保存仓库（指派仓库 ）
	 *
	 */
	class SaveStorehouseAsyncTask extends AsyncTask<String, Void, BaseAPIResult>{

		/**
		 * Holds the six values from `execute` once `doInBackground` has read them.
		 */
		private Context context;
		private String dispatchId;
		private String storehouseCode;
		private String storehouseName;
		private String storechargeCode;
		private String storechargeName;
		private String storechargeMobileno;
		public SaveStorehouseAsyncTask(Context context) {
			this.context = context;
		}
		
		/**
		 * Expects exactly six strings in the order dispatchId, storehouseCode, storehouseName,
		 * storechargeCode, storechargeName, storechargeMobileno; fewer throws
		 * `ArrayIndexOutOfBoundsException`.
		 */
		@Override
		protected BaseAPIResult doInBackground(String... params) {
			dispatchId = params[0];
			storehouseCode = params[1];
			storehouseName = params[2];
			storechargeCode = params[3];
			storechargeName = params[4];
			storechargeMobileno = params[5];
			List<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();
			param.add(new BasicNameValuePair("token", ClientStateManager.getLoginToken(context)));
			param.add(new BasicNameValuePair("dispatchId", dispatchId));
			param.add(new BasicNameValuePair("storehouseCode", storehouseCode));
			param.add(new BasicNameValuePair("storehouseName", storehouseName));
			param.add(new BasicNameValuePair("storechargeCode", storechargeCode));
			param.add(new BasicNameValuePair("storechargeName", storechargeName));
			param.add(new BasicNameValuePair("storechargeMobileno", storechargeMobileno));
			param.add(new BasicNameValuePair("time", String.valueOf(720)));
			// A fresh UUID on each request, as in the list request.
			param.add(new BasicNameValuePair("nostr", UUID.randomUUID().toString()));
			
			// Posted synchronously on the background thread; the result, possibly null, goes to
			// `onPostExecute`.
			BaseAPIResult res = HttpUtil.executeHttpPost("https://delivery.example/moonMall/cn.com.daltator.dispatch.app.storehouse.saveStorehouse.biz.ext", param, BaseAPIResult.class);
			return res;
		}
		
		@Override
		protected void onPostExecute(BaseAPIResult result) {
			super.onPostExecute(result);
			// On success the order at `editStoreHouseIndex` takes the dialog's current selection,
			// not the posted strings, and the refresh redraws its storehouse text; on failure the
			// dialog stays open.
			if (result != null && "success".equals(result.getCode())) {	
				OrderResponse order = list.get(editStoreHouseIndex);
				GetStorehousesJsonResult.Storehouse storeHouse = dialog.getCurrentStoreHouse();
				order.setStorechargeCode(storeHouse.getStorechargeCode());
				order.setStorechargeName(storeHouse.getStorechargeName());
				order.setStorehouseCode(storeHouse.getStorehouseCode());
				order.setStorehouseName(storeHouse.getStorehouseName());
				list.set(editStoreHouseIndex, order);
				notifyDataSetChanged();
				dialog.dismiss();
			} else if (result == null || !"1".equals(result.getCode())) {
				if(result != null && result.getMessage() != null){
					Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
				}else{
					PublicUtil.showToastServerOvertime(context);
				}
			}
		}
	}
}
