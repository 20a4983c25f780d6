/*
 * Receives the order details result when GetOrdersDetailAsyncTask finishes.
 */
package cn.com.daltator.delivery.async.listener;

import cn.com.daltator.delivery.entity.OrderJsonResult;

public interface IGetOrdersDetailListener {
	public void onPostExecute(OrderJsonResult orderRes);
}
