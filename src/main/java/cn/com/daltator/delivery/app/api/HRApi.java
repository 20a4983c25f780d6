/*
 * Builds the HR profile requests. Reads post only the token through postToken; saves post the
 * token plus one bean or list under a field name through postBean; the rest build their own maps.
 * All of them end in BaseApi.postRequest on the API_URL server under bluemoon-control/hr. Beans
 * become JSON only when BaseApi serializes the map, so their wire field names follow the bean
 * classes' own properties.
 */
package cn.com.daltator.delivery.app.api;

import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.com.daltator.delivery.app.api.model.personalinfo.ResultGetAddressInfo;
import cn.com.daltator.delivery.app.api.model.personalinfo.ResultGetBaseInfo;
import cn.com.daltator.delivery.app.api.model.personalinfo.ResultGetCredentialsInfo;
import cn.com.daltator.delivery.app.api.model.personalinfo.ResultGetLanguageInfo;
import cn.com.daltator.delivery.app.api.model.personalinfo.ResultGetWorkExperience;

/**
 * Requests of the staff's own HR record.
 */
public class HRApi extends BaseApi {

    /**
     * Same keys as DeliveryApi.getRegionSelect but under the hr path; no token is sent, and a null
     * dcode is dropped from the body.
     */
    public static void getRegionSelect(String dcode, String childType, AsyncHttpResponseHandler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("dcode", dcode);
        params.put("type", childType);
        postRequest("获取省市区", params, "bluemoon-control/hr/getRegionSelect%s", handler);
    }

    public static void getBaseInfo(String token, AsyncHttpResponseHandler handler) {
        postToken("获取基本信息", token, "bluemoon-control/hr/getBaseInfo%s", handler);
    }

    public static void getOtherAddress(String token, AsyncHttpResponseHandler handler) {
        postToken("获取地址", token, "bluemoon-control/hr/getOtherAddress%s", handler);
    }

    /**
     * The whole BaseInfo object is nested under baseInfo, so every property it exposes is sent,
     * whether edited or not.
     */
    public static void saveBaseInfo(ResultGetBaseInfo.BaseInfo baseInfo, String token, AsyncHttpResponseHandler handler) {
        postBean("保存基本信息", "baseInfo", baseInfo, token, "bluemoon-control/hr/saveBaseInfo%s", handler);
    }

    public static void getCredentialsInfo(String token, AsyncHttpResponseHandler handler) {
        postToken("获取证书", token, "bluemoon-control/hr/getCredentialsInfo%s", handler);
    }

    public static void getLanguageSkillsInfo(String token, AsyncHttpResponseHandler handler) {
        postToken("获取语言能力", token, "bluemoon-control/hr/getLanguageSkillsInfo%s", handler);
    }

    public static void getWorkExperienceInfo(String token, AsyncHttpResponseHandler handler) {
        postToken("获取工作经历", token, "bluemoon-control/hr/getWorkExperienceInfo%s", handler);
    }

    /**
     * type 1 a credential, 2 a language skill.
     */
    public static void deleteCredentialsOrLanguage(Integer id, int type, String token, AsyncHttpResponseHandler handler) {
        // id is a boxed Integer; if it is null, fastjson omits it and the server gets only token
        // and type.
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        params.put("type", type);
        postRequest("删除证书或语言能力", params, "bluemoon-control/hr/deleteCredentialsOrLanguage%s", handler);
    }

    /**
     * One call serves both save and update, and the client sends the same token-plus-bean shape
     * either way; the two methods below work the same way.
     */
    public static void saveOrUpdateCredentials(ResultGetCredentialsInfo.CredentialsBean bean, String token, AsyncHttpResponseHandler handler) {
        postBean("保存证书", "credentials", bean, token, "bluemoon-control/hr/saveOrUpdateCredentials%s", handler);
    }

    public static void saveOrUpdateLanguageSkills(ResultGetLanguageInfo.LanguageBean bean, String token, AsyncHttpResponseHandler handler) {
        postBean("保存语言能力", "languageSkills", bean, token, "bluemoon-control/hr/saveOrUpdateLanguageSkills%s", handler);
    }

    public static void saveOrUpdateWorkExperience(ResultGetWorkExperience.WorkExperienceBean bean, String token, AsyncHttpResponseHandler handler) {
        postBean("保存工作经历", "workExperience", bean, token, "bluemoon-control/hr/saveOrUpdateWorkExperience%s", handler);
    }

    /**
     * Token comes first here, unlike the other save methods. The list is sent whole as a JSON
     * array under addressInfo: an empty list goes out as an empty array, while a null list leaves
     * the key out.
     */
    public static void saveOtherAddress(String token, List<ResultGetAddressInfo.AddressInfoBean> addressInfo, AsyncHttpResponseHandler handler) {
        postBean("保存地址", "addressInfo", addressInfo, token, "bluemoon-control/hr/saveOtherAddress%s", handler);
    }

    /**
     * Shared by the read requests, whose only parameter is the token.
     */
    private static void postToken(String label, String token, String path, AsyncHttpResponseHandler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        postRequest(label, params, path, handler);
    }

    /**
     * key names the JSON field the bean lands under. The bean is stored as an object, not as a
     * pre-built string, so BaseApi's single toJSONString call nests it instead of quoting it.
     */
    private static void postBean(String label, String key, Object bean, String token, String path, AsyncHttpResponseHandler handler) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put(key, bean);
        postRequest(label, params, path, handler);
    }
}
