import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.function.Function;

/**
 * Part of the back-end stand-in: collecting clothes with an order. An order's collection is made
 * when its book-in starts; the garments are booked in one by one, or a bag is counted in whole; a
 * bag handed over by a colleague is confirmed; the collections made are the records. A bag must be
 * one of the company's bags that nothing else holds.
 */
class Collect {
    private static final String OMS = "mh-oms/mh-crm-biz/wash/";
    private static final String WASH = "washingService-controller/wash/";
    private final JSONObject state;
    private final Function<JSONObject, JSONObject> user;

    Collect(JSONObject state, Function<JSONObject, JSONObject> user) {
        this.state = state;
        this.user = user;
    }

    void register(Map<String, Function<JSONObject, JSONObject>> endpoints) {
        put(endpoints, OMS + "order/getOrderDetailBeforeCollect", this::startCollect);
        put(endpoints, OMS + "receiveClothes", this::receiveClothes);
        put(endpoints, OMS + "receiveClothesByPack", this::receiveClothesByPack);
        put(endpoints, OMS + "order/list", this::records);
        put(endpoints, OMS + "appointment/recordDetails", this::recordDetails);
        put(endpoints, WASH + "updateCollectInfoParam", this::updateCollectInfoParam);
        put(endpoints, WASH + "getEmp", this::getEmp);
        put(endpoints, WASH + "pack/getOuterOrderInfo", this::getOuterOrderInfo);
        put(endpoints, WASH + "pack/receiveCollectInfo", this::receiveCollectInfo);
        put(endpoints, WASH + "pack/confirmOrderInfo", this::confirmOrderInfo);
        put(endpoints, WASH + "pack/collectInfoDetails", this::collectInfoDetails);
        put(endpoints, WASH + "pack/clothesDetail", this::clothesDetail);
    }

    private void put(Map<String, Function<JSONObject, JSONObject>> endpoints, String path, Function<JSONObject, JSONObject> endpoint) {
        endpoints.put(path, StandInServer.forLoggedIn(request -> user.apply(request) != null, endpoint));
    }

    private JSONArray orders() {
        return state.getJSONArray("collectOrders");
    }

    private JSONObject order(String key, String value) {
        return StandInServer.find(orders(), key, value);
    }

    private JSONObject byCollect(String collectCode) {
        for (Object each : orders()) {
            JSONObject collect = ((JSONObject) each).getJSONObject("collect");
            if (collect != null && collect.getString("collectCode").equals(collectCode)) {
                return (JSONObject) each;
            }
        }
        return null;
    }

    private static JSONObject withData(String key, Object data) {
        JSONObject answer = StandInServer.ok();
        answer.put(key, data);
        return answer;
    }

    private static int ordered(JSONObject order) {
        int count = 0;
        for (Object product : order.getJSONArray("products")) {
            count += ((JSONObject) product).getIntValue("proTotalNum");
        }
        return count;
    }

    /**
     * The order and its collection, made now when it has none.
     */
    private JSONObject startCollect(JSONObject request) {
        JSONObject order = order("shopOrderId", request.getString("shopOrderId"));
        if (order == null) {
            return StandInServer.error(6002, "no order " + request.getString("shopOrderId"));
        }
        JSONObject collect = order.getJSONObject("collect");
        if (collect == null) {
            collect = new JSONObject();
            collect.put("collectCode", "C" + order.getString("shopOrderId"));
            collect.put("collectType", "pack".equals(order.getString("collectWay")) ? 2 : 1);
            collect.put("isNewOrder", true);
            collect.put("packCode", "");
            collect.put("clothes", new JSONArray());
            collect.put("status", "collecting");
            order.put("collect", collect);
        }
        JSONObject data = new JSONObject();
        for (String key : new String[]{"shopOrderId", "serviceOrderCode", "buyerMessage", "receiveType", "orderPayAmt",
                "sourceCode", "sourceName", "sourceType"}) {
            data.put(key, order.get(key));
        }
        for (String key : new String[]{"collectCode", "packCode", "isUrgent", "remark"}) {
            data.put(key, collect.get(key));
        }
        JSONArray clothes = collect.getJSONArray("clothes");
        JSONArray products = new JSONArray();
        for (Object each : order.getJSONArray("products")) {
            JSONObject product = (JSONObject) ((JSONObject) each).clone();
            int booked = 0;
            for (Object garment : clothes) {
                booked += product.getString("productCode").equals(((JSONObject) garment).getString("productCode")) ? 1 : 0;
            }
            product.put("actualNum", booked);
            products.add(product);
        }
        data.put("serviceOrderProductDetail", products);
        data.put("clothesInfo", clothes);
        data.put("actualTotalNum", clothes.size());
        data.put("proTotalNum", ordered(order));
        data.put("addressInfo", order.get("address"));
        return withData("data", data);
    }

