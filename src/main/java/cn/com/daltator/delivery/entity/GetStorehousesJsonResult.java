/*
 * Response model whose itemList holds the storehouses. Each one carries its code, name and
 * address, the person in charge with code, name and mobile number, and the default flag, all
 * public with getters.
 */
package cn.com.daltator.delivery.entity;

import java.util.List;

/**
 * The storehouses that an order's goods can be kept in, each with the staff member in charge;
 * isDefaultstore is 1 for the usual one.
 */
public class GetStorehousesJsonResult extends BaseAPIResult {
	public List<Storehouse> itemList;

	public static class Storehouse {
		public String storehouseCode;
		public String storehouseName;
		public String storechargeCode;
		public String storechargeName;
		public String storechargeMobileno;
		/**
		 * An int, not a boolean, so it is compared as a number.
		 */
		public int isDefaultstore;
		public String address;

		public String getAddress() {
			return address;
		}

		public String getStorehouseCode() {
			return storehouseCode;
		}

		public String getStorehouseName() {
			return storehouseName;
		}

		public String getStorechargeCode() {
			return storechargeCode;
		}

		public String getStorechargeName() {
			return storechargeName;
		}

		public String getStorechargeMobileno() {
			return storechargeMobileno;
		}

		public int getIsDefaultstore() {
			return isDefaultstore;
		}
	}
}
