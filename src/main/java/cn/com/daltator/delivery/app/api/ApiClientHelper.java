/*
 * Builds the fixed query suffix that tags each request with the client platform and the app's
 * build version name.
 */
package cn.com.daltator.delivery.app.api;

import cn.com.daltator.delivery.BuildConfig;

/**
 * The query string that every API path ends with in place of its "%s".
 */
public class ApiClientHelper {

    public static String getParamUrl() {
        return "?client=android&version=" + BuildConfig.VERSION_NAME;
    }
}
