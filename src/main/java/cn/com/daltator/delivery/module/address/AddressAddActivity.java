/*
 * Lets the user create a new delivery address or edit an existing one, with the region chosen
 * either from a picker popup or from the device's location. The launching intent decides the mode:
 * an "address" extra means edit, and the title and the isEdit binding both follow from it. In add
 * mode initData starts a location fix, and the listener stores the coordinates in
 * ClientStateManager and asks for the region, whose reply (what 1) fills selectedArea. In edit
 * mode the form is prefilled and the region picker opens once on the first resume. clickUse sends
 * an add (what 2) or an update (what 3), then finishes with RESULT_OK.
 */
package cn.com.daltator.delivery.module.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.PermissionChecker;

import cn.com.daltator.cardocr.lib.utils.PermissionsUtil;
import cn.com.daltator.delivery.BR;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.Api4_12_0;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.address.AddressBean;
import cn.com.daltator.delivery.app.api.model.address.AddressManageBean;
import cn.com.daltator.delivery.app.api.model.address.RequestAddressInfo;
import cn.com.daltator.delivery.app.api.model.address.ResultAddAddress;
import cn.com.daltator.delivery.app.api.model.address.ResultGetRegionByGPS;
import cn.com.daltator.delivery.common.ClientStateManager;
import cn.com.daltator.delivery.databinding.ActivityAddressAddBinding;
import cn.com.daltator.delivery.module.base.BaseActivity;
import cn.com.daltator.delivery.ui.dialog.AddressSelectPopWindow;
import cn.com.daltator.delivery.utils.Constants;
import cn.com.daltator.liblog.LogUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 添加、编辑地址
 */
public class AddressAddActivity extends BaseActivity {

    /**
     * Request code for the location permission request; onSuccessPermissions starts locating only
     * when the result carries this code.
     */
    private static final int REQUEST_CODE_CHECK_PERMISSION_LOCATION = 0x44;

    /**
     * Starts true, and compareAndSet in onResume flips it, so the region picker opens by itself
     * only on the first resume and not on every later return to this screen.
     */
    private AtomicBoolean showSelect = new AtomicBoolean(true);

    /**
     * Region chosen so far, from the location lookup or from the picker; it stays null until one
     * of them sets it, and clickUse builds the request from it.
     */
    public AddressBean selectedArea;

    /**
     * Address being edited; null means add mode.
     */
    private AddressManageBean address;

    private String userId;

    /**
     * Add mode: no address extra is sent, so address stays null on the new screen.
     */
    public static void actionStart(Activity context, String userId, int code) {
        Intent intent = new Intent(context, AddressAddActivity.class);
        intent.putExtra("userId", userId);
        context.startActivityForResult(intent, code);
    }

    /**
     * Edit mode: the address goes into the bundle as a Serializable under the same "address" key
     * that onBeforeSetContentLayout reads back.
     */
    public static void actionStart(Activity context, String userId, AddressManageBean address, int code) {
        Intent intent = new Intent(context, AddressAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("address", address);
        bundle.putString("userId", userId);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, code);
    }

