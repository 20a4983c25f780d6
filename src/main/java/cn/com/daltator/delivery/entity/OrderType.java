/*
 * Each list constant carries the code text, from "1" to "4", that getType hands out when a request
 * names the list.
 */
package cn.com.daltator.delivery.entity;

/**
 * The delivery orders' lists, as the order list call names them.
 */
public enum OrderType {
	PENDINGORDERS("1"), PENDINGAPPOINTMENT("2"), PENDINGDELIVERY("3"), PENDINGRECEIPT("4");

	private final String type;

	OrderType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}
}
