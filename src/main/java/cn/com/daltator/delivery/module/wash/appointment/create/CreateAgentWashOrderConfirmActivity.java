/*
 * Shows a confirmation screen for an agent wash order. It reads the item list, the order request
 * and the two source strings from the intent, then binds the order, the item count and the total
 * price. Pressing pay submits the order; when the server returns the order number, it sets
 * RESULT_OK and opens a pay dialog. Closing that dialog opens the appointment tabs and finishes
 * this screen. The screen stays registered on the default EventBus between onCreate and onDestroy,
 * so an OrderPayEvent also finishes it.
 */
package cn.com.daltator.delivery.module.wash.appointment.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.Api4_12_0;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.address.ResultAddAddress;
import cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean;
import cn.com.daltator.delivery.app.api.model.wash.appointment.create.RequestWashListBean;
import cn.com.daltator.delivery.app.api.model.wash.appointment.create.RequestWashOrder;
import cn.com.daltator.delivery.databinding.ActivityCreateAgentWashOrderConfirmBinding;
import cn.com.daltator.delivery.module.base.BaseActivity;
import cn.com.daltator.delivery.module.wash.appointment.AppointmentTabActivity;
import cn.com.daltator.delivery.module.wash.appointment.view.paydialog.OrderPayEvent;
import cn.com.daltator.delivery.module.wash.appointment.view.paydialog.PayDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

public class CreateAgentWashOrderConfirmActivity extends BaseActivity {

    /**
     * Items shown and submitted; filled once from the intent and read by both totals and by
     * payClick.
     */
    public final ObservableList<ListPriceInfoBean> items = new ObservableArrayList<>();
    private ActivityCreateAgentWashOrderConfirmBinding binding;
    private RequestWashOrder washOrder;
    private String sourceCode;
    private String sourceType;

    /**
     * Every extra must be Serializable, and onBeforeSetContentLayout reads them back under the
     * same keys. The screen is started for a result so the caller can react to the RESULT_OK set
     * once the order is created.
     */
    public static void actionStart(final Activity context, ArrayList<ListPriceInfoBean> washList
            , RequestWashOrder washOrder, String sourceCode, String sourceType, int requestCode) {

        Intent intent = new Intent(context, CreateAgentWashOrderConfirmActivity.class);
        intent.putExtra("washList", washList);
        intent.putExtra("washOrder", washOrder);
        intent.putExtra("sourceCode", sourceCode);
        intent.putExtra("sourceType", sourceType);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must stay paired with the unregister in onDestroy, or the bus would keep delivering
        // events to a destroyed screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The order made here was paid from its result screen: close, so the result closes the order form.
     */
    @Subscribe
    public void onOrderPay(OrderPayEvent event) {
        finish();
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        // These are read before the layout is built so that initView can bind them. washList must
        // be present, because addAll on a null list throws.
        washOrder = (RequestWashOrder) getIntent().getSerializableExtra("washOrder");

        ArrayList<ListPriceInfoBean> list = (ArrayList<ListPriceInfoBean>) getIntent().getSerializableExtra("washList");
        items.addAll(list);

        sourceCode = getIntent().getStringExtra("sourceCode");
        sourceType = getIntent().getStringExtra("sourceType");
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.title_create_order_confirm);
    }

    @Override
    public void initView() {
        binding = getBinding(ActivityCreateAgentWashOrderConfirmBinding.class);
        binding.setHandler(this);

        binding.setWashOrder(washOrder);
        binding.setTotalCount(getClothingCount());
        binding.setTotalPrice(getTotalPrice());

    }

    /**
     * Adds up each item's observable count; for example, counts 2 and 3 give 5.
     */
    private int getClothingCount() {
        int totalCount = 0;
        for (ListPriceInfoBean clothingBean : items) {
            totalCount += clothingBean.count.get();
        }
        return totalCount;
    }

    /**
     * Sums count times salePrice into a long; for example, 2 × 1500 plus 3 × 800 gives 5400, in
     * whatever unit salePrice uses.
     */
    private long getTotalPrice() {

        long totalPrice = 0;
        for (ListPriceInfoBean clothingBean : items) {
            totalPrice += clothingBean.count.get() * clothingBean.salePrice;
        }

        return totalPrice;
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_agent_wash_order_confirm;
    }

    public void backClick(View view) {
        finish();
    }

    @Override
    protected boolean isUseDataBinding() {
        return true;
    }

    /**
     * Each shown item is converted to a request bean in list order. The reply is parsed as
     * ResultAddAddress under request code 1, which onSuccessResponse handles.
     */
    public void payClick(View view) {

        showWaitDialog();

        //套餐内容
        ArrayList<RequestWashListBean> washList = new ArrayList<>();
        for (ListPriceInfoBean listPriceInfoBean : items) {
            RequestWashListBean requestWashListBean = new RequestWashListBean(listPriceInfoBean);
            washList.add(requestWashListBean);
        }

        Api4_12_0.createAgentWashOrder(getToken(),
                washList,
                washOrder,
                sourceCode,
                sourceType,
                getNewHandler(1, ResultAddAddress.class));
    }

    @Override
    public void onSuccessResponse(int requestCode, String url,
                                  ResultBase response) {
        switch (requestCode) {

            case 1:
                // The reply's data string is the new order number that the pay dialog needs.
                String orderNum = ((ResultAddAddress) response).data;
                // The result is set before the dialog opens, so it is already in place whichever
                // path, onClose or onOrderPay, finishes the screen.
                setResult(RESULT_OK);
                final PayDialog dialog = PayDialog.newInstance(washOrder.userId, orderNum, new PayDialog.IPayDialog() {
                    @Override
                    public void onClose() {
                        // Closing the pay dialog, paid or not, opens the appointment tabs with
                        // index 2 and closes this screen, whose result closes the order form.
                        AppointmentTabActivity.actionStart(CreateAgentWashOrderConfirmActivity.this, 2);
                        finish();
                    }
                });
                dialog.show(getSupportFragmentManager(), "PAY");
                break;

            default:
                break;
        }
    }
}
