/*
 * Drives the splash screen under Robolectric through three ways of starting. A normal launch
 * fetches the config and the category list from the local test server, then hands off to
 * MainActivity. A "Restart" extra skips loading and opens the main screen after about a second. A
 * config address that cannot be read still reaches the main screen. Clock time is advanced with
 * idle and waitForStarted, and the results are read from the AppConfig singleton.
 */
package com.dradefen.solution.team.movie;

import android.content.Intent;
import android.view.View;

import com.dradefen.solution.team.movie.config.AppConfig;
import com.dradefen.solution.team.movie.json.firebase.Category;
import com.longtd.movie.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    @Test
    public void splashLoadsTheConfigAndTheCategoriesThenOpensTheMainScreen() {
        SplashActivity splash = launch(SplashActivity.class, new Intent(context(), SplashActivity.class));
        View loading = splash.findViewById(R.id.loading);
        // The loading view starts hidden; it only turns visible after a second of looper time has
        // passed.
        assertFalse(loading.getVisibility() == View.VISIBLE);
        // Back is ignored on the splash.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());

        // One second of looper time is what brings the loading view up. waitForStarted then waits
        // until the splash has started its next activity and returns that intent.
        idle(1000);
        assertEquals(View.VISIBLE, loading.getVisibility());
        Intent main = waitForStarted(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // All seven config keys arrived, and the category list "2" replaced the config's categories.
        AppConfig config = AppConfig.getInstance();
        assertTrue(config.firebaseData.rootURL.poster.startsWith("http://127.0.0.1:"));
        assertTrue(config.firebaseData.message.visible);
        assertEquals("1.6", config.firebaseData.reviewVersion);
        assertTrue(config.getCurrentAd().appId.length() > 0);
        List<String> slugs = new ArrayList<>();
        for (Category category : config.firebaseData.listCategory) {
            slugs.add(category.slug);
        }
        // Thirteen slugs, with the first and last pinned, identify the list that took the place of
        // the categories inside the config.
        assertEquals(13, slugs.size());
        assertEquals("moi-cap-nhat", slugs.get(0));
        assertEquals("phim-co-trang", slugs.get(12));
    }

    @Test
    public void restartGoesStraightToTheMainScreenAfterOneSecond() {
        Intent restart = new Intent(context(), SplashActivity.class).putExtra("Restart", true);
        SplashActivity splash = launch(SplashActivity.class, restart);
        // At 900 ms nothing has started, and 1100 ms in total is past the one-second delay, so the
        // two idle calls bracket the hand-off.
        idle(900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(200);
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // No config was asked for on this path.
        assertEquals("", AppConfig.getInstance().firebaseData.reviewVersion);
    }

    @Test
    public void anUnreadableConfigStillOpensTheMainScreen() throws Exception {
        // The property is set before launch so the splash reads this address. The connection
        // fails, and the splash must still start MainActivity.
        System.setProperty("movie.config.url", closedAddress() + "config.json");
        SplashActivity splash = launch(SplashActivity.class, new Intent(context(), SplashActivity.class));
        assertEquals(MainActivity.class.getName(), waitForStarted(splash).getComponent().getClassName());
    }
}
