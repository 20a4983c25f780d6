import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.function.Function;

/**
 * Part of the back-end stand-in: the old delivery-order calls (answers with code "success", or "1"
 * when the token is not a login's). An order goes from to-accept (state 1) to be booked (2), to be
 * delivered (3), to be signed for (4) and signed (5), the history; accepting can be undone from 2.
 * Sign-offs and returns must carry their picture; returns are kept with the order. In the same
 * style, the logged-in user's name and phone, and the change of their password.
 */
class DeliveryOrders {
    private static final String ORDER = "cn.com.daltator.dispatch.app.order.";
    private final JSONObject state;
    private final Function<JSONObject, JSONObject> user;

    DeliveryOrders(JSONObject state, Function<JSONObject, JSONObject> user) {
        this.state = state;
        this.user = user;
    }

    void register(Map<String, Function<JSONObject, JSONObject>> endpoints) {
        put(endpoints, "moonMall/" + ORDER + "getOrdersDetail.biz.ext", this::list);
        put(endpoints, "moonMall/" + ORDER + "acceptOrders.biz.ext", request -> move(request, 1, 2, "msg"));
        put(endpoints, "mall/" + ORDER + "updateOrAppointmentDeliveryTime.biz.ext", this::book);
        put(endpoints, "mall/dispatch.app.order.updateOrAppointmentDeliveryTime.biz.ext", this::book);
        put(endpoints, "mall/" + ORDER + "cancelAppointmentOrder.biz.ext", request -> {
            request.put("dispatchIds", request.get("dispatchId"));
            return move(request, 2, 1, "msg");
        });
        put(endpoints, "mall/" + ORDER + "toDeliver.biz.ext", request -> move(request, 3, 4, "message"));
        put(endpoints, "mall/dispatch.app.order.orderSign.biz.ext", request ->
                picture(request) ? move(request, 4, 5, "msg") : failure("the signature is missing"));
        put(endpoints, "mall/dispatch.app.order.acceptanceCheck.biz.ext", request ->
                order(request.getString("dispatchId")) == null ? failure("no order " + request.get("dispatchId")) : success());
        put(endpoints, "moonMall/cn.com.daltator.dispatch.app.storehouse.getStorehouseList.biz.ext",
                request -> with(success(), "itemList", state.get("storehouses")));
        put(endpoints, "moonMall/cn.com.daltator.dispatch.app.storehouse.saveStorehouse.biz.ext", this::saveStorehouse);
        put(endpoints, "app/order.getOrderDetailByDispatchId.biz.ext", this::detail);
        put(endpoints, "moonMall/cn.com.daltator.dispatch.app.user.getUserInfo.biz.ext", request -> {
            JSONObject staff = user.apply(request);
            return with(success(), "itemList", with(with(new JSONObject(), "name", staff.get("name")), "mobileNo", staff.get("phone")));
        });
        put(endpoints, "moonMall/cn.com.daltator.dispatch.app.user.updatePassword.biz.ext", this::updatePassword);
        put(endpoints, "app/order.returnOrExchangeGoods.biz.ext", this::returnOrExchange);
        put(endpoints, "mall/" + ORDER + "returnOrExchangeGoods.biz.ext", this::returnOrExchange);
        endpoints.put("bluemoon-control/order/getOrderCount", request -> user.apply(request) == null ? StandInServer.tokenExpired() : counts());
    }

    /**
     * How many orders wait in each of the four lists.
     */
    private JSONObject counts() {
        int[] count = new int[6];
        for (Object each : state.getJSONArray("deliveryOrders")) {
            count[((JSONObject) each).getIntValue("state")]++;
        }
        JSONObject answer = StandInServer.ok();
        answer.put("waitAccept", count[1]);
        answer.put("waitAppointment", count[2]);
        answer.put("waitDelivery", count[3]);
        answer.put("waitSign", count[4]);
        return answer;
    }

    private void put(Map<String, Function<JSONObject, JSONObject>> endpoints, String path, Function<JSONObject, JSONObject> endpoint) {
        endpoints.put(path, request -> user.apply(request) != null ? endpoint.apply(request) : with(new JSONObject(), "code", "1"));
    }

    private static JSONObject with(JSONObject answer, String key, Object value) {
        answer.put(key, value);
        return answer;
    }

    private static JSONObject success() {
        return with(new JSONObject(), "code", "success");
    }

    private static JSONObject failure(String message) {
        return with(with(new JSONObject(), "code", "error"), "message", message);
    }

    private JSONObject order(String dispatchId) {
        return StandInServer.find(state.getJSONArray("deliveryOrders"), "dispatchId", dispatchId);
    }

