/*
 * Adapts the older IActionBarListener to CommonActionBar by wrapping it in a new-style listener.
 * Its calls are passed on with TextViews.
 */
package cn.com.daltator.delivery.ui;

import android.app.ActionBar;
import android.view.View;
import android.widget.TextView;

import cn.com.daltator.delivery.async.listener.IActionBarListener;

/**
 * The old screens' action bar: the CommonActionBar, heard through the old listener, whose buttons
 * are TextViews.
 */
public class MyActionBar {
	private final CommonActionBar bar;

	public MyActionBar(ActionBar actionBar, final IActionBarListener listener) {
		bar = new CommonActionBar(actionBar, new cn.com.daltator.delivery.module.base.interf.IActionBarListener() {
			@Override
			public void onBtnLeft(View v) {
				// The cast needs the left view to be a TextView.
				listener.onBtnLeft((TextView) v);
			}

			@Override
			public void setTitle(TextView tv) {
				listener.setTitle(tv);
			}

			@Override
			public void onBtnRight(View v) {
				// Passes the bar's right text view, not the clicked view.
				listener.onBtnRight(bar.getTvRightView());
			}
		});
	}

	public View getBtnRightView() {
		return bar.getTvRightView();
	}
}
