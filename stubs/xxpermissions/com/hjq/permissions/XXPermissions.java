package com.hjq.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XXPermissions (not served by any registry): a request grants what the host has
 * granted to the app and denies the rest; no dialog is shown.
 */
public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    /**
     * Checks the grant state only and shows no dialog, unlike XXPermissions, which asks the user
     * for what is missing.
     */
    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            boolean has = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            (has ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            // never is always false here; the library passes true for a permission denied for
            // good.
            callback.onDenied(denied, false);
        }
    }

    /** Opens the app's page of the system settings, where its permissions are granted. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        context.startActivity(settings(context));
    }

    /** The same page, whose closing comes back to the activity with requestCode. */
    public static void startPermissionActivity(android.app.Activity activity, List<String> permissions, int requestCode) {
        activity.startActivityForResult(settings(activity), requestCode);
    }

    private static Intent settings(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
    }

    public static boolean isGranted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
