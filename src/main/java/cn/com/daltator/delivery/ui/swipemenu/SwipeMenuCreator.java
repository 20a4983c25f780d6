package cn.com.daltator.delivery.ui.swipemenu;

/**
 * Creates the items of a SwipeMenu.
 */
public interface SwipeMenuCreator {

	/**
	 * Called to fill the given menu with its items.
	 */
	void create(SwipeMenu menu);

}
