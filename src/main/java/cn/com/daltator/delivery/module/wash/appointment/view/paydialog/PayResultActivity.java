/*
 * Shows the result of an appointment payment or order creation, chosen by an integer type carried
 * in the launching Intent: 1 means payment success, 2 means an order the user created, and any
 * other value means failure. The three static starters put the extras, onBeforeSetContentLayout
 * reads them into fields, and the title, the bound layout variables and the exit route all branch
 * on that type. Both the action bar back button and the system back key go through btnClick, so
 * every way of leaving this screen posts an event and opens the appointment tabs.
 */
package cn.com.daltator.delivery.module.wash.appointment.view.paydialog;

import android.content.Context;
import android.content.Intent;

import cn.com.daltator.delivery.BR;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.module.base.BaseActivity;
import cn.com.daltator.delivery.module.wash.appointment.AppointmentTabActivity;

import org.greenrobot.eventbus.EventBus;

public class PayResultActivity extends BaseActivity {

    /**
     * Stays null when the screen was started by actionStartSelf, which puts no msg extra.
     */
    private String msg;
    private int type;

    public static void actionStartFail(Context context, String msg) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra("msg", msg);
        intent.putExtra("type", 3);
        context.startActivity(intent);
    }

    public static void actionStartSuccess(Context context, String msg) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra("msg", msg);
        intent.putExtra("type", 1);
        context.startActivity(intent);
    }

    //自己创建订单成功
    public static void actionStartSelf(Context context) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra("type", 2);
        context.startActivity(intent);
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        msg = getIntent().getStringExtra("msg");
        // The default of 3 means an Intent without a type extra is shown as a failure.
        type = getIntent().getIntExtra("type", 3);
    }

    @Override
    protected String getTitleString() {
        // Only 1 and 2 have their own titles, so 3 and any unknown value both show the failure
        // title.
        switch (type) {
            case 1:
                return getString(R.string.appoint_pay_success);
            case 2:
                return getString(R.string.appoint_create_success);
            default:
                return getString(R.string.appoint_pay_fail);
        }
    }

    @Override
    public void initView() {
        // 数据绑定变量：点击处理、提示信息、结果类型
        setVariable(BR.handler, this);
        setVariable(BR.msg, msg);
        setVariable(BR.type, type);
    }

    @Override
    protected void onActionBarBtnLeftClick() {
        btnClick();
    }


    @Override
    public void onBackPressed() {
        btnClick();
    }

    /**
     * Posts an OrderPayEvent on the default EventBus before navigating, then opens tab 3 only for
     * payment success (type 1) and tab 2 for both created orders (type 2) and failures, then
     * finishes.
     */
    public void btnClick() {
        EventBus.getDefault().post(new OrderPayEvent());
        if (type == 1) {
            AppointmentTabActivity.actionStart(this, 3);
        } else {
            AppointmentTabActivity.actionStart(this, 2);
        }
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appoint_pay_result;
    }

    @Override
    public void initData() {

    }

    /**
     * Kept true because initView hands its values to the layout through setVariable.
     */
    @Override
    protected boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void onSuccessResponse(int requestCode, String msg, ResultBase result) {

    }
}
