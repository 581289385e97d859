/*
 * Drives MovieDetailActivity against the local server. It covers title and tabs, the loading and
 * banner states around play, moving to the next episode on completion, and fullscreen in landscape
 * with back-press handling. It also covers a single movie with no next part, a playback error
 * resetting the player, a refused part bringing play back, and a review version of "1.5" that
 * drops the Episodes tab and the play button. Static helpers fetch a movie by tag and id, launch
 * the detail with a JSON extra, find tab fragments by pager tag, wait for a part's stream address
 * and simulate rotation.
 */
package com.dradefen.solution.team.movie.moviedetail;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.WindowManager;

import com.dradefen.solution.team.movie.AppTest;
import com.dradefen.solution.team.movie.api.hdviet.HdVietApiProvider;
import com.dradefen.solution.team.movie.config.AppConfig;
import com.dradefen.solution.team.movie.json.response.Movie;
import com.devbrackets.android.exomedia.ui.widget.VideoControls;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.longtd.movie.R;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MovieDetailTest extends AppTest {

    /** A movie as the server lists it under the tag (config must be loaded). */
    static Movie movie(String tag, int id) throws Exception {
        // This is one synchronous request; an id missing from its response fails the test instead
        // of returning null.
        for (Movie movie : HdVietApiProvider.getHdVietApi().getFilter(HdVietApiProvider.getDefaultHeaders(),
                tag, "0", 1, 30).execute().body().getData().getLists()) {
            if (movie.getMovieId() == id) return movie;
        }
        throw new AssertionError("no movie " + id);
    }

    static MovieDetailActivity detail(Object movie) {
        // A String is passed through unchanged, so a test can send edited JSON, such as a movie
        // with Sequence forced to 0.
        String json = movie instanceof String ? (String) movie : new Gson().toJson(movie);
        return launch(MovieDetailActivity.class, new Intent(context(), MovieDetailActivity.class).putExtra("Movie", json));
    }

    static Fragment page(MovieDetailActivity activity, int index) {
        // Tab fragments carry the "android:switcher:<pager id>:<position>" tag of the R.id.tabs
        // pager.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.tabs + ":" + index);
    }

    /** Taps play and waits for the stream address of that part. */
    static void playsPart(MovieDetailActivity activity, int id, int part) {
        VideoView video = activity.findViewById(R.id.video_view);
        // Waits for an address ending in /stream/<id>/<part>/index.m3u8, for example
        // /stream/10005/2/index.m3u8 once part 1 has completed.
        waitUntil(() -> video.getVideoUri() != null
                && video.getVideoUri().toString().endsWith("/stream/" + id + "/" + part + "/index.m3u8"));
        assertTrue(video.getVideoUri().toString().startsWith("http://127.0.0.1:"));
        assertEquals(View.VISIBLE, video.getVisibility());
        // While a part plays, the banner is INVISIBLE, so it keeps its space, and the loading view
        // is GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.banner).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
    }

    static void rotate(MovieDetailActivity activity, int orientation) {
        // The current configuration is copied so only the orientation changes.
        // onConfigurationChanged is then called directly, which does not recreate the activity.
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.orientation = orientation;
        activity.onConfigurationChanged(config);
    }

    @Test
    public void detailShowsTitleAndTabsPlaysEpisodesAndGoesFullscreen() throws Exception {
        startApp();
        MovieDetailActivity activity = detail(movie("phim-bo", 10005));
        assertEquals("Jade Palace Chronicles", ((android.widget.TextView) activity.findViewById(R.id.title_text)).getText().toString());
        assertEquals(Arrays.asList("Information", "Episodes", "Related"), texts(activity.findViewById(R.id.tabs_layout)));

        activity.findViewById(R.id.video_action).performClick();
        // The loading view shows as soon as play is tapped, before the stream address arrives.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loading).getVisibility());
        playsPart(activity, 10005, 1);
        assertTrue(((VideoView) activity.findViewById(R.id.video_view)).isPlaying());

        // Completion moves on to the next episode.
        activity.onCompletion();
        // This series starts at part 1, and completion raises sequence to 2 and requests that
        // part.
        assertEquals(2, activity.sequence);
        playsPart(activity, 10005, 2);

        rotate(activity, Configuration.ORIENTATION_LANDSCAPE);
        View topBar = activity.findViewById(R.id.top_bar);
        assertEquals(View.GONE, topBar.getVisibility());
        // Landscape hides the top bar, sets FLAG_FULLSCREEN and puts the video controls into
        // fullscreen.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        VideoView video = activity.findViewById(R.id.video_view);
        assertTrue(((VideoControls) video.getVideoControlsCore()).isFullscreen());
        // Back first leaves fullscreen, then leaves the screen.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        rotate(activity, Configuration.ORIENTATION_PORTRAIT);
        assertEquals(View.VISIBLE, topBar.getVisibility());
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void singleMovieHasNoNextPartErrorsRestoreTheBannerAndOldReviewVersionHidesPlay() throws Exception {
        startApp();
        Movie single = movie("phim-hanh-dong", 10001);
        MovieDetailActivity activity = detail(single);
        activity.findViewById(R.id.video_action).performClick();
        // A single movie plays part 0. Completion keeps sequence at 0 and brings the banner and
        // the play button back.
        playsPart(activity, 10001, 0);
        activity.onCompletion();
        assertEquals(0, activity.sequence);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video_action).getVisibility());
        // A playback error clears the video address and hides the video view.
        activity.onError(new Exception("decoder"));
        VideoView video = activity.findViewById(R.id.video_view);
        assertNull(video.getVideoUri());
        assertEquals(View.INVISIBLE, video.getVisibility());

        // A series listed without its parts asks for part 0, which the server refuses: play comes back.
        JsonObject unlisted = new Gson().toJsonTree(movie("phim-bo", 10005)).getAsJsonObject();
        // With Sequence at 0 the series asks for part 0, which the server refuses. The test waits
        // for the loading view to hide and play to return.
        unlisted.addProperty("Sequence", 0);
        MovieDetailActivity refused = detail(unlisted.toString());
        refused.findViewById(R.id.video_action).performClick();
        waitUntil(() -> refused.findViewById(R.id.loading).getVisibility() == View.GONE
                && refused.findViewById(R.id.video_action).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, refused.findViewById(R.id.banner).getVisibility());

        // With reviewVersion at "1.5", a new detail shows only Information and Related. Position 1
        // holds MovieRelationFragment, and the play button is gone.
        AppConfig.getInstance().firebaseData.reviewVersion = "1.5";
        MovieDetailActivity review = detail(single);
        assertEquals(Arrays.asList("Information", "Related"), texts(review.findViewById(R.id.tabs_layout)));
        assertTrue(page(review, 1) instanceof MovieRelationFragment);
        assertEquals(View.GONE, review.findViewById(R.id.video_action).getVisibility());
    }
}
