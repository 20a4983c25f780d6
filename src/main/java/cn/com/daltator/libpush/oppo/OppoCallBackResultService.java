/*
 * Receives the push SDK's registration result and passes it to PushTool. On success the id becomes
 * the push token; otherwise an error text is reported.
 */
package cn.com.daltator.libpush.oppo;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

import cn.com.daltator.libpush.PushTool;

/**
 * Hands OPPO push's registration id on as the push token; code 0 is success.
 */
public class OppoCallBackResultService implements ICallBackResultService {
    private final Context context;

    public OppoCallBackResultService(Context context) {
        this.context = context;
    }

    @Override
    public void onRegister(int code, String registerId) {
        if (code == 0) {
            PushTool.getInstance().resultPushToken(context, registerId);
        } else {
            // The failing code goes into the error text so different failures can be told apart.
            PushTool.getInstance().resultPushTokenError("oppo register " + code);
        }
    }
}
