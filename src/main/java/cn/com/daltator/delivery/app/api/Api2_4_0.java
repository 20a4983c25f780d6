/*
 * Builds and sends requests to the clothes-collection endpoints under
 * washingService-controller/wash. Each method first puts the token and its arguments into a map.
 * statistical then passes the map to BaseApi.postRequest with a label and a path template. The
 * other methods turn the map into a JSON string with fastjson, fill the %s in the path with
 * ApiClientHelper.getParamUrl() and post it through ApiHttpClient.post with the application
 * context. A null token stops every call before a request is sent, and results reach the caller
 * only through the handler passed in.
 */
package cn.com.daltator.delivery.app.api;

import android.text.TextUtils;

import cn.com.daltator.delivery.AppContext;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.module.base.WithContextTextHttpResponseHandler;

import com.alibaba.fastjson.JSONObject;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class Api2_4_0 extends BaseApi {

    /**
     * 收衣管理-角标数量统计
     */
    public static void statistical(String token, WithContextTextHttpResponseHandler handler) {
        if (token == null) {
            // A null token is reported through handler.onFailure with status -123, a header array
            // holding one null slot, no body, and an exception whose message is the
            // error_local_param string followed by " null=token". The caller therefore gets a
            // failure callback instead of silence.
            handler.onFailure(-123, new Header[1], (byte[]) null, new Exception(AppContext.getInstance().getString(R.string.error_local_param) + ":" + (token == null ? " null=token" : "")));
            return;
        }
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("token", token);
        postRequest("收衣管理-角标数量统计", requestParams, "washingService-controller/wash/statistical%s", handler);
    }

    // 收衣管理-按包裹收衣单子列表
    public static void getOrderInfos(String token, int status, String searchText, AsyncHttpResponseHandler handler) {
        // Unlike statistical, a null token here returns with no callback, so the handler never
        // fires and a caller waiting on it will wait forever.
        if (token == null) {
            return;
        }
        Map hashMap = new HashMap();
        hashMap.put("token", token);
        // The status argument is sent under the key "type", not "status".
        hashMap.put("type", status);
        try {
            if (!TextUtils.isEmpty(searchText))
                hashMap.put("searchText", URLEncoder.encode(searchText, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        hashMap.put("searchText", searchText);
        // By default fastjson leaves null map values out, so a null argument drops its key from
        // the JSON body instead of sending a JSON null.
        String params = JSONObject.toJSONString(hashMap);
        String requestURL = String.format("washingService-controller/wash/pack/getOrderInfos%s", ApiClientHelper.getParamUrl());
        ApiHttpClient.post(AppContext.getInstance(), requestURL, params, handler);
    }


    // 收衣管理-按包裹扫描引导页，扫描包裹码后，调用接口开始收衣
    public static void startCollectInfoByPack(String token, String outerCode, AsyncHttpResponseHandler handler) {
        if (token == null) {
            return;
        }
        Map hashMap = new HashMap();
        hashMap.put("token", token);
        hashMap.put("outerCode", outerCode);
        String params = JSONObject.toJSONString(hashMap);
        String requestURL = String.format("washingService-controller/wash/startCollectInfoByPack%s", ApiClientHelper.getParamUrl());
        ApiHttpClient.post(AppContext.getInstance(), requestURL, params, handler);
    }

    // 收衣管理-按包裹收衣，扫描包裹变化，发起包裹校验操作
    public static void checkPackCode(String token, String packCode, AsyncHttpResponseHandler handler) {
        if (token == null) {
            return;
        }
        Map hashMap = new HashMap();
        hashMap.put("token", token);
        hashMap.put("packCode", packCode);
        String params = JSONObject.toJSONString(hashMap);
        String requestURL = String.format("washingService-controller/wash/checkPackCode%s", ApiClientHelper.getParamUrl());
        ApiHttpClient.post(AppContext.getInstance(), requestURL, params, handler);
    }


    // 收包裹方式和收散客方式的提交实收件数接口
    public static void save(int actualCount, String token,
                            String packCode, String outerCode, int isUrgent,
                            String sourceCode, String sourceType, String remark,
                            AsyncHttpResponseHandler handler) {
        // actualCount and isUrgent are ints and always go into the body, while a null string such
        // as remark is dropped from the JSON.
        if (token == null) {
            return;
        }
        Map hashMap = new HashMap();
        hashMap.put("token", token);
        hashMap.put("packCode", packCode);
        hashMap.put("actualCount", actualCount);
        hashMap.put("outerCode", outerCode);
        hashMap.put("isUrgent", isUrgent);
        hashMap.put("remark", remark);
        hashMap.put("sourceCode", sourceCode);
        hashMap.put("sourceType", sourceType);
        String params = JSONObject.toJSONString(hashMap);
        String requestURL = String.format("washingService-controller/wash/packReceive/save%s", ApiClientHelper.getParamUrl());
        ApiHttpClient.post(AppContext.getInstance(), requestURL, params, handler);
    }


    //详情
    public static void recordDetails(String token, String washOrderCode, AsyncHttpResponseHandler handler) {
        if (token == null) {
            return;
        }
        Map hashMap = new HashMap();
        hashMap.put("token", token);
        // The order code arrives as washOrderCode but is sent under the key "collectCode".
        hashMap.put("collectCode", washOrderCode);
        String params = JSONObject.toJSONString(hashMap);
        String requestURL = String.format("washingService-controller/wash/appointment/recordDetails%s", ApiClientHelper.getParamUrl());
        ApiHttpClient.post(AppContext.getInstance(), requestURL, params, handler);
    }

    // 按包裹-查询收衣记录
    public static void collectInfoRecord(String token, long beginTimestamp, long endTimestamp, String searchText, long timestamp, AsyncHttpResponseHandler handler) {
        if (token == null) {
            return;
        }

        Map hashMap = new HashMap();
        hashMap.put("token", token);
        // The begin and end timestamps go out unchanged as startDate and endDate, and the separate
        // timestamp argument is sent as its own field.
        hashMap.put("startDate", beginTimestamp);
        hashMap.put("endDate", endTimestamp);
        try {
            // searchText is URL-encoded as UTF-8 and added only when it is non-empty, so a null or
            // "" search sends no searchText key, and "a b" goes out as "a+b". Every Java platform
            // must support UTF-8, so the catch below does not run in practice.
            if (!TextUtils.isEmpty(searchText))
                hashMap.put("searchText", URLEncoder.encode(searchText, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        hashMap.put("timestamp", timestamp);
        String params = JSONObject.toJSONString(hashMap);
        String requestURL = String.format("washingService-controller/wash/pack/collectInfoRecord%s", ApiClientHelper.getParamUrl());
        ApiHttpClient.post(AppContext.getInstance(), requestURL, params, handler);
    }

}
