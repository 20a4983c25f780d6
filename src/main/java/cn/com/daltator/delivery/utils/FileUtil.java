package cn.com.daltator.delivery.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Reading pictures for upload.
 */
public class FileUtil {

    public static Bitmap getBitmap(Context context, String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static byte[] getBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }
}
