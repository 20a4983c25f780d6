package cn.com.daltator.delivery.module.event;

/**
 * 打卡发生变化
 */
public class PunchCardEvent {
  //do nothing
}
