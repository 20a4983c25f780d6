/*
 * Turns the raw text of one HTTP reply into a ResultBase and routes it to the receiver from
 * getResponse, which a subclass may override. Each handler gets its own random uuid, so every log
 * line written for one request carries the same id. Parse failures, non-zero response codes and
 * transport failures are all logged through NetLogUtils before the receiver is told.
 */
package cn.com.daltator.delivery.module.base;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.TextHttpResponseHandler;

import java.util.UUID;

import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.module.base.interf.IHttpResponse;
import cn.com.daltator.liblog.NetLogUtils;
import cz.msebera.android.httpclient.Header;

/**
 * Parses an answer into its class and hands it to getResponse() (the context, when that is an
 * IHttpResponse): response code 0 to onSuccessResponse, other codes to onErrorResponse, a body that
 * does not parse to onSuccessException, an HTTP failure to onFailureResponse.
 */
public class WithContextTextHttpResponseHandler<T> extends TextHttpResponseHandler {

    private final Context context;
    private final int reqCode;
    private final Class<T> clazz;
    private final String uuid = UUID.randomUUID().toString();

    public WithContextTextHttpResponseHandler(String charset, Context context, int reqCode, Class<T> clazz) {
        super(charset);
        this.context = context;
        this.reqCode = reqCode;
        this.clazz = clazz;
    }

    public Class<T> getClazz() {
        return clazz;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Who gets the answer: the context, when it is an IHttpResponse.
     */
    protected IHttpResponse getResponse() {
        return context instanceof IHttpResponse ? (IHttpResponse) context : null;
    }

    public int getReqCode() {
        return reqCode;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        // With no receiver the reply is dropped before parsing, so nothing is logged on this path.
        IHttpResponse response = getResponse();
        if (response == null) {
            return;
        }
        ResultBase result;
        try {
            Object parsed = JSON.parseObject(responseString, clazz);
            // A null parse result, or a clazz that is not a ResultBase type, fails this check and
            // reaches onSuccessException the same way a parse error does.
            if (!(parsed instanceof ResultBase)) {
                throw new Exception("转换ResultBase失败-->" + responseString);
            }
            result = (ResultBase) parsed;
        } catch (Exception e) {
            NetLogUtils.eNetResponse("TAG_HTTP_RESPONSE_EXCEPTION", uuid, System.currentTimeMillis(), responseString, e);
            response.onSuccessException(reqCode, e);
            return;
        }
        // Only response code 0 counts as success; any other value, negative ones included, goes to
        // onErrorResponse with the parsed result.
        if (result.getResponseCode() == 0) {
            NetLogUtils.dNetResponse("TAG_HTTP_RESPONSE_SUCCESS", uuid, System.currentTimeMillis(), responseString);
            response.onSuccessResponse(reqCode, responseString, result);
        } else {
            NetLogUtils.eNetResponse("TAG_HTTP_RESPONSE_NOT_SUCCESS", uuid, System.currentTimeMillis(), responseString,
                    new Exception("resultBase.getResponseCode() = " + result.getResponseCode()));
            response.onErrorResponse(reqCode, result);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // This is logged before the receiver check, so transport failures are recorded even when
        // there is no receiver.
        NetLogUtils.eNetResponse("TAG_HTTP_RESPONSE_FAILURE", uuid, System.currentTimeMillis(), responseString, throwable);
        if (getResponse() != null) {
            getResponse().onFailureResponse(reqCode, throwable);
        }
    }
}
