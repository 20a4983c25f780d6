package cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise;

/**
 * Posted when a package order has been registered, so that lists showing orders load again.
 */
public class RefreshEvent {
}
