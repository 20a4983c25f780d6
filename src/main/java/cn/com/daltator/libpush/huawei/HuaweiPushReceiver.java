/*
 * Gets token callbacks from the HMS push service and passes non-empty tokens to PushTool's
 * singleton. For token errors, it reports only the message of the exception's cause. Incoming push
 * messages are not handled here.
 */
package cn.com.daltator.libpush.huawei;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.com.daltator.libpush.PushTool;

import com.huawei.hms.push.HmsMessageService;

public class HuaweiPushReceiver extends HmsMessageService {
    /**
     * Does nothing and always returns true.
     */
    public boolean onPushMsg(Context context, byte[] bytes, Bundle bundle) {
        return true;
    }

    public void onToken(Context context, String s, Bundle bundle) {
        // Null or empty tokens are ignored, so PushTool never receives a blank token from this
        // receiver.
        if (!TextUtils.isEmpty(s)) {
            PushTool.getInstance().resultPushToken(context, s);
        }
    }

    @Override
    public void onTokenError(Exception e) {
        super.onTokenError(e);
        // If the exception has no cause, nothing is reported. The top-level exception's own
        // message is never passed on.
        if (e.getCause() != null) {
            PushTool.getInstance().resultPushTokenError(e.getCause().getMessage());
        }
    }

    @Override
    public void onTokenError(Exception e, Bundle bundle) {
        super.onTokenError(e, bundle);
        if (e.getCause() != null) {
            PushTool.getInstance().resultPushTokenError(e.getCause().getMessage());
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        if (!TextUtils.isEmpty(s)) {
            // The service itself is passed as the Context, because this callback gets none.
            PushTool.getInstance().resultPushToken(this, s);
        }
    }

    @Override
    public void onNewToken(String s, Bundle bundle) {
        super.onNewToken(s, bundle);
        if (!TextUtils.isEmpty(s)) {
            PushTool.getInstance().resultPushToken(this, s);
        }
    }
}
