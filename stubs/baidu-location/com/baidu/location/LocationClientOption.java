package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK (a device service that can't be had here): the options of
 * a request, which the stand-in's fixed position does not need.
 */
public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy
    }

    /**
     * The mode, GPS and address settings are all ignored here.
     */
    public void setLocationMode(LocationMode mode) {
    }

    private String coorType;

    public String getCoorType() {
        return coorType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setEnableSimulateGps(boolean enableSimulateGps) {
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
    }
}
