/*
 * A broadcast receiver that ignores the intent's action and extras and lets Reminds.setNextAlert
 * schedule the next reminder alarm again.
 */
package cn.com.daltator.delivery.module.card.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 收到广播后重新设置闹钟。
 */
public class AlarmInitReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        // 设置下一个闹钟。
        Reminds.setNextAlert(context);
    }
}
