package cn.com.daltator.delivery.module.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import cn.com.daltator.delivery.MainActivity;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.StandIn;
import cn.com.daltator.delivery.account.PersoninfoActivity;
import cn.com.daltator.delivery.common.ClientStateManager;

/** The person icon's settings: the general page clears the cache, the about page checks the version. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    private static PersoninfoActivity open(SettingActivity settings, int row) {
        settings.findViewById(row).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        return Robolectric.buildActivity(PersoninfoActivity.class, next).setup().get();
    }

    @Test
    public void theGeneralPageShowsAndClearsTheCache() throws Exception {
        ClientStateManager.setLoginToken("a-token");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_person).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        try (FileOutputStream out = new FileOutputStream(new File(settings.getCacheDir(), "old.jpg"))) {
            out.write(new byte[2048]);
        }
        PersoninfoActivity general = open(settings, R.id.re_general);
        TextView cache = general.findViewById(R.id.txt_cache);
        StandIn.waitFor(() -> cache.getText().length() > 0);
        assertEquals("2.0KB", cache.getText().toString());

        general.findViewById(R.id.re_clearCache).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(() -> "0.0B".equals(cache.getText().toString()));

        general.findViewById(R.id.re_clearCache).performClick();
        assertEquals("没有可清除的缓存！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAboutPageOffersTheNewerVersionFromTheServer() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        PersoninfoActivity about = open(settings, R.id.re_about);
        assertEquals("5.2.2", ((TextView) about.findViewById(R.id.txt_check)).getText().toString());

        about.findViewById(R.id.re_check).performClick();
        StandIn.waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        ShadowAlertDialog update = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("New version V5.3.0", update.getTitle().toString());
        assertEquals("Faster order lists\nA new dispatch tab", update.getMessage().toString());
    }
}
