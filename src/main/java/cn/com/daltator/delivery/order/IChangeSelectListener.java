/*
 * Called with the row index and its order when that row's selection changes.
 */
package cn.com.daltator.delivery.order;

import cn.com.daltator.delivery.entity.OrderJsonResult.OrderResponse;

/**
 * Hears that a list row's order was ticked or unticked.
 */
public interface IChangeSelectListener {
	void onSelectChange(int index, OrderResponse order);
}
