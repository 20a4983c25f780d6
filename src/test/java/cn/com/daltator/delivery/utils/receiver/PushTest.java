/*
 * Checks where a pushed message leads, and that an uncaught exception is logged. pushAndTap sends
 * a UTF-8 payload to GetUiIntentService, takes the first notification, and replays its content
 * intent through BMNotificationReceiver. It then checks that AppStartActivity is started, creates
 * it, and returns the next activity it starts. When logged in that intent leads to MainActivity,
 * which opens the payload's web page. When logged out it leads to LoginActivity, and logging in
 * goes on to DispatchMainActivity. The last test calls the default uncaught exception handler
 * directly and parses err.log as XML.
 */
package cn.com.daltator.delivery.utils.receiver;

import static cn.com.daltator.delivery.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.igexin.sdk.GTIntentService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;

import cn.com.daltator.delivery.AppStartActivity;
import cn.com.daltator.delivery.MainActivity;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.StandIn;
import cn.com.daltator.delivery.account.LoginActivity;
import cn.com.daltator.delivery.common.ClientStateManager;
import cn.com.daltator.delivery.common.WebViewActivity;
import cn.com.daltator.delivery.module.wash.dispatch.DispatchMainActivity;
import cn.com.daltator.delivery.utils.FileUtil;
import cn.com.daltator.libpush.getui.GetUiIntentService;

/** A pushed message becomes a notification whose tap opens its screen; a crash is logged. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    /** Pushes the message through the push service and taps the notification that it makes. */
    private static Intent pushAndTap(String payload) {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent(app, GetUiIntentService.class)
                .putExtra(GTIntentService.EXTRA_PAYLOAD, payload.getBytes(StandardCharsets.UTF_8));
        // After create, startCommand passes flags 0 and start id 1 with the intent that carries
        // the payload bytes under EXTRA_PAYLOAD.
        Robolectric.buildService(GetUiIntentService.class, push).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        // Both payloads carry num 3 in cont_param, and that value must show as the notification's
        // number.
        assertEquals(3, shown.number);
        // The intent saved in the notification's PendingIntent is handed to the receiver directly,
        // in place of a real tap.
        new BMNotificationReceiver().onReceive(app, shadowOf(shown.contentIntent).getSavedIntent());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AppStartActivity.class.getName(), started.getComponent().getClassName());
        // Only create is run, and that must be enough for AppStartActivity to start the screen
        // that is returned.
        Robolectric.buildActivity(AppStartActivity.class, started).create();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * This shared payload has the view "dispatch" and no url, so the screen reached after login
     * follows the view; the first test uses a url with no view.
     */
    private static final String PAYLOAD = "{\"title\":\"New order\",\"description\":\"An order waits for a receiver\","
            + "\"cont_param\":{\"num\":3,\"view\":\"dispatch\",\"url\":\"\"}}";

    @Test
    public void aTappedPushWithAUrlAndNoViewOpensItsPageWhenLoggedIn() throws Exception {
        StandIn.login();
        Intent main = pushAndTap("{\"title\":\"Notice\",\"description\":\"A notice for the staff\","
                + "\"cont_param\":{\"num\":3,\"view\":\"\",\"url\":\"https://web.delivery.example/notice\"}}");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://web.delivery.example/notice", page.getStringExtra(WebViewActivity.EXTRA_URL));
    }

    @Test
    public void aTappedPushAsksToLogInFirstWhenLoggedOutThenOpensItsScreen() throws Exception {
        ClientStateManager.setLoginToken("");
        Intent login = pushAndTap(PAYLOAD);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((EditText) screen.findViewById(R.id.et_account)).setText("courier01");
        ((EditText) screen.findViewById(R.id.et_password)).setText("wash-2026");
        screen.findViewById(R.id.btn_login).performClick();
        // Logging in finishes the login screen, which by then has started MainActivity, and
        // MainActivity must go on to the dispatch screen.
        StandIn.waitFor(screen::isFinishing);
        MainActivity main = started(screen, MainActivity.class);
        StandIn.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(DispatchMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCrashIsWrittenToTheLog() throws Exception {
        File log = new File(FileUtil.getMainPath(), "err.log");
        // The old log is deleted first, so the parse reads only what this crash wrote; delete's
        // result is ignored when there is no file.
        log.delete();
        // The handler is called on the test thread, so nothing is thrown, and the log is read
        // right after the call returns.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        // The log is parsed as an XML document, and its whole text content is searched for the
        // exception's class name and message.
        String info = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(log).getDocumentElement().getTextContent();
        assertTrue(info.contains("IllegalStateException: boom"));
    }
}
