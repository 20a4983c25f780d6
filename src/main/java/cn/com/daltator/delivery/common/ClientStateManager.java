/*
 * Static wrappers around one private SharedPreferences file. Every value is stored as a string
 * under a fixed key and read back with null as the default. Most accessors reach the file through
 * AppContext.getInstance(), while the Context overloads of getLoginToken and getUserName use the
 * caller's context. The dispatch search history is one comma-joined string that is split back into
 * a list.
 */
package cn.com.daltator.delivery.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.com.daltator.delivery.AppContext;

/**
 * The stored session and small user settings, kept in the app's preferences.
 */
public class ClientStateManager {

    private static final String PREFERENCES = "client_state";
    private static final String LOGIN_TOKEN = "login_token";
    private static final String USER_NAME = "user_name";
    private static final String LATITUDE = "latitude";
    private static final String LONGITUDE = "longitude";
    private static final String ALTITUDE = "altitude";
    private static final String HISTORY_TEACHER_SEARCH = "history_teacher_search";
    private static final String DISPATCH_SEARCH_HISTORY = "dispatch_search_history";
    private static final String SEPARATOR = ",";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Returns null for a key that was never written, so callers must handle a missing token, name
     * or coordinate.
     */
    private static String getString(String key) {
        return getPreferences(AppContext.getInstance()).getString(key, null);
    }

    /**
     * apply() writes to disk in the background, but the new value is visible to the next read at
     * once.
     */
    private static void setString(String key, String value) {
        getPreferences(AppContext.getInstance()).edit().putString(key, value).apply();
    }

    public static String getLoginToken() {
        return getString(LOGIN_TOKEN);
    }

    /**
     * Does the same read as getLoginToken(), for callers that hold a Context and do not go through
     * AppContext.
     */
    public static String getLoginToken(Context context) {
        return getPreferences(context).getString(LOGIN_TOKEN, null);
    }

    public static void setLoginToken(String token) {
        setString(LOGIN_TOKEN, token);
    }

    public static String getUserName() {
        return getString(USER_NAME);
    }

    public static String getUserName(Context context) {
        return getPreferences(context).getString(USER_NAME, null);
    }

    public static void setUserName(String userName) {
        setString(USER_NAME, userName);
    }

    /**
     * Coordinates are stored as strings, so numbers must be formatted before saving and parsed
     * after reading.
     */
    public static String getLatitude() {
        return getString(LATITUDE);
    }

    public static void setLatitude(String latitude) {
        setString(LATITUDE, latitude);
    }

    public static String getLongitude() {
        return getString(LONGITUDE);
    }

    public static void setLongitude(String longitude) {
        setString(LONGITUDE, longitude);
    }

    public static String getAltitude() {
        return getString(ALTITUDE);
    }

    public static void setAltitude(String altitude) {
        setString(ALTITUDE, altitude);
    }

    public static String getHistoryTeacherSearch() {
        return getString(HISTORY_TEACHER_SEARCH);
    }

    public static void setHistoryTeacherSearch(String history) {
        setString(HISTORY_TEACHER_SEARCH, history);
    }

    public static List<String> getDispatchSearchHistory() {
        String history = getString(DISPATCH_SEARCH_HISTORY);
        // Null or empty means there is no history, which gives an empty list rather than a list
        // with one empty entry.
        if (TextUtils.isEmpty(history)) {
            return new ArrayList<>();
        }
        // Wrapped in a new ArrayList because Arrays.asList is fixed-size, so the caller can add or
        // remove entries. For example, "a,b" gives [a, b].
        return new ArrayList<>(Arrays.asList(history.split(SEPARATOR)));
    }

    public static void setDispatchSearhHistory(List<String> history) {
        // Joins the entries with commas, so [a, b] is stored as "a,b". An empty list stores an
        // empty string, which reads back as an empty list.
        setString(DISPATCH_SEARCH_HISTORY, TextUtils.join(SEPARATOR, history));
    }
}
