/*
 * Drives the picture screens under Robolectric with native graphics, playing the camera app's part
 * by writing a JPEG where the capture intent's EXTRA_OUTPUT points and returning RESULT_OK.
 * openSelect builds the selection screen and waits through loaded. takePhoto taps row 0's camera
 * entry, runs BMCameraActivity and hands its result back to the selection screen. confirm taps
 * tv_right and reads the chosen paths. Within a test, a second selection screen lists the photos
 * that the first one took.
 */
package cn.com.valnelor.lib_picture;

import static cn.com.daltator.delivery.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;


import cn.com.daltator.delivery.StandIn;
import cn.com.daltator.delivery.common.WebViewActivity;
import cn.com.daltator.delivery.utils.CustomCameraUtil;
import cn.com.daltator.delivery.utils.HouseCleanUploadPicUtil;
import cn.com.daltator.delivery.utils.ImageCompressUtil;
import cn.com.valnelor.lib_picture.base.BasePictureActivity;
import cn.com.valnelor.lib_picture.bean.LibPicConfig;

/** Pictures chosen, previewed, taken, compressed and uploaded, with their permission. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    /** FileProvider keeps each authority's folders from the first test's data folder; each test has its own. */
    @org.junit.Before
    public void forgetFileProviderFolders() throws Exception {
        // sCache is a private static map in androidx's FileProvider, hence reflection, and
        // get(null) reads it as a static field; once it is cleared, the next FileProvider call
        // rebuilds its folders from this test's context.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** The selection screen of the app's own folder, choosing up to nine. */
    private static BMPictureSelectActivity openSelect() throws Exception {
        LibPicConfig config = new LibPicConfig();
        config.setMaxSelectCount(9);
        Intent intent = new Intent().putExtra(BasePictureActivity.KEY_PIC_CONFIG, config);
        return loaded(Robolectric.buildActivity(BMPictureSelectActivity.class, intent).setup().get());
    }

    /** The selection screen once it has listed its pictures. */
    public static BMPictureSelectActivity loaded(BMPictureSelectActivity select) throws Exception {
        RecyclerView list = select.findViewById(R.id.rv_pic);
        // Rows are read by position right after this returns, so it waits for both a non-empty
        // adapter and getLoadDataing() reporting no load under way.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() > 0 && !select.getLoadDataing());
        return select;
    }

    /** Takes a photo from the selection screen's camera entry: the camera app writes a picture. */
    public static void takePhoto(BMPictureSelectActivity select) throws Exception {
        takePhoto(select, false);
    }

    /** As above; turned rebuilds the camera screen while the camera app is open, as turning the phone does. */
    private static void takePhoto(BMPictureSelectActivity select, boolean turned) throws Exception {
        // Row 0's picture is the camera entry: its tap starts BMCameraActivity for a result, which
        // the next line takes off the selection screen.
        row(select.findViewById(R.id.rv_pic), 0).findViewById(R.id.iv_image).performClick();
        ShadowActivity.IntentForResult cameraStart = shadowOf(select).getNextStartedActivityForResult();
        ActivityController<BMCameraActivity> screen = Robolectric.buildActivity(BMCameraActivity.class, cameraStart.intent).setup();
        BMCameraActivity camera = screen.get();
        ShadowActivity.IntentForResult capture = shadowOf(camera).getNextStartedActivityForResult();
        if (turned) {
            // recreate() destroys this instance and builds a new one from its saved state; the
            // result below goes to the new one, which must still know where the photo was to be
            // written.
            camera = screen.recreate().get();
        }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(30, 120, 200));
        // The file goes where the camera screen is expected to look: the output URI's last path
        // segment, under cacheDir/camera_temp. A flat 640×480 picture at quality 95 leaves room
        // for the third test's compression to shrink it.
        try (FileOutputStream out = new FileOutputStream(new File(camera.getCacheDir(), "camera_temp/" + output.getLastPathSegment()))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK, null);
        BMCameraActivity done = camera;
        StandIn.waitFor(done::isFinishing);
        shadowOf(select).receiveResult(cameraStart.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /**
     * Taps tv_right, which sets the selection screen's result; the chosen paths are that result
     * intent's "data" string list.
     */
    public static ArrayList<String> confirm(BMPictureSelectActivity select) {
        select.findViewById(R.id.tv_right).performClick();
        return shadowOf(select).getResultIntent().getStringArrayListExtra("data");
    }

    /**
     * Two photos are taken and confirmed, then a file the app did not write is put beside them,
     * and reopening must delete it. Row 2 is chosen with v_choose before its picture is tapped for
     * preview, so confirm returns that one path.
     */
    @Test
    public void picturesChosenAndPreviewedAndAFileNotTheAppsDeleted() throws Exception {
        BMPictureSelectActivity first = openSelect();
        takePhoto(first);
        takePhoto(first);
        List<String> taken = confirm(first);
        assertEquals(2, taken.size());
        first.finish();
        File stranger = new File(new File(taken.get(0)).getParentFile(), "holiday.jpg");
        assertTrue(stranger.createNewFile());

        BMPictureSelectActivity select = openSelect();
        RecyclerView list = select.findViewById(R.id.rv_pic);
        assertEquals(3, list.getAdapter().getItemCount());
        assertFalse(stranger.exists());
        row(list, 2).findViewById(R.id.v_choose).performClick();
        row(list, 2).findViewById(R.id.iv_image).performClick();
        ShadowActivity.IntentForResult previewStart = shadowOf(select).getNextStartedActivityForResult();
        BMPicturePreviewActivity preview = Robolectric.buildActivity(BMPicturePreviewActivity.class, previewStart.intent).setup().get();
        assertEquals("3/3", preview.getTitle().toString());
        // The selection screen is confirmed while the preview is still open; only the choice made
        // with v_choose counts.
        List<String> chosen = confirm(select);
        assertEquals(1, chosen.size());
        assertTrue(taken.containsAll(chosen));
    }

    @Test
    public void aPhotoTakenWhileThePhoneTurnedIsKept() throws Exception {
        BMPictureSelectActivity select = openSelect();
        takePhoto(select, true);
        assertEquals(1, confirm(select).size());
    }

    @Test
    public void aPictureTakenIsMarkedCompressedAndUploadedBothWays() throws Exception {
        StandIn.login();
        BMPictureSelectActivity select = openSelect();
        takePhoto(select);
        ArrayList<String> taken = confirm(select);
        // The taken file must carry 32 lowercase hex digits in its EXIF user comment by the time
        // confirm has returned.
        ExifInterface exif = new ExifInterface(taken.get(0));
        assertTrue(exif.getAttribute(ExifInterface.TAG_USER_COMMENT).matches("[0-9a-f]{32}"));

        List<List<String>> compressed = new ArrayList<>();
        // compressed gathers what the callback hands back, and waitFor holds until the first list
        // arrives.
        ImageCompressUtil.INSTANCE.compressPic(select, taken, 1, 25, compressed::add);
        StandIn.waitFor(() -> !compressed.isEmpty());
        File small = new File(compressed.get(0).get(0));
        assertTrue(small.getName().startsWith("compress_"));
        assertTrue(small.length() < new File(taken.get(0)).length());

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra(WebViewActivity.EXTRA_URL, "https://main-api.example/contracts/C2026-001.pdf")).setup().get();
        List<String> urls = new ArrayList<>();
        // A copy of the compressed paths is handed over; only the callback's result list is kept,
        // with success and msg left unchecked.
        HouseCleanUploadPicUtil.Companion.uploadPics(web, new ArrayList<>(compressed.get(0)), (success, msg, result) -> urls.addAll(result));
        StandIn.waitFor(() -> !urls.isEmpty());
        // The first returned URL is downloaded and decoded, and its width must match the
        // compressed file's, so what was stored is the compressed picture at its size.
        Bitmap kept;
        try (InputStream in = new URL(urls.get(0)).openStream()) {
            kept = BitmapFactory.decodeStream(in);
        }
        assertEquals(BitmapFactory.decodeFile(small.getPath()).getWidth(), kept.getWidth());
    }

    @Test
    public void aDeniedStoragePermissionClosesTheSelection() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // 7 is the request code, checked against the started intent below. Robolectric grants no
        // permission unless a test asks for it, so the selection screen shows the failure toast
        // and finishes during setup().
        CustomCameraUtil.Companion.open(host, 7, false, 9, true);
        ShadowActivity.IntentForResult start = shadowOf(host).getNextStartedActivityForResult();
        BMPictureSelectActivity select = Robolectric.buildActivity(BMPictureSelectActivity.class, start.intent).setup().get();
        assertEquals("权限获取失败", ShadowToast.getTextOfLatestToast());
        assertTrue(select.isFinishing());
        assertEquals(7, start.requestCode);
    }
}
