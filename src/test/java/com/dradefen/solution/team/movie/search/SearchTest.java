/*
 * Robolectric tests of the search screen, opened from the home title bar or directly by intent.
 * opened launches the screen and waits until its first load ends, which shows as a visible
 * progress message in the last grid row. titles then collects the title texts from listMovies. A
 * keyword search runs on the IME search action or the search button. The done action does not
 * search, and an empty keyword leaves the results unchanged.
 */
package com.dradefen.solution.team.movie.search;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dradefen.solution.team.movie.AppTest;
import com.dradefen.solution.team.movie.MainActivity;
import com.dradefen.solution.team.movie.json.response.Movie;
import com.dradefen.solution.team.movie.moviedetail.MovieDetailActivity;
import com.google.gson.Gson;
import com.longtd.movie.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchTest extends AppTest {

    @Test
    public void titleBarSearchOpensTheScreenWhereAKeywordGivesAllMatchesTwentyAPage() {
        MainActivity main = startApp();
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // pages, so position 0 is the home page.
        View home = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.screens + ":0").getView();
        home.findViewById(R.id.title_search).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        SearchActivity search = opened(intent);
        // Before any keyword is entered, the empty warning is shown.
        assertEquals(View.VISIBLE, search.findViewById(R.id.empty_warning).getVisibility());

        search.searchInput.setText("O");
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> titles(search).size() == 32);
        List<String> found = titles(search);
        // Putting the titles in a set proves that all 32 matches are distinct, so no page was
        // added twice.
        assertEquals(32, new HashSet<>(found).size());

        search.searchInput.setText("");
        search.findViewById(R.id.search_btn).performClick();
        // Pressing the button with an empty keyword leaves the list exactly as it was.
        assertEquals(found, titles(search));

        search.listMovies.getChildAt(0).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(MovieDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(found.get(0), new Gson().fromJson(detail.getStringExtra("Movie"), Movie.class).getMovieName());
    }

    /** Only the search action runs a search; a new keyword restarts from page 1 and replaces the results. */
    @Test
    public void onlyTheSearchActionSearchesAndANewKeywordReplacesTheResults() {
        startApp();
        SearchActivity search = opened(new Intent(context(), SearchActivity.class));
        assertEquals(View.GONE, search.findViewById(R.id.title_search).getVisibility());
        search.searchInput.setText("O");
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> titles(search).size() == 32);

        search.searchInput.setText("CẢNG");
        // The done action is not the search action, so the 32 results for "O" stay.
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(32, titles(search).size());
        search.findViewById(R.id.search_btn).performClick();
        // The button searches the new keyword from the start, and its two matches replace the 32
        // earlier rows.
        waitUntil(() -> titles(search).equals(Arrays.asList("Star Harbor", "Harbor Detectives")));
    }

    /** Launches the search screen and waits until the load it starts with has ended. */
    private static SearchActivity opened(Intent intent) {
        SearchActivity search = launch(SearchActivity.class, intent);
        ViewGroup grid = search.listMovies;
        // The load counts as ended once the last row's progress message is visible. The null
        // checks cover an empty grid and rows without that view.
        waitUntil(() -> {
            View last = grid.getChildAt(grid.getChildCount() - 1);
            View message = last == null ? null : last.findViewById(R.id.progress_message);
            return message != null && message.getVisibility() == View.VISIBLE;
        });
        return search;
    }

    private static List<String> titles(SearchActivity search) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < search.listMovies.getChildCount(); i++) {
            TextView title = search.listMovies.getChildAt(i).findViewById(R.id.title);
            // Rows without a title view, such as the progress row, are skipped.
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    @Test
    public void aFailedSearchEndsTheLoad() throws Throwable {
        startApp();
        // With the API pointed at closedAddress(), the first load must still end, and it leaves no
        // titles.
        withApiAt(closedAddress(), () -> {
            SearchActivity search = opened(new Intent(context(), SearchActivity.class));
            assertEquals(0, titles(search).size());
        });
    }
}