    private JSONObject receiveClothes(JSONObject request) {
        JSONObject order = byCollect(request.getString("collectCode"));
        if (order == null) {
            return StandInServer.error(6004, "no collection " + request.getString("collectCode"));
        }
        JSONObject collect = order.getJSONObject("collect");
        JSONObject bad = StandInServer.badBag(state, request.getString("packCode"), collect);
        if (bad != null) {
            return bad;
        }
        for (String key : new String[]{"packCode", "isUrgent", "sourceCode", "sourceType"}) {
            collect.put(key, request.get(key));
        }
        JSONArray clothes = request.getJSONArray("clothesInfo");
        for (Object each : clothes) {
            JSONObject garment = (JSONObject) each;
            garment.put("clothesImgPath", garment.get("clothesImgs"));
            garment.put("categoryThird", StandInServer.find(order.getJSONArray("products"), "productCode", garment.getString("productCode")).get("categoryThird"));
        }
        collect.put("clothes", clothes);
        collect.put("actualCount", clothes.size());
        if (request.getIntValue("type") == 2) {
            collected(order, request);
        }
        return StandInServer.ok();
    }

    /**
     * The collection done, by the staff member of the request, whose step goes first in its log.
     */
    private void collected(JSONObject order, JSONObject request) {
        JSONObject staff = user.apply(request);
        JSONObject collect = order.getJSONObject("collect");
        collect.put("status", "collected");
        collect.put("opTime", System.currentTimeMillis());
        collect.put("opName", staff.getString("name"));
        collect.put("opCode", staff.getString("account"));
        collect.put("opPhone", staff.getString("phone"));
        collect.put("laundryLogs", StandInServer.logged(collect.getJSONArray("laundryLogs"), order.getString("sourceName"), staff, "collected"));
    }

    /**
     * A bag counted in whole: how many garments it holds.
     */
    private JSONObject receiveClothesByPack(JSONObject request) {
        JSONObject order = order("serviceOrderCode", request.getString("serviceOrderCode"));
        if (order == null || order.getJSONObject("collect") == null) {
            return StandInServer.error(6002, "no order " + request.getString("serviceOrderCode"));
        }
        JSONObject collect = order.getJSONObject("collect");
        JSONObject bad = StandInServer.badBag(state, request.getString("packCode"), collect);
        if (bad != null) {
            return bad;
        }
        if (request.getIntValue("actualCount") > ordered(order)) {
            return StandInServer.error(6005, "more garments than the order holds");
        }
        for (String key : new String[]{"packCode", "isUrgent", "sourceCode", "sourceType", "remark", "actualCount"}) {
            collect.put(key, request.get(key));
        }
        collected(order, request);
        return StandInServer.ok();
    }

    private JSONObject updateCollectInfoParam(JSONObject request) {
        JSONObject order = byCollect(request.getString("collectCode"));
        if (order == null) {
            return StandInServer.error(6004, "no collection " + request.getString("collectCode"));
        }
        JSONObject collect = order.getJSONObject("collect");
        JSONObject bad = StandInServer.badBag(state, request.getString("brCode"), collect);
        if (bad != null) {
            return bad;
        }
        collect.put("packCode", request.get("brCode"));
        for (String key : new String[]{"isUrgent", "sourceCode", "sourceType"}) {
            collect.put(key, request.get(key));
        }
        return StandInServer.ok();
    }

    private JSONObject getEmp(JSONObject request) {
        JSONObject employee = StandInServer.find(state.getJSONArray("collectEmployees"), "empCode", request.getString("keyword"));
        if (employee == null) {
            return StandInServer.error(6003, "no employee " + request.getString("keyword"));
        }
        JSONObject answer = StandInServer.ok();
        answer.putAll(employee);
        answer.put("isSuccess", true);
        return answer;
    }

    private static JSONArray lines(JSONObject order) {
        JSONArray lines = new JSONArray();
        for (Object each : order.getJSONArray("products")) {
            JSONObject product = (JSONObject) each;
            JSONObject line = new JSONObject();
            line.put("goodsCode", product.get("productCode"));
            line.put("goodsName", product.get("productName"));
            line.put("count", product.get("proTotalNum"));
            line.put("receivableCount", product.get("proTotalNum"));
            lines.add(line);
        }
        return lines;
    }

    private static JSONObject packInfo(JSONObject collect, JSONObject order) {
        JSONObject pack = new JSONObject();
        for (String key : new String[]{"packCode", "isUrgent", "remark", "actualCount"}) {
            pack.put(key, collect.get(key));
        }
        pack.put("clothesInfo", lines(order));
        return pack;
    }