    private static boolean picture(JSONObject request) {
        JSONObject file = request.getJSONObject("file");
        return file != null && file.getIntValue("size") > 0;
    }

    /**
     * The orders of a list: "1" to "4" by state; a history kind (all, dispatch, pickup) the signed ones.
     */
    private JSONObject list(JSONObject request) {
        String type = request.getString("type");
        int wanted = type.matches("[1-4]") ? Integer.parseInt(type) : 5;
        JSONArray found = new JSONArray();
        for (Object each : state.getJSONArray("deliveryOrders")) {
            if (((JSONObject) each).getIntValue("state") == wanted) {
                found.add(each);
            }
        }
        return with(success(), "itemList", found);
    }

    /**
     * Moves each order of dispatchIds that is in state from to state to; the answer tells, under the
     * key, how each went.
     */
    private JSONObject move(JSONObject request, int from, int to, String key) {
        JSONArray states = new JSONArray();
        for (String id : request.getString("dispatchIds").split(",")) {
            JSONObject order = order(id);
            boolean moved = order != null && order.getIntValue("state") == from;
            if (moved) {
                order.put("state", to);
            }
            states.add(with(with(new JSONObject(), "dispatchId", id), key, moved ? "done" : "not in this list"));
        }
        return with(success(), "itemList", states);
    }

    /**
     * An appointment ("yyyyMMddHHmmss" in date): orders to be booked move on, booked ones keep
     * their state; both show the new time.
     */
    private JSONObject book(JSONObject request) {
        String date = request.getString("date");
        String shown = date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8) + " "
                + date.substring(8, 10) + ":" + date.substring(10, 12);
        for (String id : request.getString("dispatchIds").split(",")) {
            JSONObject order = order(id);
            if (order != null) {
                order.put("subscribeTime", shown);
            }
        }
        JSONObject answer = move(request, 2, 3, "msg");
        for (Object each : answer.getJSONArray("itemList")) {
            JSONObject done = (JSONObject) each;
            JSONObject order = order(done.getString("dispatchId"));
            done.put("msg", order != null && order.getIntValue("state") >= 3 ? "booked " + shown : done.get("msg"));
        }
        return answer;
    }

    private JSONObject saveStorehouse(JSONObject request) {
        JSONObject order = order(request.getString("dispatchId"));
        if (order == null) {
            return failure("no order " + request.get("dispatchId"));
        }
        for (String key : new String[]{"storehouseCode", "storehouseName", "storechargeCode", "storechargeName"}) {
            order.put(key, request.get(key));
        }
        return success();
    }

    /**
     * The new password, once the old one is the user's; the next login takes the new one.
     */
    private JSONObject updatePassword(JSONObject request) {
        JSONObject staff = user.apply(request);
        if (!staff.getString("password").equals(request.getString("oldPassword"))) {
            return failure("the old password is wrong");
        }
        staff.put("password", request.getString("newPassword"));
        return success();
    }

    private JSONObject detail(JSONObject request) {
        JSONObject order = order(request.getString("dispatchId"));
        if (order == null) {
            return failure("no order " + request.get("dispatchId"));
        }
        JSONObject answer = success();
        answer.put("dispatchId", order.get("dispatchId"));
        answer.put("orderId", order.get("orderId"));
        answer.put("source", order.get("orderSource"));
        answer.put("productList", order.get("products"));
        return answer;
    }

    /**
     * A return or exchange of a delivered order's goods, kept with the order; it needs its photo.
     * One of the whole order ends both (state "0"); one of a single product leaves only single
     * products to return or exchange (state "2"); a request that the state no longer allows is
     * refused.
     */
    private JSONObject returnOrExchange(JSONObject request) {
        JSONObject order = order(request.getString("dispatchId"));
        if (order == null || order.getIntValue("state") < 4) {
            return failure("no delivered order " + request.get("dispatchId"));
        }
        if (!picture(request)) {
            return failure("the photo is missing");
        }
        boolean whole = "all".equals(request.getString("productType"));
        if ("0".equals(order.getString("returnState")) || whole && "2".equals(order.getString("returnState"))) {
            return failure(whole ? "this order can no longer be returned or exchanged whole" : "this order was returned or exchanged whole");
        }
        JSONObject kept = (JSONObject) request.clone();
        kept.remove("token");
        order.getJSONArray("returns").add(kept);
        String left = whole ? "0" : "2";
        order.put("returnState", left);
        order.put("exchangeState", left);
        JSONArray states = new JSONArray();
        states.add(with(with(new JSONObject(), "dispatchId", order.get("dispatchId")), "msg", "received"));
        return with(success(), "itemList", states);
    }
}
