/*
 * Robolectric tests of the top movies page, opened from the second item of the menu's first group.
 * The grid loads pages until its last row reads "No more movies". The title search filters rows by
 * name, ignoring case and accents. pullDown sends a raw touch sequence to the swipe refresh
 * layout; it refreshes only while no filter is set. A failed load still ends with the message row.
 */
package com.dradefen.solution.team.movie.topmovies;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradefen.solution.team.movie.AppTest;
import com.dradefen.solution.team.movie.MainActivity;
import com.dradefen.solution.team.movie.adapter.MainPagerAdapter;
import com.dradefen.solution.team.movie.json.response.Movie;
import com.google.gson.Gson;
import com.longtd.movie.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class TopMoviesTest extends AppTest {

    /** A downward drag from the top of the view, as a finger pulls to refresh. */
    private static void pullDown(View view) {
        long now = SystemClock.uptimeMillis();
        // Each row is {action, y}. The finger goes down at y 10, moves to 60 and then 400, and
        // lifts at 400, all at x 100.
        float[][] moves = {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 60}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}};
        for (float[] move : moves) {
            // Every event uses the same down and event time.
            MotionEvent event = MotionEvent.obtain(now, now, (int) move[0], 100, move[1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void topMoviesPagesFiltersRefreshesAndOpensDetail() {
        MainActivity main = startApp();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.menu)).getChildAt(0)).getChildAt(1).performClick();
        TopMoviesFragment top = (TopMoviesFragment) ((MainPagerAdapter) ((ViewPager) main.findViewById(R.id.screens)).getAdapter()).getItem(1);
        ViewGroup grid = top.listMovies;
        // The message row appears only once loading has stopped, so waiting for it means every
        // page is in.
        waitUntil(() -> texts(grid).contains("No more movies"));
        // Page 1 (30, newest first), then page 2 with the last two, then the progress row's message.
        List<String> shown = texts(grid);
        // 33 rows are 30 from page 1, 2 from page 2 and the message row, matching the indices
        // checked below.
        assertEquals(33, shown.size());
        assertEquals(Arrays.asList("Dumpling Wars", "Midnight Orchard", "Little Dragon Boat", "Storm Over Hanoi", "No more movies"),
                Arrays.asList(shown.get(0), shown.get(29), shown.get(30), shown.get(31), shown.get(32)));

        TextView search = (TextView) top.getView().findViewById(R.id.title_search_input);
        // An uppercase keyword with an accented U still matches "Dumpling Wars".
        search.setText("D\u00DAMPLING");
        idle(300);
        assertEquals(Arrays.asList("Dumpling Wars"), texts(grid));
        // A pull while filtering is ignored.
        pullDown(top.swipeRefreshLayout);
        assertEquals(Arrays.asList("Dumpling Wars"), texts(grid));
        search.setText("");
        idle(300);
        assertEquals(33, grid.getChildCount());
        pullDown(top.swipeRefreshLayout);
        // The pull clears the grid down to one row, then the reload refills it to the same 33.
        assertEquals(1, grid.getChildCount());
        waitUntil(() -> grid.getChildCount() == 33);
        grid.getChildAt(2).performClick();
        assertEquals("Monkey King Returns Home", new Gson().fromJson(shadowOf(main).getNextStartedActivity().getStringExtra("Movie"), Movie.class).getMovieName());
    }

    @Test
    public void aFailedPageEndsTheLoad() throws Throwable {
        // With the API pointed at closedAddress(), the message row is the only row left.
        withApiAt(closedAddress(), () -> {
            MainActivity main = startApp();
            ((ViewGroup) ((ViewGroup) main.findViewById(R.id.menu)).getChildAt(0)).getChildAt(1).performClick();
            TopMoviesFragment top = (TopMoviesFragment) ((MainPagerAdapter) ((ViewPager) main.findViewById(R.id.screens)).getAdapter()).getItem(1);
            waitUntil(() -> texts(top.listMovies).equals(Arrays.asList("No more movies")));
        });
    }
}
