package com.igexin.sdk.message;

/**
 * Stand-in for the Getui push SDK (a vendor's push service, not rebuilt here).
 */
public class GTNotificationMessage {
}
