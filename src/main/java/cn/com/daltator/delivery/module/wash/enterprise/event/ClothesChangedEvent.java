package cn.com.daltator.delivery.module.wash.enterprise.event;

/**
 * Posted when the clothes of an enterprise order have been changed.
 */
public class ClothesChangedEvent {
}
