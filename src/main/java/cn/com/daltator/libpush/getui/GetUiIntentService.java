/*
 * Receives Getui SDK callbacks and passes each one on to the GTIntentService that PushTool's
 * singleton returns from getgTIntentService. When that delegate is null, the callback is dropped.
 * The one exception is the client id: it is always reported to PushTool as the Getui token first,
 * and only then forwarded to the delegate if one is set.
 */
package cn.com.daltator.libpush.getui;

import android.content.Context;

import cn.com.daltator.libpush.PushTool;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * 继承 GTIntentService 接收来⾃个推的消息， 所有消息在线程中回调， 如果注册了该服务， 则务必要在 AndroidManifest 中声明， 否则⽆法接受消息
 */
public class GetUiIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int i) {
        // The delegate is fetched again on every callback, so one set or cleared in PushTool after
        // startup takes effect for later messages.
        PushTool libPush = PushTool.getInstance();
        if (libPush.getgTIntentService() != null) {
            libPush.getgTIntentService().onReceiveServicePid(context, i);
        }
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        PushTool libPush = PushTool.getInstance();
        if (libPush.getgTIntentService() != null) {
            libPush.getgTIntentService().onReceiveMessageData(context, gtTransmitMessage);
        }
    }

    @Override
    public void onReceiveClientId(Context context, String s) {
        PushTool libPush = PushTool.getInstance();
        // The token is recorded before the null check, so the client id reaches PushTool even when
        // no delegate service has been set.
        libPush.resultGTToken(context, s);

        if (libPush.getgTIntentService() != null) {
            libPush.getgTIntentService().onReceiveClientId(context, s);
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {
        PushTool libPush = PushTool.getInstance();
        if (libPush.getgTIntentService() != null) {
            libPush.getgTIntentService().onReceiveOnlineState(context, b);
        }
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        PushTool libPush = PushTool.getInstance();
        if (libPush.getgTIntentService() != null) {
            libPush.getgTIntentService().onReceiveCommandResult(context, gtCmdMessage);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        PushTool libPush = PushTool.getInstance();
        if (libPush.getgTIntentService() != null) {
            libPush.getgTIntentService().onNotificationMessageArrived(context, gtNotificationMessage);
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        PushTool libPush = PushTool.getInstance();
        if (libPush.getgTIntentService() != null) {
            libPush.getgTIntentService().onNotificationMessageClicked(context, gtNotificationMessage);
        }
    }
}
