package com.hjq.permissions;

/**
 * Stand-in for XXPermissions (not served by any registry): the permission names that the app uses.
 */
public final class Permission {
    public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    public static final String ACCESS_MEDIA_LOCATION = "android.permission.ACCESS_MEDIA_LOCATION";

    private Permission() {
    }
}
