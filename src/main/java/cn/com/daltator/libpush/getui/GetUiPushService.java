/*
 * Subclasses the Getui PushService without adding any behaviour.
 */
package cn.com.daltator.libpush.getui;

import com.igexin.sdk.PushService;

public class GetUiPushService extends PushService {

}
