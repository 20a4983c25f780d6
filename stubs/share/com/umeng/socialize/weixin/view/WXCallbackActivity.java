package com.umeng.socialize.weixin.view;

import android.app.Activity;

/**
 * Stand-in for the Umeng share SDK's WeChat callback screen (a sharing service, not rebuilt here):
 * a plain activity that the app's WeChat entry builds on.
 */
public class WXCallbackActivity extends Activity {
}
