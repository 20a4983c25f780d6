package com.bluemoon.umengshare;

/**
 * Stand-in for the maker's Umeng share module (not served by any registry): hears that a share was
 * handed to the system.
 */
public interface ShareListener {
    void onShared(String platform);
}
