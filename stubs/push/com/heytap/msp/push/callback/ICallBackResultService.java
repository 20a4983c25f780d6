package com.heytap.msp.push.callback;

/**
 * Stand-in for the OPPO push SDK (a vendor's push service, not rebuilt here): how a registration
 * went.
 */
public interface ICallBackResultService {
    void onRegister(int code, String registerId);
}
