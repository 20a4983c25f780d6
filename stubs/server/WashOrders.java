import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.function.Function;

/**
 * Part of the back-end stand-in: customers, their addresses and the regions, clothes sources and
 * priced garments of the wash orders, and the orders themselves (appointments and agent orders)
 * through their states: 0 taking, 1 collecting, 2 waiting for payment, 3 washing, 4 history.
 * Payment is a billing service: a pay call answers that nothing was paid, unless the test has
 * marked the order paid (markPaid, from the server's standard input). Each order keeps its log:
 * made, paid and cancelled.
 */
class WashOrders {
    private static final String PREFIX = "washingService-controller/wash/";
    private final JSONObject state;
    private final Function<JSONObject, JSONObject> user;
    private int nextCode = 1;

    WashOrders(JSONObject state, Function<JSONObject, JSONObject> user) {
        this.state = state;
        this.user = user;
    }

    void register(Map<String, Function<JSONObject, JSONObject>> endpoints) {
        put(endpoints, "angelAgentOrder/searchUser", this::searchUser);
        put(endpoints, "angelAgentOrder/hasUnpayOrder", this::hasUnpayOrder);
        put(endpoints, "appointment/getSourceInfo", this::getSourceInfo);
        put(endpoints, "getClothesSourceList", this::getClothesSourceList);
        put(endpoints, "checkPackCode", this::checkPackCode);
        endpoints.put("mh-oms/mh-crm-biz/wash/clothes/getClothesSourceList", endpoints.get(PREFIX + "getClothesSourceList"));
        put(endpoints, "address/getAddressList", this::getAddressList);
        put(endpoints, "address/addAddress", this::addAddress);
        put(endpoints, "address/updateUserAddress", this::updateUserAddress);
        put(endpoints, "address/getRegionByGPS", this::getRegionByGPS);
        put(endpoints, "appointment/getLevelTypeList", this::getLevelTypeList);
        put(endpoints, "angelAgentOrder/createAgentWashOrder", this::createAgentWashOrder);
        put(endpoints, "angelPay/getPlatform", this::getPlatform);
        put(endpoints, "angelAgentOrder/updatePayOperationType", this::updatePayOperationType);
        put(endpoints, "angelPay/checkUserAvoidPwdPay", this::checkUserAvoidPwdPay);
        put(endpoints, "angelPay/avoidPwdPay", request -> pay(request.getString("outerCode")));
        put(endpoints, "pack/getOrderInfos", this::getOrderInfos);
        put(endpoints, "appointment/recordDetails", this::recordDetails);
        put(endpoints, "angelAgentOrder/cancelAgentWashOrder", this::cancelAgentWashOrder);
        // These carry no login; the HR forms pick from the same regions.
        endpoints.put("bluemoon-control/mallerpCommon/getRegionSelect", this::getRegionSelect);
        endpoints.put("bluemoon-control/hr/getRegionSelect", this::getRegionSelect);
        endpoints.put(PREFIX + "appointment/getPriceInfoList", this::getPriceInfoList);
        // The customer's own payment: it carries the customer, not a staff login.
        endpoints.put("washMall/mallPay/payByScanCode", request ->
                pay(request.getJSONArray("orderList").getJSONObject(0).getString("orderCode")));
    }

    private void put(Map<String, Function<JSONObject, JSONObject>> endpoints, String path, Function<JSONObject, JSONObject> endpoint) {
        endpoints.put(PREFIX + path, StandInServer.forLoggedIn(request -> user.apply(request) != null, endpoint));
    }

    private JSONObject customer(String userId) {
        return StandInServer.find(state.getJSONArray("washCustomers"), "userId", userId);
    }

    /**
     * Customers whose mobile or name holds the text, a page of pageSize at a time.
     */
    private JSONObject searchUser(JSONObject request) {
        String text = request.getString("mobile");
        int size = request.getIntValue("pageSize");
        int skip = (request.getIntValue("pageNum") - 1) * size;
        JSONArray users = new JSONArray();
        for (Object each : state.getJSONArray("washCustomers")) {
            JSONObject customer = (JSONObject) each;
            if (customer.getString("userMobile").contains(text) || customer.getString("userNickName").contains(text)) {
                if (skip-- <= 0 && users.size() < size) {
                    JSONObject user = new JSONObject();
                    user.put("userId", customer.getString("userId"));
                    user.put("userMobile", customer.getString("userMobile"));
                    user.put("userNickName", customer.getString("userNickName"));
                    user.put("icon", new JSONObject(java.util.Collections.singletonMap("picUrl", "")));
                    users.add(user);
                }
            }
        }
        return StandInServer.withData(new JSONObject(java.util.Collections.singletonMap("userInfos", users)));
    }

