package cn.com.daltator.delivery.module.track.api;

import com.loopj.android.http.TextHttpResponseHandler;

/**
 * The handler of a track upload: the tracking service's answer as text with its HTTP status.
 */
public abstract class WithStatusTextHttpResponseHandler extends TextHttpResponseHandler {
}