    private ActivityAddressAddBinding binding;

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        userId = getIntent().getStringExtra("userId");
        address = (AddressManageBean) getIntent().getSerializableExtra("address");
    }

    @Override
    protected String getTitleString() {
        return address == null ? "添加收货地址" : "编辑收货地址";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_add;
    }

    @Override
    protected boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void initView() {
        setVariable(BR.handler, this);
        setVariable(BR.selectedArea, selectedArea);
        // locationFlag is true only while a fix is pending; locate sets it, and the region reply
        // and the failure path clear it.
        setVariable(BR.locationFlag, false);
        setVariable(BR.isEdit, address != null);
        binding = getBinding(ActivityAddressAddBinding.class);
    }

    @Override
    public void initData() {
        // Add mode locates at once; passing true keeps this automatic attempt silent when
        // permission is missing.
        if (!binding.getIsEdit()) {
            getLocate(true);
        } else {
            // selectedArea is not filled from the edited address; only the picker that opens in
            // onResume sets it in this mode.
            binding.setAddress(address.address);
            binding.setName(address.receiver);
            binding.setPhone(address.receiverMobile);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.getIsEdit() && showSelect.compareAndSet(true, false)) {
            // Posting defers the popup to a later turn of the main thread, when the root view can
            // act as its anchor; the isFinishing check skips it if the screen is closing by then.
            binding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        clickAddress(binding.getRoot());
                    }
                }
            });
        }
    }

    @Override
    public void onSuccessResponse(int what, String url, ResultBase resultInfo) {
        // what is the id given to getNewHandler: 1 is the region lookup after a fix, 2 is add and
        // 3 is update.
        switch (what) {
            case 1:
                ResultGetRegionByGPS result = (ResultGetRegionByGPS) resultInfo;
                setVariable(BR.locationFlag, false);
                selectedArea = result.data;
                setVariable(BR.selectedArea, selectedArea);
                break;
            case 2:
                ResultAddAddress result1 = (ResultAddAddress) resultInfo;
                Intent intent = new Intent();
                // The add reply's data becomes addressId, so the caller receives the whole new
                // address under EXTRA_SELECTED_ADDRESS.
                requestInfo.addressId = result1.data;
                intent.putExtra(AddressSelectActivity.EXTRA_SELECTED_ADDRESS, requestInfo);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case 3:
                toast("保存成功");
                // Update returns RESULT_OK without data; AddressSelectActivity reloads its list on
                // this result.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * Kept as a field so that the add reply (case 2) can fill in the new id and return this same
     * object.
     */
    RequestAddressInfo requestInfo;
    public void clickUse(View view) {
        showWaitDialog();
        requestInfo = new RequestAddressInfo(selectedArea);
        requestInfo.userId = this.userId;
        requestInfo.receiver = binding.getName();
        requestInfo.receiverMobile = binding.getPhone();
        requestInfo.address = binding.getAddress();
        // Edit mode reuses the original addressId and routes the reply to case 3; add mode routes
        // it to case 2.
        if (binding.getIsEdit()) {
            requestInfo.addressId = address.addressId;
            Api4_12_0.updateUserAddress(getToken(), requestInfo, getNewHandler(3, ResultAddAddress.class));
        } else {
            Api4_12_0.addAddress(getToken(), requestInfo, getNewHandler(2, ResultAddAddress.class));
        }
    }

    public void clickAddress(View view) {
        // Each pick builds a fresh AddressBean, so a level the picker leaves null also clears that
        // level from the earlier choice; for example, a province-only pick leaves cityId and
        // countyId unset.
        AddressSelectPopWindow popWindow = AddressSelectPopWindow.newInstance(view.getContext(), null, null, null);
        popWindow.setListener((province, city, area) -> {
            AddressBean bean = new AddressBean();
            selectedArea = bean;
            if (province != null) {
                bean.provinceId = province.getDcode();
                selectedArea.provinceName = province.getDname();
            }
            if (city != null) {
                selectedArea.cityId = city.getDcode();
                selectedArea.cityName = city.getDname();
            }
            if (area != null) {
                selectedArea.countyId = area.getDcode();
                selectedArea.countyName = area.getDname();
            }
            binding.setSelectedArea(selectedArea);
        });
        popWindow.show(view);
    }

    /**
     * Replaced on every locate call; the listener stops it after the first result, so each call
     * yields at most one fix.
     */
    public LocationClient mLocationClient = null;
    public void clickLocation(View view) {
        getLocate(false);
    }

    /**
     * isInitLocate true is the automatic attempt from initData, which gives no toast when
     * permission is missing; false is the user's tap, which shows one.
     */
    private void getLocate(boolean isInitLocate) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (PermissionsUtil.isOPenLocation(this)) {
                locate();
            } else {
                if (!isInitLocate) {
                    toast("没有定位权限");
                }
            }
        } else {
            String[] permissions = PermissionsUtil.PERMISSION_LOCATION;
            int version = getTargetVersion();
            // On Android 6 or later with a target SDK below 23, no runtime dialog is shown, so the
            // grant is only read through PermissionChecker, which also takes app-op denials into
            // account.
            if (version < Build.VERSION_CODES.M) {
                if (isLowApi23PermissionCheck(permissions)) {
                    locate();
                } else {
                    if (!isInitLocate) {
                        toast("没有定位权限");
                    }
                }
            } else if (checkPermissions(permissions, REQUEST_CODE_CHECK_PERMISSION_LOCATION)) {
                locate();
            }
        }
    }

    protected final boolean checkPermissions(String[] permissions, int requestCode) {
        return PermissionsUtil.checkPermissions(this, permissions, requestCode);
    }

    /**
     * True only if every permission is granted; an empty array gives true.
     */
    private boolean isLowApi23PermissionCheck(String[] permissions) {
        for (String permission : permissions) {
            if (PermissionChecker.checkSelfPermission(this, permission) != PermissionChecker.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private int getTargetVersion() {
        try {
            // Returns 0 if the package lookup throws, which sends getLocate down the below-23
            // branch.
            return getPackageManager().getPackageInfo(getPackageName(), 0).applicationInfo.targetSdkVersion;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    private void locate() {
        showWaitDialog();
        setVariable(BR.locationFlag, true);
        // A client that is still running is stopped before a new one is made, so a repeated tap
        // does not leave two clients delivering fixes.
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stop();
        }
        mLocationClient = new LocationClient(this);
        // 注册监听函数
        mLocationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        // 注册定位模式-高精度模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 百度经纬度坐标系
        option.setCoorType("bd09ll");
        // 注册使用GPS定位
        option.setOpenGps(true);
        // 注册获取地址信息
        option.setIsNeedAddress(true);

        mLocationClient.setLocOption(option);
        //启动定位
        mLocationClient.start();
    }

    private BDLocationListener locationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) { // 异步返回的定位结果
            // Stopped at once so that each locate call takes a single fix.
            mLocationClient.stop();
            double latitude = location.getLatitude(); // 获取纬度信息
            double longitude = location.getLongitude(); // 获取经度信息

            int status = 1;
            // An unknown coordinate is replaced by 999 and marks the fix as failed; for example,
            // an unknown latitude stores "999.0" in ClientStateManager and skips the region
            // lookup.
            if (latitude == Constants.UNKNOW_VALUE) {
                latitude = 999;
                status = 0;
            }
            if (longitude == Constants.UNKNOW_VALUE) {
                longitude = 999;
                status = 0;
            }
            // Altitude comes only from GPS-type fixes; other fix types record 0.
            double altitude = 0;
            if (location.getLocType() == BDLocation.TypeGpsLocation
                    && altitude != Constants.UNKNOW_VALUE) {
                altitude = location.getAltitude();
            }
            // Coordinates are stored even when the fix failed.
            ClientStateManager.setLatitude(String.valueOf(latitude));
            ClientStateManager.setLongitude(String.valueOf(longitude));
            ClientStateManager.setAltitude(String.valueOf(altitude));

            LogUtils.d("Address locate: latitude=" + latitude + ", longitude=" +  longitude + ", altitude=" + altitude);

            // On success the wait dialog stays up for the region reply in case 1; on failure no
            // request follows, so the flag and the dialog are cleared here.
            if (status != 0) {
                LogUtils.d("Address locate: latitude=" + latitude + ", longitude=" +  longitude);
                Api4_12_0.getRegionByGPS(getToken(), getNewHandler(1, ResultGetRegionByGPS.class));
            } else {
                setVariable(BR.locationFlag, false);
                hideWaitDialog();
                longToast("定位失败，请确认是否已开启定位以及定位权限");
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied permission goes to onFailPermissions, which shows the failure toast whatever
        // the request code.
        if (hasAllPermissionsGranted(grantResults)) {
            onSuccessPermissions(requestCode);
        } else {
            onFailPermissions(requestCode);
        }
    }

    protected void onFailPermissions(int requestCode) {
        longToast("定位失败，请确认是否已开启定位以及定位权限");
    }

    private boolean hasAllPermissionsGranted(int[] grantResults) {
        return PermissionsUtil.hasAllPermissionsGranted(grantResults);
    }

    protected void onSuccessPermissions(int requestCode) {
        if (requestCode == REQUEST_CODE_CHECK_PERMISSION_LOCATION) {
            locate();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a client that has not yet delivered a fix, because otherwise only the listener
        // stops it.
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stop();
        }
        super.onDestroy();
    }
}
