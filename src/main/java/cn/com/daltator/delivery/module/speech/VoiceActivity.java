/*
 * Static starters, from an Activity or a Fragment, for a voice screen whose behaviour all comes
 * from BaseVoiceActivity.
 */
package cn.com.daltator.delivery.module.speech;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import cn.com.daltator.lib_iflytek.BaseVoiceActivity;

public class VoiceActivity extends BaseVoiceActivity {

    /**
     * start
     */
    public static void actStart(Activity caller, int requestCode){
        // Passes this class so the inherited starter targets the subclass, not the base.
        actStart(caller, requestCode, VoiceActivity.class);
    }

    public static void actStart(Fragment caller, int requestCode){
        actStart(caller, requestCode, VoiceActivity.class);
    }
}
