/*
 * Checks both fields locally, sends the login through DeliveryApi and, when the answer comes,
 * stores the session and hands over to the main screen. REQUEST_LOGIN is the only request, so
 * onSuccessResponse treats every answer as a token.
 */
package cn.com.daltator.delivery.account;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.com.daltator.delivery.AppStartActivity;
import cn.com.daltator.delivery.MainActivity;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.DeliveryApi;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.ResultToken;
import cn.com.daltator.delivery.common.ClientStateManager;
import cn.com.daltator.delivery.module.base.BaseActivity;

/**
 * Login: posts the account and password, stores the token and user name that the server answers,
 * then opens the main screen, with the push notification's view and url that it was opened with;
 * a refusal shows the server's message.
 */
public class LoginActivity extends BaseActivity {

    private static final int REQUEST_LOGIN = 1;

    private EditText etAccount;
    private EditText etPassword;

    @Override
    protected String getTitleString() {
        return getString(R.string.login_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        etAccount = findViewById(R.id.et_account);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(this::onClick);
    }

    @Override
    public void initData() {
    }

    private void onClick(View view) {
        // The account is trimmed but the password is not, so any spaces in a password are sent as
        // typed.
        String account = etAccount.getText().toString().trim();
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            toast(R.string.login_empty);
            return;
        }
        showWaitDialog();
        DeliveryApi.ssoLogin(account, password, getNewHandler(REQUEST_LOGIN, ResultToken.class));
    }

    @Override
    public void onSuccessResponse(int requestCode, String rawJsonResponse, ResultBase result) {
        ResultToken token = (ResultToken) result;
        // The token and user name go to common.ClientStateManager, the same store that
        // AppStartActivity reads, so the next launch skips login.
        ClientStateManager.setLoginToken(token.token);
        ClientStateManager.setUserName(token.userName);
        // The view and url come from the extras that AppStartActivity copied on; both are null
        // when the login screen was opened some other way.
        startActivity(MainActivity.getStartIntent(this, getIntent().getStringExtra(AppStartActivity.EXTRA_VIEW),
                getIntent().getStringExtra(AppStartActivity.EXTRA_URL)));
        // Finishing removes the login screen from the back stack, so back from the main screen
        // leaves the app.
        finish();
    }
}
