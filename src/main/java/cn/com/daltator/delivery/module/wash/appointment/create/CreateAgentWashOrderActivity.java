/*
 * Lets an agent build a wash order, either for an existing appointment or for a user given by id
 * and mobile, and then passes it on to a confirmation screen. onBeforeSetContentLayout reads the
 * intent extras, initView pushes the starting binding variables and installs a list callback on
 * items, and initData asks the server for a default order source. Clothing lines come back from
 * AddClothingActivity and are merged into items by washCode, and each line's count is held between
 * 1 and 99, with totals recomputed after every change. A pack code only takes effect once the
 * server has checked it. When the confirmation screen returns OK, a success event is posted and
 * the screen closes.
 */
package cn.com.daltator.delivery.module.wash.appointment.create;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import cn.com.daltator.delivery.BR;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.Api2_4_0;
import cn.com.daltator.delivery.app.api.Api4_13_0;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.address.AddressManageBean;
import cn.com.daltator.delivery.app.api.model.address.Area;
import cn.com.daltator.delivery.app.api.model.wash.appointment.AppointmentListBean;
import cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean;
import cn.com.daltator.delivery.app.api.model.wash.appointment.create.RequestWashOrder;
import cn.com.daltator.delivery.app.api.model.wash.appointment.create.ResultGetSource;
import cn.com.daltator.delivery.databinding.ActivityCreateAgentWashOrderBinding;
import cn.com.daltator.delivery.module.address.AddressSelectActivity;
import cn.com.daltator.delivery.module.base.BaseActivity;
import cn.com.daltator.delivery.module.base.OnBindItemClickListener;
import cn.com.daltator.delivery.module.wash.appointment.AddClothingActivity;
import cn.com.daltator.delivery.module.wash.collect.withorder.ManualInputCodeActivity;
import cn.com.daltator.delivery.ui.dialog.SourceSelectPopWindow;
import cn.com.daltator.delivery.utils.PublicUtil;

