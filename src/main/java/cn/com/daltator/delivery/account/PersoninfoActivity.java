/*
 * Shows one of three panels chosen by an integer "mode" intent extra: 8 shows the general panel
 * with the cache size and a clear-cache action, 9 shows the about panel with the app version and
 * an update check, and any other value shows the personal panel with login name, name and phone.
 * The mode is read first in setRootView because both the action bar title and setLayout depend on
 * it. Slow work runs off the main thread: the cache size on a plain thread that posts back through
 * a main-looper Handler, and the user lookup and version check in async tasks. Fetched user info
 * is kept in a static field shared by every instance of the screen.
 */
package cn.com.daltator.delivery.account;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.daltator.delivery.ClientStateManager;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.async.GetUserInfoAsyncTask;
import cn.com.daltator.delivery.async.listener.IActionBarListener;
import cn.com.daltator.delivery.entity.CheckVersionJsonResult;
import cn.com.daltator.delivery.entity.UserInfo;
import cn.com.daltator.delivery.entity.UserInfoJsonResult;
import cn.com.daltator.delivery.manager.MyActivityManager;
import cn.com.daltator.delivery.ui.MyActionBar;
import cn.com.daltator.delivery.ui.dialog.IDialogListener;
import cn.com.daltator.delivery.ui.dialog.MessageDialog;
import cn.com.daltator.delivery.utils.CacheManager;
import cn.com.daltator.delivery.utils.HttpUtil;
import cn.com.daltator.delivery.utils.LogUtils;
import cn.com.daltator.delivery.utils.PublicUtil;
import cn.com.daltator.delivery.utils.StringUtil;
import cn.com.daltator.lib.utils.LibVersionUtils;
import cn.com.daltator.lib.view.CommonAlertDialog;
import cn.com.daltator.lib.view.MyProgressDialog;

import java.util.UUID;

import org.kymjs.kjframe.KJActivity;
import org.kymjs.kjframe.ui.BindView;

/**
 * 个人中心，通过intent的mode来区分界面。
 */
public class PersoninfoActivity extends KJActivity {

	/**
	 * setLayout makes one of the three panel layouts visible and leaves the other two as the
	 * layout file sets them.
	 */
	@BindView(id = R.id.lin_person, click = false)
	private LinearLayout linPerson;
	/**
	 * 通用
	 */
	@BindView(id = R.id.lin_general, click = false)
	private LinearLayout linGeneral;

	/**
	 * 关于
	 */
	@BindView(id = R.id.lin_about, click = false)
	private LinearLayout linAbout;
	/**
	 * 修改登陆密码的布局
	 */
	@BindView(id = R.id.re_changepwd, click = true)
	private RelativeLayout reChangePwd;
	/**
	 * 清除缓存的布局
	 */
	@BindView(id = R.id.re_clearCache, click = true)
	private RelativeLayout reClearCache;
	/**
	 * 检查更新的布局
	 */
	@BindView(id = R.id.re_check, click = true)
	private RelativeLayout reCheck;
	/**
	 * 用户名
	 */
	@BindView(id = R.id.txt_username, click = false)
	private TextView txtUsername;
	/**
	 * 手机号
	 */
	@BindView(id = R.id.txt_phone, click = false)
	private TextView txtPhone;
	/**
	 * 工号
	 */
	@BindView(id = R.id.txt_userid, click = false)
	private TextView txtUserid;
	/**
	 * 缓存
	 */
	@BindView(id = R.id.txt_cache, click = false)
	private TextView txtCache;

	/**
	 * 版本号
	 */
	@BindView(id = R.id.txt_check, click = false)
	private TextView txtCheck;

	/**
	 * Selected screen: 8 is general, 9 is about, and any other value is personal; it is 7 when the
	 * intent or the extra is missing.
	 */
	private int mode;

	/**
	 * Written by the background thread in setCacheSize and read by the runnable it posts to the UI
	 * thread; it keeps its previous value if the size lookup throws.
	 */
	private String size;
	/**
	 * Login token loaded in initData and passed to the user info request.
	 */
	private String token;

	/**
	 * Installed version without suffix; setVersionCode replaces null with an empty string, and
	 * onPostExecute compares it with the server version.
	 */
	private String curVersion;

	/**
	 * Shown in onPreExecute and dismissed in onPostExecute of the version check.
	 */
	private MyProgressDialog progressDialog;

	/**
	 * user信息
	 */
	public static UserInfo user;

	private View parentView;
	private String TAG = "PersoninfoActivity";
	
	private MyActionBar mActionbar;

	/**
	 * Opens this screen with the given mode; for example, actStart(ctx, 9) opens the about panel
	 * with the about title.
	 */
	public static void actStart(Context context, int mode) {
		context.startActivity(new Intent(context, PersoninfoActivity.class).putExtra("mode", mode));
	}

