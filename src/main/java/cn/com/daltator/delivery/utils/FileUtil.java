/*
 * Reads and writes the app's files. Paths come from the app's private files directory through
 * AppContext, saveFile writes bytes there, and the getBytes overloads turn a Bitmap, a File or a
 * path or URI string into bytes for upload. Failures are logged through LogUtils and reported as
 * false or null, never thrown.
 */
package cn.com.daltator.delivery.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import cn.com.daltator.delivery.AppContext;

/**
 * The app's files: its main folder, files saved there and pictures read for upload.
 */
public class FileUtil {

    /**
     * The app's internal files directory, which is private to the app and not cleared like the
     * cache.
     */
    public static String getMainPath() {
        return AppContext.getInstance().getFilesDir().getPath();
    }

    /**
     * The folder that downloads go to.
     */
    public static String getPathDown() {
        return getMainPath() + "/download";
    }

    /**
     * Writes the file anew, making its folder first; false when it can't be written.
     */
    public static Boolean saveFile(String path, byte[] data) {
        File file = new File(path);
        // The result of mkdirs is not checked. If the folder can't be made, opening the stream
        // throws and the method returns false. Without append mode, an existing file is truncated
        // before writing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            LogUtils.e("FileUtil", path + " -> " + e);
            return false;
        }
    }

    public static Bitmap getBitmap(Context context, String path) {
        // The context is not used. decodeFile returns null when the path can't be decoded.
        return BitmapFactory.decodeFile(path);
    }

    public static byte[] getBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The output is always JPEG at quality 100. Transparency is lost, and the result can be
        // larger than the source file.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    /**
     * The file's bytes, or null when it can't be read.
     */
    public static byte[] getBytes(File file) {
        try {
            return java.nio.file.Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            LogUtils.e("FileUtil", file + " -> " + e);
            return null;
        }
    }

    /**
     * The bytes of a file path or of a content URI, or null when they can't be read.
     */
    public static byte[] getBytes(Context context, String path) {
        Uri uri = path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path);
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } catch (IOException e) {
            LogUtils.e("FileUtil", path + " -> " + e);
            return null;
        }
    }
}
