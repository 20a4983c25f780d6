/*
 * Offers a one-item menu for saving a picture; when the item is tapped, the listener does the
 * saving.
 */
package cn.com.daltator.lib.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/**
 * 长按图片后询问是否保存图片
 */
public class SavePicDialog {

    private final Context context;
    private final SavePicDialogListener listener;

    public SavePicDialog(Context context, SavePicDialogListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The picture in view is offered for saving.
     */
    public void getPic(View view) {
        // Tapping the single item calls savePic with no picture argument, so the listener must
        // already know which picture to save.
        new AlertDialog.Builder(context)
                .setItems(new String[]{"保存图片"}, (dialog, which) -> listener.savePic())
                .show();
    }

    public interface SavePicDialogListener {
        void savePic();
    }
}
