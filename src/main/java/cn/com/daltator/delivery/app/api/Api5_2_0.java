/*
 * Wraps the order-management, clothes-collection, staff lookup, image upload and order-transfer
 * endpoints under the mh-oms path prefix. Each method builds a map from the token and its
 * arguments, sometimes renaming keys or adding fixed values. It then hands the map to
 * BaseApi.postOmsRequest with a label, usually empty, and a path template containing %s. Guard
 * clauses run first. Most methods return silently on a null token or an empty required code, while
 * getDispatchRecordList, searchReceiverAngel, dispatchingOrder and getDispatchOrderDetail report a
 * null token to the handler through onFailure. getClothesSourceList has no guard at all.
 */
package cn.com.daltator.delivery.app.api;

import Decoder.BASE64Encoder;

import android.text.TextUtils;

import cn.com.daltator.delivery.AppContext;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.clothing.ClothsCollectDetail;
import cn.com.daltator.delivery.module.base.WithContextTextHttpResponseHandler;
import cn.com.daltator.delivery.utils.StringUtil;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * json请求调用，oms相关接口
 */
public class Api5_2_0 extends BaseApi {

    //oms===================================================================================
    /**
     * 还衣管理-查询订单列表
     */
    public static void getOrderInfos(String token, int status, String searchText, long startTime, long endTime,
                                     int pageIndex, long timestamp, AsyncHttpResponseHandler handler) {
        // A null token returns with no request and no callback, so the handler is never invoked.
        if (token == null) {
            return;
        }
        Map hashMap = new HashMap();
        hashMap.put("token", token);
        hashMap.put("status", status);
        hashMap.put("timestamp", timestamp);
        try {
            if (!TextUtils.isEmpty(searchText))
                hashMap.put("searchText", URLEncoder.encode(searchText, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        hashMap.put("searchText", searchText);
        // The page size is fixed at 10.
        hashMap.put("pageSize", 10);
        // Only status 4 sends a time window. For any other status, for example 1, startTime and
        // endTime are left out even when both are set.
        if (status == 4) {
            hashMap.put("startTime", startTime);
            hashMap.put("endTime", endTime);
        }
        // An empty label is passed here, unlike getClothesSourceList and uploadClothesImg, which
        // name their requests.
        postOmsRequest("", hashMap, "mh-oms/mh-crm-biz/wash/order/list%s", handler);
    }

    /**
     * 还衣管理-勾选订单后快捷操作-掉头1，转派他人2，改约3，还衣完成4，掉头完成-重新指派-灰色5，撤单6，离开8
     */
    public static void operateOrder(String token, String orderCode, int currentState, int opteType,
                                    String contact, int isEnd, AsyncHttpResponseHandler handler) {
        if (token == null) {
            return;
        }
        Map hashMap = new HashMap();
        hashMap.put("token", token);
        hashMap.put("type", opteType);
        hashMap.put("scanCodeClient", currentState);//1：派件中， 2：待指派，3已服务/待取件
        hashMap.put("serviceOrderCode", orderCode);
        // contact is sent under the key receivingValidCode.
        hashMap.put("receivingValidCode", contact);
        // When isEnd is 0 the body has no dispatchStatus key at all. Any other value, for example
        // 2, is sent as dispatchStatus 2.
        if (isEnd != 0) {
            hashMap.put("dispatchStatus", isEnd);
        }
        postOmsRequest("", hashMap, "mh-oms/mh-crm-biz/wash/order/operateOrder%s", handler);
    }

    /**
     * 掉头-重新指派
     */
    public static void reassignReceiver(String token, String orderCode, String empCode, String empName, String empPhone, String remark, AsyncHttpResponseHandler handler) {
        // A null token, or an empty orderCode, empCode, empName or empPhone, aborts with no
        // request and no callback. remark is the only field that may be empty.
        if (token == null || StringUtil.isEmpty(orderCode) || StringUtil.isEmpty(empCode) || StringUtil.isEmpty(empName) || StringUtil.isEmpty(empPhone)) {
            return;
        }
        Map hashMap = new HashMap();
        hashMap.put("token", token);
        hashMap.put("serviceOrderCode", orderCode);
        hashMap.put("empCode", empCode);
        hashMap.put("empName", empName);
        hashMap.put("empPhone", empPhone);
        hashMap.put("remark", remark);
        postOmsRequest("", hashMap, "mh-oms/mh-crm-biz/wash/order/reassignReceiver%s", handler);
    }

    /**
     * oms-查询角标数量
     */
    public static void queryCornerNum(int tabStatus, String token, AsyncHttpResponseHandler handler) {
        if (token == null) {
            return;
        }
        Map hashMap = new HashMap();
        // tabStatus is sent under the key modelType.
        hashMap.put("modelType", tabStatus);
        hashMap.put("token", token);
        postOmsRequest("", hashMap, "mh-oms/mh-crm-biz/wash/order/queryCorner%s", handler);
    }

    /**
     * OMS-收衣前获取订单详情
     */
    public static void startCollectInfo(String token, String orderCode, AsyncHttpResponseHandler handler) {
        // Both the token and a non-empty orderCode are required. The code goes out under the key
        // shopOrderId.
        if (token == null || StringUtil.isEmpty(orderCode)) {
            return;
        }
        Map hashMap = new HashMap<>();
        hashMap.put("token", token);
        hashMap.put("shopOrderId", orderCode);
        postOmsRequest("", hashMap, "mh-oms/mh-crm-biz/wash/order/getOrderDetailBeforeCollect%s", handler);
    }

    /**
     * 接口地址：mh-oms/mh-crm-biz/wash/receiveClothes
     * OMS-收衣提交，dispatchOrderType 作为 type 传入，区分收件方式
     */
    public static void receiveOrderClothes(String token, ClothsCollectDetail.ClothsCollectDetailData orderDetail,
            List<ClothsCollectDetail.UpLoadClothes> clothes, int dispatchOrderType, AsyncHttpResponseHandler handler) {
        if (token == null) {
            return;
        }
        Map hashMap = new HashMap();
        hashMap.put("token", token);
        // orderDetail is dereferenced for six fields, so a null orderDetail throws before any
        // request is sent.
        hashMap.put("serviceOrderCode", orderDetail.serviceOrderCode);
        hashMap.put("collectCode", orderDetail.collectCode);
        hashMap.put("packCode", orderDetail.packCode);
        hashMap.put("sourceCode", orderDetail.sourceCode);
        hashMap.put("sourceType", orderDetail.sourceType);
        hashMap.put("isUrgent", orderDetail.isUrgent);
        hashMap.put("type", dispatchOrderType);
        // The clothes list is nested as objects under clothesInfo, and postOmsRequest handles its
        // serialization.
        hashMap.put("clothesInfo", clothes);
        postOmsRequest("", hashMap, "mh-oms/mh-crm-biz/wash/receiveClothes%s", handler);
    }

    // OMS-按包裹收衣提交接口
    public static void save(int actualCount, String token, String packCode, String serviceOrderCode, int isUrgent,
                            String sourceCode, String sourceType, String remark, AsyncHttpResponseHandler handler) {
        if (token == null) {
            return;
        }
        // The field set matches Api2_4_0.save, except that serviceOrderCode takes the place of
        // outerCode and the request goes to the OMS receiveClothesByPack path.
        Map hashMap = new HashMap();
        hashMap.put("token", token);
        hashMap.put("packCode", packCode);
        hashMap.put("actualCount", actualCount);
        hashMap.put("serviceOrderCode", serviceOrderCode);
        hashMap.put("isUrgent", isUrgent);
        hashMap.put("remark", remark);
        hashMap.put("sourceCode", sourceCode);
        hashMap.put("sourceType", sourceType);
        postOmsRequest("", hashMap, "mh-oms/mh-crm-biz/wash/receiveClothesByPack%s", handler);
    }

    //oms===================================================================================

    //派单begin===================================================================================

    /**
     * 根据员工号查询员工信息
     *
     * @param empCode：员工号
     */
    public static void getEmpInfo(String token, String empCode, AsyncHttpResponseHandler responseHandler) {
        // A null token or an empty empCode returns silently.
        if (token == null || StringUtil.isEmpty(empCode)) {
            return;
        }
        Map hashMap = new HashMap();
        hashMap.put("token", token);
        hashMap.put("empCode", empCode);
        postOmsRequest("", hashMap, "mh-oms/mh-crm-biz/wash/queryEmp%s", responseHandler);
    }


    //派单end===================================================================================

    /**
     * 获取订单详情
     * mh-oms/mh-crm-biz/wash/appointment/recordDetails
     */
    public static void getOrderDetail(String token, String orderCode, AsyncHttpResponseHandler responseHandler) {
        if (token == null) {
            return;
        }
        // Only the token is checked here. orderCode is sent as given, even if empty, unlike
        // startCollectInfo, which requires it.
        Map hashMap = new HashMap();
        hashMap.put("token", token);
        hashMap.put("orderCode", orderCode);
        postOmsRequest("", hashMap, "mh-oms/mh-crm-biz/wash/appointment/recordDetails%s", responseHandler);
    }

    /**
     * 根据地址获取服务点来源列表参数
     */
    public static void getClothesSourceList(String token, String pid, final WithContextTextHttpResponseHandler<?> responseHandler) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("token", token);
        requestParams.put("pid", pid);
        // type is fixed to "collectPoint", so callers choose only pid. There is no token check, so
        // a null token is passed on.
        requestParams.put("type", "collectPoint");
        postOmsRequest("根据地址获取服务点来源列表", requestParams, "mh-oms/mh-crm-biz/wash/clothes/getClothesSourceList%s", responseHandler);
    }

    /**
     * 上传图片
     */
    public static void uploadClothesImg(String token, byte[] imgBytes, final AsyncHttpResponseHandler responseHandler) {
        // A null byte array or null token returns silently. An empty array passes this check and
        // is sent as an empty string.
        if (imgBytes == null || token == null) {
            return;
        }
        BASE64Encoder encoder = new BASE64Encoder();
        // The image bytes become a Base64 string so the binary data can travel as the string field
        // fileData.
        String base64Str = encoder.encode(imgBytes);
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("fileData", base64Str);
        // Each call draws a new random UUID for the name, so repeated uploads of the same image
        // get different names. The suffix is always .png.
        requestParams.put("fileName", UUID.randomUUID() + ".png");
        requestParams.put("token", token);
        postOmsRequest("上传图片", requestParams, "mh-oms/mh-crm-biz/wash/uploadImg%s", responseHandler);
    }
    //===================================转派被转关系begin

    /**
     * 获取需要转派的订单列表
     * mh-oms/mh-crm-biz/wash/dispatchOrder/getNeedDispatchOrderList接口
     */
    public static void getNeedDispatchOrderList(String token, int pageNo, AsyncHttpResponseHandler handler) {
        if (token == null) {
            return;
        }

        Map<String, Object> requestParams = new HashMap<String, Object>();
        // pageNo is sent as pageNum with a fixed page size of 10.
        requestParams.put("pageNum", pageNo);
        requestParams.put("pageSize", 10);
        requestParams.put("token", token);
        postOmsRequest("", requestParams, "mh-oms/mh-crm-biz/wash/dispatchOrder/getNeedDispatchOrderList%s", handler);
    }

    /**
     * 获取转派被转记录列表
     * 入参：startTime、endTime 大于0时才传
     */
    public static void getDispatchRecordList(String token, int pageNo, long startTime, long endTime, AsyncHttpResponseHandler handler) {
        if (token == null) {
            // A null token is reported through onFailure with status -123 and an error_local_param
            // message, the same shape that Api2_4_0.statistical uses.
            handler.onFailure(-123, new Header[1], (byte[]) null, new Exception(AppContext.getInstance().getString(R.string.error_local_param) + ":" + (token == null ? " null=token" : "")));
            return;
        }
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("pageNum", pageNo);
        requestParams.put("pageSize", 10);
        // Each bound is added only when it is positive. For example, startTime 0 with endTime 5000
        // sends only endTime 5000, and 0 for both sends neither key.
        if (startTime > 0) {
            requestParams.put("startTime", startTime);
        }
        if (endTime > 0) {
            requestParams.put("endTime", endTime);
        }
        requestParams.put("token", token);
        postOmsRequest("", requestParams, "mh-oms/mh-crm-biz/wash/dispatchOrder/getDispatchRecordList%s", handler);
    }

    /**
     * 查询待接收接天使
     * mh-oms/mh-crm-biz/wash/dispatchOrder/searchReceiverAngel接口
     * 入参：angel：姓名或工号
     */
    public static void searchReceiverAngel(String token, String angel, AsyncHttpResponseHandler handler) {
        if (token == null) {
            handler.onFailure(-123, new Header[1], (byte[]) null, new Exception(AppContext.getInstance().getString(R.string.error_local_param) + ":" + (token == null ? " null=token" : "")));
            return;
        }
        Map<String, Object> requestParams = new HashMap<>();
        // angel is not checked, so a null or empty search term reaches the server as given.
        requestParams.put("angel", angel);
        requestParams.put("token", token);
        postOmsRequest("", requestParams, "mh-oms/mh-crm-biz/wash/dispatchOrder/searchReceiverAngel%s", handler);
    }

    /**
     * 转派或转被
     * mh-oms/mh-crm-biz/wash/dispatchOrder/dispatchingOrder接口
     * 入参：angelCode：被转员工编号
     * orderCode：需要转派的订单Code
     */
    public static void dispatchingOrder(String token, String angelCode, String orderCode, AsyncHttpResponseHandler handler) {
        if (token == null) {
            handler.onFailure(-123, new Header[1], (byte[]) null, new Exception(AppContext.getInstance().getString(R.string.error_local_param) + ":" + (token == null ? " null=token" : "")));
            return;
        }
        Map<String, Object> requestParams = new HashMap<>();
        // angelCode and orderCode are not checked for emptiness. Only a null token is caught, by
        // the onFailure branch above.
        requestParams.put("angelCode", angelCode);
        requestParams.put("orderCode", orderCode);
        requestParams.put("token", token);
        postOmsRequest("", requestParams, "mh-oms/mh-crm-biz/wash/dispatchOrder/dispatchingOrder%s", handler);
    }

    //查询被派或转派详情接口
    public static void getDispatchOrderDetail(String token, int transferType, String orderCode, AsyncHttpResponseHandler handler) {
        if (token == null) {
            handler.onFailure(-123, new Header[1], (byte[]) null, new Exception(AppContext.getInstance().getString(R.string.error_local_param) + ":" + (token == null ? " null=token" : "")));
            return;
        }
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("type", transferType);//0：转派，1：被转派
        requestParams.put("orderCode", orderCode);
        requestParams.put("token", token);
        postOmsRequest("", requestParams, "mh-oms/mh-crm-biz/wash/dispatchOrder/getDispatchOrderDetail%s", handler);
    }
    //===================================转派被转关系end

}
