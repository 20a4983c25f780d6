/*
 * Lets the user choose between the camera and the gallery and starts the matching activity for a
 * result under takeCode or pickCode. Once the activity receives that result, the picture is
 * decoded into a Bitmap.
 */
package cn.com.daltator.lib.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.InputStream;

/**
 * Gets a picture for the activity: taken with the camera into a file of the app (takeCode) or
 * picked from the gallery (pickCode); the activity's result hands it to getTakeImageBitmap or
 * getPickImageBitmap.
 */
public class TakePhotoPopView {
	private final Activity activity;
	private final int takeCode;
	private final int pickCode;
	private final File photo;

	public TakePhotoPopView(Activity activity, int takeCode, int pickCode) {
		this.activity = activity;
		this.takeCode = takeCode;
		this.pickCode = pickCode;
		// One file per takeCode in the cache folder, overwritten by each new shot, so only the
		// latest photo is kept.
		photo = new File(activity.getCacheDir(), "take_" + takeCode + ".jpg");
	}

	public void getPic(View anchor) {
		new AlertDialog.Builder(activity).setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
			if (which == 0) {
				// The camera writes into the file through a FileProvider whose authority is the
				// package name plus ".fileprovider". That provider must be declared to cover the
				// cache folder, and the flag grants the camera write access.
				activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT,
						FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photo))
						.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), takeCode);
			} else {
				activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), pickCode);
			}
		}).show();
	}

	public Bitmap getTakeImageBitmap() {
		// Returns null when the file is missing or can't be decoded.
		return BitmapFactory.decodeFile(photo.getPath());
	}

	public Bitmap getPickImageBitmap(Intent data) {
		// Any failure, including a null intent or a stream that can't be opened, gives null; the
		// stream is closed afterwards.
		try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
			return BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			return null;
		}
	}
}
