package cn.com.daltator.delivery.module.base.interf;

import android.view.View;
import android.widget.TextView;

/**
 * <p/>
 * 功能备注：标题栏点击监听接口
 */

public interface IActionBarListener {

    /**
     * 标题栏左侧点击事件
     *
     * @param v 点击的控件
     */
    void onBtnLeft(View v);

    /**
     * 标题栏名称
     */
    void setTitle(TextView tv);

    /**
     * 标题栏右侧点击事件
     *
     * @param v 控件
     */
    void onBtnRight(View v);

}
