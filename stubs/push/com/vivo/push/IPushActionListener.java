package com.vivo.push;

/**
 * Stand-in for the vivo push SDK (a vendor's push service, not rebuilt here).
 */
public interface IPushActionListener {
    void onStateChanged(int state);
}
