package com.meizu.cloud.pushsdk.platform.message;

/**
 * Stand-in for the Meizu push SDK (a vendor's push service, not rebuilt here).
 */
public class SubTagsStatus {
}
