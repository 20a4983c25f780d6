package cn.com.daltator.delivery.module.base.interf;

import cn.com.daltator.delivery.ui.WaitingDialog;

/**
 * 控制弹窗dialog
 * <p>
 * 请求网络的Activity和Fragment用于实现接口
 */
public interface DialogControl {

    /**
     * 弹出等待框
     */
    WaitingDialog showWaitDialog();

    /**
     * 普通等待框
     *
     * @param cancel 是否可取消
     */
    WaitingDialog showWaitDialog(boolean cancel);

    /**
     * 自定义等待框
     *
     * @param message 提示信息
     * @param type    类型
     */
    WaitingDialog showWaitDialog(String message, int type);

    /**
     * 自定义等待框
     *
     * @param message 提示信息
     * @param type    类型
     */
    WaitingDialog showWaitDialog(int message, int type);

    /**
     * 关闭等待框
     */
    void hideWaitDialog();

}
