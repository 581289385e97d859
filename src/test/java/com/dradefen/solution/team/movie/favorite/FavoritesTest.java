/*
 * Covers starring movies on the detail screen and how the favorites page of the main screen
 * reflects it. Movies are fetched from the local server through the HdViet API, and a detail
 * activity is launched with the movie as a JSON extra. Its star toggles a MovieRecord in the Realm
 * database. The favorites page, found by the pager's fragment tag at position 3, is then checked
 * for its grid, empty warning, text filter and opening of a movie. The page must also stop
 * receiving EventBus events once its activity is destroyed.
 */
package com.dradefen.solution.team.movie.favorite;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradefen.solution.team.movie.AppTest;
import com.dradefen.solution.team.movie.MainActivity;
import com.dradefen.solution.team.movie.api.hdviet.HdVietApiProvider;
import com.dradefen.solution.team.movie.database.MovieDatabase;
import com.dradefen.solution.team.movie.database.model.MovieRecord;
import com.dradefen.solution.team.movie.json.response.Movie;
import com.dradefen.solution.team.movie.moviedetail.MovieDetailActivity;
import com.google.gson.Gson;
import com.longtd.movie.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FavoritesTest extends AppTest {
    /**
     * One Gson both writes the movie into the detail extra and reads it back from the started
     * intent, so the mapping is the same both ways.
     */
    private final Gson gson = new Gson();

    @Test
    public void starredMovieIsListedFilteredOpenedAndGoneWhenUnstarred() throws Exception {
        MainActivity main = startApp();
        View page = favoritesPage(main);
        View grid = page.findViewById(R.id.recycler_view);
        View empty = page.findViewById(R.id.empty_warning);
        assertEquals(View.VISIBLE, empty.getVisibility());

        Movie movie = serverMovies().get(0);
        View star = detail(movie).findViewById(R.id.favorite);
        star.performClick();
        // The grid of the page already shown updates right after the click, with no navigation in
        // between.
        assertEquals(Collections.singletonList(movie.getMovieName()), texts(grid));
        assertEquals(View.GONE, empty.getVisibility());
        // A second visit lists the same movie again.
        main.findViewById(R.id.menu_home).performClick();
        assertEquals(Collections.singletonList(movie.getMovieName()), texts(favoritesPage(main).findViewById(R.id.recycler_view)));
        // The stored record carries the favorite flag and the same movie id.
        List<MovieRecord> stored = MovieDatabase.getRealm().where(MovieRecord.class)
                .equalTo("favorite", true).findAll();
        assertEquals(movie.getMovieId(), stored.get(0).getMovieId());

        TextView filter = page.findViewById(R.id.title_search_input);
        filter.setText("no such movie");
        // waitUntil is used because the grid is not expected to change within the setText call
        // itself.
        waitUntil(() -> texts(grid).isEmpty());
        // Dropping the first letter and upper-casing the rest checks that the filter matches a
        // case-insensitive substring, not only a prefix.
        filter.setText(movie.getMovieName().substring(1).toUpperCase());
        waitUntil(() -> texts(grid).size() == 1);

        ((ViewGroup) grid).getChildAt(0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MovieDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(movie.getMovieId(), gson.fromJson(opened.getStringExtra("Movie"), Movie.class).getMovieId());

        // Pending work settles before the same star is clicked again, which un-stars the movie and
        // brings the empty warning back.
        idle(100);
        star.performClick();
        assertTrue(texts(grid).isEmpty());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    /** One record per movie id, a stored one opens starred, and a new page lists only flagged ones. */
    @Test
    public void reStarringUpdatesTheOneRecordAndAReopenedPageListsOnlyFlaggedOnes() throws Exception {
        startApp();
        List<Movie> movies = serverMovies();
        View first = detail(movies.get(0)).findViewById(R.id.favorite);
        // Three clicks on one star: starred, un-starred, starred again. Each idle lets a toggle
        // settle before the next.
        for (int i = 0; i < 3; i++) {
            first.performClick();
            idle(100);
        }
        detail(movies.get(1)).findViewById(R.id.favorite).performClick();
        idle(100);
        detail(movies.get(1)).findViewById(R.id.favorite).performClick(); // opens starred: un-stars
        // Two movies give two records, so re-starring updates the one record and un-starring keeps
        // it.
        assertEquals(2, MovieDatabase.getRealm().where(MovieRecord.class).findAll().size());

        // The activity is built through its own controller so the test can destroy it afterwards.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity reopened = controller.get();
        assertEquals(Arrays.asList(movies.get(0).getMovieName()),
                texts(favoritesPage(reopened).findViewById(R.id.recycler_view)));
        // Once its screen is destroyed the page no longer hears favorite events.
        Object page = reopened.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.screens + ":3");
        controller.destroy();
        assertFalse(EventBus.getDefault().isRegistered(page));
    }

    /**
     * Taps the favorites tab, idles 100 ms for the switch, then returns the view of the pager
     * fragment at position 3. If that fragment is absent, getView throws here.
     */
    private View favoritesPage(MainActivity main) {
        main.findViewById(R.id.menu_favorite).performClick();
        idle(100);
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.screens + ":3").getView();
    }

    private MovieDetailActivity detail(Movie movie) {
        return launch(MovieDetailActivity.class,
                new Intent(context(), MovieDetailActivity.class).putExtra("Movie", gson.toJson(movie)));
    }

    /**
     * Fetches the "phim-le" list synchronously with the default headers. It needs the config that
     * startApp loads, so each test calls startApp first.
     */
    private static List<Movie> serverMovies() throws Exception {
        return HdVietApiProvider.getHdVietApi().getFilter(HdVietApiProvider.getDefaultHeaders(), "phim-le", "0", 1, 2)
                .execute().body().getData().getLists();
    }
}
