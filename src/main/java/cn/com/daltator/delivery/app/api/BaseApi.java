/*
 * Funnels every request of the API classes into one private post. It fills the path's %s with the
 * client query string and fills the chosen server template's %s with that path. It then serializes
 * the map with fastjson, logs the label, URL and body, and sends them through ApiHttpClient with
 * the application context.
 */
package cn.com.daltator.delivery.app.api;

import com.alibaba.fastjson.JSONObject;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.Map;

import cn.com.daltator.delivery.AppContext;
import cn.com.daltator.delivery.BuildConfig;
import cn.com.daltator.liblog.LogUtils;

/**
 * Posts a parameter map as JSON to a path under one of the servers that BuildConfig names; the
 * path's "%s" takes ApiClientHelper.getParamUrl().
 */
public class BaseApi {

    public static void postRequest(String label, Map<String, ?> params, String path, AsyncHttpResponseHandler handler) {
        post(BuildConfig.API_URL, label, params, path, handler);
    }

    public static void postWashRequest(String label, Map<String, ?> params, String path, AsyncHttpResponseHandler handler) {
        post(BuildConfig.WASH_URL, label, params, path, handler);
    }

    public static void postWashCRMRequest(String label, Map<String, ?> params, String path, AsyncHttpResponseHandler handler) {
        post(BuildConfig.API_CRM_URL, label, params, path, handler);
    }

    public static void postOmsRequest(String label, Map<String, ?> params, String path, AsyncHttpResponseHandler handler) {
        post(BuildConfig.API_CRM_URL, label, params, path, handler);
    }

    private static void post(String server, String label, Map<String, ?> params, String path, AsyncHttpResponseHandler handler) {
        // For a path "a/b%s", the inner format gives "a/b?client=android&version=" plus the
        // version name, and the outer format drops that into the server template's own %s. A path
        // without %s loses the query string, because String.format ignores extra arguments.
        String url = String.format(server, String.format(path, ApiClientHelper.getParamUrl()));
        String json = JSONObject.toJSONString(params);
        // The label exists only for this debug log line.
        LogUtils.d("TAG_HTTP_REQUEST", label + " " + url + " " + json);
        // The application context, not an activity, is the cancel key, so ApiHttpClient.cancelAll
        // must be given that same context to reach these requests.
        ApiHttpClient.post(AppContext.getInstance(), url, json, handler);
    }
}
