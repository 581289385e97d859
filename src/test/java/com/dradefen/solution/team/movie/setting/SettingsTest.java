/*
 * Robolectric tests of the settings page, which is pager page 4, opened through the settings menu
 * button by settingsPage. They cover choosing a language and the restart prompt, help images that
 * open a single help dialog at their own page, and the email and fan page links. HELPS lists the
 * help images in the order of the dialog's pages. assertHelpAt relies on that order, because image
 * i must open page i.
 */
package com.dradefen.solution.team.movie.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.dradefen.solution.team.movie.AppTest;
import com.dradefen.solution.team.movie.MainActivity;
import com.dradefen.solution.team.movie.SplashActivity;
import com.dradefen.solution.team.movie.utils.AppPrefs;
import com.longtd.movie.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTest {
    /**
     * The order matters: index i must match page i of the help slider.
     */
    private static final int[] HELPS = {R.id.help_lock_screen, R.id.help_slide, R.id.help_brightness, R.id.help_volume};

    @Test
    public void switchingLanguageStoresItAndYesRestartsAtTheSplashAndAHelpImageOpensItsPage() {
        MainActivity main = startApp();
        View page = settingsPage(main);
        View english = page.findViewById(R.id.english);
        View vietnamese = page.findViewById(R.id.vietnamese);
        // With no language stored, English is highlighted with the right-hand background.
        assertEquals(R.drawable.background_select_language_right, shadowOf(english.getBackground()).getCreatedFromResId());

        vietnamese.performClick();
        // Tapping Vietnamese stores it at once, before the prompt is answered.
        assertEquals("Vietnamese", AppPrefs.getInstance(main).getString("Language", ""));
        assertEquals(R.drawable.background_select_language_left, shadowOf(vietnamese.getBackground()).getCreatedFromResId());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Answering yes restarts the app at the splash screen with the Restart extra set to true.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(restart.getBooleanExtra("Restart", false));

        // Index 2 is help_brightness.
        assertHelpAt(main, page, 2);
    }

    @Test
    public void eachHelpImageOpensItsPageAndOnlyOneHelpDialogShows() {
        MainActivity main = startApp();
        View page = settingsPage(main);
        for (int i = 0; i < HELPS.length; i++) {
            HelpDialogFragment help = assertHelpAt(main, page, i);
            // Taps the next image while the dialog is open, wrapping from 3 back to 0. The same
            // fragment must remain under the tag, so no second dialog is added.
            page.findViewById(HELPS[(i + 1) % 4]).performClick();
            idle(100);
            assertSame(help, main.getSupportFragmentManager().findFragmentByTag("HelpDialogFragment"));
            // The dialog is dismissed so that the next iteration opens a fresh one.
            help.dismiss();
            idle(100);
        }
    }

    @Test
    public void storedVietnameseIsHighlightedAndClickingItAgainAsksNothing() {
        // The language is stored before startApp, so the page starts with Vietnamese highlighted.
        AppPrefs.getInstance(context()).putString("Language", "Vietnamese");
        MainActivity main = startApp();
        View vietnamese = settingsPage(main).findViewById(R.id.vietnamese);
        assertEquals(R.drawable.background_select_language_left, shadowOf(vietnamese.getBackground()).getCreatedFromResId());
        vietnamese.performClick();
        // Tapping the language that is already stored shows no prompt.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Vietnamese", AppPrefs.getInstance(main).getString("Language", ""));
    }

    @Test
    public void emailOpensAMailChooserAndFanPageTheBrowserOrTheFacebookApp() {
        MainActivity main = startApp();
        View page = settingsPage(main);
        page.findViewById(R.id.email).performClick();
        // The email link wraps a SENDTO intent in a chooser.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@example.com", mail.getDataString());

        idle(100);
        page.findViewById(R.id.fan_page).performClick();
        // Without the com.facebook.katana package installed, the fan page opens its web address.
        assertEquals("https://www.example.com/", shadowOf(main).getNextStartedActivity().getDataString());

        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(main.getPackageManager()).installPackage(facebook);
        idle(100);
        page.findViewById(R.id.fan_page).performClick();
        Intent app = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertEquals("fb://page/000000000000000", app.getDataString());
    }

    private static View settingsPage(MainActivity main) {
        main.findViewById(R.id.menu_setting).performClick();
        idle(100);
        // Position 4 in the pager's switcher tag is the settings page.
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.screens + ":4").getView();
    }

    /** Clicks help image i and checks the help dialog opened at page i with four dots, dot i lit. */
    private static HelpDialogFragment assertHelpAt(MainActivity main, View page, int i) {
        page.findViewById(HELPS[i]).performClick();
        idle(100);
        HelpDialogFragment help = (HelpDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("HelpDialogFragment");
        assertTrue(help.getDialog().isShowing());
        assertEquals(i, ((ViewPager) help.getView().findViewById(R.id.help_slider)).getCurrentItem());
        ViewGroup dots = help.getView().findViewById(R.id.indicator);
        assertEquals(4, dots.getChildCount());
        for (int d = 0; d < 4; d++) {
            // Exactly one dot is fully opaque: dot i has alpha 1, and every other dot must have
            // some other alpha.
            assertEquals(d == i, dots.getChildAt(d).getAlpha() == 1f);
        }
        return help;
    }
}
