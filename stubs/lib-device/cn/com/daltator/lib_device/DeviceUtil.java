package cn.com.daltator.lib_device;

import android.content.Context;
import android.os.Build;

/**
 * Stand-in for the maker's device library (not served by any registry): the device's tag, its
 * maker and model.
 */
public class DeviceUtil {

    public static String getDeviceTag(Context context) {
        return Build.MANUFACTURER + Build.MODEL;
    }
}
