/*
 * Pairs an EventId with any number of untyped payload values.
 */
package cn.com.daltator.delivery.module.event

class MessageEvent(val id: EventId, vararg params: Any) {
    /**
     * This is a var, so the payload can be replaced after construction.
     */
    var params: Array<out Any> = params
}
