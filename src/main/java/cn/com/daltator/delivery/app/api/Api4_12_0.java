/*
 * Wraps the agent-ordering, address, return-order and payment endpoints as static calls. Each call
 * puts the token and its arguments into a HashMap and passes it, with a descriptive label and a
 * path template containing %s, to a BaseApi post helper. Most calls use postRequest under
 * washingService-controller/wash, and only payByScanCode uses postWashRequest with a washMall
 * path. No method here checks its arguments, so null values reach the helpers as given. Several
 * methods rename arguments on the way into the map, so the wire keys differ from the Java
 * parameter names, and results come back only through the supplied handler.
 */
package cn.com.daltator.delivery.app.api;

import cn.com.daltator.delivery.app.api.model.address.RequestAddressInfo;
import cn.com.daltator.delivery.app.api.model.wash.appointment.create.RequestWashListBean;
import cn.com.daltator.delivery.app.api.model.wash.appointment.create.RequestWashOrder;
import cn.com.daltator.delivery.app.api.model.wash.appointment.pay.RequestOrderListBean;
import cn.com.daltator.delivery.common.ClientStateManager;
import cn.com.daltator.delivery.module.base.WithContextTextHttpResponseHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Api4_12_0 extends BaseApi {

    /**
     * 1.2-下单相关-校验是否存在尚未支付的预约/代下单洗衣订单
     */
    public static void hasUnpayOrder(String token, String userId, WithContextTextHttpResponseHandler handler) {
        // token and userId go into the map without any null check, and a null token is passed on
        // as it is.
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("token", token);
        requestParams.put("userId", userId);
        postRequest("1.2-下单相关-校验是否存在尚未支付的预约/代下单洗衣订单", requestParams, "washingService-controller/wash/angelAgentOrder/hasUnpayOrder%s", handler);
    }


    /**
     * 1.5-下单相关-取消天使代下的洗衣订单
     */
    public static void cancelAgentWashOrder(String token, String washOrderCode, WithContextTextHttpResponseHandler handler) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("token", token);
        requestParams.put("washOrderCode", washOrderCode);
        postRequest("1.5-下单相关-取消天使代下的洗衣订单", requestParams, "washingService-controller/wash/angelAgentOrder/cancelAgentWashOrder%s", handler);
    }

    /**
     * 1.1-下单相关-搜索用户
     */
    public static void searchUser(String token, String phone, int pageNum, final WithContextTextHttpResponseHandler handler) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("token", token);
        requestParams.put("mobile", phone);
        requestParams.put("pageNum", pageNum);
        // The page size is fixed at 10, so pageNum picks a block of ten results. pageNum is passed
        // unchanged, so whether it counts from 0 or 1 is not set here.
        requestParams.put("pageSize", 10);
        postRequest("1.1-下单相关-搜索用户", requestParams, "washingService-controller/wash/angelAgentOrder/searchUser%s", handler);
    }

    public static void getAddressList(String token, String userId, String appointmentCode, WithContextTextHttpResponseHandler handler) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("token", token);
        requestParams.put("userId", userId);
        // appointmentCode is sent next to userId even when null, so callers that have no
        // appointment can pass null.
        requestParams.put("appointmentCode", appointmentCode);
        postRequest("1.3-下单相关-获取用户地址列表", requestParams, "washingService-controller/wash/address/getAddressList%s", handler);
    }

    public static void decideTypeFromQRCode(String token, String qrCodeContent, WithContextTextHttpResponseHandler handler) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("token", token);
        // The raw text read from the QR code is posted unparsed as qrCodeContent, so any decoding
        // of it happens on the server side.
        requestParams.put("qrCodeContent", qrCodeContent);
        postRequest("1.0-下单相关-返回扫码类型", requestParams, "washingService-controller/wash/angelAgentOrder/decideTypeFromQRCode%s", handler);
    }


    /**
     * 1.8-下单相关-根据GPS获取区域信息
     */
    public static void getRegionByGPS(String token, WithContextTextHttpResponseHandler handler) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("token", token);
        // The coordinates are read from ClientStateManager at the moment of the call, so the
        // request carries whatever values were last stored there. Altitude goes under the key
        // "hig".
        requestParams.put("lng", ClientStateManager.getLongitude());
        requestParams.put("lat", ClientStateManager.getLatitude());
        requestParams.put("hig", ClientStateManager.getAltitude());
        postRequest("1.8-下单相关-根据GPS获取区域信息", requestParams, "washingService-controller/wash/address/getRegionByGPS%s", handler);
    }

    /**
     * 1.7-下单相关-添加地址
     */
    public static void addAddress(String token, RequestAddressInfo addressInfo, WithContextTextHttpResponseHandler handler) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("token", token);
        // The whole RequestAddressInfo object is nested under "addressInfo" and left to the helper
        // to serialize, whereas updateUserAddress flattens the same type field by field.
        requestParams.put("addressInfo", addressInfo);
        postRequest("1.7-下单相关-添加地址", requestParams, "washingService-controller/wash/address/addAddress%s", handler);
    }


    /**
     * 1.2-更新用户地址
     */
    public static void updateUserAddress(String token, RequestAddressInfo addressInfo, WithContextTextHttpResponseHandler handler) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("token", token);
        // addressInfo is dereferenced directly, so a null argument throws NullPointerException
        // before any request is built.
        requestParams.put("userId", addressInfo.userId);
        requestParams.put("addressId", addressInfo.addressId);
        requestParams.put("address", addressInfo.address);
        requestParams.put("receiver", addressInfo.receiver);
        requestParams.put("receiverMobile", addressInfo.receiverMobile);
        requestParams.put("provinceName", addressInfo.provinceName);
        requestParams.put("cityName", addressInfo.cityName);
        requestParams.put("countyName", addressInfo.countyName);
        requestParams.put("provinceId", addressInfo.provinceId);
        requestParams.put("cityId", addressInfo.cityId);
        requestParams.put("countyId", addressInfo.countyId);
        // isDefault is fixed at 0 here, whatever addressInfo holds.
        requestParams.put("isDefault", 0);
        postRequest("1.2-更新用户地址", requestParams, "washingService-controller/wash/address/updateUserAddress%s", handler);
    }


    /**
     * 4.2-还衣管理-转派他人
     */
    public static void dispatchOther(String token, String userCode, String washOrderCode, WithContextTextHttpResponseHandler handler) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("token", token);
        // userCode goes out as empCode and washOrderCode as backOrderCode, so the parameter names
        // do not match the keys the server receives.
        requestParams.put("empCode", userCode);
        requestParams.put("backOrderCode", washOrderCode);
        postRequest("4.2-还衣管理-转派他人", requestParams, "washingService-controller/wash/backOrderManage/dispatchOther%s", handler);
    }

    /**
     * 4.2-还衣管理-还衣单列表: the back orders of one step, type waitCloseBox, closeBoxHistory,
     * waitCheck, abnormal, checkHistory, waitLoad, waitSend or carriageHistory.
     */
    public static void getBackOrderList(String token, String type, WithContextTextHttpResponseHandler handler) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("token", token);
        // type is a plain string that is passed through without validation. Only the values listed
        // in the javadoc are meaningful, and a typo reaches the server as is.
        requestParams.put("type", type);
        postRequest("4.2-还衣管理-还衣单列表", requestParams, "washingService-controller/wash/backOrderManage/getBackOrderList%s", handler);
    }

    /**
     * 1.4-下单相关-天使代下洗衣订单
     */
    public static void createAgentWashOrder(String token, ArrayList<RequestWashListBean> washList, RequestWashOrder washOrder,
                                            String sourceCode, String sourceType, WithContextTextHttpResponseHandler handler) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("token", token);
        // washOrder and washList go in as objects, not strings, so postRequest decides how they
        // are serialized. sourceCode and sourceType are passed through unchecked.
        requestParams.put("washOrder", washOrder);
        requestParams.put("washList", washList);
        requestParams.put("sourceCode", sourceCode);
        requestParams.put("sourceType", sourceType);
        postRequest("1.4-下单相关-天使代下洗衣订单", requestParams, "washingService-controller/wash/angelAgentOrder/createAgentWashOrder%s", handler);
    }

    /**
     * 2.2-支付相关-查询收银台（收款方式）
     */
    public static void getPlatform(String token, String userId, String orderCode, WithContextTextHttpResponseHandler handler) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("token", token);
        requestParams.put("userId", userId);
        // orderCode is sent under the key "outerCode".
        requestParams.put("outerCode", orderCode);
        postRequest("2.2-支付相关-查询收银台（收款方式）", requestParams, "washingService-controller/wash/angelPay/getPlatform%s", handler);
    }


    /**
     * 1.9-下单相关-更新支付操作类型
     */
    public static void updatePayOperationType(String token, String orderCode, String userId, String platformCode, WithContextTextHttpResponseHandler handler) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("token", token);
        // orderCode is sent as washOrderCode and platformCode as platform, the same platform key
        // that payByScanCode uses.
        requestParams.put("washOrderCode", orderCode);
        requestParams.put("userId", userId);
        requestParams.put("platform", platformCode);
        postRequest("1.9-下单相关-更新支付操作类型", requestParams, "washingService-controller/wash/angelAgentOrder/updatePayOperationType%s", handler);
    }

    /**
     * 2.1-支付相关-查询用户月亮券是否开通免密支付
     */
    public static void checkUserAvoidPwdPay(String token, String userId, WithContextTextHttpResponseHandler handler) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("token", token);
        requestParams.put("userId", userId);
        postRequest("2.1-支付相关-查询用户月亮券是否开通免密支付", requestParams, "washingService-controller/wash/angelPay/checkUserAvoidPwdPay%s", handler);
    }

    /**
     * 2.3-支付相关-月亮券免密支付
     */
    public static void avoidPwdPay(String token, String orderCodes, String userId, WithContextTextHttpResponseHandler handler) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("token", token);
        requestParams.put("userId", userId);
        // orderCodes is a single string sent as outerCode. Any joining of several order codes must
        // be done by the caller before this call.
        requestParams.put("outerCode", orderCodes);
        postRequest("2.3-支付相关-月亮券免密支付", requestParams, "washingService-controller/wash/angelPay/avoidPwdPay%s", handler);
    }

    /**
     * 2.5.0-11-支付-扫码支付(支付宝/微信/月亮券付款码扫码)
     */
    public static void payByScanCode(String token, String platformCode, String authCode, ArrayList<RequestOrderListBean> orderList, WithContextTextHttpResponseHandler handler) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("token", token);
        requestParams.put("platform", platformCode);
        requestParams.put("authCode", authCode);
        // orderList goes in as a list of RequestOrderListBean objects, so one scanned authCode can
        // settle several orders in a single request.
        requestParams.put("orderList", orderList);
        // This is the only call here that goes through postWashRequest to a washMall path instead
        // of washingService-controller.
        postWashRequest("2.5.0-11-支付-扫码支付(支付宝/微信/月亮券付款码扫码)", requestParams, "washMall/mallPay/payByScanCode%s", handler);
    }

}
