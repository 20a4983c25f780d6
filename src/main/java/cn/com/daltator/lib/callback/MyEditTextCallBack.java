package cn.com.daltator.lib.callback;

import android.content.Context;
import android.text.Editable;

import cn.com.daltator.lib.utils.LibPublicUtil;

/**
 * 自定义输入框回调
 */
public abstract class MyEditTextCallBack {

    /**
     * 文本变化后
     * @param s
     */
    public void afterTextChanged(Editable s){};

    /**
     * 右侧图标点击
     */
    public void onDrawableRightClick(){};

    /**
     * 超出长度 -> 默认实现
     * @param context
     * @param length
     */
    public void outOfLengthShow(Context context, int length){
        // Default behaviour shows a toast with the limit in characters; override to replace it,
        // and the toast is no longer shown.
        LibPublicUtil.showToast(context, "长度不能超过" + length + "个字");
    };

}
