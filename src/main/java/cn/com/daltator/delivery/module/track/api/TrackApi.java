/*
 * Turns a list of track records into a JSON request and posts it through the shared HTTP client. A
 * null list skips the request and reports a local parameter error to the handler instead.
 */
package cn.com.daltator.delivery.module.track.api;

import cn.com.daltator.delivery.AppContext;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.ApiHttpClient;
import cn.com.daltator.delivery.db.entity.ReqBody;

import com.alibaba.fastjson.JSONObject;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrackApi {
    /**
     * 回调本地错误信息
     */
    protected static void showErrorHandler(AsyncHttpResponseHandler handler) {
        // Fails the handler directly with code -123, a one-slot header array, no body and an
        // exception carrying the localized local-parameter message, so callers see it through
        // their normal onFailure path.
        handler.onFailure(-123,
                new Header[1],
                null, new Exception(AppContext.getInstance().getString(R.string.error_local_param)));
    }

    /**
     * 上传日志
     */
    public static void postTrack(List<ReqBody> list, WithStatusTextHttpResponseHandler handler) {
        // Only null is rejected here; an empty list is still sent.
        if(list == null) {
            showErrorHandler(handler);
            return;
        }

        Map<String, Object> reqEntity = new HashMap<>();
        // The body is one JSON object holding the records under reqBody, with reqKey set to an
        // empty string.
        reqEntity.put("reqBody", list);
        reqEntity.put("reqKey", "");
        String jsonParam = JSONObject.toJSONString(reqEntity);

        ApiHttpClient.postTrack(AppContext.getInstance(), jsonParam, handler);
    }


}
