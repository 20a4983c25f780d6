/*
 * A Context-taking facade that only forwards token and user name reads to
 * common.ClientStateManager, so both classes read the same stored session.
 */
package cn.com.daltator.delivery;

import android.content.Context;

/**
 * The session as the oldest screens read it; the same preferences as common.ClientStateManager.
 */
public class ClientStateManager {

    public static String getLoginToken(Context context) {
        return cn.com.daltator.delivery.common.ClientStateManager.getLoginToken(context);
    }

    public static String getUserName(Context context) {
        return cn.com.daltator.delivery.common.ClientStateManager.getUserName(context);
    }
}
