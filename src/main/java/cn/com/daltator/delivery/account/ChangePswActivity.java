package cn.com.daltator.delivery.account;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import cn.com.daltator.delivery.R;

/**
 * Change of the login password. The first commit holds no call that changes it, so this screen
 * only says so (see the README).
 */
public class ChangePswActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText(R.string.change_psw_not_served);
		setContentView(text);
	}
}
