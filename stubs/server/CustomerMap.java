import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.function.Function;

/**
 * Part of the back-end stand-in: the customer manager's map. Regions (province, city, county) and
 * the residential districts (gardens) of a county, each with its place and its figures, and the
 * district outlines that the map's district search answers with.
 */
class CustomerMap {
    private static final String[] LEVELS = {"province", "city", "county", "garden"};
    private static final String[] SUMMED = {"rc_gdp_num", "rc_garden_cnt", "rc_resident_cnt", "rc_cover_resident_cnt",
            "rc_easy_resident_cnt"};
    private final JSONObject state;

    CustomerMap(JSONObject state) {
        this.state = state;
    }

    void register(Map<String, Function<JSONObject, JSONObject>> endpoints) {
        endpoints.put("mh-bmp-api/crm-biz/common/queryRegionList", this::queryRegionList);
        endpoints.put("mh-bmp-api/crm-biz/masterData/queryDistrictList", this::queryDistrictList);
        endpoints.put("mh-bmp-api/mh-db-pg/api/common/getPgModelData", this::getPgModelData);
        endpoints.put("v3/config/district", this::district);
    }

    private JSONArray regions() {
        return state.getJSONArray("mapRegions");
    }

    /**
     * The regions of the type below the code (the provinces without one).
     */
    private JSONObject queryRegionList(JSONObject request) {
        JSONArray found = new JSONArray();
        for (Object each : regions()) {
            JSONObject region = (JSONObject) each;
            if (region.getString("type").equals(request.getString("addressType"))
                    && java.util.Objects.equals(region.getString("parent"), request.getString("addressCode"))) {
                found.add(region);
            }
        }
        return StandInServer.withData(found);
    }

    private JSONObject queryDistrictList(JSONObject request) {
        String county = request.getJSONObject("districtQueryDto").getString("countyCode");
        JSONArray found = new JSONArray();
        for (Object each : regions()) {
            JSONObject region = (JSONObject) each;
            if ("garden".equals(region.getString("type")) && county.equals(region.getString("parent"))) {
                JSONObject garden = new JSONObject();
                garden.put("gardenCode", region.get("addressCode"));
                garden.put("gardenName", region.get("addressName"));
                garden.put("latitude", region.get("latitude"));
                garden.put("longitude", region.get("longitude"));
                found.add(garden);
            }
        }
        return StandInServer.withData(found);
    }

    /**
     * A region's figures as a table row of its level: its code and name under the level's names,
     * with how many regions it holds.
     */
    private JSONObject row(JSONObject region) {
        String level = region.getString("type");
        JSONObject row = (JSONObject) region.getJSONObject("figures").clone();
        row.put("rc_" + level + "_code", region.get("addressCode"));
        row.put("rc_" + level + "_name", region.get("addressName"));
        row.put("latitude", region.get("latitude"));
        row.put("longitude", region.get("longitude"));
        int children = 0;
        for (Object each : regions()) {
            children += region.getString("addressCode").equals(((JSONObject) each).getString("parent")) ? 1 : 0;
        }
        row.put("province".equals(level) ? "rc_city_cnt" : "rc_county_cnt", String.valueOf(children));
        return row;
    }

    /**
     * methodName names the level and whether one region's map figures (_map) or a table (_det)
     * are asked for: the table of the regions below the parameter (the provinces for "total"),
     * with a total row above the gardens' level.
     */
    private JSONObject getPgModelData(JSONObject request) {
        String method = request.getString("methodName");
        String code = request.getJSONArray("parameter").getString(0);
        String level = null;
        for (String each : LEVELS) {
            level = method.contains("_" + each + "_") ? each : level;
        }
        JSONArray rows = new JSONArray();
        JSONObject total = new JSONObject();
        for (Object each : regions()) {
            JSONObject region = (JSONObject) each;
            boolean asked = method.endsWith("_map") ? code.equals(region.getString("addressCode"))
                    : level.equals(region.getString("type")) && ("total".equals(code) || code.equals(region.getString("parent")));
            if (asked) {
                JSONObject row = row(region);
                rows.add(row);
                for (String key : SUMMED) {
                    total.put(key, String.valueOf(total.getDoubleValue(key) + row.getDoubleValue(key)));
                }
            }
        }
        if (method.endsWith("_det") && !"garden".equals(level)) {
            total.put("rc_" + level + "_code", "total");
            total.put("rc_" + level + "_name", "Total");
            total.put("rc_city_cnt", String.valueOf(rows.size()));
            rows.add(0, total);
        }
        return StandInServer.withData(rows);
    }

    /**
     * The district web service of the map: the outline of the district that keywords names, none
     * for a district it does not know.
     */
    private JSONObject district(JSONObject request) {
        JSONObject answer = new JSONObject();
        JSONObject outline = state.getJSONObject("districtOutlines").getJSONObject(request.getString("keywords"));
        answer.put("status", "1");
        answer.put("districts", outline == null ? new JSONArray() : new JSONArray(java.util.Collections.singletonList(outline)));
        return answer;
    }
}
