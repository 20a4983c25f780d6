/*
 * The root provinces are loaded when the dialog starts, and each tapped item loads its children
 * through getRegionSelect. Every request gets a handler tagged with a request code, and
 * onSuccessResponse uses that code to decide whether the list fills the picker, adds the next
 * level or refreshes a level already chosen. curListPos is shared between the click handlers and
 * the response: it records which level was tapped last, and the response is placed at that level.
 * Any failed request shows a message and closes the picker.
 */
package cn.com.daltator.delivery.ui.dialog;

import com.loopj.android.http.AsyncHttpResponseHandler;

import android.content.Context;

import java.util.Collections;
import java.util.List;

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

/**
 * Picks a province, a city and a county, each level loaded from the server when the one above is
 * picked; the county ends the choice.
 */
public class AddressSelectPopWindow extends JdAddressSelectPopDialog implements IHttpResponse {
    /**
     * The request codes route each response: INIT fills the first list, CHOOSE follows a tap in
     * the list being chosen, and SELECTED follows a tap on a level already picked.
     */
    private static final int REQUEST_CODE_INIT = 0;
    private static final int REQUEST_CODE_CHOOSE = 1;
    private static final int REQUEST_CODE_SELECTED = 2;
    /**
     * Levels count from 0 (province), so level 2 is the county and the last one.
     */
    private static final int LEVEL_COUNTY = 2;
    private final Context context;
    private IAddressSelectDialog listener;
    /**
     * The level of the last tapped item; the next response is applied at this level.
     */
    private int curListPos;

    /**
     * The preset province, city and county are not shown: the picker starts at the provinces.
     */
    public static AddressSelectPopWindow newInstance(Context context, String provinceId, String cityId, String countyId) {
        return new AddressSelectPopWindow(context);
    }

    AddressSelectPopWindow(Context context) {
        super(context);
        this.context = context;
    }

    public void setListener(IAddressSelectDialog listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_jd_source_select;
    }

    @Override
    protected void initData() {
        // Both parameters are null, which asks for the top level of regions.
        getRegionSelect(null, null, getHandler(REQUEST_CODE_INIT));
    }

    protected void getRegionSelect(String dcode, String childType, AsyncHttpResponseHandler handler) {
        DeliveryApi.getRegionSelect(dcode, childType, handler);
    }

    /**
     * Each request gets its own handler carrying the request code, so the callbacks below know
     * which step a response belongs to.
     */
    private WithContextTextHttpResponseHandler getHandler(int requestCode) {
        return new WithContextTextHttpResponseHandler("UTF-8", context, requestCode, ResultArea.class) {
            @Override
            protected cn.com.daltator.delivery.module.base.interf.IHttpResponse getResponse() {
                // Hands back this picker only while it is showing, and null once it has been
                // dismissed.
                return isShowing() ? AddressSelectPopWindow.this : null;
            }
        };
    }

    @Override
    public void onSuccessResponse(int requestCode, String jsonString, ResultBase result) {
        List<Area> lists = ((ResultArea) result).getLists();
        if (requestCode == REQUEST_CODE_INIT) {
            // The first column is the loaded list, and no items are preselected.
            setInitData(Collections.singletonList(lists), Collections.<Integer>emptyList());
        } else if (requestCode == REQUEST_CODE_CHOOSE) {
            sv.addChoose(curListPos, lists);
        } else {
            sv.addSelected(curListPos, lists);
        }
    }

    @Override
    public void onClickChooseItem(int curPos, IItem item) {
        curListPos = curPos;
        // A county has no children, so no request is sent and null is passed to finish the choice.
        if (curPos == LEVEL_COUNTY) {
            sv.addChoose(curPos, null);
        } else {
            getRegionSelect(((Area) item).getDcode(), ((Area) item).getChildType(), getHandler(REQUEST_CODE_CHOOSE));
        }
    }

    @Override
    public void onClickSelectedItem(int curPos, IItem item) {
        curListPos = curPos;
        getRegionSelect(((Area) item).getDcode(), ((Area) item).getChildType(), getHandler(REQUEST_CODE_SELECTED));
    }

    @Override
    public void onSelectedFinish(List<IItem> selectedItems) {
        // Items arrive in level order, so two items give a province and a city with a null county,
        // and an empty selection sends nothing.
        if (listener != null && !selectedItems.isEmpty()) {
            listener.onSelect((Area) selectedItems.get(0),
                    selectedItems.size() > 1 ? (Area) selectedItems.get(1) : null,
                    selectedItems.size() > 2 ? (Area) selectedItems.get(2) : null);
        }
        // The picker closes whether or not a listener was told.
        dismiss();
    }

    @Override
    public void onSuccessException(int requestCode, Throwable e) {
        ViewUtil.toastBusy();
        dismiss();
    }

    @Override
    public void onFailureResponse(int requestCode, Throwable error) {
        ViewUtil.toastOvertime();
        dismiss();
    }

    @Override
    public void onErrorResponse(int requestCode, ResultBase result) {
        ViewUtil.showErrorMsg(result);
        dismiss();
    }

    public interface IAddressSelectDialog {
        void onSelect(Area province, Area city, Area area);
    }
}
