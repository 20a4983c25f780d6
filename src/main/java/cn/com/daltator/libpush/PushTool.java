/*
 * Singleton that registers the app with vendor push SDKs (HMS, MiPush, Meizu, Heytap, Vivo) when
 * SystemTool reports a matching device, plus the igexin PushManager. Tokens come back through
 * resultPushToken and resultGTToken, which cache them in fields, save them with ShareManager and
 * forward them to the ChannelReceiver. Getters read the cached field first and fall back to the
 * saved value. Call init first, then setChannelReceiver before the enable calls, or tokens that
 * arrive early are stored but not forwarded.
 */
package cn.com.daltator.libpush;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import cn.com.daltator.libpush.common.ChannelReceiver;
import cn.com.daltator.libpush.common.ShareManager;
import cn.com.daltator.libpush.common.SystemTool;
import cn.com.daltator.libpush.oppo.OppoCallBackResultService;

import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

public class PushTool {
    /**
     * Last vendor token reported; a cache over ShareManager's saved copy.
     */
    private String pushToken;
    private String pushGetUIToken;
    private String miAppid;
    private String miAppkey;
    private ChannelReceiver receiver;
    /**
     * Only kept so getgTIntentService can return it.
     */
    private GTIntentService gTIntentService;
    private static PushTool instance;

    private PushTool() {

    }

    /**
     * Heytap is only initialized when this call creates the instance, so calling getInstance first
     * means this step never runs.
     */
    public static void init(Context context) {
        if (instance == null) {
            synchronized (PushTool.class) {
                if (instance == null) {
                    instance = new PushTool();
                    HeytapPushManager.init(context, false);
                }
            }
        }
    }

    public static PushTool getInstance() {
        if (instance == null) {
            synchronized (PushTool.class) {
                if (instance == null) {
                    instance = new PushTool();
                }
            }
        }
        return instance;
    }

    public PushTool setChannelReceiver(ChannelReceiver receiver) {
        this.receiver = receiver;
        return instance;
    }

    /**
     * Unlike the vendor methods, this has no null-context or device check and always starts the
     * igexin SDK.
     */
    public PushTool enableGTPush(Context context, GTIntentService gtIntentService) {
        this.gTIntentService = gtIntentService;
        PushManager.getInstance().initialize(context);
        return instance;
    }

    public PushTool enableHWPush(Context context) {
        if (context == null) {
            return instance;
        }
        if (SystemTool.getInstance().isSupportHuaWei(context)) {
            // The token request runs on a new thread so the caller is not blocked; if it throws
            // ApiException, no token is reported.
            new Thread() {
                @Override
                public void run() {
                    try {
                        String appId = getMetaData(context, "com.huawei.hms.client.appid").replace("appid=", "");  //meta-data 中的值带有 "appid=" 前缀
                        String token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
                        // An empty token is not forwarded, so the receiver hears nothing in that
                        // case.
                        if (!TextUtils.isEmpty(token)) {
                            resultPushToken(context, token);
                        }
                    } catch (ApiException e) {
                        //access service failed;
                    }
                }
            }.start();
        }
        return instance;
    }


    public PushTool enableMiPush(Context context, String miAppid, String miAppkey) {
        if (context == null) {
            return instance;
        }
        if (SystemTool.getInstance().isSupportXiaoMi(context)) {
            // Saved so reInitPush can register again with the same values.
            this.miAppid = miAppid;
            this.miAppkey = miAppkey;
            // shouldInit limits registration to the main process, so the app's other processes do
            // not register a second time.
            if (shouldInit(context)) {
                MiPushClient.registerPush(context, miAppid, miAppkey);
            }
        }
        return instance;
    }


    public PushTool enableMeiZuPush(Context context, String meizuAppId, String meizuAppKey) {
        if (context == null) {
            return instance;
        }
        if (SystemTool.getInstance().isSupportMeiZu(context)) {
            //魅族
            com.meizu.cloud.pushsdk.PushManager.register(context, meizuAppId, meizuAppKey);
        }
        return instance;
    }

    public PushTool enableOppoPush(Context context, String appKey, String appSecret) {
        if (context == null) {
            return instance;
        }
        if (SystemTool.getInstance().isSupportOppo(context)) {
            if (shouldInit(context)) {
                HeytapPushManager.register(context, appKey, appSecret, new OppoCallBackResultService(context));
            }
        }
        return instance;
    }

