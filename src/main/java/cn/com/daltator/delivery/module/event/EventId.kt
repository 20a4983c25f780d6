/*
 * Keys naming which kind of MessageEvent is being posted.
 */
package cn.com.daltator.delivery.module.event

enum class EventId{
    //刷新穿衣信息
    REFRESH_AFTER_CLOTHED,

}
