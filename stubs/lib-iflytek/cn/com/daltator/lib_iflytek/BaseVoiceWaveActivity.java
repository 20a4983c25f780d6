package cn.com.daltator.lib_iflytek;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the maker's iFlytek speech screen (a speech engine can't be had here): it shows
 * its tip and hands back, as extra "result", the text that the setting standin.speech.text
 * gives, as if the user had said it.
 */
public class BaseVoiceWaveActivity extends Activity {

    public static final String SPEECH_TEXT = "standin.speech.text";

    protected VoiceView voiceView;

    public static void actStart(Activity caller, int requestCode, Class<? extends BaseVoiceWaveActivity> clazz) {
        caller.startActivityForResult(new Intent(caller, clazz), requestCode);
    }

    public static void actStart(Fragment caller, int requestCode, Class<? extends BaseVoiceWaveActivity> clazz) {
        caller.startActivityForResult(new Intent(caller.getContext(), clazz), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setContentView(voiceView);
        voiceView.post(() -> {
            setResult(RESULT_OK, new Intent().putExtra("result", System.getProperty(SPEECH_TEXT, "")));
            finish();
        });
    }

    protected void initView() {
        voiceView = new VoiceView(this);
    }
}
