/*
 * Drives a cascading region picker. On open it loads the province list and, when a preset province
 * id is given, that province's city list, then marks the preset entries as selected. Later taps on
 * an item fetch its children and hand them to the widget's sv at the recorded list position. Each
 * request goes through getHandler, which parses the reply and routes it back to the IHttpResponse
 * methods here, keyed by request code. Any failure shows a message and dismisses; finishing a
 * selection reports the province and an optional city to the listener.
 */
package cn.com.daltator.delivery.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.DeliveryApi;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.address.Area;
import cn.com.daltator.delivery.app.api.model.address.ResultArea;
import cn.com.daltator.delivery.module.base.WithContextTextHttpResponseHandler;
import cn.com.daltator.delivery.module.newbase.IHttpResponse;
import cn.com.daltator.delivery.utils.ViewUtil;
import cn.com.daltator.lib_widget.module.jdaddressselectdialog.IItem;
import cn.com.daltator.lib_widget.module.jdaddressselectdialog.JdAddressSelectPopDialog;
import cn.com.daltator.liblog.LogUtils;
import cn.com.daltator.liblog.NetLogUtils;

import com.alibaba.fastjson.JSON;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择View
 */
public class NativeSelectPopWindow extends JdAddressSelectPopDialog implements IHttpResponse {

    /**
     * These distinct codes let onSuccessResponse tell which request a reply belongs to, since each
     * handler hands back the code it was built with.
     */
    private static final int REQUEST_CODE_GET_REGION_INIT_PROVINCE = 1911;
    private static final int REQUEST_CODE_GET_REGION_INIT_CITY = 1910;
    private static final int REQUEST_CODE_GET_REGION_CHOOSE = 1365;
    private static final int REQUEST_CODE_GET_REGION_SELECTED = 1638;

    private IAddressSelectDialog listener;
    /**
     * Holds one list per loaded level, in order: index 0 holds the provinces and index 1 the
     * cities of the preset province.
     */
    private List<List<Area>> initAreas;
    private String initProvinceId;//当前省id
    private String initCityId;//当前城市id
    /**
     * Position of the most recently tapped list, which the CHOOSE and SELECTED replies read, so it
     * is set before each request is sent.
     */
    private int curListPos;
    private Activity activity;

    /**
     * The preset ids may be null or empty; then no city request is made and no entry is
     * preselected.
     */
    public static NativeSelectPopWindow newInstance(Activity activity, String selectProvinceId, String selectCityId) {
        NativeSelectPopWindow popWindow = new NativeSelectPopWindow(activity);
        popWindow.initProvinceId = selectProvinceId;
        popWindow.initCityId = selectCityId;
        popWindow.activity = activity;
        return popWindow;
    }

