/*
 * Three enterprise-order requests, each building a token-bearing map and handing it to
 * BaseApi.postRequest. All of them go to the API_URL server under
 * washingService-controller/wash/enterprise.
 */
package cn.com.daltator.delivery.app.api;

import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of the enterprise wash orders.
 */
public class EnterpriseApi extends BaseApi {

    /**
     * outerCode comes before token, matching DeliveryApi.getOuterOrderInfo.
     */
    public static void getWashEnterpriseDetail(String outerCode, String token, AsyncHttpResponseHandler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("outerCode", outerCode);
        postRequest("企业洗衣订单详情", params, "washingService-controller/wash/enterprise/getWashEnterpriseDetail%s", handler);
    }

    /**
     * keyWord is sent with a capital W, unlike DeliveryApi.getEmp's keyword; a null employeeCode
     * is left out of the body.
     */
    public static void getWashEnterpriseEmpByName(String keyWord, String employeeCode, String token, AsyncHttpResponseHandler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("keyWord", keyWord);
        params.put("employeeCode", employeeCode);
        postRequest("按姓名查询企业员工", params, "washingService-controller/wash/enterprise/getWashEnterpriseEmpByName%s", handler);
    }

    /**
     * The enterprise wash orders: type 0 those still open, 1 the finished ones.
     */
    public static void getWashEnterpriseQuery(String token, int type, AsyncHttpResponseHandler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        // type is a primitive int, so it always appears in the body, 0 included.
        params.put("type", type);
        postRequest("企业洗衣订单列表", params, "washingService-controller/wash/enterprise/getWashEnterpriseQuery%s", handler);
    }
}
