/*
 * Runs each screen's setup in a fixed order: the pre-layout hook, the content view, view binding,
 * the action bar, then initView and initData. Requests made through getNewHandler report back to
 * the activity's IHttpResponse methods. Error answers, failures and exceptions each become a short
 * toast by default. The single wait dialog is created lazily and reused, so a message or
 * cancelable setting carries over to later calls.
 */
package cn.com.daltator.delivery.module.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.ButterKnife;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.common.ClientStateManager;
import cn.com.daltator.delivery.module.base.interf.BaseMainInterface;
import cn.com.daltator.delivery.module.base.interf.BaseViewInterface;
import cn.com.daltator.delivery.module.base.interf.IHttpResponse;
import cn.com.daltator.delivery.ui.WaitingDialog;

/**
 * A screen of the app: its layout (bound with ButterKnife, or with data binding), a title in the
 * action bar whose back button calls onActionBarBtnLeftClick, the wait box, and the server's
 * answers to its requests, which the handlers of getNewHandler hand back to it.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseMainInterface, BaseViewInterface, IHttpResponse {

    /**
     * Created on the first showWaitDialog call and reused afterwards; each show only replaces its
     * message.
     */
    protected WaitingDialog waitDialog;
    /**
     * Set only when isUseDataBinding returns true, so getBinding returns null and setVariable
     * cannot work unless data binding is on.
     */
    private ViewDataBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so window settings that must come before setContentView
        // belong in this hook.
        onBeforeSetContentLayout();
        if (isUseDataBinding()) {
            binding = DataBindingUtil.setContentView(this, getLayoutId());
        } else {
            setContentView(getLayoutId());
        }
        // Runs after the content view is set, so annotated views can be found; it runs in both the
        // data-binding and plain cases.
        ButterKnife.bind(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getTitleString());
            // The up arrow arrives in onOptionsItemSelected as android.R.id.home and is routed to
            // onActionBarBtnLeftClick.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // initView runs before initData, so loading code can rely on views and the action bar
        // already being set up.
        initView();
        initData();
    }

    protected abstract String getTitleString();

    protected abstract int getLayoutId();

    protected boolean isUseDataBinding() {
        return false;
    }

    protected void onBeforeSetContentLayout() {
    }

    /**
     * Closes the screen by default; subclasses override this to change what the back arrow does.
     */
    protected void onActionBarBtnLeftClick() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onActionBarBtnLeftClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public String getToken() {
        return ClientStateManager.getLoginToken();
    }

    /**
     * clazz only fixes T; the cast is not checked here, so a mismatched type fails with a
     * ClassCastException where the result is used.
     */
    @SuppressWarnings("unchecked")
    public <T> T getBinding(Class<T> clazz) {
        return (T) binding;
    }

    public void setVariable(int variableId, Object value) {
        binding.setVariable(variableId, value);
    }

    @Override
    public WithContextTextHttpResponseHandler getNewHandler(int requestCode, Class clazz) {
        // Defaults to hiding the wait dialog when the request finishes.
        return getNewHandler(requestCode, clazz, true);
    }

    /**
     * With hideWaitDialog the wait box closes when the answer has been handed on.
     */
    @SuppressWarnings("unchecked")
    public WithContextTextHttpResponseHandler getNewHandler(int requestCode, Class clazz, final boolean hideWaitDialog) {
        // The handler is given this activity, the requestCode and clazz; onFinish is the only
        // behaviour added here.
        return new WithContextTextHttpResponseHandler("UTF-8", this, requestCode, clazz) {
            @Override
            public void onFinish() {
                if (hideWaitDialog) {
                    hideWaitDialog();
                }
            }
        };
    }

    @Override
    public void onErrorResponse(int requestCode, ResultBase result) {
        // Shows the server's own message from the answer.
        toast(result.getResponseMsg());
    }

    @Override
    public void onFailureResponse(int requestCode, Throwable error) {
        toast(R.string.request_server_fail);
    }

    @Override
    public void onSuccessException(int requestCode, Throwable e) {
        toast(R.string.request_server_exception);
    }

    @Override
    public WaitingDialog showWaitDialog() {
        // Uses the standard loading message with type 0.
        return showWaitDialog(getString(R.string.data_loading), 0);
    }

    @Override
    public WaitingDialog showWaitDialog(boolean cancel) {
        WaitingDialog dialog = showWaitDialog();
        // The dialog is shared, so this cancelable setting stays in force for later showWaitDialog
        // calls until it is set again.
        dialog.setCancelable(cancel);
        return dialog;
    }

    @Override
    public WaitingDialog showWaitDialog(int message, int type) {
        return showWaitDialog(getString(message), type);
    }

    @Override
    public WaitingDialog showWaitDialog(String message, int type) {
        // Lazily created once per activity and then reused, so only one wait dialog exists at a
        // time.
        if (waitDialog == null) {
            waitDialog = new WaitingDialog(this, message, false);
        }
        waitDialog.setMessage(message);
        // A dialog cannot be shown for a finishing activity because its window token is going
        // away; the dialog is still returned, unshown.
        if (!isFinishing()) {
            waitDialog.show();
        }
        return waitDialog;
    }

    @Override
    public void hideWaitDialog() {
        // Does nothing if the dialog was never created or is already hidden, so it can be called
        // after any request.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void toast(int message) {
        toast(getString(message));
    }

    public void longToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
