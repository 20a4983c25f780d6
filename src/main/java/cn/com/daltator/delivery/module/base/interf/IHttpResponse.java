package cn.com.daltator.delivery.module.base.interf;

import cn.com.daltator.delivery.app.api.model.ResultBase;

/**
 * HTTP回调方法接口，供BaseActivity实现
 */

public interface IHttpResponse {

    /**
     * 请求成功
     */
    void onSuccessResponse(int requestCode, String rawJsonResponse, ResultBase result);

    /**
     * 请求发生解析异常
     */
    void onSuccessException(int requestCode, Throwable e);

    /**
     * 请求服务器响应码异常
     */
    void onErrorResponse(int requestCode, ResultBase result);

    /**
     * 请求失败
     */
    void onFailureResponse(int requestCode, Throwable error);

}
