package com.taobao.sophix;

import java.util.List;

/**
 * Stand-in for Alibaba's Sophix hot-fix service (a remote service, not rebuilt here): it keeps the
 * device's tags, and a query finds no patch.
 */
public class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();
    private List<String> tags;

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * Empty in this stub; in Sophix it queries the server for patches.
     */
    public void queryAndLoadNewPatch() {
    }
}