    private JSONObject getOuterOrderInfo(JSONObject request) {
        JSONObject order = order("shopOrderId", request.getString("outerCode"));
        if (order == null) {
            return StandInServer.error(6002, "no order " + request.getString("outerCode"));
        }
        JSONObject address = order.getJSONObject("address");
        JSONObject answer = StandInServer.ok();
        answer.put("outerCode", order.get("shopOrderId"));
        answer.put("receiveName", address.get("contactName"));
        answer.put("receivePhone", address.get("contactMobile"));
        answer.put("province", address.get("provinceName"));
        answer.put("city", address.get("cityName"));
        answer.put("county", address.get("countyName"));
        answer.put("street", address.get("streetName"));
        answer.put("address", address.get("address"));
        for (String key : new String[]{"payTotal", "buyerMessage", "collectWay", "sourceName"}) {
            answer.put(key, order.get(key));
        }
        answer.put("receivableCount", ordered(order));
        answer.put("orderDetail", lines(order));
        JSONObject collect = order.getJSONObject("collect");
        if (collect != null && collect.getString("packCode") != null && !collect.getString("packCode").isEmpty()) {
            answer.put("packInfo", packInfo(collect, order));
            answer.put("actualCount", collect.get("actualCount"));
        }
        return answer;
    }

    /**
     * A bag that a colleague handed over and that waits to be confirmed.
     */
    private JSONObject handedOver(String collectCode) {
        JSONObject order = byCollect(collectCode);
        return order != null && "handedOver".equals(order.getJSONObject("collect").getString("status")) ? order : null;
    }

    private JSONObject receiveCollectInfo(JSONObject request) {
        JSONObject order = handedOver(request.getString("collectCode"));
        if (order == null) {
            return StandInServer.error(6006, "no bag handed over as " + request.getString("collectCode"));
        }
        JSONObject collect = order.getJSONObject("collect");
        JSONObject answer = StandInServer.ok();
        answer.putAll(collect.getJSONObject("handedOverBy"));
        answer.put("remark", order.get("buyerMessage"));
        answer.put("packInfo", packInfo(collect, order));
        return answer;
    }

    private JSONObject confirmOrderInfo(JSONObject request) {
        JSONObject order = handedOver(request.getString("collectCode"));
        if (order == null) {
            return StandInServer.error(6006, "no bag handed over as " + request.getString("collectCode"));
        }
        collected(order, request);
        return StandInServer.ok();
    }

