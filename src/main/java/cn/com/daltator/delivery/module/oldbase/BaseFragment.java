/*
 * Older tab pages whose host owns the progress box. getHandler routes answers to this fragment
 * only while it is added. At the end of every request it closes the box and then, if the fragment
 * is still added, calls onResponseCompleted. Error answers, failures and unreadable successes
 * become toasts.
 */
package cn.com.daltator.delivery.module.oldbase;

import androidx.fragment.app.Fragment;

import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.module.base.WithContextTextHttpResponseHandler;
import cn.com.daltator.delivery.module.base.interf.IHttpResponse;
import cn.com.daltator.delivery.utils.PublicUtil;

/**
 * The older tabs' base: the progress box, which the host shows, and handlers that hand the
 * server's answers to the fragment; onResponseCompleted follows every answer.
 */
public abstract class BaseFragment extends Fragment implements IHttpResponse {

    public abstract void showProgressDialog();

    public abstract void dismissProgressDialog();

    protected WithContextTextHttpResponseHandler getHandler(int requestCode, Class clazz) {
        return new WithContextTextHttpResponseHandler("UTF-8", getActivity(), requestCode, clazz) {
            @Override
            protected IHttpResponse getResponse() {
                // After the fragment leaves its activity, null is given instead of this fragment.
                return isAdded() ? BaseFragment.this : null;
            }

            @Override
            public void onFinish() {
                // Called even when the fragment has left, so a subclass's dismissProgressDialog
                // must work then too.
                dismissProgressDialog();
                // The hook runs after success and failure alike, but only while the fragment is
                // added.
                if (isAdded()) {
                    onResponseCompleted();
                }
            }
        };
    }

    protected void onResponseCompleted() {
    }

    @Override
    public void onSuccessResponse(int requestCode, String rawJsonResponse, ResultBase result) {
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
