package com.amap.api.services.district;

/**
 * Stand-in for the AMap search SDK (a remote service, not rebuilt here): the district asked for (a name or an area code) and whether its outline is wanted.
 */
public class DistrictSearchQuery {
    private String keywords;
    private boolean showBoundary;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public boolean isShowBoundary() {
        return showBoundary;
    }

    public void setShowBoundary(boolean showBoundary) {
        this.showBoundary = showBoundary;
    }
}
