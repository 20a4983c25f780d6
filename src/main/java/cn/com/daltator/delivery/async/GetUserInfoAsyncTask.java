/*
 * Loads the user profile for a given token in the background and reports success or failure to the
 * nested listener interface. An empty token skips the request and leaves a null result. A null
 * result, whatever its cause, goes to onCheckFail rather than onCheckSuccess.
 */
package cn.com.daltator.delivery.async;

import android.os.AsyncTask;

import cn.com.daltator.delivery.entity.UserInfoJsonResult;
import cn.com.daltator.delivery.utils.HttpUtil;
import cn.com.daltator.delivery.utils.LogUtils;

import java.util.UUID;

public class GetUserInfoAsyncTask extends AsyncTask<Void, Void, UserInfoJsonResult> {

	String token = null;
	GetUserInfoAsyncTaskListener getUserInfoAsyncTaskListener = null;

	public GetUserInfoAsyncTask(String token, GetUserInfoAsyncTaskListener getUserInfoAsyncTaskListener) {
		this.token = token;
		this.getUserInfoAsyncTaskListener = getUserInfoAsyncTaskListener;
	}

	@Override
	protected UserInfoJsonResult doInBackground(Void... params) {
		UserInfoJsonResult info = null;
		// equals is called on token, so the constructor must receive a non-null string.
		if (!token.equals("")) {
			String url = "https://api.delivery.example/moonMall/cn.com.daltator.dispatch.app.user.getUserInfo.biz.ext?token=" + token + "&nostr=" + UUID.randomUUID().toString();
			// the token is kept out of the log
			LogUtils.v("GetUserInfoAsync", "getUserInfo");
			info = HttpUtil.executeHttpGet(url, UserInfoJsonResult.class);
		}
		return info;
	}

	@Override
	protected void onPostExecute(UserInfoJsonResult result) {
		super.onPostExecute(result);
		if (result != null) {
			getUserInfoAsyncTaskListener.onCheckSuccess(result);
		} else {
			getUserInfoAsyncTaskListener.onCheckFail();
		}
	}

	/**
	 * Both callbacks run on the UI thread from onPostExecute.
	 */
	public interface GetUserInfoAsyncTaskListener {
		public void onCheckSuccess(UserInfoJsonResult resp);

		public void onCheckFail();
	}

}
