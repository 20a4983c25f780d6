/*
 * Opens a URL given through the intent and shows it in the web view. actionStart packs the URL and
 * an optional title as extras. initView sets up the view and its client, and initData loads the
 * page, so the view is found before loading. getHandler builds response handlers that deliver to a
 * caller-given IHttpResponse instead of to this activity.
 */
package cn.com.daltator.delivery.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.module.base.BaseActivity;
import cn.com.daltator.delivery.module.base.WithContextTextHttpResponseHandler;
import cn.com.daltator.delivery.module.base.interf.IHttpResponse;

/**
 * A web page of the app's web front end, shown in the X5 web view (Android's own when the X5 core
 * is not there), titled with the title it is opened with or else the page's own.
 */
public class WebViewActivity extends BaseActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    private WebView webView;

    public static void actionStart(Context context, String url, String title) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title));
    }

    @Override
    protected String getTitleString() {
        // Null when no title was passed; in that case the page title replaces it after loading.
        return getIntent().getStringExtra(EXTRA_TITLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Checked on every finished page, so following links keeps the title current as
                // long as no title extra was given.
                if (TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_TITLE)) && getSupportActionBar() != null) {
                    getSupportActionBar().setTitle(view.getTitle());
                }
            }
        });
    }

    @Override
    public void initData() {
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    /**
     * Reads the extra each time rather than the page's current address, so it still gives the
     * first URL after navigation.
     */
    public String getUrl() {
        return getIntent().getStringExtra(EXTRA_URL);
    }

    /**
     * A handler whose answer goes to response; with hideWaitDialog the wait box closes when it came.
     */
    public WithContextTextHttpResponseHandler getHandler(int requestCode, Class clazz, final IHttpResponse response, final boolean hideWaitDialog) {
        // The answer goes to the given response object, not to this activity's onSuccessResponse,
        // which is empty.
        return new WithContextTextHttpResponseHandler("UTF-8", this, requestCode, clazz) {
            @Override
            protected IHttpResponse getResponse() {
                return response;
            }

            @Override
            public void onFinish() {
                // With hideWaitDialog false, the wait box stays open, and the caller must close it
                // itself.
                if (hideWaitDialog) {
                    hideWaitDialog();
                }
            }
        };
    }

    /**
     * Public, so other code can open the wait box; cancelable is passed straight to
     * showWaitDialog.
     */
    public void showLoadingDialog(boolean cancelable) {
        showWaitDialog(cancelable);
    }

    /**
     * Left empty because this screen's own answers go through the handlers made by getHandler.
     */
    @Override
    public void onSuccessResponse(int requestCode, String rawJsonResponse, ResultBase result) {
    }
}
