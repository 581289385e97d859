/*
 * Robolectric tests of the movie detail screen's three tabs: page 0 shows information, page 1
 * shows episodes and page 2 shows related movies. Each test first calls startApp, then opens the
 * screen through the MovieDetailTest helpers movie, detail, page and playsPart. Episode state is
 * checked in two places: on screen through marks, and in the Realm database through records. A
 * later detail call for the same series can therefore be checked against what an earlier visit
 * stored.
 */
package com.dradefen.solution.team.movie.moviedetail;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.dradefen.solution.team.movie.AppTest;
import com.dradefen.solution.team.movie.config.Language;
import com.dradefen.solution.team.movie.database.MovieDatabase;
import com.dradefen.solution.team.movie.database.model.MovieRecord;
import com.dradefen.solution.team.movie.json.response.Movie;
import com.dradefen.solution.team.movie.utils.AppPrefs;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.longtd.movie.R;

import org.junit.Test;

import java.util.List;

import static com.dradefen.solution.team.movie.moviedetail.MovieDetailTest.detail;
import static com.dradefen.solution.team.movie.moviedetail.MovieDetailTest.movie;
import static com.dradefen.solution.team.movie.moviedetail.MovieDetailTest.page;
import static com.dradefen.solution.team.movie.moviedetail.MovieDetailTest.playsPart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MovieTabsTest extends AppTest {

    /**
     * Casts the found view to TextView. An id that is missing or belongs to another view type
     * makes the test fail with an exception instead of a false assertion.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Per tile: B seen and bordered, b bordered only, S seen only, - neither. */
    private static String marks(MovieDetailActivity activity) {
        // Reads the episodes page, which is page 1. It counts only the tiles the RecyclerView
        // currently holds as children.
        RecyclerView list = page(activity, 1).getView().findViewById(R.id.recycler_view);
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View tile = list.getChildAt(i);
            // A tile counts as seen only when Robolectric reports that its container background
            // was created from the selected-sequence drawable resource.
            boolean seen = shadowOf(tile.findViewById(R.id.container).getBackground()).getCreatedFromResId()
                    == R.drawable.sequence_background_selected;
            boolean border = tile.findViewById(R.id.border).getVisibility() == View.VISIBLE;
            // For example, a tile with a visible border but the plain background gives 'b', so
            // "b-----" means six tiles with only the first bordered.
            marks.append(border ? (seen ? 'B' : 'b') : (seen ? 'S' : '-'));
        }
        return marks.toString();
    }

    /**
     * Returns every MovieRecord row whose movieId matches. The tests read get(0), so they expect
     * one row, and an empty result makes get(0) throw.
     */
    private static List<MovieRecord> records(int id) {
        return MovieDatabase.getRealm().where(MovieRecord.class).equalTo("movieId", id).findAll();
    }

    @Test
    public void informationTabShowsLabelledValuesAndWatchTrailerOpensYouTube() throws Exception {
        startApp();
        Movie movie = movie("phim-hanh-dong", 10001);
        MovieDetailActivity activity = detail(movie);
        MovieInformationFragment info = (MovieInformationFragment) page(activity, 0);
        View view = info.getView();
        // In English the description is the label followed by the English plot.
        assertEquals("Plot: " + movie.getPlotEn(), text(view, R.id.description));
        Spanned plot = (Spanned) ((TextView) view.findViewById(R.id.description)).getText();
        ForegroundColorSpan[] spans = plot.getSpans(0, plot.length(), ForegroundColorSpan.class);
        // Exactly one colour span is allowed, and it must end at index 6, the length of "Plot: ".
        // Only the label is coloured, not the plot.
        assertEquals(1, spans.length);
        assertEquals(0xFFFF9800, spans[0].getForegroundColor());
        assertEquals("Plot: ".length(), plot.getSpanEnd(spans[0]));
        assertEquals("Director: " + movie.getDirector(), text(view, R.id.director));
        assertEquals("Cast: " + movie.getCast(), text(view, R.id.actor));
        assertEquals("Rating: 5.7", text(view, R.id.rating));
        assertEquals("Year: 2018", text(view, R.id.year));
        assertEquals("Country: Việt Nam", text(view, R.id.country));

        // The trailer arrives after the screen opens, so the click waits until info.movie holds
        // one.
        waitUntil(() -> info.movie.getTrailer() != null);
        view.findViewById(R.id.watch_trailer).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The app URI carries the same trailer id that the web address in the next test uses.
        assertEquals("vnd.youtube:b7fe7465e01", started.getDataString());
    }

    @Test
    public void informationTabInVietnameseFallsBackToUpdatingAndTheWebTrailer() throws Exception {
        startApp();
        AppPrefs.getInstance(context()).putString("Language", Language.Vietnamese.name());
        JsonObject json = new Gson().toJsonTree(movie("phim-hanh-dong", 10001)).getAsJsonObject();
        // With the Vietnamese plot removed, the description falls back to "Updating". A
        // ReleaseDate of "2018" still leaves the year value empty.
        json.remove("PlotVI");
        json.addProperty("ReleaseDate", "2018");
        MovieDetailActivity activity = detail(json.toString());
        assertEquals("Bão Tố Hà Nội", text(activity.getWindow().getDecorView(), R.id.title_text));
        MovieInformationFragment info = (MovieInformationFragment) page(activity, 0);
        assertEquals("Plot: Updating", text(info.getView(), R.id.description));
        assertEquals("Year: ", text(info.getView(), R.id.year));

        // No YouTube app: the web address opens instead.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=b7fe7465e01"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web address is given a resolving activity. The app-scheme trailer URI therefore
        // has no handler here.
        shadowOf(context().getPackageManager()).addResolveInfoForIntent(web, browser);
        // With activity checking on, Robolectric refuses to start intents that nothing resolves.
        // This forces the click down its web-address path.
        shadowOf(activity.getApplication()).checkActivities(true);
        waitUntil(() -> info.movie.getTrailer() != null);
        info.getView().findViewById(R.id.watch_trailer).performClick();
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void episodesTabMarksSavesAndPlaysTheTappedEpisodeAndKeepsTheMarks() throws Exception {
        startApp();
        Movie series = movie("phim-bo", 10020);
        MovieDetailActivity activity = detail(series);
        assertEquals("Episode 1", texts(page(activity, 1).getView()).get(0));
        // On the first visit, episode 1 is bordered but not yet shown as seen. The record already
        // stores current episode 1 and seen list "1".
        assertEquals("b-----", marks(activity));
        assertEquals(1, records(10020).get(0).getCurrentMovie());
        assertEquals("1", records(10020).get(0).getListMovieSeen());

        RecyclerView list = page(activity, 1).getView().findViewById(R.id.recycler_view);
        // Taps the third tile, which is episode 3.
        list.getChildAt(2).performClick();
        // On this visit the tapped tile becomes seen and bordered, while episode 1's seen mark
        // disappears from the screen.
        assertEquals("--B---", marks(activity));
        assertEquals(3, records(10020).get(0).getCurrentMovie());
        // The tapped episode is appended to the stored list: "1" becomes "1,3".
        assertEquals("1,3", records(10020).get(0).getListMovieSeen());
        playsPart(activity, 10020, 3);

        MovieDetailActivity again = detail(series);
        // On a new visit the stored list "1,3" marks tiles 1 and 3 as seen, and the stored current
        // episode 3 is bordered.
        assertEquals("S-B---", marks(again));
        assertEquals(3, again.sequence);

        // A star on this later visit keeps the current episode: the third visit borders and plays it.
        again.findViewById(R.id.favorite).performClick();
        assertEquals(3, records(10020).get(0).getCurrentMovie());
        idle(100);
        MovieDetailActivity third = detail(series);
        assertEquals("S-B---", marks(third));
        third.findViewById(R.id.video_action).performClick();
        playsPart(third, 10020, 3);
    }

    @Test
    public void episodesTabReadsAGappedSeenListAndAMovieWithoutEpisodesStoresNothing() throws Exception {
        startApp();
        Movie series = movie("phim-bo", 10005);
        series.setCurrentMovie(8);
        // The stored list has empty pieces and a repeated 2. Only episodes 2 and 8 end up marked.
        series.setListMovieSeen(",2,,8,2");
        MovieDatabase.saveMovie(MovieDatabase.getRealm(), series);
        MovieDetailActivity activity = detail(series);
        // Eight tiles: index 1 (episode 2) is seen, and index 7 (episode 8) is seen and bordered
        // because it is the current episode.
        assertEquals("-S-----B", marks(activity));
        assertEquals(8, activity.sequence);
        // The last episode has no next one.
        activity.onCompletion();
        assertEquals(8, activity.sequence);

        // A movie without episodes shows the empty warning and no tiles, and no record is stored
        // for its id.
        MovieDetailActivity single = detail(movie("phim-hanh-dong", 10001));
        assertEquals(View.VISIBLE, page(single, 1).getView().findViewById(R.id.empty_warning).getVisibility());
        assertEquals("", marks(single));
        assertEquals(0, records(10001).size());
    }

    @Test
    public void relatedTabShowsAThreeColumnGridAndOpensTheTappedMovie() throws Exception {
        startApp();
        MovieDetailActivity activity = detail(movie("phim-hanh-dong", 10001));
        View view = page(activity, 2).getView();
        RecyclerView list = view.findViewById(R.id.recycler_view);
        // Related movies load after the page appears, so the checks wait for the first tile.
        waitUntil(() -> list.getChildCount() > 0);
        assertEquals(View.GONE, view.findViewById(R.id.loading).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.empty_warning).getVisibility());
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        View tile = list.getChildAt(0);
        tile.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MovieDetailActivity.class.getName(), started.getComponent().getClassName());
        Movie opened = new Gson().fromJson(started.getStringExtra("Movie"), Movie.class);
        assertEquals(text(tile, R.id.title), opened.getMovieName());
        // The opened movie's name matches the tapped tile, and its id differs from the movie being
        // shown.
        assertTrue(opened.getMovieId() != 10001);
    }
}
