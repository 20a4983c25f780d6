/*
 * Turns a long press on a row into a dialog listing the menu titles. A fresh SwipeMenu is built by
 * the creator on every press, and the tapped title's index is reported together with the row's
 * position and that menu. Both the creator and the listener must be set before the first long
 * press.
 */
package cn.com.daltator.delivery.ui.swipemenu;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import java.util.List;

/**
 * A list whose rows have a menu of actions that the creator makes: a long press on a row offers
 * them, and the chosen one goes to the OnMenuItemClickListener with the row's position.
 */
public class SwipeMenuListView extends ListView {
	private SwipeMenuCreator creator;
	private OnMenuItemClickListener listener;

	public SwipeMenuListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnItemLongClickListener((parent, view, position, id) -> {
			// Building a new menu for each press means a change to the creator takes effect on the
			// next press.
			SwipeMenu menu = new SwipeMenu();
			creator.create(menu);
			List<SwipeMenuItem> items = menu.getMenuItems();
			// The titles keep the items' order, so the index passed on also points into
			// menu.getMenuItems().
			String[] titles = new String[items.size()];
			for (int i = 0; i < titles.length; i++) {
				titles[i] = items.get(i).getTitle();
			}
			new AlertDialog.Builder(getContext()).setItems(titles,
					(dialog, index) -> listener.onMenuItemClick(position, menu, index)).show();
			// Returning true consumes the long press, so no ordinary item click follows it.
			return true;
		});
	}

	public void setMenuCreator(SwipeMenuCreator creator) {
		this.creator = creator;
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
		this.listener = listener;
	}

	public interface OnMenuItemClickListener {
		void onMenuItemClick(int position, SwipeMenu menu, int index);
	}
}
