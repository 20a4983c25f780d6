/*
 * Response model like AcceptOrdersJsonResult, but its own OrderState names the text field message
 * instead of msg, so the two OrderState types are not interchangeable.
 */
package cn.com.daltator.delivery.entity;

import java.util.List;

/**
 * How each order of a delivery went.
 */
public class DeliveryOrdersJsonResult extends BaseAPIResult {
	public List<OrderState> itemList;

	public static class OrderState {
		public String dispatchId;
		public String message;

		public String getDispatchId() {
			return dispatchId;
		}

		public String getMessage() {
			return message;
		}
	}
}
