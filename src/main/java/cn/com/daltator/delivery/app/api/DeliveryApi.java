/*
 * Each method builds a fresh HashMap of its parameters and hands it, with a log label and a path,
 * to BaseApi.postRequest. Every request therefore goes to the API_URL server, the wash endpoints
 * included. fastjson leaves null map values out of the JSON, so a null argument drops its key from
 * the body rather than sending null.
 */
package cn.com.daltator.delivery.app.api;

import com.loopj.android.http.AsyncHttpResponseHandler;
import cn.com.daltator.delivery.app.api.model.ResultScanService;


import java.util.HashMap;
import java.util.Map;

/**
 * Requests of the delivery staff's common data and of the package collection screens; each posts
 * its parameters, the token among them, through BaseApi.
 */
public class DeliveryApi extends BaseApi {

    /**
     * Like getRegionSelect and getDictInfo, this sends no token; the body holds only the account
     * and password fields.
     */
    public static void ssoLogin(String account, String password, AsyncHttpResponseHandler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("password", password);
        postRequest("登录", params, "bluemoon-control/user/ssoLogin%s", handler);
    }

    /**
     * Only the token is sent.
     */
    public static void getUserRight(String token, AsyncHttpResponseHandler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        postRequest("获取用户权限", params, "bluemoon-control/user/getAppRights%s", handler);
    }

    /**
     * With a null dcode the provinces, else the children of dcode of the given type ("city", "county").
     */
    public static void getRegionSelect(String dcode, String childType, AsyncHttpResponseHandler handler) {
        // With a null dcode, fastjson omits the key, so the body carries type alone.
        Map<String, Object> params = new HashMap<>();
        params.put("dcode", dcode);
        params.put("type", childType);
        postRequest("获取省市区", params, "bluemoon-control/mallerpCommon/getRegionSelect%s", handler);
    }

    /**
     * The phone number goes out under the key mobile, not phone.
     */
    public static void getClientUserInfo(String token, String phone, AsyncHttpResponseHandler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("mobile", phone);
        postRequest("查询客户信息", params, "bluemoon-control/channel/getClientUserInfo%s", handler);
    }

    /**
     * Sends no token; the dictionary code alone selects the entries.
     */
    public static void getDictInfo(String dictCode, AsyncHttpResponseHandler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("dictCode", dictCode);
        postRequest("获取字典", params, "bluemoon-control/mallerpCommon/getDictInfo%s", handler);
    }

    /**
     * Though it is a wash endpoint, this goes through postRequest and so to API_URL, not WASH_URL;
     * the same holds for every washingService path in this class.
     */
    public static void collectInfoDetails(String token, String collectCode, AsyncHttpResponseHandler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("collectCode", collectCode);
        postRequest("收衣记录详情", params, "washingService-controller/wash/pack/collectInfoDetails%s", handler);
    }

    public static void getClothesDetail(String token, String clothesCode, AsyncHttpResponseHandler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("clothesCode", clothesCode);
        postRequest("衣物详情", params, "washingService-controller/wash/pack/clothesDetail%s", handler);
    }

    /**
     * The arguments come in the order outerCode, token, the reverse of most neighbours, so callers
     * must pass them positionally in that order.
     */
    public static void getOuterOrderInfo(String outerCode, String token, AsyncHttpResponseHandler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("outerCode", outerCode);
        postRequest("洗衣订单详情", params, "washingService-controller/wash/pack/getOuterOrderInfo%s", handler);
    }

    public static void receiveCollectInfo(String token, String collectCode, AsyncHttpResponseHandler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("collectCode", collectCode);
        postRequest("收衣单交付信息", params, "washingService-controller/wash/pack/receiveCollectInfo%s", handler);
    }

    /**
     * This takes the same parameters as receiveCollectInfo, and only the path differs, so mixing
     * the two methods up changes which endpoint is hit.
     */
    public static void confirmOrderInfo(String token, String collectCode, AsyncHttpResponseHandler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("collectCode", collectCode);
        postRequest("确认交付", params, "washingService-controller/wash/pack/confirmOrderInfo%s", handler);
    }