    /**
     * 1 when the customer has an order waiting for payment, else 0.
     */
    private JSONObject hasUnpayOrder(JSONObject request) {
        for (Object each : state.getJSONArray("appointments")) {
            JSONObject order = (JSONObject) each;
            if (order.getString("userId").equals(request.getString("userId")) && order.getIntValue("state") == 2) {
                return StandInServer.withData(1);
            }
        }
        return StandInServer.withData(0);
    }

    private static JSONObject area(JSONObject item) {
        JSONObject area = new JSONObject();
        for (String key : new String[]{"dcode", "dname", "type", "childType", "pcode"}) {
            area.put(key, item.get(key));
        }
        return area;
    }

    /**
     * The clothes source that an order starts with: the appointment's, else the default one.
     */
    private JSONObject getSourceInfo(JSONObject request) {
        return StandInServer.withData(area(source(StandInServer.find(state.getJSONArray("appointments"), "appointmentCode", request.getString("appointmentCode")))));
    }

    private JSONObject source(JSONObject order) {
        String code = order != null && order.getString("sourceCode") != null ? order.getString("sourceCode") : state.getString("defaultSource");
        return StandInServer.find(state.getJSONArray("sources"), "dcode", code);
    }

    /**
     * The step of person (staff, or the paying customer) at the order's source, first in its log.
     */
    private void log(JSONObject order, JSONObject person, String action) {
        order.put("laundryLog", StandInServer.logged(order.getJSONArray("laundryLog"), source(order).getString("dname"), person, action));
    }

    private JSONObject lists(JSONArray items, String parentKey, Object parent) {
        JSONArray lists = new JSONArray();
        for (Object each : items) {
            if (java.util.Objects.equals(parent, ((JSONObject) each).get(parentKey))) {
                lists.add(area((JSONObject) each));
            }
        }
        JSONObject answer = StandInServer.ok();
        answer.put("lists", lists);
        return answer;
    }

    private JSONObject getClothesSourceList(JSONObject request) {
        return lists(state.getJSONArray("sources"), "pcode", request.getString("pid"));
    }

    /**
     * The regions below dcode (the provinces without one).
     */
    private JSONObject getRegionSelect(JSONObject request) {
        return lists(state.getJSONArray("regions"), "pcode", request.getString("dcode"));
    }

    /**
     * A bag code is good when it is one of the company's bags and no order holds it yet.
     */
    private JSONObject checkPackCode(JSONObject request) {
        JSONObject bad = StandInServer.badBag(state, request.getString("packCode"), null);
        return bad == null ? StandInServer.ok() : bad;
    }

    private JSONObject getAddressList(JSONObject request) {
        JSONObject customer = customer(request.getString("userId"));
        return StandInServer.withData(customer == null ? new JSONArray() : customer.getJSONArray("addresses"));
    }

    private static final String[] ADDRESS_FIELDS = {"receiver", "receiverMobile", "address", "provinceId", "provinceName",
            "cityId", "cityName", "countyId", "countyName"};

    private JSONObject addAddress(JSONObject request) {
        JSONObject info = request.getJSONObject("addressInfo");
        JSONObject customer = customer(info.getString("userId"));
        if (customer == null) {
            return StandInServer.error(3101, "no such customer");
        }
        JSONObject address = new JSONObject();
        for (String field : ADDRESS_FIELDS) {
            address.put(field, info.get(field));
        }
        String id;
        do {
            id = "A" + (nextCode++);
        } while (addressUsed(id));
        address.put("addressId", id);
        address.put("status", 0);
        customer.getJSONArray("addresses").add(address);
        return StandInServer.withData(address.getString("addressId"));
    }

    private boolean addressUsed(String id) {
        return state.getJSONArray("washCustomers").stream()
                .anyMatch(each -> StandInServer.find(((JSONObject) each).getJSONArray("addresses"), "addressId", id) != null);
    }

