/*
 * Routes each launch, including pushed notifications built with getStartIntent, to the login
 * screen or the main screen, then closes itself.
 */
package cn.com.daltator.delivery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.com.daltator.delivery.account.LoginActivity;
import cn.com.daltator.delivery.common.ClientStateManager;

/**
 * The launcher: the login screen when no token is stored, else the main screen, which opens the
 * screen of a push notification's view (after the login, which hands the view on).
 */
public class AppStartActivity extends Activity {

    /**
     * These extra keys are also read by LoginActivity when it hands the view and url on.
     */
    public static final String EXTRA_VIEW = "view";
    public static final String EXTRA_URL = "url";

    public static Intent getStartIntent(Context context, String view, String url) {
        Intent intent = new Intent(context, AppStartActivity.class);
        intent.putExtra(EXTRA_VIEW, view);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TextUtils.isEmpty(ClientStateManager.getLoginToken())) {
            // All incoming extras are copied onto the login intent, so the view and url survive
            // the login step.
            startActivity(new Intent(this, LoginActivity.class).putExtras(getIntent()));
        } else {
            startActivity(MainActivity.getStartIntent(this, getIntent().getStringExtra(EXTRA_VIEW), getIntent().getStringExtra(EXTRA_URL)));
        }
        // Finishing keeps this screen out of the back stack, so back leaves the app instead of
        // running the routing again.
        finish();
    }
}