    /**
     * The collections made, newest first, a page (pageSize) older than timestamp when it is given;
     * between startTime and endTime when they are given, and holding searchText when it is given.
     */
    private JSONObject records(JSONObject request) {
        long start = request.getLongValue("startTime");
        long end = request.getLongValue("endTime");
        long before = request.getLongValue("timestamp");
        String text = request.getString("searchText");
        JSONArray found = new JSONArray();
        for (Object each : orders()) {
            JSONObject order = (JSONObject) each;
            JSONObject collect = order.getJSONObject("collect");
            if (collect == null || !"collected".equals(collect.getString("status"))) {
                continue;
            }
            long time = collect.getLongValue("opTime");
            boolean inRange = start == 0 && end == 0 || time >= start && time <= end;
            boolean holds = text == null || text.isEmpty() || order.toJSONString().contains(text);
            if (inRange && holds && (before == 0 || time < before)) {
                found.add(recordItem(order, collect));
            }
        }
        found.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("opTime"), ((JSONObject) a).getLongValue("opTime")));
        JSONArray page = new JSONArray(found.subList(0, Math.min(found.size(), request.getIntValue("pageSize"))));
        JSONObject data = new JSONObject();
        data.put("orderLists", page);
        data.put("timestamp", page.isEmpty() ? before : page.getJSONObject(page.size() - 1).getLongValue("opTime"));
        JSONObject answer = withData("data", data);
        answer.put("count", found.size());
        return answer;
    }

    private JSONObject recordItem(JSONObject order, JSONObject collect) {
        JSONObject item = new JSONObject();
        for (String key : new String[]{"shopOrderId", "serviceOrderCode", "orderPayAmt", "receiveType"}) {
            item.put(key, order.get(key));
        }
        for (String key : new String[]{"collectCode", "collectType", "isUrgent", "packCode", "isNewOrder", "opTime"}) {
            item.put(key, collect.get(key));
        }
        item.put("orderCode", order.get("shopOrderId"));
        item.put("addressInfo", order.get("address"));
        item.put("proTotalNum", ordered(order));
        item.put("actualTotalNum", collect.get("actualCount"));
        item.put("collectStatus", collect.get("status"));
        item.put("collectStatusStr", "collected");
        return item;
    }

    private static JSONArray clothesVos(JSONObject collect) {
        JSONArray vos = new JSONArray();
        for (Object each : collect.getJSONArray("clothes")) {
            JSONObject garment = (JSONObject) each;
            JSONObject vo = new JSONObject();
            vo.put("clothesCode", garment.get("clothesCode"));
            vo.put("clothesName", garment.get("productName"));
            vo.put("typeName", garment.get("categoryThird"));
            vo.put("clothesImgs", garment.get("clothesImgPath"));
            vos.add(vo);
        }
        return vos;
    }

    /**
     * An order with its collection, as the records' detail shows it.
     */
    private JSONObject recordDetails(JSONObject request) {
        JSONObject order = order("shopOrderId", request.getString("orderCode"));
        if (order == null || order.getJSONObject("collect") == null) {
            return StandInServer.error(6002, "no collection for order " + request.getString("orderCode"));
        }
        JSONObject collect = order.getJSONObject("collect");
        JSONObject collectDto = new JSONObject();
        for (String key : new String[]{"collectCode", "packCode", "isUrgent", "actualCount", "collectType"}) {
            collectDto.put(key, collect.get(key));
        }
        collectDto.put("sourceName", order.get("sourceName"));
        collectDto.put("collectRemark", collect.get("remark"));
        collectDto.put("clothesVos", clothesVos(collect));
        collectDto.put("laundryLogs", collect.get("laundryLogs"));
        JSONObject collectInfo = new JSONObject();
        collectInfo.put("receiveType", order.get("receiveType"));
        JSONObject orderDto = new JSONObject();
        orderDto.put("collectAddressInfo", order.get("address"));
        orderDto.put("collectInfo", collectInfo);
        orderDto.put("payTotal", order.get("orderPayAmt"));
        orderDto.put("shopOrderId", order.get("shopOrderId"));
        orderDto.put("buyerMessage", order.get("buyerMessage"));
        orderDto.put("totalNum", ordered(order));
        JSONObject data = new JSONObject();
        data.put("serviceOrderCode", order.get("serviceOrderCode"));
        data.put("washOrderCollectResDto", collectDto);
        data.put("washOrderDetailResDto", orderDto);
        return withData("data", data);
    }

    private JSONObject collectInfoDetails(JSONObject request) {
        JSONObject order = byCollect(request.getString("collectCode"));
        if (order == null) {
            return StandInServer.error(6004, "no collection " + request.getString("collectCode"));
        }
        JSONObject collect = order.getJSONObject("collect");
        JSONObject address = order.getJSONObject("address");
        JSONObject answer = StandInServer.ok();
        answer.put("outerCode", order.get("shopOrderId"));
        answer.put("customerName", address.get("contactName"));
        answer.put("customerPhone", address.get("contactMobile"));
        answer.put("province", address.get("provinceName"));
        answer.put("city", address.get("cityName"));
        answer.put("county", address.get("countyName"));
        answer.put("street", address.get("streetName"));
        answer.put("address", address.get("address"));
        answer.put("village", "");
        answer.put("payTotal", order.get("payTotal"));
        answer.put("receivableTotal", ordered(order));
        answer.put("buyer_message", order.get("buyerMessage"));
        answer.put("collectWay", order.get("collectWay"));
        answer.put("orderDetail", lines(order));
        answer.put("packInfo", packInfo(collect, order));
        answer.put("collectCode", collect.get("collectCode"));
        answer.put("actualTotal", collect.get("actualCount"));
        answer.put("isUrgent", collect.get("isUrgent"));
        answer.put("clothesInfo", clothesVos(collect));
        answer.put("laundryLog", collect.get("laundryLogs"));
        return answer;
    }

    private JSONObject clothesDetail(JSONObject request) {
        for (Object each : orders()) {
            JSONObject collect = ((JSONObject) each).getJSONObject("collect");
            for (Object garment : collect == null ? new JSONArray() : collect.getJSONArray("clothes")) {
                JSONObject clothes = (JSONObject) garment;
                if (clothes.getString("clothesCode").equals(request.getString("clothesCode"))) {
                    JSONObject info = (JSONObject) clothes.clone();
                    info.put("clothesName", clothes.get("productName"));
                    info.put("typeName", clothes.get("categoryThird"));
                    info.put("clothesImgs", clothes.get("clothesImgPath"));
                    JSONObject answer = StandInServer.ok();
                    for (String key : new String[]{"collectCode", "opName", "opCode", "opPhone", "opTime"}) {
                        answer.put(key, collect.get(key));
                    }
                    answer.put("clothesInfo", info);
                    return answer;
                }
            }
        }
        return StandInServer.error(6007, "no garment " + request.getString("clothesCode"));
    }
}
