/*
 * Builds an order line of goods code and quantity from a price item.
 */
package cn.com.daltator.delivery.app.api.model.wash.appointment.create;

import cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean;

import java.io.Serializable;


public class RequestWashListBean implements Serializable {

	public String goodsCode;
	public int count;

	public RequestWashListBean(ListPriceInfoBean item) {
		// A null item leaves goodsCode null and count 0.
		if (null == item) {
			return;
		}
		this.goodsCode = item.washCode;
		this.count = item.count.get();
	}
}
