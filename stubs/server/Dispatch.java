/*
 * Serves five dispatch endpoints under one shared path prefix, each wrapped with the login
 * predicate through StandInServer.forLoggedIn, all reading and changing the orders and receivers
 * held in the shared state object. An order counts as waiting while it has no receiverCode.
 * dispatchingOrder sets that code and a dispatchTime, which moves the order from the waiting list
 * to the record list and fills the receiver entry in its detail. Orders are found by either
 * orderCode or appointmentCode, and both lists are cut into pages from pageNum and pageSize, with
 * pages counted from one.
 */
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Part of the back-end stand-in: the orders that wait to be dispatched to a receiver (a staff
 * member who collects them), the receivers, and the dispatch records.
 */
class Dispatch {
    private static final String PREFIX = "mh-oms/mh-crm-biz/wash/dispatchOrder/";
    private static final String[] ADDRESS = {"address", "block", "buyerMessage", "cityCode", "cityName", "communityCode",
            "communityName", "contactMobile", "contactName", "countyCode", "countyName", "expressName", "provinceCode",
            "provinceName", "streetCode", "streetName", "waybillCode"};
    private final JSONObject state;
    private final Predicate<JSONObject> loggedIn;

    Dispatch(JSONObject state, Predicate<JSONObject> loggedIn) {
        this.state = state;
        this.loggedIn = loggedIn;
    }

    void register(Map<String, Function<JSONObject, JSONObject>> endpoints) {
        put(endpoints, "getNeedDispatchOrderList", this::getNeedDispatchOrderList);
        put(endpoints, "getDispatchRecordList", this::getDispatchRecordList);
        put(endpoints, "searchReceiverAngel", this::searchReceiverAngel);
        put(endpoints, "dispatchingOrder", this::dispatchingOrder);
        put(endpoints, "getDispatchOrderDetail", this::getDispatchOrderDetail);
    }

    private void put(Map<String, Function<JSONObject, JSONObject>> endpoints, String path, Function<JSONObject, JSONObject> endpoint) {
        endpoints.put(PREFIX + path, StandInServer.forLoggedIn(loggedIn, endpoint));
    }

    private JSONArray orders() {
        return state.getJSONArray("dispatchOrders");
    }

    private JSONObject order(String code) {
        for (Object each : orders()) {
            JSONObject order = (JSONObject) each;
            if (code != null && (code.equals(order.getString("orderCode")) || code.equals(order.getString("appointmentCode")))) {
                return order;
            }
        }
        return null;
    }

    private JSONObject angel(String code) {
        return StandInServer.find(state.getJSONArray("receivers"), "angelCode", code);
    }

    /**
     * An order as the lists show it, every text field present; times as numbers or, for the
     * records, as text.
     */
    private static JSONObject listItem(JSONObject order, boolean textTimes) {
        JSONObject item = new JSONObject();
        for (String key : new String[]{"appointSlot", "appointmentCode", "customerName", "customerPhone", "orderCode", "orderStatus", "remark"}) {
            item.put(key, order.getString(key) == null ? "" : order.getString(key));
        }
        for (String key : new String[]{"appointmentType", "newOrder", "orderType"}) {
            item.put(key, order.getIntValue(key));
        }
        item.put("receiveOrderStatus", order.getString("receiverCode") == null ? 0 : 1);
        item.put("appointTime", textTimes ? order.getString("appointTime") : order.getLong("appointTime"));
        item.put("orderCreateTime", textTimes ? order.getString("orderCreateTime") : order.getLong("orderCreateTime"));
        JSONObject address = new JSONObject();
        for (String key : ADDRESS) {
            address.put(key, order.getJSONObject("visitAddress").getString(key) == null ? "" : order.getJSONObject("visitAddress").getString(key));
        }
        address.put("isUrgent", 0);
        item.put("visitAddress", address);
        return item;
    }

    private static JSONArray page(JSONArray all, JSONObject request) {
        int size = request.getIntValue("pageSize");
        int from = (request.getIntValue("pageNum") - 1) * size;
        JSONArray page = new JSONArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private JSONObject getNeedDispatchOrderList(JSONObject request) {
        JSONArray waiting = new JSONArray();
        for (Object each : orders()) {
            if (((JSONObject) each).getString("receiverCode") == null) {
                waiting.add(listItem((JSONObject) each, false));
            }
        }
        return StandInServer.withData(page(waiting, request));
    }

    /**
     * The dispatched orders, those dispatched between startTime and endTime when both are given.
     */
    private JSONObject getDispatchRecordList(JSONObject request) {
        long start = request.getLongValue("startTime");
        long end = request.getLongValue("endTime");
        JSONArray records = new JSONArray();
        for (Object each : orders()) {
            JSONObject order = (JSONObject) each;
            long time = order.getLongValue("dispatchTime");
            if (order.getString("receiverCode") != null && (start == 0 || (time >= start && time <= end))) {
                records.add(listItem(order, true));
            }
        }
        return StandInServer.withData(page(records, request));
    }

    private JSONObject searchReceiverAngel(JSONObject request) {
        String text = request.getString("angel");
        JSONArray found = new JSONArray();
        for (Object each : state.getJSONArray("receivers")) {
            JSONObject angel = (JSONObject) each;
            if (angel.getString("angelName").contains(text) || angel.getString("angelCode").contains(text)) {
                found.add(angel);
            }
        }
        return StandInServer.withData(found);
    }

    private JSONObject dispatchingOrder(JSONObject request) {
        JSONObject order = order(request.getString("orderCode"));
        if (order == null || order.getString("receiverCode") != null) {
            return StandInServer.error(2005, "the order can't be dispatched");
        }
        if (angel(request.getString("angelCode")) == null) {
            return StandInServer.error(6002, "no such receiver");
        }
        order.put("receiverCode", request.getString("angelCode"));
        order.put("dispatchTime", System.currentTimeMillis());
        return StandInServer.ok();
    }

    private JSONObject getDispatchOrderDetail(JSONObject request) {
        JSONObject order = order(request.getString("orderCode"));
        if (order == null) {
            return StandInServer.error(6003, "no such order");
        }
        JSONObject detail = new JSONObject();
        detail.putAll(order);
        JSONObject visit = order.getJSONObject("visitAddress");
        JSONObject address = new JSONObject();
        address.put("provinceName", visit.getString("provinceName"));
        address.put("cityName", visit.getString("cityName"));
        address.put("countyName", visit.getString("countyName"));
        address.put("streetName", visit.getString("streetName"));
        address.put("address", visit.getString("address"));
        detail.put("visitAddress", address);
        detail.put("receiveOrderStatus", order.getString("receiverCode") == null ? 0 : 1);
        JSONArray infos = new JSONArray();
        JSONObject angel = angel(order.getString("receiverCode"));
        if (angel != null) {
            JSONObject info = new JSONObject();
            info.put("receiverName", angel.getString("angelName"));
            info.put("receiverAngelCode", angel.getString("angelCode"));
            info.put("dispatchTime", order.getLongValue("dispatchTime"));
            infos.add(info);
        }
        detail.put("dispatchInfos", infos);
        return StandInServer.withData(detail);
    }
}
