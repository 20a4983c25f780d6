/*
 * Inflates the tab's layout and then runs initView and initData once the view exists. Requests
 * made through getNewHandler report back to this fragment only while it is added. The wait dialog
 * is hidden when any request finishes. Error answers, failures and exceptions are shown through
 * PublicUtil.
 */
package cn.com.daltator.delivery.module.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.common.ClientStateManager;
import cn.com.daltator.delivery.module.base.interf.BaseViewInterface;
import cn.com.daltator.delivery.module.base.interf.IHttpResponse;
import cn.com.daltator.delivery.ui.WaitingDialog;
import cn.com.daltator.delivery.utils.PublicUtil;

/**
 * A tab of a BaseTabActivity: its layout, the wait box, and the server's answers to its requests,
 * which the handlers of getNewHandler hand back to it.
 */
public abstract class BaseFragment extends Fragment implements BaseViewInterface, IHttpResponse {
    /**
     * Remains null until onCreateView has run.
     */
    private View mainView;
    private WaitingDialog waitDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false lets the fragment machinery attach the view itself.
        mainView = inflater.inflate(getLayoutId(), container, false);
        return mainView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs on every view creation, so returning to a tab whose view was destroyed runs
        // initView and initData again.
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract String getTitleString();

    public View getMainView() {
        return mainView;
    }

    public BaseTabActivity getBaseTabActivity() {
        // Works only when the host is a BaseTabActivity; any other host causes a
        // ClassCastException, and a detached fragment gets null.
        return (BaseTabActivity) getActivity();
    }

    public String getToken() {
        return ClientStateManager.getLoginToken();
    }

    public WithContextTextHttpResponseHandler getNewHandler(int requestCode, Class clazz) {
        return new WithContextTextHttpResponseHandler("UTF-8", getActivity(), requestCode, clazz) {
            @Override
            protected IHttpResponse getResponse() {
                // Returns null once the fragment is no longer added, so an answer that arrives
                // after the tab has left has no fragment to report to.
                return isAdded() ? BaseFragment.this : null;
            }

            @Override
            public void onFinish() {
                // Unlike BaseActivity, there is no option to keep the dialog; every request hides
                // it when it finishes.
                hideWaitDialog();
            }
        };
    }

    /**
     * Created lazily with the standard loading message and shown without checking whether the
     * activity is finishing.
     */
    public void showWaitDialog() {
        if (waitDialog == null) {
            waitDialog = new WaitingDialog(getActivity(), getString(R.string.data_loading), false);
        }
        waitDialog.show();
    }

    public void hideWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void onErrorResponse(int requestCode, ResultBase result) {
        PublicUtil.showErrorMsg(getActivity(), result);
    }

    @Override
    public void onFailureResponse(int requestCode, Throwable error) {
        PublicUtil.showToastServerOvertime();
    }

    @Override
    public void onSuccessException(int requestCode, Throwable e) {
        PublicUtil.showToastServerBusy();
    }
}
