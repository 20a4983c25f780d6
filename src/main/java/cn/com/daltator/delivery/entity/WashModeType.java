/*
 * Three plain constants with no values attached, told apart only by identity.
 */
package cn.com.daltator.delivery.entity;

/**
 * Which wash module a tab screen belongs to.
 */
public enum WashModeType {
    APPOINTMENT_COLLECT_MODEL, CLOSE_BOX_MODEL, DRIVER_CARRIER_MODEL
}
