/*
 * Loads an image from a URL with Glide, bound to the ImageView's lifecycle, and can set the result
 * into that view. Progress goes to a DrawableCallback: onPreExec runs at once on the calling
 * thread, then success or failure, each followed by onPostExec.
 */
package cn.com.daltator.lib.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import cn.com.daltator.lib.callback.DrawableCallback;

/**
 * 下载网络图片，可同时显示到ImageView
 */
public class DownImageHelper {

    public void loadImage(final ImageView imageView, String url, final boolean showInView, final DrawableCallback callback) {
        callback.onPreExec();
        // A CustomTarget built without a size asks Glide for the image at its original size rather
        // than the view's size.
        Glide.with(imageView).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                if (showInView) {
                    imageView.setImageDrawable(resource);
                }
                callback.onSuccess(resource);
                callback.onPostExec();
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callback.onFailure("load failed: " + url);
                callback.onPostExec();
            }

            // A cleared request leaves both the view and the callback untouched, and onPostExec is
            // not called for it.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
