/*
 * Works out which phone vendor the device belongs to, so the right vendor push channel can be
 * picked. MIUI and EMUI are found by reading ROM system properties. On API 26 and above this uses
 * reflection on android.os.SystemProperties, and below that it parses /system/build.prop. Meizu,
 * Oppo and Vivo are left to their own push SDKs' checks. getManufacturerName tries the vendors in
 * a fixed order and takes the first match. The isSupport* methods give per-vendor yes/no answers,
 * and each returns false for a null Context before calling any SDK.
 */
package cn.com.daltator.libpush.common;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.heytap.msp.push.HeytapPushManager;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.vivo.push.PushClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

public class SystemTool {
    public static final String SYS_XIAOMI = "XiaoMi";
    public static final String SYS_HUAWEI = "HuaWei";
    public static final String SYS_OPPO = "Oppo";
    public static final String SYS_VIVO = "Vivo";
    public static final String SYS_MEIZU = "Meizu";
    public static final String SYS_OTHER = "Other";

    private static SystemTool instance;

    private SystemTool() {
    }

    /**
     * 获取SystemTool实例
     * @return SystemTool实例
     */
    public static SystemTool getInstance() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from each building an instance.
        if (instance == null) {
            synchronized (SystemTool.class) {
                if (instance == null) {
                    instance = new SystemTool();
                }
            }
        }
        return instance;
    }

    public boolean isSupportHuaWei(Context context) {
        return context != null && SYS_HUAWEI.equals(getManufacturerName(context));
    }

    public boolean isSupportXiaoMi(Context context) {
        return context != null && SYS_XIAOMI.equals(getManufacturerName(context));
    }

    public boolean isSupportMeiZu(Context context) {
        return context != null && MzSystemUtils.isBrandMeizu(context);
    }

    public boolean isSupportOppo(Context context) {
        // Only the null check uses the context; the answer comes from HeytapPushManager alone.
        return context != null && HeytapPushManager.isSupportPush();
    }

    public boolean isSupportVivo(Context context) {
        return context != null && PushClient.getInstance(context).isSupport();
    }


    /**
     * 获取当前手机厂商
     *
     * @return 厂商标识，识别失败时为 SYS_OTHER
     */
    public String getManufacturerName(Context context) {
        // The order of checks decides ties. A device whose ROM sets MIUI properties is reported as
        // SYS_XIAOMI even if a later SDK check would also match. Only IOException is caught, and
        // that comes from reading build.prop. If isXiaoMi throws it, the result stays SYS_OTHER
        // and the later checks are skipped.
        String result = SYS_OTHER;
        try {
            if (isXiaoMi()) {
                result = SYS_XIAOMI;
            } else if (isHuaWei()) {
                result = SYS_HUAWEI;
            } else if (MzSystemUtils.isBrandMeizu(context)) {
                result = SYS_MEIZU;
            } else if (HeytapPushManager.isSupportPush()) {
                result = SYS_OPPO;
            } else if (PushClient.getInstance(context).isSupport()) {
                result = SYS_VIVO;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 是否是小米系统
     *
     * @throws IOException
     */
    private boolean isXiaoMi() throws IOException {
        // Above API 25 the properties are read through getSystemProperty with an empty default. A
        // missing key then reads as empty and counts as absent, so any one non-empty MIUI key is
        // enough.
        if (Build.VERSION.SDK_INT > 25) {
            String miuiVersionCode = getSystemProperty(KEY_MIUI_VERSION_CODE, "");
            String miuiVersionName = getSystemProperty(KEY_MIUI_VERSION_NAME, "");
            String miuiInternalStorage = getSystemProperty(KEY_MIUI_INTERNAL_STORAGE, "");
            if (!TextUtils.isEmpty(miuiVersionCode) || !TextUtils.isEmpty(miuiVersionName) || !TextUtils.isEmpty(miuiInternalStorage)) {
                return true;
            } else {
                return false;
            }
        }


        // On older releases a key counts as present if it appears in build.prop at all, even with
        // an empty value.
        Properties props = new Properties();
        props.load(new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")));
        return props.getProperty(KEY_MIUI_VERSION_CODE, null) != null
                || props.getProperty(KEY_MIUI_VERSION_NAME, null) != null
                || props.getProperty(KEY_MIUI_INTERNAL_STORAGE, null) != null;
    }


    private boolean isHuaWei() throws IOException {
        if (Build.VERSION.SDK_INT > 25) {
            String emuiApiLevel = getSystemProperty(KEY_EMUI_API_LEVEL, "");
            String emuiVersion = getSystemProperty(KEY_EMUI_VERSION, "");
            String emuiConfigHwSysVersion = getSystemProperty(KEY_EMUI_CONFIG_HW_SYS_VERSION, "");

            // EMUI markers alone are not enough. supportApiLevel must also pass, so an EMUI device
            // at level 9 or lower is not reported as HuaWei and falls through to the Meizu, Oppo
            // and Vivo checks.
            if (!TextUtils.isEmpty(emuiApiLevel) || !TextUtils.isEmpty(emuiVersion) || !TextUtils.isEmpty(emuiConfigHwSysVersion)) {
                return supportApiLevel();
            } else {
                return false;
            }
        }

        Properties props = new Properties();
        props.load(new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")));
        if (props.getProperty(KEY_EMUI_API_LEVEL, null) != null
                || props.getProperty(KEY_EMUI_VERSION, null) != null
                || props.getProperty(KEY_EMUI_CONFIG_HW_SYS_VERSION, null) != null
        ) {
            return supportApiLevel();
        } else {
            return false;
        }
    }

    /**
     * EMUI API level 是否大于 9
     */
    public static boolean supportApiLevel() {
        // Example: a property value of "10" gives 10 > 9, so true. A value of "9" gives false. A
        // missing or non-numeric value makes parseInt throw; the exception is caught, apiLevel
        // stays 0, and the result is false.
        int apiLevel = 0;
        try {
            Class clazz = Class.forName("android.os.SystemProperties");
            Method getMethod = clazz.getDeclaredMethod("get", String.class);
            String result = (String) getMethod.invoke(clazz, "ro.build.hw_emui_api_level");
            apiLevel = Integer.parseInt(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return apiLevel > 9;
    }


    /**
     * Calls the two-argument SystemProperties.get through reflection. Any failure, such as the
     * class or method not being reachable, returns defaultValue instead of throwing.
     */
    private String getSystemProperty(String propName, String defaultValue) {
        String line;
        try {
            Class clazz = Class.forName("android.os.SystemProperties");
            Method getMethod = clazz.getMethod("get", new Class<?>[]{String.class, String.class});
            line = (String) getMethod.invoke(clazz, new Object[]{propName, defaultValue});
        } catch (Exception ex) {
            line = defaultValue;
        }
        return line;
    }

    private final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    private final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";
    private final String KEY_EMUI_API_LEVEL = "ro.build.hw_emui_api_level";
    private final String KEY_EMUI_VERSION = "ro.build.version.emui";
    private final String KEY_EMUI_CONFIG_HW_SYS_VERSION = "ro.confg.hw_systemversion";

}
