/*
 * Requests an SMS verification code for a user name and mobile number in the background. The GET
 * URL carries both values plus a random UUID, and the response is parsed into a SendSMSJsonResult.
 * On success onPostExecute echoes the user name and number back to the listener; a null result
 * calls onCheckFail.
 */
package cn.com.daltator.delivery.async;

import android.os.AsyncTask;
import android.util.Log;

import cn.com.daltator.delivery.async.listener.ISendSMSAsyncTaskListener;
import cn.com.daltator.delivery.entity.SendSMSJsonResult;
import cn.com.daltator.delivery.utils.HttpUtil;

import java.util.UUID;

public class SendSMSAsyncTask extends AsyncTask<Void, Void, SendSMSJsonResult> {

	String mobileNo = null;
	String userName = null;
	ISendSMSAsyncTaskListener sendSMSAsyncTaskListener = null;

	public SendSMSAsyncTask(String userName, String mobileNo, ISendSMSAsyncTaskListener sendSMSAsyncTaskListener) {
		this.sendSMSAsyncTaskListener = sendSMSAsyncTaskListener;
		this.mobileNo = mobileNo;
		this.userName = userName;
	}

	@Override
	protected SendSMSJsonResult doInBackground(Void... params) {
		String reqUrl = "https://api.delivery.example/moonMall/cn.com.daltator.dispatch.app.user.getVerifyCode.biz.ext?userName=" + userName + "&mobileNo=" + mobileNo + "&nostr=" + UUID.randomUUID().toString();
		Log.d("SendSMSAsyncTask", reqUrl);
		SendSMSJsonResult resp = HttpUtil.executeHttpGet(reqUrl, SendSMSJsonResult.class);
		return resp;
	}

	@Override
	protected void onPostExecute(SendSMSJsonResult resp) {
		if (resp != null) {
			// Passing userName and mobileNo back lets the listener use them without keeping its
			// own copy.
			sendSMSAsyncTaskListener.onCheckSuccess(resp, userName, mobileNo);
		} else {
			sendSMSAsyncTaskListener.onCheckFail();
		}
	}

}
