/*
 * Voice-wave screen that inherits its behaviour from BaseVoiceWaveActivity and changes only the
 * prompt shown on the voice view.
 */
package cn.com.daltator.delivery.module.speech;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import cn.com.daltator.lib_iflytek.BaseVoiceWaveActivity;

public class VoiceWaveActivity extends BaseVoiceWaveActivity {

    /**
     * start
     */
    public static void actStart(Activity caller, int requestCode){
        actStart(caller, requestCode, VoiceWaveActivity.class);
    }

    public static void actStart(Fragment caller, int requestCode){
        actStart(caller, requestCode, VoiceWaveActivity.class);
    }

    @Override
    protected void initView() {
        super.initView();
        // Set after super.initView() so the base setup has already run; the prompt asks the user
        // to say the customer's phone number.
        voiceView.setTips("请说出用户手机号");
    }
}
