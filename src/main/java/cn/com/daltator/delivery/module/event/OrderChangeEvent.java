package cn.com.daltator.delivery.module.event;

/**
 * 订单内容改变
 */

public class OrderChangeEvent {
  //无变量只做通知
}