    public PushTool enableVivoPush(Context context) {
        if (context == null) {
            return instance;
        }
        if (SystemTool.getInstance().isSupportVivo(context)) {
            //VIVO推送
            PushClient.getInstance(context).initialize();
            PushClient.getInstance(context).turnOnPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    // Only state 0 leads to reading the regId; any other state reports nothing.
                    if (state == 0) {
                        String regId = PushClient.getInstance(context).getRegId();
                        resultPushToken(context, regId);
                    }
                }
            });
        }
        return this;
    }

    private String getMetaData(Context context, String key) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Reached when the package lookup fails.
        return "";
    }

    /**
     * True only when the current pid belongs to the process whose name equals the package name,
     * that is, the main process.
     */
    private static boolean shouldInit(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Uses the ids saved by enableMiPush, so they are null if that method never ran or the device
     * check failed.
     */
    public void reInitPush(Context context) {
        MiPushClient.registerPush(context.getApplicationContext(), this.miAppid, this.miAppkey);
    }

    public void resultPushToken(Context context, String token) {
        // The field is overwritten even by an empty token, but the saved copy and the receiver are
        // only updated for a non-empty one.
        this.pushToken = token;
        if (!TextUtils.isEmpty(token)) ShareManager.setPushToken(context, token);
        if (null != receiver && !TextUtils.isEmpty(token)) receiver.resultPushToken(token);
    }

    public void resultPushTokenError(String error) {
        // Dropped silently when no receiver is set or the error text is empty.
        if (receiver != null && !TextUtils.isEmpty(error)) receiver.resultPushTokenError(error);
    }

    public void resultGTToken(Context context, String token) {
        this.pushGetUIToken = token;
        if (!TextUtils.isEmpty(token)) ShareManager.setGtToken(context, token);
        if (receiver != null && !TextUtils.isEmpty(token)) receiver.resultGTToken(token);
    }

    /**
     * Never returns null; empty in both cache and storage gives "".
     */
    public String getPushToken(Context context) {
        if (TextUtils.isEmpty(pushToken)) {
            pushToken = ShareManager.getPushToken(context);
        }
        return TextUtils.isEmpty(pushToken) ? "" : pushToken;
    }

    public String getGTToken(Context context) {
        if (TextUtils.isEmpty(pushGetUIToken)) {
            pushGetUIToken = ShareManager.getGtToken(context);
        }
        return TextUtils.isEmpty(pushGetUIToken) ? "" : pushGetUIToken;
    }

    /**
     * Without a vendor token the device counts as "Other", whatever SystemTool names it.
     */
    public String getManuFacturer(Context context) {
        String manuFacturer = SystemTool.getInstance().getManufacturerName(context);
        if (TextUtils.isEmpty(getPushToken(context))) {
            manuFacturer = "Other";
        }
        return manuFacturer;
    }

    /**
     * Maps names to codes 1 to 5 by exact, case-sensitive match; "Other" and any unknown name give
     * 6. Example: "Oppo" with a token gives 4, but with no token the name becomes "Other" and the
     * result is 6.
     */
    public int getManuFacturerInt(Context context) {
        String manuFacturer = SystemTool.getInstance().getManufacturerName(context);
        if (TextUtils.isEmpty(getPushToken(context))) {
            manuFacturer = "Other";
        }
        switch (manuFacturer) {
            case "HuaWei":
                return 1;
            case "XiaoMi":
                return 2;
            case "Meizu":
                return 3;
            case "Oppo":
                return 4;
            case "Vivo":
                return 5;
            case "Other":
                return 6;
            default:
                return 6;
        }
    }

    public String getManuFacturerId(Context context) {
        // Prefers the vendor token and falls back to the igexin token; may be "" when neither is
        // known.
        return TextUtils.isEmpty(getPushToken(context)) ? getGTToken(context) : getPushToken(context);
    }

    public String getMiAppid() {
        return miAppid;
    }

    public String getMiAppkey() {
        return miAppkey;
    }

    public ChannelReceiver getReceiver() {
        return receiver;
    }

    public GTIntentService getgTIntentService() {
        return gTIntentService;
    }
}