import com.bluemoon.lib_sdk.utils.KeyBoardUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreateAgentWashOrderActivity extends BaseActivity implements OnBindItemClickListener {

    private static final int REQUEST_CODE_MANUAL = 119;
    private static final int REQUEST_CODE_ADD = 136;
    private ActivityCreateAgentWashOrderBinding binding;
    /**
     * Public so the layout can bind to it; every insertion, removal or count change ends in
     * setCountAndPrice.
     */
    public final ObservableList<ListPriceInfoBean> items = new ObservableArrayList<>();
    private String userId, mobile;
    private AppointmentListBean appointBean;
    private static final int REQUEST_CODE_GET_SOURCE = 1911;
    /**
     * Default source returned by the server in initData; onPayClick uses it whenever the user has
     * not picked a source.
     */
    private String initSourceType, initSourceCode;
    /**
     * Selections from the source popup; null means nothing has been chosen yet, and initData
     * resets all four.
     */
    private Area source, province, city, country;
    private String scanCode;
    /**
     * Holds a scanned or typed code while the server check runs; it is copied to scanCode only on
     * success, so a rejected code leaves the previously accepted one in place.
     */
    private String pendingScanCode;

    public static void actionStart(Context context, AppointmentListBean bean) {
        Intent intent = new Intent(context, CreateAgentWashOrderActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    public static void actionStart(Context context, String userId, String mobile) {
        Intent intent = new Intent(context, CreateAgentWashOrderActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("mobile", mobile);
        context.startActivity(intent);
    }


    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        userId = getIntent().getStringExtra("userId");
        mobile = getIntent().getStringExtra("mobile");
        // The appointment variant of actionStart puts no userId, so an empty userId selects the
        // appointment path; in that case userId and mobile both stay null.
        if (TextUtils.isEmpty(userId)) {
            appointBean = (AppointmentListBean) getIntent().getSerializableExtra("bean");
        }
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.title_create_order);
    }

    @Override
    public void initView() {
        setVariable(BR.userId, userId);
        setVariable(BR.mobile, mobile);
        setVariable(BR.handler, this);
        setVariable(BR.addressBean, null);
        setVariable(BR.appointBean, appointBean);
        // 0L rather than 0 because the total price is computed as a long.
        setVariable(BR.totalPrice, 0L);
        setVariable(BR.totalCount, 0);
        binding = getBinding(ActivityCreateAgentWashOrderBinding.class);
        // A pack code from the appointment is taken as it is, without the server check, and the
        // urgent switch is turned on when isUrgent equals 1.
        if (appointBean != null) {
            scanCode = appointBean.packCode;
            setVariable(BR.scanCode, scanCode);
            binding.sbUrgent.setChecked(appointBean.isUrgent == 1);
        }
        items.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<ListPriceInfoBean>>() {
            @Override
            public void onChanged(ObservableList<ListPriceInfoBean> sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<ListPriceInfoBean> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<ListPriceInfoBean> sender, int positionStart, int itemCount) {
                // Walks every item in the list, not only the inserted range, capping counts above
                // 99 and attaching a count listener to each item.
                for (ListPriceInfoBean bean : sender) {
                    if (bean.count.get() > 99) {
                        bean.count.set(99);
                    }
                    bean.count.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable sender, int propertyId) {
                            // Clamps the value into 1..99; setting it fires this callback once
                            // more, but that pass is in range and only recomputes. Example:
                            // reducing a count of 1 gives 0, which is set to 1.
                            ObservableInt observableInt = (ObservableInt) sender;
                            if (observableInt.get() < 1) {
                                observableInt.set(1);
                            } else if (observableInt.get() > 99) {
                                observableInt.set(99);
                            }
                            setCountAndPrice();
                        }
                    });
                }
                // Recomputes the totals even when no count was changed by the loop.
                setCountAndPrice();
            }

            @Override
            public void onItemRangeMoved(ObservableList<ListPriceInfoBean> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<ListPriceInfoBean> sender, int positionStart, int itemCount) {
                setCountAndPrice();
            }
        });
    }

    @Override
    public void initData() {
        province = null;
        city = null;
        country = null;
        source = null;
        showWaitDialog();
        // The second argument and the appointment code depend on whether an appointment is
        // present, with an empty code sent when there is none; the reply reaches onSuccessResponse
        // under REQUEST_CODE_GET_SOURCE.
        Api4_13_0.INSTANCE.getSourceInfo(getToken(), appointBean == null ? "2" : "1", appointBean == null ? "" : appointBean.getAppointmentCode(), getNewHandler(REQUEST_CODE_GET_SOURCE, ResultGetSource.class));
    }


    /**
     * 扫套餐包标签
     */
    public void goScanCode(View view) {
        goScanCode();
    }

    public void goScanCode() {
        // The last argument, 0, is the request code that case 0 of onActivityResult handles.
        PublicUtil.openClothScan(this, getString(R.string.clothing_package_number), getString(R.string.with_order_collect_manual_input_code_btn), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are dropped for every request code before the switch is reached.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            // 扫描套餐包标签
            case 0: {
                if (resultCode == RESULT_OK) {
                    this.pendingScanCode = data.getStringExtra("result");
                    showWaitDialog();
                    // The code is only parked in pendingScanCode here; the reply under request
                    // code 2 decides whether it is accepted.
                    Api2_4_0.checkPackCode(getToken(), pendingScanCode, getNewHandler(2, ResultBase.class));

                } else if (resultCode == 4) {
                    startActivityForResult(new Intent(this, ManualInputCodeActivity.class), REQUEST_CODE_MANUAL);
                }
            }
            break;
            case REQUEST_CODE_MANUAL: {
                if (resultCode == RESULT_OK) {
                    this.pendingScanCode = data.getStringExtra("RESULT_EXTRA_CODE");
                    showWaitDialog();
                    Api2_4_0.checkPackCode(getToken(), pendingScanCode, getNewHandler(2, ResultBase.class));
                } else if (resultCode == 48) {
                    goScanCode();
                }
            }
            break;
            case 11: {
                if (resultCode == RESULT_OK) {
                    AddressManageBean address = (AddressManageBean) data.getSerializableExtra("EXTRA_SELECTED_ADDRESS");
                    setVariable(BR.addressBean, address);
                }
            }
            break;
            // This case has no RESULT_OK check, so any result that is not cancelled is read as a
            // list.
            case REQUEST_CODE_ADD: {
                List<ListPriceInfoBean> tmpList = (List<ListPriceInfoBean>) data.getSerializableExtra("list");
                ObservableList<ListPriceInfoBean> tmp = new ObservableArrayList<>();
                // With an empty list, all returned lines are added in one step, so the insert
                // callback runs once.
                if (items.size() == 0) {
                    items.addAll(tmpList);
                } else {
                    // A returned line with a known washCode adds its count into the existing line;
                    // unknown lines are gathered in tmp and appended together. Example: existing
                    // count 3 plus returned 2 gives 5, and 98 plus 5 gives 103, which the count
                    // listener caps at 99.
                    for (ListPriceInfoBean bean : tmpList) {
                        boolean hasFound = false;
                        for (ListPriceInfoBean b : items) {
                            if (bean.washCode.equals(b.washCode)) {
                                hasFound = true;
                                b.count.set(bean.count.get() + b.count.get());
                                break;
                            }
                        }
                        if (!hasFound) {
                            tmp.add(bean);
                        }
                    }
                    items.addAll(tmp);
                }
            }
            break;
            case 22: {
                if (resultCode == RESULT_OK) {
                    // Posts CreateOrderSuccessEvent on the default EventBus so subscribers can
                    // react to the new order, then closes this screen.
                    EventBus.getDefault().post(new CreateOrderSuccessEvent());
                    finish();
                }
            }
            break;
        }
    }

    @Override
    public void onSuccessResponse(int requestCode, String tag, ResultBase result) {
        switch (requestCode) {
            case 1:
                toast(R.string.receive_pkg_success);
                setResult(RESULT_OK);
                finish();
                break;
            case 2:
                // The code checked by the server becomes the accepted pack code and is shown in
                // the layout.
                scanCode = pendingScanCode;
                setVariable(BR.scanCode, scanCode);
                break;
            case REQUEST_CODE_GET_SOURCE:
                Area sourceInfo = ((ResultGetSource) result).getData();
                // When no data comes back, the initial source fields stay null, and onPayClick
                // then passes nulls.
                if (sourceInfo != null) {
                    initSourceType = sourceInfo.getType();
                    initSourceCode = sourceInfo.getDcode();
                    binding.tvSource.setText(sourceInfo.getDname());
                }
                break;
        }
    }

    public void addClothClick(View view) {
        AddClothingActivity.actionStart(CreateAgentWashOrderActivity.this, REQUEST_CODE_ADD);
    }

    /**
     * Pushes the item count and the price to the binding, both recomputed over the whole list.
     */
    private void setCountAndPrice() {
        setVariable(BR.totalCount, getClothingCount());
        setVariable(BR.totalPrice, getTotalPrice());
    }

    private int getClothingCount() {
        int count = 0;
        for (ListPriceInfoBean bean : items) {
            count = count + bean.count.get();
        }
        return count;
    }

    private long getTotalPrice() {
        long price = 0;
        for (ListPriceInfoBean bean : items) {
            // Each line adds salePrice times its count, summed as a long. Example: salePrice 1500
            // with count 2 adds 3000.
            price = price + bean.salePrice * bean.count.get();
        }
        return price;
    }

    @Override
    public void onItemClick(final Object item, View view, int position, View... views) {
        ListPriceInfoBean listPriceInfoBean = (ListPriceInfoBean) item;
        switch (view.getId()) {
            case R.id.add:
                // Clears focus from the first extra view and hides the keyboard before stepping
                // the count.
                views[0].clearFocus();
                KeyBoardUtil.hideIM(view);
                listPriceInfoBean.count.set(listPriceInfoBean.count.get() + 1);
                break;
            case R.id.reduce:
                views[0].clearFocus();
                KeyBoardUtil.hideIM(view);
                // A count that drops below 1 is lifted back to 1 by the count listener.
                listPriceInfoBean.count.set(listPriceInfoBean.count.get() - 1);
                break;
            case R.id.btnDelete:
                // The removal fires onItemRangeRemoved, which recomputes the totals.
                items.remove(item);
                break;
        }
    }

    public void onAddressClick(View view) {
        // Addresses are looked up for the appointment's user or the directly given user; 11 is the
        // request code that case 11 handles.
        AddressSelectActivity.actionStart(this, appointBean == null? userId:appointBean.userId, appointBean == null ? null : appointBean.getAppointmentCode(), 11);
    }

    public void onPayClick(View view) {
        RequestWashOrder clothingAgentBean = new RequestWashOrder();
        clothingAgentBean.appointmentCode = appointBean == null ? null : appointBean.getAppointmentCode();
        // With no address chosen yet, the address picker opens instead, and the user has to tap
        // pay again.
        if (binding.getAddressBean() == null) {
            onAddressClick(view);
            return;
        }
        clothingAgentBean.backAddressId = binding.getAddressBean().addressId;
        clothingAgentBean.isUrgent = binding.sbUrgent.isChecked() ? 1 : 0;
        clothingAgentBean.packCode = scanCode;
        clothingAgentBean.remark = binding.remark.getContent();
        clothingAgentBean.userId = appointBean == null ? userId : appointBean.userId;
        clothingAgentBean.addressString = binding.getAddressBean().toString();
        clothingAgentBean.receiver = binding.getAddressBean().receiver;
        clothingAgentBean.receiverMobile = binding.getAddressBean().receiverMobile;
        // Copies the items into a plain ArrayList snapshot before passing them on.
        ArrayList<ListPriceInfoBean> list = new ArrayList<>(items.subList(0, items.size()));
        // A source picked in the popup takes precedence over the server default; 22 is the request
        // code that case 22 handles.
        CreateAgentWashOrderConfirmActivity.actionStart(this, list, clothingAgentBean, source == null ? initSourceCode : source.getDcode(), source == null ? initSourceType : source.getType(), 22);
    }

    public void goSource(View view) {
        // Opens the popup preselected with the earlier province, city, country and source codes,
        // or with empty strings where nothing was chosen.
        SourceSelectPopWindow selectPopWindow = SourceSelectPopWindow.newInstance(this, province == null ? "" : province.getDcode(), city == null ? "" : city.getDcode(), country == null ? "" : country.getDcode(), source == null ? "" : source.getDcode());
        selectPopWindow.setListener((province, city, country, s) -> {
            this.province = province;
            this.city = city;
            this.country = country;
            source = s;
            // A null selection clears the label and makes onPayClick fall back to the initial
            // source.
            binding.tvSource.setText(s == null ? null : s.getDname());
        });
        selectPopWindow.show(binding.main);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_agent_wash_order;
    }

    @Override
    protected boolean isUseDataBinding() {
        // Data binding has to be on, because setVariable and getBinding depend on it.
        return true;
    }
}
