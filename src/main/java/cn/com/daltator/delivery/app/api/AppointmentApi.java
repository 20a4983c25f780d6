/*
 * Builds small parameter maps for two appointment lookups and sends them through
 * BaseApi.postRequest to the API_URL server. getLevelTypeList sends only the token.
 */
package cn.com.daltator.delivery.app.api;

import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of the agent wash order's clothes: the categories and their prices.
 */
public class AppointmentApi extends BaseApi {

    public static void getLevelTypeList(String token, AsyncHttpResponseHandler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        postRequest("获取衣物分类", params, "washingService-controller/wash/appointment/getLevelTypeList%s", handler);
    }

    /**
     * Unlike its sibling, this puts no token in the map, so the body carries only pid and cid.
     */
    public static void getPriceInfoList(String pid, String cid, AsyncHttpResponseHandler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("pid", pid);
        params.put("cid", cid);
        postRequest("获取商品信息", params, "washingService-controller/wash/appointment/getPriceInfoList%s", handler);
    }
}
