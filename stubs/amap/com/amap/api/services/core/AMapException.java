package com.amap.api.services.core;

/**
 * Stand-in for the AMap search SDK (a remote service, not rebuilt here): how a search ended; 1000 is success.
 */
public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    private final int errorCode;

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