    private NativeSelectPopWindow(Context context) {
        super(context);
    }
    //网络请求
    @Override
    protected void initData() {
        // Reset before the first request so that the levels appended by the replies start at index
        // 0.
        initAreas = new ArrayList<>();
        // A null id and null type ask for the top level, and the reply comes back under
        // INIT_PROVINCE.
        DeliveryApi.getRegionSelect(null, null, getHandler(REQUEST_CODE_GET_REGION_INIT_PROVINCE, ResultArea.class, this));
        
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_jd_native_select;
    }
    //网络请求后onSuccess方法
    private WithContextTextHttpResponseHandler getHandler(final int reqCode, final Class clazz, final IHttpResponse iHttpResponse) {
        // Replies are decoded as UTF-8 and parsed into clazz, and the request code travels with
        // the handler and is read back through getReqCode.
        return new WithContextTextHttpResponseHandler("UTF-8", activity, reqCode, clazz) {

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                if (iHttpResponse == null) {
                    return;
                }
                // Replies that arrive after the popup has closed are dropped, so no callback
                // touches a dismissed view.
                if (!NativeSelectPopWindow.this.isShowing()) {
                    return;
                }
                try {
                    Object o = JSON.parseObject(responseString, getClazz());
                    // A body that parses to something other than ResultBase is turned into an
                    // exception, so it takes the same path as a parse error and ends in
                    // onSuccessException.
                    if (!(o instanceof ResultBase)) {
                        throw new Exception("转换ResultBase失败-->" + responseString);
                    }
                    ResultBase resultBase = (ResultBase) o;
                    // Only responseCode 0 counts as success; any other code is logged and passed
                    // to onErrorResponse.
                    if (resultBase.getResponseCode() == 0) {
                        NetLogUtils.dNetResponse("TAG_HTTP_RESPONSE_SUCCESS", getUuid(), System.currentTimeMillis(), responseString);
                        iHttpResponse.onSuccessResponse(getReqCode(), responseString, resultBase);
                    } else {
                        NetLogUtils.eNetResponse("TAG_HTTP_RESPONSE_NOT_SUCCESS", getUuid(), System.currentTimeMillis(), responseString, new Exception("resultBase.getResponseCode() = " + resultBase.getResponseCode() + "-->" + responseString));
                        iHttpResponse.onErrorResponse(getReqCode(), resultBase);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    NetLogUtils.eNetResponse("TAG_HTTP_RESPONSE_EXCEPTION", getUuid(), System.currentTimeMillis(), responseString, e);
                    iHttpResponse.onSuccessException(getReqCode(), e);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Logged before the checks, so a failure is recorded even when the popup has
                // already closed.
                NetLogUtils.eNetResponse("TAG_HTTP_RESPONSE_FAILURE", getUuid(), System.currentTimeMillis(), responseString, throwable);
                if (iHttpResponse == null) {
                    return;
                }
                if (!NativeSelectPopWindow.this.isShowing()) {
                    return;
                }
                iHttpResponse.onFailureResponse(getReqCode(), throwable);
            }
        };
    }

    /**
     * 加载默认地址显示
     * 当页面输入默认地址时，进行省市区三级显示
     *
     */
    private void setInitData() {
        // Builds one selected index per loaded level by matching dcode against the preset id.
        // Example: if the preset province is at index 3 and the city list lacks the preset city,
        // the result is [3, -1]. With no province id, the result is [-1], since equals(null) is
        // false.
        int listSize = initAreas.size();
        List<Integer> initSelected = new ArrayList<>();

        for (int i = 0; i < listSize; i++) {
            List<Area> areas = initAreas.get(i);
            String selectedId = null;
            if (i == 0) {
                selectedId = initProvinceId;
            } else if (i == 1) {
                selectedId = initCityId;
            }
            int selectedIndex = -1;
            int z = areas.size();
            for (int j = 0; j < z; j++) {
                Area area = areas.get(j);
                // Null entries and entries without a code are logged and skipped, never counted as
                // matches.
                if (area == null || area.getDcode() == null) {
                    LogUtils.e("获取的地址列表数据项为空：i=" + i + ", selectedId=" + selectedId + ", j=" + j + "");
                    continue;
                }
                boolean equals = area.getDcode().equals(selectedId);
                if (equals) {
                    selectedIndex = j;
                    break;
                }
            }
            initSelected.add(selectedIndex);
            // Stops at the first level with no match, so deeper levels get no index.
            if (selectedIndex == -1) {
                break;
            }
        }

        setInitData(initAreas, initSelected);
    }

    @Override
    public void onSuccessResponse(int requestCode, String responseString, ResultBase resultBase) {
        switch (requestCode) {
            case REQUEST_CODE_GET_REGION_INIT_PROVINCE:
                ResultArea resultArea = (ResultArea) resultBase;
                // A missing or empty province list cannot be shown, so the popup closes with a
                // message.
                if (resultArea.getLists() != null && resultArea.getLists().size() > 0) {
                    initAreas.add(resultArea.getLists());
                    // The city request is chained only after the provinces have arrived, which
                    // keeps initAreas ordered as province then city.
                    if (!TextUtils.isEmpty(initProvinceId)) {
                        DeliveryApi.getRegionSelect(initProvinceId, "city", getHandler(REQUEST_CODE_GET_REGION_INIT_CITY, ResultArea.class, this));
                    } else {
                        setInitData();
                    }
                } else {
                    LogUtils.e("初始化获取省列表为空");
                    initFail();
                }
                break;
            case REQUEST_CODE_GET_REGION_INIT_CITY:
                ResultArea resultArea2 = (ResultArea) resultBase;
                // An empty city list still leads to setInitData, which then works with the
                // province level alone.
                if (resultArea2.getLists() != null && resultArea2.getLists().size() > 0) {
                    initAreas.add(resultArea2.getLists());
                }
                setInitData();
                break;
            case REQUEST_CODE_GET_REGION_CHOOSE:
                ResultArea resultArea3 = (ResultArea) resultBase;
                // Passes the tapped item's children to sv.addChoose for the list at curListPos.
                sv.addChoose(curListPos, resultArea3.getLists());
                break;
            case REQUEST_CODE_GET_REGION_SELECTED:
                ResultArea resultArea4 = (ResultArea) resultBase;
                sv.addSelected(curListPos, resultArea4.getLists());
                break;
        }
    }

    private void initFail() {
        ViewUtil.toast("初始化地址错误");
        dismiss();
    }

    @Override
    public void onSuccessException(int requestCode, Throwable e) {
        // Each error path shows a toast and then closes the popup, so a failed load never leaves a
        // half-filled picker open.
        ViewUtil.toastBusy();
        dismiss();
    }

    @Override
    public void onFailureResponse(int requestCode, Throwable e) {
        ViewUtil.toastOvertime();
        dismiss();

    }

    @Override
    public void onErrorResponse(int requestCode, ResultBase resultBase) {
        ViewUtil.showErrorMsg(resultBase);
        dismiss();

    }

    public void setListener(IAddressSelectDialog listener) {
        this.listener = listener;
    }

    @Override
    public void onSelectedFinish(List<IItem> list) {
        if (listener != null) {
            // A null or empty list reports nothing, and the popup is dismissed in either case.
            if (list != null && !list.isEmpty()) {
                Area proevinc = (Area) list.get(0);
                // When only one level was picked, the city is reported as null.
                Area city2 = list.size() > 1 ? (Area) list.get(1) : null;
                listener.onSelect(proevinc, city2);
            }
        }
        dismiss();
    }

    @Override
    public void onClickChooseItem(int curListPos, IItem selectItem) {
        // Items that are not Area are ignored, and no request is sent for them.
        if (selectItem instanceof Area) {
            Area item = (Area) selectItem;
            this.curListPos = curListPos;
            // The item's child type is sent along with its code to say which level the server
            // should return.
            DeliveryApi.getRegionSelect(item.getDcode(), item.getChildType(), getHandler(REQUEST_CODE_GET_REGION_CHOOSE, ResultArea.class, this));
        }
    }

    @Override
    public void onClickSelectedItem(int curListPos, IItem selectItem) {
        if (selectItem instanceof Area) {
            Area item = (Area) selectItem;
            this.curListPos = curListPos;
            DeliveryApi.getRegionSelect(item.getDcode(), item.getChildType(), getHandler(REQUEST_CODE_GET_REGION_SELECTED, ResultArea.class, this));
        }
    }
    /**
     * 地址选择回调
     */
    public interface IAddressSelectDialog {
        void onSelect(Area province, Area city);
    }

}
