import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.function.Function;

/**
 * Part of the back-end stand-in: collecting clothes in bags for an activity, such as an
 * enterprise's package wash, without an order. An activity allows so many garments a collection;
 * the clothes come from its types; each registered collection is kept and its record answered.
 */
class ActivityCollect {
    private static final String PREFIX = "washingService-controller/wash/activity/";
    private final JSONObject state;
    private final Function<JSONObject, JSONObject> user;

    ActivityCollect(JSONObject state, Function<JSONObject, JSONObject> user) {
        this.state = state;
        this.user = user;
    }

    void register(Map<String, Function<JSONObject, JSONObject>> endpoints) {
        put(endpoints, "getActivityInfos", request -> answer("data", activities()));
        put(endpoints, "queryActivityLimitNum", this::queryActivityLimitNum);
        put(endpoints, "getClothesTypeInfos", this::getClothesTypeInfos);
        put(endpoints, "getClothesTypeConfigs", this::getClothesTypeConfigs);
        put(endpoints, "registerCollectInfoByPack", this::registerCollectInfoByPack);
        put(endpoints, "getCollectInfoDetailsByPack", this::getCollectInfoDetailsByPack);
    }

    private void put(Map<String, Function<JSONObject, JSONObject>> endpoints, String path, Function<JSONObject, JSONObject> endpoint) {
        endpoints.put(PREFIX + path, StandInServer.forLoggedIn(request -> user.apply(request) != null, endpoint));
    }

    private JSONArray activities() {
        return state.getJSONArray("collectActivities");
    }

    private static JSONObject answer(String key, Object value) {
        JSONObject answer = StandInServer.ok();
        answer.put(key, value);
        return answer;
    }

    private JSONObject activity(JSONObject request) {
        return StandInServer.find(activities(), "activityCode", request.getString("activityCode"));
    }

    private JSONObject queryActivityLimitNum(JSONObject request) {
        JSONObject activity = activity(request);
        return activity == null ? StandInServer.error(6010, "no activity " + request.getString("activityCode"))
                : answer("limitNum", activity.get("limitNum"));
    }

    private JSONObject getClothesTypeInfos(JSONObject request) {
        JSONObject activity = activity(request);
        return activity == null ? StandInServer.error(6010, "no activity " + request.getString("activityCode"))
                : answer("clothesTypeInfos", activity.get("clothesTypes"));
    }

    private JSONObject getClothesTypeConfigs(JSONObject request) {
        JSONArray configs = new JSONArray();
        for (Object each : state.getJSONArray("clothesTypeConfigs")) {
            if (((JSONObject) each).getString("typeCode").equals(request.getString("typeCode"))) {
                configs.add(each);
            }
        }
        return answer("clothesTypeConfigs", configs);
    }

    /**
     * A collection in a free bag with no more garments than the activity allows.
     */
    private JSONObject registerCollectInfoByPack(JSONObject request) {
        JSONObject activity = activity(request);
        if (activity == null) {
            return StandInServer.error(6010, "no activity " + request.getString("activityCode"));
        }
        JSONObject bad = StandInServer.badBag(state, request.getString("packCode"), null);
        if (bad != null) {
            return bad;
        }
        int count = 0;
        for (Object each : request.getJSONArray("clothesInfos")) {
            count += ((JSONObject) each).getIntValue("actualCount");
        }
        if (count > activity.getIntValue("limitNum")) {
            return StandInServer.error(6011, "more than " + activity.get("limitNum") + " garments");
        }
        JSONArray collects = state.getJSONArray("activityCollects");
        JSONObject collect = (JSONObject) request.clone();
        collect.remove("token");
        collect.put("collectCode", "CP" + (1000 + collects.size()));
        collect.put("actualNum", count);
        collect.put("laundryLog", StandInServer.logged(null, activity.getString("activityName"), user.apply(request), "collected"));
        collects.add(collect);
        JSONObject data = new JSONObject();
        data.put("collectCode", collect.get("collectCode"));
        return answer("data", data);
    }

    private JSONObject getCollectInfoDetailsByPack(JSONObject request) {
        JSONObject collect = StandInServer.find(state.getJSONArray("activityCollects"), "collectCode", request.getString("collectCode"));
        if (collect == null) {
            return StandInServer.error(6004, "no collection " + request.getString("collectCode"));
        }
        JSONObject data = (JSONObject) collect.clone();
        JSONArray clothes = new JSONArray();
        for (Object each : collect.getJSONArray("clothesInfos")) {
            JSONObject garment = (JSONObject) ((JSONObject) each).clone();
            JSONObject config = StandInServer.find(state.getJSONArray("clothesTypeConfigs"), "clothesnameCode", garment.get("clothesnameCode"));
            garment.put("clothesName", config == null ? null : config.get("clothesName"));
            clothes.add(garment);
        }
        data.put("clothesInfos", clothes);
        return answer("data", data);
    }
}
