/*
 * A single order reply that is itself the BaseAPIResult, so code and message sit beside
 * dispatchId, orderId, source and productList.
 */
package cn.com.daltator.delivery.entity;

import java.util.List;

/**
 * A delivery order with its goods.
 */
public class OrderDetailItem extends BaseAPIResult {
	public String dispatchId;
	public String orderId;
	public String source;
	public List<ProductItem> productList;

	public String getDispatchId() {
		return dispatchId;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getSource() {
		return source;
	}

	public List<ProductItem> getProductList() {
		return productList;
	}
}
