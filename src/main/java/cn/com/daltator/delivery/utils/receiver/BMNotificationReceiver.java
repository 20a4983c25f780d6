/*
 * Handles the "click_action" broadcast sent when a push notification is tapped. It reads the view
 * and url extras and opens either the main screen or the start screen at that target.
 */
package cn.com.daltator.delivery.utils.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.com.daltator.delivery.AppStartActivity;
import cn.com.daltator.delivery.MainActivity;
import cn.com.daltator.delivery.common.ClientStateManager;
import cn.com.daltator.delivery.utils.PublicUtil;
import cn.com.daltator.liblog.LogUtils;

public class BMNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("click_action")) {
            String view = intent.getStringExtra("view");
            String url = intent.getStringExtra("url");
            LogUtils.d("click view===>" + view + "\nurl==>" + url);
            String token = ClientStateManager.getLoginToken();
            Intent it;
            // Opens MainActivity directly only when the app is running, view is non-empty and a
            // login token exists. Otherwise, for example on a cold start with a view,
            // AppStartActivity gets the same view and url.
            if (PublicUtil.isAppRunning(context)  && !TextUtils.isEmpty(view) && !TextUtils.isEmpty(token)) {
                it = MainActivity.getStartIntent(context, view, url);
            } else {
                it = AppStartActivity.getStartIntent(context, view, url);
            }
            // NEW_TASK is required because the activity is started from a receiver context rather
            // than from an Activity.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(it);
        }
    }
}
