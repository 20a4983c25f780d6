package cn.com.daltator.lib.qrcode.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

/**
 * Stand-in for the camera of the maker's scan library (a camera can't be had here): each start
 * hands the listener, as a QR code, the text of the setting standin.scan.code when it is set.
 */
public class ScanView extends View {

    public static final String SCAN_CODE = "standin.scan.code";

    public interface OnScanListener {
        void onScan(String text, String type, Bitmap barcode);
    }

    private OnScanListener listener;

    public ScanView(Context context) {
        super(context);
    }

    public void setOnScanListener(OnScanListener listener) {
        this.listener = listener;
    }

    public void start() {
        post(() -> {
            String code = System.getProperty(SCAN_CODE);
            if (code != null && !code.isEmpty() && listener != null) {
                listener.onScan(code, "QR_CODE", null);
            }
        });
    }
}
