/*
 * Lets a screen set an action bar's title and handle its buttons.
 */
package cn.com.daltator.delivery.async.listener;

import android.widget.TextView;

public interface IActionBarListener {
	public void setTitle(TextView textview);

	public void onBtnLeft(TextView textview);

	public void onBtnRight(TextView textview);
}
