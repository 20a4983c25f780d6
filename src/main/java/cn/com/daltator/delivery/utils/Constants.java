package cn.com.daltator.delivery.utils;

/**
 * Values shared across the app.
 */
public class Constants {
    /**
     * What the location service reports for a coordinate that it does not know.
     */
    public static final double UNKNOW_VALUE = Double.MIN_VALUE;
}
