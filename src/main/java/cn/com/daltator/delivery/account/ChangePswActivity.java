/*
 * Checks the three password fields locally, then posts the old and new password with the stored
 * token on a background task and closes the screen on success. KJFrame injects the fields from
 * their ids, and taps on the submit button reach widgetClick.
 */
package cn.com.daltator.delivery.account;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import org.apache.http.message.BasicNameValuePair;
import org.kymjs.kjframe.KJActivity;
import org.kymjs.kjframe.ui.BindView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import cn.com.daltator.delivery.ClientStateManager;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.entity.BaseAPIResult;
import cn.com.daltator.delivery.utils.HttpUtil;
import cn.com.daltator.delivery.utils.PublicUtil;

/**
 * Change of the login password: the old one, the new one and its repeat. An empty field or a
 * repeat that differs is told at once; the server checks the old password and keeps the new one.
 */
public class ChangePswActivity extends KJActivity {

	@BindView(id = R.id.ed_old_psw)
	private EditText edOldPsw;
	@BindView(id = R.id.ed_new_psw)
	private EditText edNewPsw;
	@BindView(id = R.id.ed_con_psw)
	private EditText edConPsw;
	@BindView(id = R.id.btn_submit, click = true)
	private Button btnSubmit;

	@Override
	public void setRootView() {
		setTitle(R.string.change_psw);
		setContentView(R.layout.account_change_psw);
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		// The fields are taken untrimmed, so spaces count as characters and must match in the
		// repeat.
		String oldPsw = edOldPsw.getText().toString();
		String newPsw = edNewPsw.getText().toString();
		if (TextUtils.isEmpty(oldPsw) || TextUtils.isEmpty(newPsw) || TextUtils.isEmpty(edConPsw.getText())) {
			PublicUtil.showToast(aty, getString(R.string.change_psw_empty));
		} else if (!newPsw.equals(edConPsw.getText().toString())) {
			PublicUtil.showToast(aty, getString(R.string.change_psw_differ));
		} else {
			// The old password goes first and the new one second; doInBackground reads them by
			// these positions.
			new ChangePswAsyncTask().execute(oldPsw, newPsw);
		}
	}

	/**
	 * Posts the old and the new password with the login token; "success" closes the screen, any
	 * other answer shows its message.
	 */
	class ChangePswAsyncTask extends AsyncTask<String, Void, BaseAPIResult> {

		@Override
		protected BaseAPIResult doInBackground(String... params) {
			List<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();
			param.add(new BasicNameValuePair("token", ClientStateManager.getLoginToken(aty)));
			param.add(new BasicNameValuePair("oldPassword", params[0]));
			param.add(new BasicNameValuePair("newPassword", params[1]));
			// A fresh random UUID goes with every request.
			param.add(new BasicNameValuePair("nostr", UUID.randomUUID().toString()));
			// The answer is parsed into BaseAPIResult; a null result is handled in onPostExecute
			// as a timeout.
			return HttpUtil.executeHttpPost("https://api.delivery.example/moonMall/cn.com.daltator.dispatch.app.user.updatePassword.biz.ext", param, BaseAPIResult.class);
		}

		@Override
		protected void onPostExecute(BaseAPIResult result) {
			super.onPostExecute(result);
			// Only the exact code "success" counts. A null result shows request_server_overtime,
			// and any other answer shows the server's message, leaving the screen open for another
			// try.
			if (result != null && "success".equals(result.getCode())) {
				PublicUtil.showToast(aty, getString(R.string.change_psw_done));
				finish();
			} else {
				PublicUtil.showToast(aty, result == null ? getString(R.string.request_server_overtime) : result.getMessage());
			}
		}
	}
}
