/*
 * Older screens with a system action bar. onCreate sets the title from a resource and turns on the
 * up arrow; its taps go to ontActionBarBtnLeftClick, which finishes unless overridden.
 * getNewHandler shows the progress box at once and closes it when the request ends. Answers come
 * back through the four IHttpResponse methods: errors become toasts, and success does nothing
 * unless a subclass overrides it.
 */
package cn.com.daltator.delivery.module.oldbase;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.module.base.WithContextTextHttpResponseHandler;
import cn.com.daltator.delivery.module.base.interf.IHttpResponse;
import cn.com.daltator.delivery.utils.PublicUtil;

/**
 * An older screen with its title in the action bar, whose back button calls
 * ontActionBarBtnLeftClick; the handlers of getNewHandler hand the server's answers back to it.
 * Subclasses set their own content view.
 */
public abstract class BaseActionBarActivity extends BaseActivity implements IHttpResponse {

    protected abstract int getActionBarTitleRes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        // Null when the theme has no action bar; the title and up arrow are then skipped.
        if (actionBar != null) {
            actionBar.setTitle(getActionBarTitleRes());
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    protected void ontActionBarBtnLeftClick() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the up arrow reports.
        if (item.getItemId() == android.R.id.home) {
            ontActionBarBtnLeftClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public WithContextTextHttpResponseHandler getNewHandler(int requestCode, Class clazz) {
        // Shown as soon as a handler is made: a handler never used to send a request gets no
        // onFinish, and the box stays up.
        showProgressDialog();
        return new WithContextTextHttpResponseHandler("UTF-8", this, requestCode, clazz) {
            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        };
    }

    @Override
    public void onSuccessResponse(int requestCode, String jsonString, ResultBase result) {
    }

    @Override
    public void onErrorResponse(int requestCode, ResultBase result) {
        PublicUtil.showToast(this, result.getResponseMsg());
    }

    @Override
    public void onFailureResponse(int requestCode, Throwable error) {
        PublicUtil.showToastServerOvertime(this);
    }

    @Override
    public void onSuccessException(int requestCode, Throwable e) {
        PublicUtil.showToastServerBusy(this);
    }
}
