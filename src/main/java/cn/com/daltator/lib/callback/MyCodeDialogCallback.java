package cn.com.daltator.lib.callback;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 二维码对话框回调
 */
public abstract class MyCodeDialogCallback {

    /**
     * 关闭结果提示
     */
    public void dismissResult(){};

    /**
     * 弹出结果提示
     */
    public void showResult(){};

    /**
     * 获取对话框视图
     * @param titleView
     * @param stringView
     * @param imgView
     */
    public void getViewGroup(TextView titleView,TextView stringView,ImageView imgView){};

}
