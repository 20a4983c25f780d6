package com.huawei.hms.common;

/**
 * Stand-in for Huawei Mobile Services (a vendor's push service, not rebuilt here).
 */
public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
