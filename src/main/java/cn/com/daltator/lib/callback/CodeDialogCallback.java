/*
 * Abstract base of empty hook methods; subclasses override only the hooks they need.
 */
package cn.com.daltator.lib.callback;

import android.widget.ImageView;
import android.widget.TextView;

public  abstract  class CodeDialogCallback
{
    public void showResult() {}
    public void dismissResult() {}
    /**
     * An override receives two text views and one image view as arguments.
     */
    public void getViewGroup(TextView title,TextView content,ImageView image) {}
}