	@Override
	public void setRootView() {

		// Mode must be set before the action bar is built, because its setTitle callback picks the
		// title from mode.
		setMode();

		initCustomActionBar();

		parentView = getLayoutInflater().inflate(R.layout.account_set_personinfo, null);
		setContentView(parentView);

		MyActivityManager.getInstance().pushOneActivity(this); // 加入list集合

	}

	@Override
	public void initData() {
		super.initData();
		// The token has to be loaded here, before initWidget calls setLayout, because the personal
		// panel passes it to the user info request.
		token = ClientStateManager.getLoginToken(aty);
	}

	@Override
	public void initWidget() {
		super.initWidget();
		progressDialog = new MyProgressDialog(aty);
		setLayout();
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
		case R.id.re_changepwd:
			Intent intent = new Intent(this, ChangePswActivity.class);
			this.startActivity(intent);
			break;
		case R.id.re_clearCache:
			clearCache();
			break;
		case R.id.re_check:
			// A new task is created on each click because an AsyncTask instance can be executed
			// only once.
			new CheckVersionUpdate().execute();
			break;
		default:
			break;
		}

	}

	private void setMode() {
		Intent intent = this.getIntent();
		if (intent != null) {
			mode = intent.getIntExtra("mode", 7);
		} else
			mode = 7;

	}

	private void setLayout() {
		if (mode == 8) {
			linGeneral.setVisibility(View.VISIBLE);
			setCacheSize();
		} else if (mode == 9) {
			linAbout.setVisibility(View.VISIBLE);
			setVersionCode();
		} else {
			linPerson.setVisibility(View.VISIBLE);
			setUserInfo();
		}
	}

	private void setVersionCode() {
		curVersion = PublicUtil.getAppVersionNoSuffix(aty);
		if (curVersion == null) {
			curVersion = "";
		}
		txtCheck.setText(curVersion);
	}

	/**
	 * A null name or phone shows the "- " placeholder; the name is trimmed but the phone is shown
	 * as given.
	 */
	private void setUserText(String name, String phone) {
		if (name != null) {
			txtUsername.setText(name.trim());
		} else {
			txtUsername.setText("- ");
		}

		if (phone != null) {
			txtPhone.setText(phone);
		} else {
			txtPhone.setText("- ");
		}
	}

	private void setUserInfo() {
		// The id field is filled from the stored login user name whether or not profile data is
		// cached.
		txtUserid.setText(ClientStateManager.getUserName(aty));
		// A user already held in the static field skips the request, so later instances reuse the
		// first successful result.
		if (PersoninfoActivity.user != null) {
			setUserText(user.getName(), user.getMobileNo());
		} else {
			new GetUserInfoAsyncTask(token, new GetUserInfoAsyncTask.GetUserInfoAsyncTaskListener() {
				@Override
				public void onCheckSuccess(UserInfoJsonResult result) {
					// Code "success" caches and shows the user, code "1" opens a dialog whose
					// positive button starts LoginActivity, and any other code is only logged.
					if ("success".equals(result.getCode())) {
						user = result.itemList;
						if (user != null) {
							setUserText(user.getName(), user.getMobileNo());
						}
					} else if ("1".equals(result.getCode())) {// token 过期

						IDialogListener listener = new IDialogListener() {
							@Override
							public void doPositiveClick(int id) {

								Intent intent = new Intent(PersoninfoActivity.this, LoginActivity.class);
								startActivity(intent);
							}
						};
						MessageDialog dialog = MessageDialog.newInstance(0);
						dialog.setListener(listener);
						dialog.setMessage(getString(R.string.token_out)).show(getFragmentManager(), "dialog");

					} else {

						LogUtils.v("account", "fail to get userinfo,check server");

					}

				}

				@Override
				public void onCheckFail() {
					LogUtils.v("account", "fail to get userinfo,check internet");
				}
			}).execute();
		}

	}

	private void setCacheSize() {
		// Runs the cache size lookup off the main thread, then posts the label update through a
		// Handler on the main looper, since views may only be changed on the UI thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					size = CacheManager.getBlueMoonCacheSize(aty);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				Handler handler = new Handler(PersoninfoActivity.this.getMainLooper());
				handler.post(new Runnable() {
					public void run() {
						txtCache.setText(size);
					}
				});
			}
		}).start();
	}

	private void clearCache() {
		// Skips the confirm dialog when the label reads "0.0B", ignoring case and surrounding
		// spaces, which is the text treated as an empty cache.
		if ("0.0B".equalsIgnoreCase(txtCache.getText().toString().trim())) {
			PublicUtil.showCustomToast(aty, "没有可清除的缓存！");
			return;
		}

		new CommonAlertDialog.Builder(this).setTitle(R.string.dialog_title).setMessage(R.string.clear_dialog_msg)
				.setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						cache();
					}
				}).setNegativeButton(R.string.btn_cancle, null).show();
	}

	// 清除缓存，并刷新
	private void cache() {
		// Clears first, then recomputes the size so the label refreshes; the toast appears at
		// once, before the new size arrives.
		CacheManager.clearBlueMoonCacheSize(aty);
		setCacheSize();
		PublicUtil.showToast(aty, "清除成功！");

	}

	/***
	 * 显示自定义的 ActionBar
	 * 
	 * @return
	 */
	private boolean initCustomActionBar() {
		mActionbar = new MyActionBar(getActionBar(), new IActionBarListener() {

			@Override
			public void onBtnRight(TextView mImage) {

			}

			@Override
			public void onBtnLeft(TextView mImage) {
				finish();
			}

			@Override
			public void setTitle(TextView mTitle) {
				if (mode == 8) {
					// 跳转到通用
					mTitle.setText(R.string.general);

				} else if (mode == 9) {
					// 跳转到关于
					mTitle.setText(R.string.about);
				} else {// 跳转到个人信息
					mTitle.setText(R.string.personinfo);
				}

			}
		});

		// Returns true once the right-hand button, whose handler is empty, has been hidden.
		boolean result = false;
		if (mActionbar != null) {

			View btnRightView = mActionbar.getBtnRightView();
			btnRightView.setVisibility(View.GONE);
			result = true;
		}
		return result;
	}

	/**
	 * 显示更新提示框
	 */
	private void showUpdateDialog(final CheckVersionJsonResult.CheckVersionResponse result) {

		// The title appends " V" and the server version, for example "… V2.1.0". The dialog cannot
		// be cancelled, so the user must choose; yes opens the download link with ACTION_VIEW.
		new CommonAlertDialog.Builder(aty).setTitle(getString(R.string.new_version_alert_title) + " V" + result.getVersion())
				.setMessageSmall(StringUtil.getCheckVersionDescription(result.getDescription()))
				.setCancelable(false).setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(result.getDownload()));
						startActivity(i);
						dialog.dismiss();
					}
				}).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();

	}

	/**
	 * Version check: it shows the progress dialog before running, performs the GET in the
	 * background, and decides the outcome on the UI thread.
	 */
	class CheckVersionUpdate extends AsyncTask<Void, Void, CheckVersionJsonResult> {
		protected void onPreExecute() {
			super.onPreExecute();
			if (progressDialog != null) {
				progressDialog.showProgress();
			}
		}

		@Override
		protected CheckVersionJsonResult doInBackground(Void... paramsUrls) {
			CheckVersionJsonResult jsonResult = null;
			try {
				jsonResult = new CheckVersionJsonResult();
				// A random UUID is appended so that every request URL differs.
				String reqUrl = "https://update.example/moonMall/cn.com.daltator.dispatch.app.appmanager.getLastVersion.biz.ext?platform=android&nostr="
						+ UUID.randomUUID().toString();
				LogUtils.d("RetrieveVersionInfo", reqUrl);
				jsonResult = HttpUtil.executeHttpGet(reqUrl, CheckVersionJsonResult.class);
			} catch (Exception e) {
				// Any failure yields null, which onPostExecute reports as a server timeout.
				jsonResult = null;
			}
			return jsonResult;
		}

		@Override
		protected void onPostExecute(CheckVersionJsonResult result) {
			super.onPostExecute(result);
			if (progressDialog != null) {
				progressDialog.dismissProgress();
			}
			// A response item without a version keeps "0.0.0" for the comparison.
			String newVersion = "0.0.0";
			if (result != null) {
				if ("success".equals(result.getCode())) {
					if (result.itemList != null && result.itemList.size() > 0) {
						final CheckVersionJsonResult.CheckVersionResponse resp = result.itemList.get(0);
						if (resp.getVersion() != null){
							newVersion = resp.getVersion();
						}
						
						// If curVersion is "1.2.0" and the server sends "1.2.0", they are equal
						// ignoring case and the no-update toast shows; otherwise the dialog opens
						// if any of the three library comparisons reports the server version as
						// newer, else the same toast shows.
						if (newVersion.equalsIgnoreCase(curVersion)) {
							PublicUtil.showCustomToast(aty, getString(R.string.new_version_alert_no_update));
						} else if (LibVersionUtils.isNewerMajorVersion(curVersion, newVersion)) {
							showUpdateDialog(resp);
						} else if (LibVersionUtils.isNewerMinorVersion(curVersion, newVersion)) {
							showUpdateDialog(resp);
						} else if (LibVersionUtils.isNewerVersion(curVersion, newVersion)) {
							showUpdateDialog(resp);
						} else {
							PublicUtil.showCustomToast(aty, getString(R.string.new_version_alert_no_update));
						}
					} else {
						// A success response with an empty or missing item list shows the no-data
						// toast.
						PublicUtil.showToast(aty, getString(R.string.new_version_no_data));
					}
				} else {
					// A non-success code is reported as the server being busy.
					PublicUtil.showToastServerBusy(aty);
				}
			} else {
				PublicUtil.showToastServerOvertime(aty);
			}

		}
	}

}
