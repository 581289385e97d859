/*
 * Exercises the categories page of the main screen and the per-category movie list. The page is
 * reached through the adapter of the main ViewPager at position 2. Its visible texts are compared
 * with the config's categories in English or Vietnamese, and tapping a cell must start
 * ListMovieActivity with the slug and title as extras. ListMovieActivity is checked for paged
 * loading from the local server, opening a movie, going back, and ending with the "No more movies"
 * row when a page request fails.
 */
package com.dradefen.solution.team.movie.categories;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dradefen.solution.team.movie.AppTest;
import com.dradefen.solution.team.movie.MainActivity;
import com.dradefen.solution.team.movie.adapter.MainPagerAdapter;
import com.dradefen.solution.team.movie.config.AppConfig;
import com.dradefen.solution.team.movie.json.firebase.Category;
import com.dradefen.solution.team.movie.json.response.Movie;
import com.dradefen.solution.team.movie.utils.AppPrefs;
import com.google.gson.Gson;
import com.longtd.movie.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CategoriesTest extends AppTest {

    /**
     * The casts require that the R.id.screens pager uses a MainPagerAdapter. getItem is called on
     * the adapter directly, and position 2 must be a CategoriesFragment.
     */
    private static CategoriesFragment categories(MainActivity main) {
        return (CategoriesFragment) ((MainPagerAdapter) ((ViewPager) main.findViewById(R.id.screens)).getAdapter()).getItem(2);
    }

    @Test
    public void categoriesShowTwoColumnsOfEnglishTitlesAndOpenTheirList() {
        MainActivity main = startApp();
        CategoriesFragment page = categories(main);
        // "Categories" is the page header; the thirteen texts after it are the cells, in config
        // order.
        assertEquals(Arrays.asList("Categories", "Updated", "Hot movies", "Actions", "Horror", "Comedy", "Fiction film",
                "Kungfu", "Romance", "Cartoon", "American movies", "Hong Kong movies", "Chinese movies", "Ancient costumes"),
                texts(page.getView()));
        View first = page.listCategory.getChildAt(0), second = page.listCategory.getChildAt(1), third = page.listCategory.getChildAt(2);
        // The second cell sits right of the first at the same top, and the third sits below, which
        // is a two-column grid.
        assertTrue(second.getLeft() > first.getLeft() && second.getTop() == first.getTop() && third.getTop() > first.getTop());

        // The third cell is the third category, so its slug and English title must arrive as the
        // "Category" and "Title" extras.
        third.performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(ListMovieActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("phim-hanh-dong", list.getStringExtra("Category"));
        assertEquals("Actions", list.getStringExtra("Title"));
    }

    @Test
    public void vietnameseTitlesAndUnknownCategoriesKeepingTheirName() {
        startApp();
        // This slug is not one of the known categories, so its cell must show the name exactly as
        // given.
        AppConfig.getInstance().firebaseData.listCategory.add(new Category("phim-la", "Phim l\u1EA1"));
        AppPrefs.getInstance(context()).putString("Language", "Vietnamese");
        // A new MainActivity is launched after the preference is written, so its page is built
        // with Vietnamese titles.
        MainActivity main = launch(MainActivity.class, new Intent(context(), MainActivity.class));
        List<String> titles = texts(categories(main).listCategory);
        // Thirteen config categories plus the added one give 14 cells. There is no header here
        // because only listCategory is read.
        assertEquals(14, titles.size());
        assertEquals("Phim m\u1edbi c\u1eadp nh\u1eadt", titles.get(0));
        assertEquals("Phim l\u1EA1", titles.get(13));
    }

    @Test
    public void categoryListShowsTitleAndPagedMoviesOpensDetailAndGoesBack() {
        startApp();
        ListMovieActivity list = launch(ListMovieActivity.class, new Intent(context(), ListMovieActivity.class)
                .putExtra("Category", "phim-le").putExtra("Title", "Movies"));
        assertEquals("Movies", ((TextView) list.findViewById(R.id.title_text)).getText().toString());
        // The end row only appears once loading stops, so waiting for it waits for every page.
        waitUntil(() -> texts(list.listMovies).contains("No more movies"));
        // Two pages of that category (30 + 2), newest first.
        List<String> shown = texts(list.listMovies);
        // 30 + 2 movies plus the end row make 33 rows. Positions 3 and 30 pin the order of the
        // server data.
        assertEquals(33, shown.size());
        assertEquals(Arrays.asList("The Quiet Lighthouse", "The Paper Lantern", "No more movies"),
                Arrays.asList(shown.get(3), shown.get(30), shown.get(32)));
        list.listMovies.getChildAt(3).performClick();
        assertEquals("The Quiet Lighthouse", new Gson().fromJson(shadowOf(list).getNextStartedActivity().getStringExtra("Movie"), Movie.class).getMovieName());

        list.findViewById(R.id.title_back).performClick();
        assertTrue(list.isFinishing());
    }

    /** A page request that fails, or that the server refuses, ends the load with the "no more" row. */
    @Test
    public void aFailedOrRefusedPageEndsTheLoad() throws Throwable {
        startApp();
        // The same launch runs once for each address. Each run must end with the end row alone and
        // no movie rows.
        for (String address : Arrays.asList(closedAddress(), missingAddress())) {
            withApiAt(address, () -> {
                ListMovieActivity list = launch(ListMovieActivity.class, new Intent(context(), ListMovieActivity.class)
                        .putExtra("Category", "phim-le").putExtra("Title", "Movies"));
                waitUntil(() -> texts(list.listMovies).equals(Arrays.asList("No more movies")));
            });
        }
    }
}
