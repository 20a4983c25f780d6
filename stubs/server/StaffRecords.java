import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Map;
import java.util.function.Function;

/**
 * Part of the back-end stand-in: the back orders of the returns, each at one step (waiting to be
 * boxed, boxed, waiting for a check, checked, waiting to load, waiting to send, delivered), a
 * checked one possibly abnormal; the user's punches of the card; and the stock in the
 * storehouses.
 */
class StaffRecords {
    private final JSONObject state;
    private final Function<JSONObject, JSONObject> user;

    StaffRecords(JSONObject state, Function<JSONObject, JSONObject> user) {
        this.state = state;
        this.user = user;
    }

    void register(Map<String, Function<JSONObject, JSONObject>> endpoints) {
        put(endpoints, "washingService-controller/wash/backOrderManage/getBackOrderList", this::getBackOrderList);
        put(endpoints, "bluemoon-control/attendance/isPunchCard", this::isPunchCard);
        put(endpoints, "bluemoon-control/attendance/getPunchCardList", request -> {
            JSONObject answer = StandInServer.ok();
            answer.put("punchCardList", punches(request));
            return answer;
        });
        put(endpoints, "bluemoon-control/storage/getStockList", request -> {
            JSONObject answer = StandInServer.ok();
            answer.put("stockList", state.get("stocks"));
            return answer;
        });
    }

    private void put(Map<String, Function<JSONObject, JSONObject>> endpoints, String path, Function<JSONObject, JSONObject> endpoint) {
        endpoints.put(path, StandInServer.forLoggedIn(request -> user.apply(request) != null, endpoint));
    }

    /**
     * The back orders at the step of type; "abnormal" are the checked ones found abnormal.
     */
    private JSONObject getBackOrderList(JSONObject request) {
        String type = request.getString("type");
        JSONArray list = new JSONArray();
        for (Object each : state.getJSONArray("backOrders")) {
            JSONObject backOrder = (JSONObject) each;
            boolean abnormal = backOrder.getBooleanValue("isAbnormal");
            if (type.equals(backOrder.getString("step")) || "abnormal".equals(type) && abnormal) {
                list.add(backOrder);
            }
        }
        JSONObject answer = StandInServer.ok();
        answer.put("backOrderList", list);
        return answer;
    }

    private JSONArray punches(JSONObject request) {
        JSONArray punches = state.getJSONObject("punchCards").getJSONArray(user.apply(request).getString("account"));
        return punches == null ? new JSONArray() : punches;
    }

    /**
     * Whether one of the user's punches falls on today.
     */
    private JSONObject isPunchCard(JSONObject request) {
        boolean punched = false;
        for (Object each : punches(request)) {
            LocalDate day = Instant.ofEpochMilli(((JSONObject) each).getLongValue("punchTime")).atZone(ZoneId.systemDefault()).toLocalDate();
            punched |= day.equals(LocalDate.now());
        }
        JSONObject answer = StandInServer.ok();
        answer.put("isPunchCard", punched);
        return answer;
    }
}
