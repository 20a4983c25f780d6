import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Part of the back-end stand-in: the staff member's personal information (basic information, four
 * addresses, credentials, languages and work experience, each list with a remark) and the
 * dictionaries that its choice lists come from.
 */
class PersonInfo {
    private static final String PREFIX = "bluemoon-control/hr/";
    private final JSONObject state;
    private final Predicate<JSONObject> loggedIn;

    PersonInfo(JSONObject state, Predicate<JSONObject> loggedIn) {
        this.state = state;
        this.loggedIn = loggedIn;
    }

    void register(Map<String, Function<JSONObject, JSONObject>> endpoints) {
        put(endpoints, "getBaseInfo", request -> answer("baseInfo", hr().get("baseInfo")));
        put(endpoints, "saveBaseInfo", request -> save("baseInfo", request.get("baseInfo")));
        put(endpoints, "getOtherAddress", request -> answer("addressInfo", hr().get("addressInfo")));
        put(endpoints, "saveOtherAddress", request -> save("addressInfo", request.get("addressInfo")));
        put(endpoints, "getCredentialsInfo", request -> answer("credentials", hr().get("credentials")));
        put(endpoints, "getLanguageSkillsInfo", request -> answer("skills", hr().get("skills")));
        put(endpoints, "getWorkExperienceInfo", request -> answer("experiences", hr().get("experiences")));
        put(endpoints, "saveOrUpdateCredentials", request ->
                saveOrUpdate("credentials", "credentialId", request.getJSONObject("credentials")));
        put(endpoints, "saveOrUpdateLanguageSkills", request ->
                saveOrUpdate("skills", "languageId", request.getJSONObject("languageSkills")));
        put(endpoints, "saveOrUpdateWorkExperience", request ->
                saveOrUpdate("experiences", "experienceId", request.getJSONObject("workExperience")));
        put(endpoints, "deleteCredentialsOrLanguage", this::delete);
        endpoints.put("bluemoon-control/mallerpCommon/getDictInfo", this::getDictInfo);
    }

    private void put(Map<String, Function<JSONObject, JSONObject>> endpoints, String path, Function<JSONObject, JSONObject> endpoint) {
        endpoints.put(PREFIX + path, StandInServer.forLoggedIn(loggedIn, endpoint));
    }

    private JSONObject hr() {
        return state.getJSONObject("personInfo");
    }

    private JSONObject answer(String key, Object value) {
        JSONObject answer = StandInServer.ok();
        answer.put(key, value);
        answer.put("remarks", hr().getJSONObject("remarks").getString(key));
        return answer;
    }

    private JSONObject save(String key, Object value) {
        hr().put(key, value);
        return saved();
    }

    private static JSONObject saved() {
        JSONObject answer = StandInServer.ok();
        answer.put("responseMsg", "saved");
        return answer;
    }

    /**
     * A new entry (no id, or 0) gets the next id; one with an id replaces the entry that has it.
     */
    private JSONObject saveOrUpdate(String list, String idKey, JSONObject entry) {
        JSONArray entries = hr().getJSONArray(list);
        Integer id = entry.getInteger(idKey);
        if (id == null || id == 0) {
            int next = hr().getIntValue("nextId");
            hr().put("nextId", next + 1);
            entry.put(idKey, next);
            entries.add(entry);
            return saved();
        }
        JSONObject old = StandInServer.find(entries, idKey, id);
        if (old == null) {
            return StandInServer.error(4004, "no entry " + id);
        }
        entries.set(entries.indexOf(old), entry);
        return saved();
    }

    /**
     * type 1 a credential, 2 a language skill.
     */
    private JSONObject delete(JSONObject request) {
        boolean credential = request.getIntValue("type") == 1;
        JSONArray entries = hr().getJSONArray(credential ? "credentials" : "skills");
        JSONObject entry = StandInServer.find(entries, credential ? "credentialId" : "languageId", request.getInteger("id"));
        if (entry == null) {
            return StandInServer.error(4004, "no entry " + request.get("id"));
        }
        entries.remove(entry);
        JSONObject answer = StandInServer.ok();
        answer.put("responseMsg", "deleted");
        return answer;
    }

    private JSONObject getDictInfo(JSONObject request) {
        JSONArray items = new JSONArray();
        JSONArray names = state.getJSONObject("dicts").getJSONArray(request.getString("dictCode"));
        for (Object name : names == null ? new JSONArray() : names) {
            JSONObject item = new JSONObject();
            item.put("dictName", name);
            items.add(item);
        }
        JSONObject answer = StandInServer.ok();
        answer.put("itemList", items);
        return answer;
    }
}
