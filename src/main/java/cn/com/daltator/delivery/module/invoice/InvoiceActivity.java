/*
 * Opens the invoice screen: actionStart puts a scanned invoice into the launch intent under the
 * key "inVoice", and getMainFragment reads it back under that same key and passes it to
 * InvoiceFragment, which the base activity hosts.
 */
package cn.com.daltator.delivery.module.invoice;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.com.daltator.delivery.app.api.model.ResultScanService;
import cn.com.daltator.delivery.module.newbase.BaseFragmentActivity;

public class InvoiceActivity extends BaseFragmentActivity {

    public static void actionStart(Context context, ResultScanService.InVoice inVoice) {
        Intent intent = new Intent(context, InvoiceActivity.class);
        intent.putExtra("inVoice", inVoice);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getMainFragment() {
        // The invoice travels as a Serializable extra, so the cast here must match the type put in
        // by actionStart.
        return InvoiceFragment.newInstance((ResultScanService.InVoice) getIntent().getSerializableExtra("inVoice"));
    }
}
