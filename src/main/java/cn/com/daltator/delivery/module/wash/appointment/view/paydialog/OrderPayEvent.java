/*
 * Declares no fields or methods of its own.
 */
package cn.com.daltator.delivery.module.wash.appointment.view.paydialog;

public class OrderPayEvent {
}
