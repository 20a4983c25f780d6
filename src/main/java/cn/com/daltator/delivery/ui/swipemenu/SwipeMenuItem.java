/*
 * Holds the settings for one menu action, each set through its setter; title is the only value
 * read back.
 */
package cn.com.daltator.delivery.ui.swipemenu;

import android.content.Context;

/**
 * One action of a row's menu: its title and how it looks.
 */
public class SwipeMenuItem {
	private String title;
	private int background;
	private int width;
	private int titleSize;
	private int titleColor;

	public SwipeMenuItem(Context context) {
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setBackground(int background) {
		this.background = background;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setTitleSize(int titleSize) {
		this.titleSize = titleSize;
	}

	public void setTitleColor(int titleColor) {
		this.titleColor = titleColor;
	}
}
