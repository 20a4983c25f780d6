/*
 * Callbacks for SendSMSAsyncTask; success carries the response with the user name and number.
 */
package cn.com.daltator.delivery.async.listener;

import cn.com.daltator.delivery.entity.SendSMSJsonResult;

public interface ISendSMSAsyncTaskListener {
	public void onCheckSuccess(SendSMSJsonResult resp, String username, String mobileNo);

	public void onCheckFail();
}
