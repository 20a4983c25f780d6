/*
 * Receives callbacks from the push SDK's intent service. Most callbacks only log what arrived, and
 * the two notification callbacks do nothing. A pass-through message payload is read as text and
 * parsed with fastjson into a PushItem. When that item carries a content parameter, its count and
 * a click notification are handed to PublicUtil.setMainAmount. The notification is built from the
 * title, description, view and url.
 */
package cn.com.daltator.delivery.utils.receiver;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import cn.com.daltator.delivery.app.api.model.PushItem;
import cn.com.daltator.delivery.utils.NotificationUtil;
import cn.com.daltator.delivery.utils.PublicUtil;

import com.alibaba.fastjson.JSON;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public class BMIntentService extends GTIntentService {


    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.e("GTIntentService", "onReceiveServicePid -> " + "pid = " + pid);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        byte[] payload = gtTransmitMessage.getPayload();
        // new String(payload) decodes with the platform default charset.
        String data = payload == null ? null : new String(payload);
        if (data == null)
            Log.d("GTIntentService", "receiver payload = null");
        else {
            Log.d("GTIntentService", "receiver payload = " + data);
            // Exceptions from parsing or from setMainAmount are caught and printed, so a malformed
            // payload only drops that one message.
            try {
                PushItem item = JSON.parseObject(data, PushItem.class);
                // A message that parses but has no content parameter is ignored, and no
                // notification is built.
                if (item != null && item.getContParam() != null) {
                    PushItem.ContParam cont_param = item.getContParam();
                    PublicUtil.setMainAmount(context, cont_param.getNum(), getNotification(context, item));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {
        Log.d("GTIntentService", "onReceiveOnlineState -> " + (b ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        Log.d("GTIntentService", "onReceiveCommandResult -> " + gtCmdMessage);
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
    }

    /**
     * Returns null only for a null item. A missing content parameter leaves view and url as empty
     * strings, so a notification is still built from the title and description.
     */
    private Notification getNotification(Context context, PushItem item) {
        if (item == null) return null;
        String title = item.getTitle();
        String desp = item.getDescription();
        PushItem.ContParam contParam = item.getContParam();
        String view = "";
        String url = "";
        if (contParam!=null){
            view = contParam.getView();
            url = contParam.getUrl();
        }
        return NotificationUtil.getClickNotify(context, title, desp, view, url);
    }
}
