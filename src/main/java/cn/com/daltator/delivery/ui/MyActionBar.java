package cn.com.daltator.delivery.ui;

import android.app.ActionBar;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.async.listener.IActionBarListener;

/**
 * The old screens' action bar: a back button, the title that the listener sets and a right button.
 */
public class MyActionBar {
	private final TextView btnRight;

	public MyActionBar(ActionBar actionBar, final IActionBarListener listener) {
		LinearLayout bar = new LinearLayout(actionBar.getThemedContext());
		bar.setGravity(Gravity.CENTER_VERTICAL);
		final TextView btnLeft = new TextView(bar.getContext());
		btnLeft.setText(R.string.back);
		final TextView title = new TextView(bar.getContext());
		title.setGravity(Gravity.CENTER);
		btnRight = new TextView(bar.getContext());
		bar.addView(btnLeft);
		bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		bar.addView(btnRight);
		listener.setTitle(title);
		btnLeft.setOnClickListener(v -> listener.onBtnLeft(btnLeft));
		btnRight.setOnClickListener(v -> listener.onBtnRight(btnRight));
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setCustomView(bar, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
				ActionBar.LayoutParams.MATCH_PARENT));
	}

	public View getBtnRightView() {
		return btnRight;
	}
}