    private JSONObject updateUserAddress(JSONObject request) {
        JSONObject customer = customer(request.getString("userId"));
        JSONObject address = customer == null ? null : StandInServer.find(customer.getJSONArray("addresses"), "addressId", request.getString("addressId"));
        if (address == null) {
            return StandInServer.error(3102, "no such address");
        }
        for (String field : ADDRESS_FIELDS) {
            address.put(field, request.get(field));
        }
        address.put("status", 0);
        return StandInServer.ok();
    }

    /**
     * The county nearest to the position, with its city and province.
     */
    private JSONObject getRegionByGPS(JSONObject request) {
        double lat = request.getDoubleValue("lat");
        double lng = request.getDoubleValue("lng");
        JSONObject nearest = null;
        double best = Double.MAX_VALUE;
        for (Object each : state.getJSONArray("regions")) {
            JSONObject region = (JSONObject) each;
            if (region.containsKey("lat")) {
                double distance = Math.hypot(region.getDoubleValue("lat") - lat, region.getDoubleValue("lng") - lng);
                if (distance < best) {
                    best = distance;
                    nearest = region;
                }
            }
        }
        JSONObject city = StandInServer.find(state.getJSONArray("regions"), "dcode", nearest.getString("pcode"));
        JSONObject province = StandInServer.find(state.getJSONArray("regions"), "dcode", city.getString("pcode"));
        JSONObject data = new JSONObject();
        data.put("countyId", nearest.getString("dcode"));
        data.put("countyName", nearest.getString("dname"));
        data.put("cityId", city.getString("dcode"));
        data.put("cityName", city.getString("dname"));
        data.put("provinceId", province.getString("dcode"));
        data.put("provinceName", province.getString("dname"));
        return StandInServer.withData(data);
    }

    private JSONObject getLevelTypeList(JSONObject request) {
        JSONObject answer = StandInServer.ok();
        answer.put("listParentType", state.getJSONArray("washCategories"));
        return answer;
    }

    private JSONObject getPriceInfoList(JSONObject request) {
        JSONArray goods = new JSONArray();
        for (Object each : state.getJSONArray("washGoods")) {
            JSONObject item = (JSONObject) each;
            if (item.getString("pid").equals(request.getString("pid")) && item.getString("cid").equals(request.getString("cid"))) {
                goods.add(item);
            }
        }
        JSONObject answer = StandInServer.ok();
        answer.put("listPriceInfo", goods);
        return answer;
    }

    /**
     * A new order waiting for payment, priced from the garments; an appointment's order takes its
     * place in the appointment. The answer's data is the order code.
     */
    private JSONObject createAgentWashOrder(JSONObject request) {
        JSONObject washOrder = request.getJSONObject("washOrder");
        JSONObject customer = customer(washOrder.getString("userId"));
        if (customer == null) {
            return StandInServer.error(3201, "no such customer");
        }
        JSONObject check = checkPackCode(washOrder);
        if (check.getIntValue("responseCode") != 0) {
            return check;
        }
        JSONArray items = new JSONArray();
        long total = 0;
        for (Object each : request.getJSONArray("washList")) {
            JSONObject line = (JSONObject) each;
            JSONObject goods = StandInServer.find(state.getJSONArray("washGoods"), "washCode", line.getString("goodsCode"));
            JSONObject item = new JSONObject();
            item.put("clothesName", goods.getString("washName"));
            item.put("num", line.getIntValue("count"));
            items.add(item);
            total += goods.getLongValue("salePrice") * line.getIntValue("count");
        }
        String outerCode = "WO" + (20261214000L + nextCode++);
        JSONObject order = StandInServer.find(state.getJSONArray("appointments"), "appointmentCode", washOrder.getString("appointmentCode"));
        if (order == null) {
            order = new JSONObject();
            order.put("appointmentCode", outerCode);
            order.put("userId", customer.getString("userId"));
            order.put("customerName", customer.getString("userNickName"));
            order.put("userMobile", customer.getString("userMobile"));
            state.getJSONArray("appointments").add(order);
        }
        order.put("state", 2);
        order.put("outerCode", outerCode);
        order.put("packCode", washOrder.getString("packCode"));
        order.put("isUrgent", washOrder.getIntValue("isUrgent"));
        order.put("addressId", washOrder.getString("backAddressId"));
        order.put("remark", washOrder.getString("remark"));
        order.put("sourceCode", request.getString("sourceCode"));
        order.put("items", items);
        order.put("total", total);
        order.put("payOperationType", "0");
        log(order, user.apply(request), "made the order");
        return StandInServer.withData(outerCode);
    }

