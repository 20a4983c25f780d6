package com.bluemoon.umengshare;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

/**
 * Stand-in for the maker's Umeng share module (not served by any registry): shares the model's
 * title, text and address through the system's share sheet.
 */
public class ShareHelper {
    private final Activity activity;
    private ShareModel model;
    private ShareListener listener;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    public ShareHelper setShareModel(ShareModel model) {
        this.model = model;
        return this;
    }

    public ShareHelper setPlatformList(List<String> platforms) {
        return this;
    }

    public ShareHelper setShareListener(ShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, model.title)
                .putExtra(Intent.EXTRA_TEXT, model.describe + "\n" + model.url);
        activity.startActivity(Intent.createChooser(send, model.title));
        if (listener != null) {
            listener.onShared("system");
        }
    }
}
