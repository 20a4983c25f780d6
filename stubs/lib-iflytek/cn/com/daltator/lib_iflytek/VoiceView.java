package cn.com.daltator.lib_iflytek;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the maker's iFlytek library (not served by any registry): the listening view,
 * showing the tip of what to say.
 */
public class VoiceView extends TextView {

    public VoiceView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setTips(String tips) {
        setText(tips);
    }
}
