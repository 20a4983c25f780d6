package cn.com.daltator.delivery.module.event;

/**
 * 企业列表刷新事件
 */

public class EnterpriseListChangeEvent {
  //无内容只做通知
}
