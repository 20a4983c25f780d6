/*
 * Shows the user settings screen from layout account_set_main and opens PersoninfoActivity when
 * one of its two rows is tapped; it loads no data and ignores server responses.
 */
package cn.com.daltator.delivery.module.account;

import android.view.View;

import butterknife.OnClick;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.account.PersoninfoActivity;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.module.base.BaseActivity;

/**
 * 用户设置页面
 *
 */
public class SettingActivity extends BaseActivity{
    /**
     * 标题
     *
     * @return String
     */
    @Override
    protected String getTitleString() {
        return getString(R.string.user_settings);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_set_main;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
    }

    @Override
    public void onSuccessResponse(int method, String rspContent, ResultBase result) {

    }

    @OnClick({R.id.re_general, R.id.re_about})
    public void onClick(View view) {
        // Both rows open the same activity and differ only in the number passed: 8 for the general
        // row, 9 for the about row; any other id does nothing.
        switch (view.getId()) {
            case R.id.re_general:
                //常规
                PersoninfoActivity.actStart(SettingActivity.this, 8);
                break;
            case R.id.re_about:
                //关于
                PersoninfoActivity.actStart(SettingActivity.this, 9);
                break;
        }
    }
}
