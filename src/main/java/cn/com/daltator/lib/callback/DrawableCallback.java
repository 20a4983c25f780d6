/*
 * Receives one image load's outcome in order: onPreExec, then onSuccess or onFailure, then
 * onPostExec; both hooks do nothing unless overridden.
 */
package cn.com.daltator.lib.callback;

import android.graphics.drawable.Drawable;

/**
 * 网络图片加载回调：开始、成功或失败、结束
 */
public abstract class DrawableCallback {

    public void onPreExec() {
    }

    public abstract void onSuccess(Drawable draw);

    public abstract void onFailure(String error);

    public void onPostExec() {
    }
}
