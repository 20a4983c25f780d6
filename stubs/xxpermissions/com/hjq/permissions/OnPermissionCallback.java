package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions (not served by any registry): the answer to a permission request.
 */
public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