    /**
     * opTime and urgent are boxed into the map and written as JSON numbers, and urgent goes out
     * under the key isUrgent. The path sits directly under wash, not wash/pack.
     */
    public static void updateCollectInfoParam(String token, long opTime, String brCode, String collectCode, int urgent,
                                              String sourceCode, String sourceType, AsyncHttpResponseHandler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("opTime", opTime);
        params.put("brCode", brCode);
        params.put("collectCode", collectCode);
        params.put("isUrgent", urgent);
        params.put("sourceCode", sourceCode);
        params.put("sourceType", sourceType);
        postRequest("更新收衣单信息", params, "washingService-controller/wash/updateCollectInfoParam%s", handler);
    }

    /**
     * A null keyword drops the key from the body, so the search runs with the token alone.
     */
    public static void getEmp(String token, String keyword, AsyncHttpResponseHandler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("keyword", keyword);
        postRequest("查询洗衣员工", params, "washingService-controller/wash/getEmp%s", handler);
    }

    /**
     * activityCode comes before token in the signature, as in queryActivityLimitNum.
     */
    public static void getClothesTypeInfos(String activityCode, String token, AsyncHttpResponseHandler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("activityCode", activityCode);
        postRequest("获取衣物类型", params, "washingService-controller/wash/activity/getClothesTypeInfos%s", handler);
    }

    /**
     * Token comes first here, unlike getClothesTypeInfos.
     */
    public static void getClothesTypeConfigs(String token, String typeCode, AsyncHttpResponseHandler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("typeCode", typeCode);
        postRequest("获取衣物名称", params, "washingService-controller/wash/activity/getClothesTypeConfigs%s", handler);
    }

    /**
     * This has the same argument order and parameters as getClothesTypeInfos; only the path
     * differs.
     */
    public static void queryActivityLimitNum(String activityCode, String token, AsyncHttpResponseHandler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("activityCode", activityCode);
        postRequest("查询活动限制件数", params, "washingService-controller/wash/activity/queryActivityLimitNum%s", handler);
    }

    /**
     * getOrderCount, isPunchCard, getPunchCardList and getStockList are token-only requests that
     * differ only in label and path.
     */
    public static void getOrderCount(String token, AsyncHttpResponseHandler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        postRequest("派单角标数量", params, "bluemoon-control/order/getOrderCount%s", handler);
    }

    public static void isPunchCard(String token, AsyncHttpResponseHandler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        postRequest("今天是否已打卡", params, "bluemoon-control/attendance/isPunchCard%s", handler);
    }

    public static void getPunchCardList(String token, AsyncHttpResponseHandler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        postRequest("打卡记录", params, "bluemoon-control/attendance/getPunchCardList%s", handler);
    }

    public static void getStockList(String token, AsyncHttpResponseHandler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        postRequest("我的库存", params, "bluemoon-control/storage/getStockList%s", handler);
    }

    /**
     * outApplyOrder and checkScanCode send the same two keys, token and code, to different paths.
     */
    public static void outApplyOrder(String token, String code, AsyncHttpResponseHandler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("code", code);
        postRequest("出库扫描", params, "bluemoon-control/inventory/outApplyOrder%s", handler);
    }

    public static void checkScanCode(String token, String code, AsyncHttpResponseHandler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("code", code);
        postRequest("扫码", params, "bluemoon-control/scan/checkScanCode%s", handler);
    }

    /**
     * Reads every field from inVoice.data, so a null inVoice or null data throws
     * NullPointerException before anything is sent. invoiceDate and untaxedAmount go out as JSON
     * numbers, and the data's text field is never sent.
     */
    public static void saveInvoice(ResultScanService.InVoice inVoice, String token, AsyncHttpResponseHandler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("invoiceCode", inVoice.data.invoiceCode);
        params.put("invoiceNo", inVoice.data.invoiceNo);
        params.put("invoiceType", inVoice.data.invoiceType);
        params.put("invoiceDate", inVoice.data.invoiceDate);
        params.put("untaxedAmount", inVoice.data.untaxedAmount);
        params.put("antiFakeCode", inVoice.data.antiFakeCode);
        postRequest("保存发票", params, "bluemoon-control/scan/saveInvoice%s", handler);
    }
}
