/*
 * Starts the shared voice-wave screen under this class, from an activity or a fragment, with a
 * request code for the returned result. After the base view setup, it sets the spoken-input prompt
 * asking for an employee number or name.
 */
package cn.com.daltator.delivery.module.wash.dispatch;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import cn.com.daltator.lib_iflytek.BaseVoiceWaveActivity;

public class DispatchVoiceWaveActivity extends BaseVoiceWaveActivity {

    public static void actStart(Activity activity, int requestCode) {
        actStart(activity, requestCode, DispatchVoiceWaveActivity.class);
    }

    public static void actStart(Fragment fragment, int requestCode) {
        actStart(fragment, requestCode, DispatchVoiceWaveActivity.class);
    }

    @Override
    protected void initView() {
        super.initView();

        voiceView.setTips("说出员工编号或姓名");
    }
}
