/*
 * Keeps the whole flow of AddressSelectPopWindow, both the initial load and every tap, and only
 * swaps where each level is fetched from by overriding getRegionSelect.
 */
package cn.com.daltator.delivery.ui.dialog;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cn.com.daltator.delivery.app.api.HRApi;

/**
 * The province, city and county picker on the HR regions (HRApi.getRegionSelect).
 */
public class AddressSelectSAPPopWindow extends AddressSelectPopWindow {

    /**
     * The three ids are ignored, as in the parent, and the picker starts at the top level.
     */
    public static AddressSelectSAPPopWindow newInstance(Context context, String provinceId, String cityId, String countyId) {
        return new AddressSelectSAPPopWindow(context);
    }

    /**
     * The constructor is private, so newInstance is the only way to create one.
     */
    private AddressSelectSAPPopWindow(Context context) {
        super(context);
    }

    @Override
    protected void getRegionSelect(String dcode, String childType, AsyncHttpResponseHandler handler) {
        HRApi.getRegionSelect(dcode, childType, handler);
    }
}
