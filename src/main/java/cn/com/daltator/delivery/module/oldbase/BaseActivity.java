/*
 * Common parts of the older screens: one progress box made on demand, a log tag from the class
 * name, and createResponseHandler for callbacks that want only the raw text of a successful
 * answer. The handler hides the box on every outcome. It reads the answer as ResultBase only to
 * check its code and passes on the untouched text, so the callback parses its own type.
 */
package cn.com.daltator.delivery.module.oldbase;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.TextHttpResponseHandler;

import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.ui.WaitingDialog;
import cn.com.daltator.delivery.utils.LogUtils;
import cn.com.daltator.delivery.utils.PublicUtil;
import cz.msebera.android.httpclient.Header;

/**
 * The older screens' base: the progress box, a log tag, and handlers that hand a successful
 * answer's text to the screen and tell the user of the rest.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created with no message on the first showProgressDialog and reused after.
     */
    private WaitingDialog progressDialog;

    protected String getDefaultTag() {
        return getClass().getSimpleName();
    }

    protected void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new WaitingDialog(this, null, false);
        }
        // Not shown while the screen is closing, since its window is going away.
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    protected void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * An answer whose response code is 0 goes to the screen as text; another code shows the
     * server's message, an unreadable answer or a failed request the busy or overtime notice.
     */
    protected AsyncHttpResponseHandler createResponseHandler(final IHttpResponseHandler handler) {
        return new TextHttpResponseHandler("UTF-8") {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // Hidden first so every branch below, the exception path included, ends with the
                // box gone.
                dismissProgressDialog();
                try {
                    ResultBase result = JSON.parseObject(responseString, ResultBase.class);
                    // Example: a code of 0 hands the whole text to the callback; a code of 1 shows
                    // the server's message, and the callback is not called.
                    if (result.getResponseCode() == 0) {
                        handler.onResponseSuccess(responseString);
                    } else {
                        PublicUtil.showToast(BaseActivity.this, result.getResponseMsg());
                    }
                } catch (Exception e) {
                    // Reached from failed parsing, from reading the code and from any exception
                    // the callback itself throws; all of them are logged and shown as the busy
                    // notice.
                    LogUtils.e(getDefaultTag(), e.getMessage());
                    PublicUtil.showToastServerBusy(BaseActivity.this);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Every failed request, whatever its status code, shows the overtime notice.
                dismissProgressDialog();
                PublicUtil.showToastServerOvertime(BaseActivity.this);
            }
        };
    }

    public interface IHttpResponseHandler {
        void onResponseSuccess(String result);
    }
}
