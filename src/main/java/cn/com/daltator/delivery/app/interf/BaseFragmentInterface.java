/*
 * Setup hooks a fragment implements: bind widgets, then load data.
 */
package cn.com.daltator.delivery.app.interf;

import android.view.View;

public interface BaseFragmentInterface {
	/**初始化控件*/
	public void initView(View view);
	/**初始化数据*/
	public void initData();
}