    private JSONObject order(String outerCode) {
        return StandInServer.find(state.getJSONArray("appointments"), "outerCode", outerCode);
    }

    private JSONObject getPlatform(JSONObject request) {
        JSONArray platforms = new JSONArray();
        for (Object platform : state.getJSONArray("platforms")) {
            platforms.add(new JSONObject(java.util.Collections.singletonMap("platform", platform)));
        }
        JSONObject answer = StandInServer.ok();
        answer.put("platforms", platforms);
        answer.put("moonCardAccount", customer(request.getString("userId")).getIntValue("moonCard"));
        return answer;
    }

    private JSONObject updatePayOperationType(JSONObject request) {
        JSONObject order = order(request.getString("washOrderCode"));
        if (order == null) {
            return StandInServer.error(3301, "no such order");
        }
        order.put("payOperationType", request.getString("platform"));
        return StandInServer.ok();
    }

    private JSONObject checkUserAvoidPwdPay(JSONObject request) {
        JSONObject answer = StandInServer.ok();
        answer.put("avoidPwdPay", customer(request.getString("userId")).getBooleanValue("avoidPwdPay"));
        return answer;
    }

    /**
     * The billing service: only an order that the test has marked paid is paid; its data is the
     * amount.
     */
    private JSONObject pay(String outerCode) {
        JSONObject order = order(outerCode);
        if (order == null || !order.getBooleanValue("paidByTest")) {
            return StandInServer.error(5001, "the payment was not made");
        }
        order.put("state", 3);
        log(order, new JSONObject(java.util.Collections.singletonMap("phone", order.getString("userMobile"))), "paid");
        return StandInServer.withData(order.getLongValue("total"));
    }

    void markPaid(String outerCode) {
        order(outerCode).put("paidByTest", true);
    }

    private JSONObject getOrderInfos(JSONObject request) {
        JSONArray list = new JSONArray();
        for (Object each : state.getJSONArray("appointments")) {
            if (((JSONObject) each).getIntValue("state") == request.getIntValue("type")) {
                list.add(each);
            }
        }
        JSONObject answer = StandInServer.ok();
        answer.put("appointmentList", list);
        return answer;
    }

    private static final String[] STATUS = {"OUTER_WAIT_ACCEPT", "OUTER_WAIT_COLLECT", "OUTER_WAIT_PAY", "OUTER_TO_BE_WASHED", "OUTER_FINISHED"};

    private JSONObject recordDetails(JSONObject request) {
        JSONObject order = StandInServer.find(state.getJSONArray("appointments"), "appointmentCode", request.getString("collectCode"));
        if (order == null) {
            return StandInServer.error(3401, "no such record");
        }
        JSONObject answer = StandInServer.ok();
        answer.putAll(order);
        answer.put("customerPhone", order.getString("userMobile"));
        answer.put("outerStatus", order.getBooleanValue("cancelled") ? "OUTER_CANCELLED" : STATUS[order.getIntValue("state")]);
        answer.put("payTotal", order.getLongValue("total"));
        answer.put("receivableTotal", order.getLongValue("total"));
        answer.put("collectOrderDetail", order.getJSONArray("items"));
        // The parts of the customer's address that the order names; a part it lacks is empty.
        JSONObject customer = customer(order.getString("userId"));
        JSONObject address = customer == null ? null : StandInServer.find(customer.getJSONArray("addresses"), "addressId", order.getString("addressId"));
        String[][] parts = {{"province", "provinceName"}, {"city", "cityName"}, {"county", "countyName"}, {"village", "villageName"},
                {"street", "streetName"}, {"address", "address"}};
        for (String[] part : parts) {
            answer.put(part[0], address == null || address.getString(part[1]) == null ? "" : address.getString(part[1]));
        }
        return answer;
    }

    private JSONObject cancelAgentWashOrder(JSONObject request) {
        JSONObject order = order(request.getString("washOrderCode"));
        if (order == null || order.getIntValue("state") != 2) {
            return StandInServer.error(3501, "only an order waiting for payment can be cancelled");
        }
        order.put("state", 4);
        order.put("cancelled", true);
        log(order, user.apply(request), "cancelled");
        return StandInServer.ok();
    }
}
