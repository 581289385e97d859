/*
 * Drives the main screen against the MovieServer set up by AppTest. It covers the bottom bar
 * selecting its pages, the home page's rows, banner and welcome notice, and the error dialog when
 * the movie API cannot be reached. Helpers read a page's view from the pager adapter, sum up the
 * home rows as text, and read the movie out of a detail screen's intent. Each test begins with
 * startApp, so the splash has already handed over to MainActivity.
 */
package com.dradefen.solution.team.movie;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradefen.solution.team.movie.adapter.MainPagerAdapter;
import com.dradefen.solution.team.movie.categories.ListMovieActivity;
import com.dradefen.solution.team.movie.json.response.Movie;
import com.dradefen.solution.team.movie.moviedetail.MovieDetailActivity;
import com.dradefen.solution.team.movie.screen.HomeFragment;
import com.dradefen.solution.team.movie.views.MZBannerView;
import com.google.gson.Gson;
import com.longtd.movie.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends AppTest {

    /**
     * The adapter gives the page's fragment; its view exists only once the pager has created that
     * page.
     */
    private static View page(MainActivity main, int position) {
        ViewPager screens = (ViewPager) main.findViewById(R.id.screens);
        return ((MainPagerAdapter) screens.getAdapter()).getItem(position).getView();
    }

    /** Each home row as "title: first movie", "ad" for a row without texts; hidden rows left out. */
    private static List<String> rows(RecyclerView rows) {
        // Only rows the RecyclerView has laid out are children, so rows scrolled out of view are
        // not counted; a row with texts must show at least three, and the third is read as its
        // first movie.
        List<String> heads = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            List<String> texts = texts(rows.getChildAt(i));
            if (rows.getChildAt(i).getVisibility() == View.VISIBLE) {
                heads.add(texts.isEmpty() ? "ad" : texts.get(0) + ": " + texts.get(2));
            }
        }
        return heads;
    }

    static String movieName(Intent detail) {
        assertEquals(MovieDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets its movie as Gson JSON in the "Movie" extra.
        return new Gson().fromJson(detail.getStringExtra("Movie"), Movie.class).getMovieName();
    }

    @Test
    public void bottomBarItemsSelectTheirPagesAndSetUpTopMoviesAndFavorites() {
        MainActivity main = startApp();
        ViewGroup items = (ViewGroup) ((ViewGroup) main.findViewById(R.id.menu)).getChildAt(0);
        ViewPager screens = (ViewPager) main.findViewById(R.id.screens);
        TextView topTitle = (TextView) page(main, 1).findViewById(R.id.title_text);
        TextView favoriteTitle = (TextView) page(main, 3).findViewById(R.id.title_text);
        // Both titles stay empty until their pages are selected.
        assertEquals("", topTitle.getText().toString() + favoriteTitle.getText());
        // Menu order: home, top movies, categories, favorites, settings = pages 0..4.
        for (int item = 4; item >= 0; item--) {
            // Counting down from settings clicks every item once and ends on home.
            items.getChildAt(item).performClick();
            assertEquals(item, screens.getCurrentItem());
        }
        assertEquals("Top movies", topTitle.getText().toString());
        assertEquals("Favorites", favoriteTitle.getText().toString());
        // Selecting top movies also starts its list loading from the server, so the test waits for
        // a known title.
        waitUntil(() -> texts(page(main, 1)).contains("Dumpling Wars"));
    }

    @Test
    public void homeFillsItsRowsBannerAndMessageAndOpensListsAndDetails() {
        MainActivity main = startApp();
        View home = page(main, 0);
        RecyclerView rows = (RecyclerView) home.findViewById(R.id.rcv_movie);
        MZBannerView banner = (MZBannerView) home.findViewById(R.id.lo_banner);
        // Rows and banner fill in only after the server answers, so the test idles until six rows
        // show and the banner has an adapter.
        waitUntil(() -> rows(rows).size() == 6 && banner.getViewPager().getAdapter() != null);
        assertEquals(Arrays.asList("Movies: Dumpling Wars", "Hot this month: Dumpling Wars", "ad",
                "Action: Last Stand at Pier Nine", "Comedy: Dumpling Wars", "Horror: The Quiet Lighthouse"), rows(rows));
        assertNotNull(rows.getChildAt(2).findViewById(R.id.ads_container));
        // Ten banner movies of the first row's request, highest IMDb rating first.
        assertEquals(10, banner.getViewPager().getAdapter().getCount());
        // Only two of the ten names show: by default a ViewPager keeps one page on each side of
        // the current one, and page 0 has nothing on its left.
        assertEquals(Arrays.asList("Paper Tigers", "Monkey King Returns Home"), texts(banner));
        assertEquals("Welcome to the movie library!", ((TextView) home.findViewById(R.id.banner_text)).getText().toString());
        Dialog notify = ShadowDialog.getLatestDialog();
        assertTrue(notify.isShowing());
        assertTrue(texts(notify.getWindow().getDecorView()).contains("Welcome to the movie library!"));

        // Index 3 is the Action row, since the ad row at index 2 counts as a child.
        rows.getChildAt(3).findViewById(R.id.lo_view_more).performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(ListMovieActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("phim-hanh-dong", list.getStringExtra("Category"));
        assertEquals("Action", list.getStringExtra("Title"));
        ((ViewGroup) rows.getChildAt(3).findViewById(R.id.rcv_hot_movies)).getChildAt(1).performClick();
        // The second cell of the Action row opens the detail screen for its movie.
        assertEquals("Thunder Alley", movieName(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void fourFailedRowRequestsShowAnErrorDialogWhoseButtonRestartsTheApp() throws Throwable {
        MainActivity[] started = new MainActivity[1];
        // Nothing listens at the closed address, so every row request fails. The wait runs inside
        // withApiAt because the API is pointed back once it returns.
        withApiAt(closedAddress(), () -> {
            started[0] = startApp();
            waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        });
        MainActivity main = started[0];
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(texts(error.getWindow().getDecorView()).contains("Something went wrong. Please try again."));
        // The positive button starts the splash screen again, marked with the Restart extra.
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent restart = waitForStarted(main);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(restart.getBooleanExtra("Restart", false));
    }

    @Test
    public void anAnswerWhoseLastMovieIsTheTenthFillsTheBanner() throws Throwable {
        // The API is closed, so no movies come from the server; only the ten given here can reach
        // the banner.
        withApiAt(closedAddress(), () -> {
            MainActivity main = startApp();
            HomeFragment home = (HomeFragment) ((MainPagerAdapter) ((ViewPager) main.findViewById(R.id.screens)).getAdapter()).getItem(0);
            List<Movie> ten = new ArrayList<>();
            for (int i = 1; i <= 10; i++) {
                // Ratings run from 1.0 to 10.0, so the last movie has the highest; Gson's fromJson
                // reads leniently, which lets it accept the single quotes.
                ten.add(new Gson().fromJson("{'MovieName':'Movie " + i + "','ImdbRating':'" + i + ".0'}", Movie.class));
            }
            home.addBannerMovies(ten);
            assertEquals(10, home.bannerView.getViewPager().getAdapter().getCount());
        });
    }
}
