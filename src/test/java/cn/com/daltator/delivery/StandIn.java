/*
 * Runs one separate server process for the whole JVM and lets tests drive it. start launches the
 * server once and keeps its standard input as a control channel, which markPaid writes to. login
 * drives the real login screen against that server, and waitFor is the loop tests use to let
 * main-looper work and the server's answers arrive. start must have run before markPaid or login.
 */
package cn.com.daltator.delivery;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/**
 * Test harness: starts the stand-in server (stubs/server) once, as its own process on 127.0.0.1:443,
 * and runs the main looper until an answer has come back.
 */
public final class StandIn {

    private static final String STARTED = "standin.started";

    private StandIn() {
    }

    /** The flag is a system property, so that every Robolectric sandbox sees the one server. */
    public static synchronized void start() throws Exception {
        // The method is synchronized, so two threads cannot both pass this check and launch two
        // servers.
        if (System.getProperty(STARTED) != null) {
            return;
        }
        // The server runs on the same Java installation and classpath as the tests, so its class
        // is found without further setup.
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        // ProcessBuilder.start throws if any of these system properties is unset, because a null
        // command element is not allowed. Standard error is merged in, so a startup error becomes
        // the first line that is read below.
        Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "StandInServer", "443",
                System.getProperty("javax.net.ssl.trustStore"), System.getProperty("javax.net.ssl.trustStorePassword"),
                System.getProperty("standin.seed")).redirectErrorStream(true).start();
        // Destroying the process on JVM exit keeps the server from outliving the test run.
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        BufferedReader output = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String line = output.readLine();
        if (line == null || !line.startsWith("stand-in ready")) {
            throw new IllegalStateException("stand-in did not start: " + line);
        }
        // Reading the rest of the output keeps the server from blocking on a full pipe. The thread
        // is a daemon, so it never holds the JVM open.
        Thread drain = new Thread(() -> output.lines().forEach(l -> { }));
        drain.setDaemon(true);
        drain.start();
        System.setProperty(STARTED, "true");
        // The stream object itself goes into the properties map, so every sandbox reaches the same
        // process input.
        System.getProperties().put(CONTROL, process.getOutputStream());
    }

    private static final String CONTROL = "standin.control";

    /** The test's own call to the billing stand-in: the order counts as paid from now on. */
    public static void markPaid(String orderCode) throws java.io.IOException {
        // This is null if start has not run, and the write then throws NullPointerException. Each
        // command is one UTF-8 line of the form "paid <orderCode>".
        java.io.OutputStream control = (java.io.OutputStream) System.getProperties().get(CONTROL);
        control.write(("paid " + orderCode + "\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        control.flush();
    }

    /**
     * Logs the seed user in through the login screen. ButterKnife's click debouncing is a static
     * flag that a click re-arms through the main looper; a test that ended before that ran would
     * leave the next test's clicks ignored, so it is re-armed here.
     */
    public static void login() throws Exception {
        // Sets the private static flag directly through reflection. The null receiver works only
        // because the field is static.
        java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        // The screen is built without an intent, as if it were opened directly.
        cn.com.daltator.delivery.account.LoginActivity login = org.robolectric.Robolectric.buildActivity(cn.com.daltator.delivery.account.LoginActivity.class).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.et_account)).setText("courier01");
        ((android.widget.EditText) login.findViewById(R.id.et_password)).setText("wash-2026");
        login.findViewById(R.id.btn_login).performClick();
        // The login screen finishes only when the server accepts the credentials; a refusal leaves
        // it open and waitFor fails after 15 s.
        waitFor(login::isFinishing);
        // Consumes the intent that login launched, so the caller's own getNextStartedActivity
        // checks start clean.
        shadowOf(login).getNextStartedActivity();
    }

    /** Runs what the main looper holds (a click's follow-ups too), then waits until done. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The deadline is 15 seconds of wall time from the call.
        long end = System.currentTimeMillis() + 15000;
        // Idling once before the first check lets an already-satisfied condition pass without
        // sleeping, so waitFor(() -> true) simply drains the looper once.
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer within 15 s");
            }
            // Sleeping gives the network threads time to post their answers to the looper before
            // it is idled again.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
