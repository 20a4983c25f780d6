/*
 * Empty event type with no fields; only its type carries meaning.
 */
package cn.com.daltator.delivery.module.wash.appointment.create;

public class CreateOrderSuccessEvent {
}
