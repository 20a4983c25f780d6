/*
 * Reads the active network from ConnectivityManager. isNetworkConnected is true whenever
 * getConnectedType finds any active network.
 */
package cn.com.daltator.delivery.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The state of the device's network.
 */
public class NetWorkUtil {

    /**
     * The ConnectivityManager type of the active network, -1 when there is none.
     */
    public static int getConnectedType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, and -1 stands for
        // that case.
        return info == null ? -1 : info.getType();
    }

    public static boolean isNetworkConnected(Context context) {
        return getConnectedType(context) != -1;
    }
}
