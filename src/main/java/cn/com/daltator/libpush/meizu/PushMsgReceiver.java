/*
 * Gets Meizu push SDK callbacks and reports the device's push id to PushTool's singleton as the
 * push token. This happens both on direct registration and on a registration status whose code is
 * "200". The unregister, switch, tag and alias callbacks are deliberately left empty and do
 * nothing.
 */
package cn.com.daltator.libpush.meizu;

import android.content.Context;

import cn.com.daltator.libpush.PushTool;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public class PushMsgReceiver extends MzPushMessageReceiver {

    @Override
    public void onRegister(Context context, String pushId) {
        // The pushId is passed on as received, without an empty check, unlike the status path
        // below.
        PushTool.getInstance().resultPushToken(context, pushId);
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        // The code is compared as a string. Any code other than "200", or a null code, leaves the
        // token unreported; the constant-first equals call avoids a NullPointerException on a null
        // code.
        if ("200".equals(registerStatus.code)) {
            PushTool.getInstance().resultPushToken(context, registerStatus.getPushId());
        }
    }

    @Override
    public void onUnRegister(Context context, boolean b) {

    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {

    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {

    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {

    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {

    }
}
