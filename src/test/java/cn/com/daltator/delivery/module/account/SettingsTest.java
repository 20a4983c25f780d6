package cn.com.daltator.delivery.module.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.EditText;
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
import cn.com.daltator.delivery.account.ChangePswActivity;
import cn.com.daltator.delivery.account.LoginActivity;
import cn.com.daltator.delivery.account.PersoninfoActivity;
import cn.com.daltator.delivery.common.ClientStateManager;

/**
 * The person icon's settings: the general page clears the cache, the about page checks the version;
 * the personal page shows the user and changes the password.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    /**
     * PersoninfoActivity is built from whatever intent the row launched, and the intent's target
     * class is not checked. A row that starts another activity would therefore go unnoticed here.
     */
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
        // Writes 2048 bytes into the cache directory: 2048 / 1024 gives the "2.0KB" expected
        // below.
        try (FileOutputStream out = new FileOutputStream(new File(settings.getCacheDir(), "old.jpg"))) {
            out.write(new byte[2048]);
        }
        PersoninfoActivity general = open(settings, R.id.re_general);
        TextView cache = general.findViewById(R.id.txt_cache);
        // The cache size is filled in asynchronously, so the loop waits for any text before
        // comparing.
        StandIn.waitFor(() -> cache.getText().length() > 0);
        assertEquals("2.0KB", cache.getText().toString());

        general.findViewById(R.id.re_clearCache).performClick();
        // Clearing needs the confirm dialog's positive button; after that the size drops to
        // "0.0B".
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(() -> "0.0B".equals(cache.getText().toString()));

        // With the cache already empty, the click gives a toast instead of the dialog.
        general.findViewById(R.id.re_clearCache).performClick();
        assertEquals("没有可清除的缓存！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAboutPageOffersTheNewerVersionFromTheServer() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        PersoninfoActivity about = open(settings, R.id.re_about);
        // The local version is shown before any request is made.
        assertEquals("5.2.2", ((TextView) about.findViewById(R.id.txt_check)).getText().toString());

        about.findViewById(R.id.re_check).performClick();
        // A progress dialog is shown while the check runs. The loop ends once the latest dialog is
        // no longer a ProgressDialog, meaning the update dialog has replaced it.
        StandIn.waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        ShadowAlertDialog update = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("New version V5.3.0", update.getTitle().toString());
        assertEquals("Faster order lists\nA new dispatch tab", update.getMessage().toString());
    }

    /**
     * Fields and texts are paired by index, so texts must have at least as many entries as fields.
     */
    private static void fill(Activity screen, int[] fields, String... texts) {
        for (int i = 0; i < fields.length; i++) {
            ((EditText) screen.findViewById(fields[i])).setText(texts[i]);
        }
    }

    /** Submits the three passwords and waits for the toast that answers. */
    private static String submit(ChangePswActivity screen, String... passwords) throws Exception {
        // Resetting first keeps an earlier toast from ending the wait before this submit's answer
        // arrives.
        ShadowToast.reset();
        fill(screen, new int[]{R.id.ed_old_psw, R.id.ed_new_psw, R.id.ed_con_psw}, passwords);
        screen.findViewById(R.id.btn_submit).performClick();
        StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static LoginActivity logIn(String password) throws Exception {
        ShadowToast.reset();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fill(login, new int[]{R.id.et_account, R.id.et_password}, "courier01", password);
        login.findViewById(R.id.btn_login).performClick();
        // Either outcome ends the wait: acceptance finishes the screen, and refusal shows a toast.
        StandIn.waitFor(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return login;
    }

    @Test
    public void thePersonalPageShowsTheUserAndChangesThePassword() throws Exception {
        StandIn.login();
        // actStart needs an activity to launch from, and a bare Activity serves; its recorded
        // launch is then built as the personal page.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PersoninfoActivity.actStart(host, 7);
        PersoninfoActivity person = Robolectric.buildActivity(PersoninfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TextView phone = person.findViewById(R.id.txt_phone);
        // The phone number arrives from the server, so the loop waits for it before the fields are
        // compared.
        StandIn.waitFor(() -> phone.getText().length() > 0);
        assertEquals("13900000001", phone.getText().toString());
        assertEquals("Chen Jie", ((TextView) person.findViewById(R.id.txt_username)).getText().toString());
        assertEquals("courier01", ((TextView) person.findViewById(R.id.txt_userid)).getText().toString());

        person.findViewById(R.id.re_changepwd).performClick();
        ChangePswActivity change = Robolectric.buildActivity(ChangePswActivity.class, shadowOf(person).getNextStartedActivity()).setup().get();
        // Three cases are checked in order: missing passwords, a wrong old password, and a valid
        // change. Each returns the toast that answered it.
        assertEquals("Fill in the three passwords", submit(change, "wash-2026", "", ""));
        assertEquals("the old password is wrong", submit(change, "wash-2025", "wash-2027", "wash-2027"));
        assertEquals("The password is changed", submit(change, "wash-2026", "wash-2027", "wash-2027"));
        // After the change, the old password is refused and the new one logs in.
        logIn("wash-2026");
        assertEquals("wrong account or password", ShadowToast.getTextOfLatestToast());
        assertTrue(logIn("wash-2027").isFinishing());

        ChangePswActivity back = Robolectric.buildActivity(ChangePswActivity.class).setup().get();
        // Restores the original password, so later StandIn.login calls in other tests still
        // succeed.
        assertEquals("The password is changed", submit(back, "wash-2027", "wash-2026", "wash-2026"));
    }
}
