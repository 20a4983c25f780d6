package cn.com.daltator.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.com.daltator.delivery.account.LoginActivity;
import cn.com.daltator.delivery.common.ClientStateManager;
import cn.com.daltator.delivery.utils.receiver.BMNotificationReceiver;

/** The start as a user makes it: launcher, login, main grid. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void fromTheLauncherThroughLoginToTheRightsOfTheUser() throws Exception {
        // Nothing has logged in yet in this test, so the start screen is expected to forward to
        // login.
        AppStartActivity start = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText("courier01");
        ((EditText) login.findViewById(R.id.et_password)).setText("wrong");
        login.findViewById(R.id.btn_login).performClick();
        // The toast appears only after the server answers, so the loop polls until one exists.
        StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("wrong account or password", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.et_password)).setText("wash-2026");
        login.findViewById(R.id.btn_login).performClick();
        // A successful login finishes the login screen; a refused one would leave it open and time
        // out here.
        StandIn.waitFor(login::isFinishing);
        assertNotNull(ClientStateManager.getLoginToken());
        assertEquals("courier01", ClientStateManager.getUserName());
        next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // Both conditions are needed: 18 items from the server's answer, and at least one child,
        // which shows the grid was laid out.
        StandIn.waitFor(() -> grid.getAdapter().getItemCount() == 18 && grid.getChildCount() > 0);
        assertEquals("Appointments", ((TextView) grid.getChildAt(0)).getText().toString());
        // An empty module name gives a toast that is the name plus " is not available", and
        // nothing is started.
        main.openModule("", null);
        assertEquals(" is not available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        RecyclerView tabs = main.findViewById(R.id.rv_tab);
        // The tab list is filled by a later answer, so its two children are waited for separately.
        StandIn.waitFor(() -> tabs.getChildCount() == 2);

        // A login token is now stored, so a new launch skips login.
        start = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPushTapGoesToTheMainScreenOnlyWhenTheAppRunsLoggedIn() {
        Context app = RuntimeEnvironment.getApplication();
        // The tap carries a view extra and an empty url; only the view extra is checked for being
        // passed on.
        Intent tap = new Intent("click_action").putExtra("view", "dispatch").putExtra("url", "");
        new BMNotificationReceiver().onReceive(app, tap);
        // With no login token, the tap opens the start screen and passes on the view extra.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppStartActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("dispatch", opened.getStringExtra("view"));

        ClientStateManager.setLoginToken("a-token");
        // One app task makes the app look as if it is running; together with the token, the tap
        // now goes straight to the main screen.
        shadowOf(app.getSystemService(ActivityManager.class)).setAppTasks(List.of(ShadowAppTask.newInstance()));
        new BMNotificationReceiver().onReceive(app, tap);
        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("dispatch", opened.getStringExtra("view"));
    }
}
