/*
 * Shows an image URL in a full-screen dialog: Glide loads it asynchronously into an ImageView that
 * dismisses the dialog when tapped.
 */
package cn.com.daltator.delivery.utils;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The older screens' dialogs.
 */
public class MyDialogUtil {

	/**
	 * A picture over the whole screen; a tap closes it.
	 */
	public static void showPictureDialog(Activity activity, String url) {
		Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		ImageView picture = new ImageView(activity);
		picture.setOnClickListener(v -> dialog.dismiss());
		// Glide.with(activity) ties the load to the activity's lifecycle. The dialog shows at once
		// and the picture appears when it arrives.
		Glide.with(activity).load(url).into(picture);
		dialog.setContentView(picture);
		dialog.show();
	}
}
