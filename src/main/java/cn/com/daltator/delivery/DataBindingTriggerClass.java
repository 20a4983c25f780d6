package cn.com.daltator.delivery;

/**
 * Marker class for the data binding build step.
 */
public class DataBindingTriggerClass {
}
