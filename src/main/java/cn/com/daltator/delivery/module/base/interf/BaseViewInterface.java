package cn.com.daltator.delivery.module.base.interf;

/**
 * View初始化功能
 * <p/>
 * 备注：用于Activity及Fragment页面，初始化View对象
 */

public interface BaseViewInterface {

    /**
     * 初始化View(findViewById)
     */
    void initView();

    /**
     * 初始化数据
     */
    void initData();
}
