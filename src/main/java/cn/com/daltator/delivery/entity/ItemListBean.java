/*
 * Reuses AcceptOrdersJsonResult.OrderState, so each entry has a dispatchId and a msg.
 */
package cn.com.daltator.delivery.entity;

import java.util.List;

/**
 * How each order of a change (appointment, cancel, sign, return) went.
 */
public class ItemListBean extends BaseAPIResult {
	public List<AcceptOrdersJsonResult.OrderState> itemList;
}
