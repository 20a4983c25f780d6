/*
 * Fetches order details of one type off the main thread and hands the parsed result to a listener.
 * doInBackground builds a GET URL from the stored login token, the type passed to execute and a
 * fresh random UUID, and HttpUtil parses the response into an OrderJsonResult. onPostExecute then
 * passes it on from the UI thread.
 */
package cn.com.daltator.delivery.async;

import android.content.Context;
import android.os.AsyncTask;

import cn.com.daltator.delivery.ClientStateManager;
import cn.com.daltator.delivery.async.listener.IGetOrdersDetailListener;
import cn.com.daltator.delivery.entity.OrderJsonResult;
import cn.com.daltator.delivery.utils.HttpUtil;
import cn.com.daltator.delivery.utils.LogUtils;

import java.util.UUID;

public class GetOrdersDetailAsyncTask extends AsyncTask<String, Void, OrderJsonResult> {
	
	private IGetOrdersDetailListener listener;
	private Context context;

	public GetOrdersDetailAsyncTask(IGetOrdersDetailListener listener, Context context) {
		this.listener = listener;
		this.context = context;
	}

	@Override
	protected OrderJsonResult doInBackground(String... params) {
		// execute must receive at least one string; only the first is used as the order type.
		String type = params[0];
		String reqUrl = "https://api.delivery.example/moonMall/cn.com.daltator.dispatch.app.order.getOrdersDetail.biz.ext?token="
				+ ClientStateManager.getLoginToken(context) + "&type=" + type + "&count=1000&page=1&nostr=" + UUID.randomUUID().toString();
		// the login token is kept out of the log
		LogUtils.d("GetOrdersDetailAsyncTask", "getOrdersDetail type=" + type);

		OrderJsonResult orderRes = HttpUtil.executeHttpGet(reqUrl, OrderJsonResult.class);
		return orderRes;
	}

	@Override
	protected void onPostExecute(OrderJsonResult result) {
		super.onPostExecute(result);
		// Forwarded without a null check, so the listener must handle a missing result.
		listener.onPostExecute(result);
	}

}
