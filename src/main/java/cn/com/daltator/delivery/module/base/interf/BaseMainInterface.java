package cn.com.daltator.delivery.module.base.interf;

import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * 页面Activity、Fragment接口
 * <p/>
 * 备注：统一Activity和Fragment对网络请求的方式接口
 */

public interface BaseMainInterface extends DialogControl {

    /**
     * 获得网络请求响应对象
     */
    AsyncHttpResponseHandler getNewHandler(int requestCode, Class clazz);

}
