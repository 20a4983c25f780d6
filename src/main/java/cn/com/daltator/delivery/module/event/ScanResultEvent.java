/*
 * Event carrying two flags from a scan: whether it succeeded and whether to close.
 */
package cn.com.daltator.delivery.module.event;

public class ScanResultEvent {

  public boolean isClose;
  public boolean isSuccess;

  public ScanResultEvent(boolean isSuccess, boolean isClose) {

    this.isClose = isClose;
    this.isSuccess = isSuccess;
  }

}
