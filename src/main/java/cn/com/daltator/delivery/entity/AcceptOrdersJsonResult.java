/*
 * Response model with one OrderState per order in itemList, each pairing a dispatchId with its
 * message in msg. ItemListBean reuses this OrderState.
 */
package cn.com.daltator.delivery.entity;

import java.util.List;

/**
 * How each order of an accept went.
 */
public class AcceptOrdersJsonResult extends BaseAPIResult {
	public List<OrderState> itemList;

	public static class OrderState {
		public String dispatchId;
		public String msg;

		public String getDispatchId() {
			return dispatchId;
		}

		public String getMsg() {
			return msg;
		}
	}
}
