/*
 * Collects the items in the order they are added; getMenuItems returns the live list, not a copy.
 */
package cn.com.daltator.delivery.ui.swipemenu;

import java.util.ArrayList;
import java.util.List;

/**
 * The actions of a list row, made by a SwipeMenuCreator.
 */
public class SwipeMenu {
	private final List<SwipeMenuItem> items = new ArrayList<>();

	public void addMenuItem(SwipeMenuItem item) {
		items.add(item);
	}

	public List<SwipeMenuItem> getMenuItems() {
		return items;
	}
}
