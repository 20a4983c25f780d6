/*
 * Response model whose itemList holds the orders of one list. OrderResponse is Serializable, so a
 * whole row can be passed in an Intent or Bundle. Its fields are public with getters, and only the
 * appointment time, the storehouse and its keeper, and the select tick have setters, so only those
 * parts are changed after loading.
 */
package cn.com.daltator.delivery.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The delivery orders of one list (OrderType).
 */
public class OrderJsonResult extends BaseAPIResult {
	public List<OrderResponse> itemList;

	/**
	 * A delivery order (a dispatch of a shop order); amounts are counts, the price a decimal text;
	 * returnState and exchangeState are numbers as text; select is the list's own tick.
	 */
	public static class OrderResponse implements Serializable {
		public String dispatchId;
		public String orderId;
		public String orderSource;
		public String region;
		public String address;
		public int cateAmount;
		public int totalAmount;
		/**
		 * Kept as text, not as a number, so sums need parsing first.
		 */
		public String totalPrice;
		public String customerName;
		public String mobilePhone;
		public String payOrderTime;
		public String subscribeTime;
		public String storehouseCode;
		public String storehouseName;
		public String storechargeCode;
		public String storechargeName;
		/**
		 * These hold numbers as strings, so they must be compared as text or parsed first.
		 */
		public String returnState;
		public String exchangeState;
		/**
		 * Private, unlike the other fields, and reached only through isSelect and setSelect.
		 */
		private boolean select;

		public String getDispatchId() {
			return dispatchId;
		}

		public String getOrderId() {
			return orderId;
		}

		public String getOrderSource() {
			return orderSource;
		}

		public String getRegion() {
			return region;
		}

		public String getAddress() {
			return address;
		}

		public int getCateAmount() {
			return cateAmount;
		}

		public int getTotalAmount() {
			return totalAmount;
		}

		public String getTotalPrice() {
			return totalPrice;
		}

		public String getCustomerName() {
			return customerName;
		}

		public String getMobilePhone() {
			return mobilePhone;
		}

		public String getPayOrderTime() {
			return payOrderTime;
		}

		public String getSubscribeTime() {
			return subscribeTime;
		}

		/**
		 * Lets the row be updated in place without reloading the list.
		 */
		public void setSubscribeTime(String subscribeTime) {
			this.subscribeTime = subscribeTime;
		}

		public String getStorehouseCode() {
			return storehouseCode;
		}

		/**
		 * The storehouse code and name and the keeper's code and name each have their own setter,
		 * and nothing ties them together, so changing the storehouse means setting all four.
		 */
		public void setStorehouseCode(String storehouseCode) {
			this.storehouseCode = storehouseCode;
		}

		public String getStorehouseName() {
			return storehouseName;
		}

		public void setStorehouseName(String storehouseName) {
			this.storehouseName = storehouseName;
		}

		public String getStorechargeCode() {
			return storechargeCode;
		}

		public void setStorechargeCode(String storechargeCode) {
			this.storechargeCode = storechargeCode;
		}

		public String getStorechargeName() {
			return storechargeName;
		}

		public void setStorechargeName(String storechargeName) {
			this.storechargeName = storechargeName;
		}

		public String getReturnState() {
			return returnState;
		}

		public String getExchangeState() {
			return exchangeState;
		}

		/**
		 * False for every row until setSelect is called.
		 */
		public boolean isSelect() {
			return select;
		}

		public void setSelect(boolean select) {
			this.select = select;
		}
	}
}
