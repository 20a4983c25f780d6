/*
 * Shows the fields of a scanned invoice and lets the user save it to the server, either saving and
 * closing or saving and going back to the scanner. The invoice arrives through the fragment
 * arguments, is read and displayed in initContentView, and is sent by onClick through
 * DeliveryApi.saveInvoice with request code 1 or 2. The response callbacks branch on that code. A
 * non-empty text message on the invoice, or error response 5001, disables both save buttons. All
 * status feedback goes through showDialog, which closes itself after the given delay.
 */
package cn.com.daltator.delivery.module.invoice;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.DeliveryApi;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.ResultScanService;
import cn.com.daltator.delivery.common.ClientStateManager;
import cn.com.daltator.delivery.module.newbase.BaseFragment;
import cn.com.daltator.delivery.module.newbase.view.CommonActionBar;
import cn.com.daltator.delivery.ui.ShadowButton;
import cn.com.daltator.delivery.utils.DateUtil;
import cn.com.daltator.delivery.utils.PublicUtil;
import cn.com.daltator.delivery.utils.StringUtil;
import cn.com.daltator.lib_widget.module.dialog.CommonAlertDialog;

import java.util.Timer;
import java.util.TimerTask;

public class InvoiceFragment extends BaseFragment<CommonActionBar> {
    @BindView(R.id.txt_untaxed_amount)
    TextView txtUntaxedAmount;
    @BindView(R.id.txt_code)
    TextView txtCode;
    @BindView(R.id.txt_no)
    TextView txtNo;
    @BindView(R.id.txt_date)
    TextView txtDate;
    @BindView(R.id.txt_fake_code)
    TextView txtFakeCode;
    @BindView(R.id.txt_invoice_page)
    TextView txtInvoicePage;
    @BindView(R.id.btn_save)
    ShadowButton btnSave;
    @BindView(R.id.btn_save_scan)
    ShadowButton btnSaveScan;

    /**
     * The invoice being shown. It is set in initContentView from the arguments and sent again by
     * each save click.
     */
    private ResultScanService.InVoice inVoice;

    /**
     * Stores the invoice under "inVoice", the key initContentView reads back, so the invoice is
     * kept in the fragment's arguments rather than passed only through a field.
     */
    public static Fragment newInstance(ResultScanService.InVoice inVoice) {
        InvoiceFragment fragment = new InvoiceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("inVoice", inVoice);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_invoice;
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.invoice_title);
    }

    @Override
    protected void initContentView(View contentView) {
        // Read here rather than in newInstance because the bound views only exist once the content
        // view is set up.
        inVoice = (ResultScanService.InVoice) getArguments().getSerializable("inVoice");

        // The untaxed amount is shown with a "¥ " prefix in front of the StringUtil price format.
        txtUntaxedAmount.setText("¥ " + StringUtil.getPriceFormat(inVoice.data.untaxedAmount));
        txtCode.setText(inVoice.data.invoiceCode);
        txtNo.setText(inVoice.data.invoiceNo);
        txtInvoicePage.setText(inVoice.data.invoiceType);
        // invoiceDate is turned into text by DateUtil in the "yyyy-MM-dd" pattern.
        txtDate.setText(DateUtil.getTime(inVoice.data.invoiceDate, "yyyy-MM-dd"));
        txtFakeCode.setText(inVoice.data.antiFakeCode);

        // A non-empty text means the invoice came back with a warning. It is shown for 2000 ms and
        // both save buttons are disabled, so this invoice cannot be saved from this screen.
        if (!TextUtils.isEmpty(inVoice.data.text)) {
            showDialog(R.mipmap.warning, inVoice.data.text, 2000);

            btnSaveScan.setEnabled(false);
            btnSave.setEnabled(false);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onSuccessResponse(int requestCode, String url, ResultBase resultBase) {
        // Closes the wait dialog opened in onClick, before either branch.
        hideWaitDialog();
        // Code 1 comes from btn_save. The buttons are disabled to block a second save while the
        // success dialog shows, and the activity finishes 300 ms later.
        if (requestCode == 1) {
            btnSaveScan.setEnabled(false);
            btnSave.setEnabled(false);
            showDialog(R.mipmap.success_copy, getString(R.string.invoice_save_success), 300);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 300 ms later; if the fragment has been detached by then, getActivity()
                    // returns null and there is nothing left to finish.
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().finish();
                }
            }, 300);
        } else {
            // Code 2 comes from btn_save_scan. It shows the same success dialog, but after 300 ms
            // it also opens the scan view before finishing.
            showDialog(R.mipmap.success_copy, getString(R.string.invoice_save_success), 300);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    // The scanner is started before this activity finishes, so the user lands on
                    // the scan view instead of the previous screen.
                    PublicUtil.openXScanView(getActivity(), null, null, 0);
                    getActivity().finish();
                }
            }, 300);
        }
    }

    @Override
    public void onErrorResponse(int requestCode, ResultBase resultBase) {
        // Response code 5001 shows the save-failed message for 3000 ms and locks both buttons.
        // Every other error is left to the base class handling.
        if (resultBase.getResponseCode() == 5001) {
            showDialog(R.mipmap.warning, getString(R.string.invoice_save_fail), 3000);
            btnSaveScan.setEnabled(false);
            btnSave.setEnabled(false);
        } else {
            super.onErrorResponse(requestCode, resultBase);
        }
    }

    /**
     * Inflates dialog_invoice, sets its image from imgResId and its text, shows it with
     * CommonAlertDialog, then dismisses it after timeout milliseconds. Each call creates its own
     * Timer.
     */
    private void showDialog(int imgResId, String text, int timeout) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_invoice, null);

        ((View) contentView.findViewById(R.id.img)).setBackground(getResources().getDrawable(imgResId));

        ((TextView) contentView.findViewById(R.id.txt)).setText(text);
        final Dialog dialog = new CommonAlertDialog.Builder(getActivity())
                .setView(contentView)
                .show();

        // dismiss the dialog automatically after the timeout
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // The dialog may already have been closed before the timeout runs out, so it is
                // dismissed only while it is still showing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        };
        Timer timer = new Timer();
        timer.schedule(task, timeout);
    }

    /**
     * Both buttons send the same save request. Only the request code given to getNewHandler
     * differs (1 or 2), and that code decides what onSuccessResponse does afterwards.
     */
    @OnClick({R.id.btn_save, R.id.btn_save_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // The wait dialog stays up until onSuccessResponse hides it.
                showWaitDialog(false);
                DeliveryApi.saveInvoice(inVoice, ClientStateManager.getLoginToken(), getNewHandler(1, ResultBase.class));
                break;
            case R.id.btn_save_scan:
                showWaitDialog(false);
                DeliveryApi.saveInvoice(inVoice, ClientStateManager.getLoginToken(), getNewHandler(2, ResultBase.class));
                break;
        }
    }
}
