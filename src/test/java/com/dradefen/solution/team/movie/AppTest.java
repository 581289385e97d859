package com.dradefen.solution.team.movie;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradefen.solution.team.movie.api.hdviet.HdVietRetrofit;
import com.dradefen.solution.team.movie.config.AppConfig;
import com.dradefen.solution.team.movie.config.Language;
import com.dradefen.solution.team.movie.utils.AppPrefs;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.server.MovieServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the screen tests: the stand-in server runs on 127.0.0.1 with the address settings
 * pointed at it, the app's process-wide singletons start fresh, and screens are launched and
 * idled the way the app joins them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static MovieServer server;

    @Before
    public void freshApp() throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port. The one server is kept for every later
            // test.
            server = MovieServer.start(0);
        }
        server.pointSettingsHere();
        AppConfig.getInstance().reset();
        AppConfig.getInstance().language = Language.English;
        // Clearing these static fields keeps the previous test's instances from carrying over.
        setStatic(AppPrefs.class, "instance", null);
        setStatic(EventBus.class, "defaultInstance", null);
        // ButterKnife's click guard is process-wide; a click ending the previous test leaves it off.
        setStatic(DebouncingOnClickListener.class, "enabled", true);
    }

    /** An address on 127.0.0.1 where nothing listens. */
    protected static String closedAddress() throws Exception {
        // The socket closes on return, so the port is left free and connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    /** An address of the stand-in server that answers 404 to every request. */
    protected static String missingAddress() {
        return server.url() + "missing/";
    }

    /** Runs the action with the movie API at the given address, then points it back. */
    protected static void withApiAt(String address, ThrowingRunnable action) throws Throwable {
        String api = System.getProperty("movie.api.url");
        // The client is cleared before and after, so it is built again with the address in effect.
        setStatic(HdVietRetrofit.class, "retrofit", null);
        System.setProperty("movie.api.url", address);
        try {
            action.run();
        } finally {
            setStatic(HdVietRetrofit.class, "retrofit", null);
            System.setProperty("movie.api.url", api);
        }
    }

    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the app from the manifest's launcher and follows the splash to the main screen. */
    protected MainActivity startApp() {
        Context context = context();
        // Typed as Activity, since the splash class is read from the manifest's launch intent.
        Activity splash = launch(Activity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Intent main = waitForStarted(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return launch(MainActivity.class, main);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        try {
            // The class comes from the intent and T only types the result, so a mismatch fails in
            // the caller with a ClassCastException.
            Class<? extends Activity> target = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume and makes it visible.
            return (T) Robolectric.buildActivity(target, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Idles the main looper (its clock moving on) until the condition holds, for 20 s at most. */
    protected static void waitUntil(BooleanSupplier condition) {
        // The limit uses the wall clock, since the looper's clock is moved by idling and says
        // nothing of real time.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            // Each pass moves the looper on 50 ms, then sleeps 5 ms of real time so work on other
            // threads can arrive.
            idle(50);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next activity the given one starts, waiting for it. */
    protected static Intent waitForStarted(Activity activity) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the first non-null one is kept
        // in the array, because a lambda cannot assign a local.
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The non-empty texts shown below the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // Hidden subtrees, invisible or gone, are skipped as a whole.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
