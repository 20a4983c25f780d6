package cn.com.daltator.lib_iflytek;

/**
 * Stand-in for the maker's iFlytek speech screen without the wave (a speech engine can't be had
 * here): it hands back the spoken text as the wave screen does.
 */
public class BaseVoiceActivity extends BaseVoiceWaveActivity {
}
