import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Part of the back-end stand-in: the enterprises' employees and their wash orders (open or
 * finished), each holding its clothes one piece a line.
 */
class EnterpriseOrders {
    private static final String PREFIX = "washingService-controller/wash/enterprise/";
    private final JSONObject state;
    private final Predicate<JSONObject> loggedIn;
    private int nextPiece = 1;

    EnterpriseOrders(JSONObject state, Predicate<JSONObject> loggedIn) {
        this.state = state;
        this.loggedIn = loggedIn;
    }

    void register(Map<String, Function<JSONObject, JSONObject>> endpoints) {
        put(endpoints, "getWashEnterpriseQuery", this::getWashEnterpriseQuery);
        put(endpoints, "getWashEnterpriseDetail", this::getWashEnterpriseDetail);
        put(endpoints, "getWashEnterpriseEmpByName", this::getWashEnterpriseEmpByName);
        put(endpoints, "getGoodsMenuList", this::getGoodsMenuList);
        put(endpoints, "updateOrderClothes", this::updateOrderClothes);
    }

    private void put(Map<String, Function<JSONObject, JSONObject>> endpoints, String path, Function<JSONObject, JSONObject> endpoint) {
        endpoints.put(PREFIX + path, StandInServer.forLoggedIn(loggedIn, endpoint));
    }

    private JSONArray orders() {
        return state.getJSONArray("enterpriseOrders");
    }

    private JSONObject employee(String code) {
        return StandInServer.find(state.getJSONArray("enterpriseEmployees"), "employeeCode", code);
    }

    private JSONObject order(String outerCode) {
        return StandInServer.find(orders(), "outerCode", outerCode);
    }

    /**
     * The orders that are open (type 0) or finished (type 1).
     */
    private JSONObject getWashEnterpriseQuery(JSONObject request) {
        boolean finished = request.getIntValue("type") == 1;
        JSONArray list = new JSONArray();
        for (Object each : orders()) {
            JSONObject order = (JSONObject) each;
            if (order.getBooleanValue("finished") == finished) {
                JSONObject item = new JSONObject();
                item.put("outerCode", order.getString("outerCode"));
                item.put("collectBrcode", order.getString("collectBrcode"));
                item.put("branchName", employee(order.getString("employeeCode")).getString("branchName"));
                list.add(item);
            }
        }
        JSONObject answer = StandInServer.ok();
        answer.put("enterpriseOrderList", list);
        return answer;
    }

    private JSONObject getWashEnterpriseDetail(JSONObject request) {
        JSONObject order = order(request.getString("outerCode"));
        if (order == null) {
            return StandInServer.error(4001, "no such enterprise order");
        }
        JSONObject answer = StandInServer.ok();
        answer.put("enterpriseOrderInfo", order);
        answer.put("employeeInfo", employee(order.getString("employeeCode")));
        return answer;
    }

    /**
     * The employees whose name holds the key word, of the enterprise of employeeCode when given.
     */
    private JSONObject getWashEnterpriseEmpByName(JSONObject request) {
        JSONObject of = employee(request.getString("employeeCode"));
        JSONArray found = new JSONArray();
        for (Object each : state.getJSONArray("enterpriseEmployees")) {
            JSONObject employee = (JSONObject) each;
            if (employee.getString("employeeName").contains(request.getString("keyWord"))
                    && (of == null || of.getString("enterpriseCode").equals(employee.getString("enterpriseCode")))) {
                found.add(employee);
            }
        }
        JSONObject answer = StandInServer.ok();
        answer.put("data", found);
        return answer;
    }

    private JSONObject getGoodsMenuList(JSONObject request) {
        JSONObject answer = StandInServer.ok();
        answer.put("listParentType", state.getJSONArray("washCategories"));
        return answer;
    }

    /**
     * The order's clothes become those of the list, a line for each piece, priced from the
     * garments; the remark is kept.
     */
    private JSONObject updateOrderClothes(JSONObject request) {
        JSONObject order = order(request.getString("outerCode"));
        if (order == null || order.getBooleanValue("finished")) {
            return StandInServer.error(4002, "the order can't be changed");
        }
        JSONArray pieces = new JSONArray();
        for (Object each : request.getJSONArray("washList")) {
            JSONObject line = (JSONObject) each;
            JSONObject goods = StandInServer.find(state.getJSONArray("washGoods"), "washCode", line.getString("washCode"));
            for (int i = 0; i < line.getIntValue("count"); i++) {
                JSONObject piece = new JSONObject();
                piece.put("clothesId", "CL" + (nextPiece++));
                piece.put("washCode", goods.getString("washCode"));
                piece.put("washName", goods.getString("washName"));
                piece.put("memberPrice", goods.getLongValue("salePrice"));
                piece.put("isCooperationGoods", line.getBooleanValue("isCooperationGoods"));
                pieces.add(piece);
            }
        }
        order.put("clothesDetails", pieces);
        order.put("remark", request.getString("remark"));
        return StandInServer.ok();
    }
}
