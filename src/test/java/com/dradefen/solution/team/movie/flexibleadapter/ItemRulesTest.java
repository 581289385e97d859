/*
 * Checks the FlexibleAdapter item classes on their own. View holders are created from inflated
 * layouts and bound directly with one shared empty adapter, without a RecyclerView. The tests
 * cover MovieItem's name filter, the poster height derived from the config poster address, and
 * clearing the poster of a reused holder. They also cover HomeMovieItem on a second holder,
 * ProgressItem's message and spinner states, and equality of items by id across item types.
 */
package com.dradefen.solution.team.movie.flexibleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dradefen.solution.team.movie.AppTest;
import com.dradefen.solution.team.movie.config.AppConfig;
import com.dradefen.solution.team.movie.json.HomeMovieModel;
import com.dradefen.solution.team.movie.json.firebase.Category;
import com.dradefen.solution.team.movie.json.response.Movie;
import com.google.gson.Gson;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.Payload;
import eu.davidea.flexibleadapter.items.IFlexible;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ItemRulesTest extends AppTest {
    /**
     * Bind calls here only need an adapter reference, so one empty adapter serves every test. The
     * progress test also sets its endless item on it.
     */
    private final FlexibleAdapter<IFlexible> adapter = new FlexibleAdapter<>(new ArrayList<>());

    @Test
    public void filterIgnoresAccentsAndCaseOnTheEnglishNameOnly() {
        MovieItem item = new MovieItem("1");
        // A MovieItem with no movie set matches no text.
        assertFalse(item.filter("a"));
        item.movie = movie("{'MovieName':'Điệp Viên 007','KnownAs':'Spy'}");
        // Upper-case, unaccented input matches the accented MovieName, so both sides are compared
        // without accents or case. The KnownAs value "Spy" is not searched.
        assertTrue(item.filter("DIEP vien"));
        assertTrue(item.filter("điệp"));
        assertFalse(item.filter("spy"));
    }

    @Test
    public void posterHeightFollowsTheWxHOfThePosterAddress() {
        int width = context().getResources().getDisplayMetrics().widthPixels;
        // A "500x745" segment gives a height of width * 745 / 1500, the screen width divided by 3
        // and scaled by 745/500. For a width of 1080 that is 536.4, and the delta of 1 allows for
        // rounding.
        assertEquals(width * 745 / 1500.0, posterHeight("http://p/500x745/"), 1);
        // Text after the size segment, a non-numeric size, or an empty address each leave the
        // height at Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, posterHeight("http://p/500x745/big"));
        assertEquals(Integer.MAX_VALUE, posterHeight("http://p/axb/"));
        assertEquals(Integer.MAX_VALUE, posterHeight(""));
    }

    @Test
    public void aMovieWithoutPosterClearsThePosterOfTheHolderItReuses() {
        AppConfig.getInstance().firebaseData.rootURL.poster = "file:///android_asset/en/";
        MovieItem shown = new MovieItem("1");
        shown.movie = movie("{'MovieName':'Up','NewPoster':'slide.png'}");
        // The holder is first bound to a movie with a poster, and the test waits until it shows a
        // drawable. The next bind then reuses a holder that already holds an image.
        MovieItem.ChildViewHolder holder = shown.createViewHolder(inflate(shown.getLayoutRes()), adapter);
        shown.bindViewHolder(adapter, holder, 0, new ArrayList<>());
        waitUntil(() -> holder.poster.getDrawable() != null);
        MovieItem bare = new MovieItem("2");
        bare.movie = movie("{'MovieName':'Down'}");
        bare.bindViewHolder(adapter, holder, 0, new ArrayList<>());
        // Binding a movie without NewPoster must clear the earlier image instead of leaving it in
        // place.
        assertNull(holder.poster.getDrawable());
    }

    @Test
    public void aHomeRowBoundToAnotherHolderShowsItsMovies() {
        HomeMovieItem row = new HomeMovieItem("0");
        row.movieModel = new HomeMovieModel(new Category("phim-le", "Movies"), "Movies",
                new ArrayList<>(List.of(movie("{'MovieName':'Up'}"))));
        // The row is bound once to a first holder, then to a second holder, which must show the
        // movies as well.
        row.bindViewHolder(adapter, row.createViewHolder(inflate(row.getLayoutRes()), adapter), 0, new ArrayList<>());
        HomeMovieItem.ChildViewHolder other = row.createViewHolder(inflate(row.getLayoutRes()), adapter);
        row.bindViewHolder(adapter, other, 0, new ArrayList<>());
        // Attaching the view to an activity window lets the nested list lay out its children, so
        // texts can read them.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(other.itemView);
        idle(100);
        assertTrue(texts(other.rcvHotMovies).contains("Up"));
    }

    @Test
    public void progressRowShowsTheMessageWhenNothingMoreLoads() {
        ProgressItem item = new ProgressItem();
        ProgressItem.ProgressViewHolder holder = item.createViewHolder(inflate(item.getLayoutRes()), adapter);
        // Before the adapter has an endless progress item, a plain bind shows the message and
        // hides the progress bar.
        item.bindViewHolder(adapter, holder, 0, new ArrayList<>());
        assertEquals(View.VISIBLE, holder.progressMessage.getVisibility());
        assertEquals(View.GONE, holder.progressBar.getVisibility());

        adapter.setEndlessProgressItem(item);
        // Once the item is the adapter's endless progress item, the NO_MORE_LOAD payload shows "No
        // more movies". A later bind with no payload switches back to the progress bar.
        item.bindViewHolder(adapter, holder, 0, List.of(Payload.NO_MORE_LOAD));
        assertEquals(View.VISIBLE, holder.progressMessage.getVisibility());
        assertEquals("No more movies", holder.progressMessage.getText().toString());
        item.bindViewHolder(adapter, holder, 0, new ArrayList<>());
        assertEquals(View.GONE, holder.progressMessage.getVisibility());
        assertEquals(View.VISIBLE, holder.progressBar.getVisibility());
    }

    @Test
    public void itemsAreTheSameByIdAcrossTypes() {
        MovieItem movie = new MovieItem("5");
        CategoryItem category = new CategoryItem("5");
        // Equality and hashCode use only the id, so a MovieItem and a CategoryItem with "5" count
        // as equal. A ProgressItem equals neither.
        assertEquals(movie, category);
        assertEquals(movie.hashCode(), category.hashCode());
        assertNotEquals(movie, new MovieItem("6"));
        assertNotEquals(movie, new ProgressItem());
    }

    /**
     * Sets the config poster root, binds a movie that has no poster of its own, and reads the
     * height the item chose, so the height comes from the root address alone.
     */
    private int posterHeight(String posterAddress) {
        AppConfig.getInstance().firebaseData.rootURL.poster = posterAddress;
        MovieItem item = new MovieItem("1");
        item.movie = movie("{'MovieName':'Up'}");
        MovieItem.ChildViewHolder holder = item.createViewHolder(inflate(item.getLayoutRes()), adapter);
        item.bindViewHolder(adapter, holder, 0, new ArrayList<>());
        return holder.poster.getLayoutParams().height;
    }

    private static View inflate(int layout) {
        // Inflating with a parent but attachToRoot false gives the view FrameLayout layout params
        // without adding it to that parent.
        return LayoutInflater.from(context()).inflate(layout, new FrameLayout(context()), false);
    }

    private static Movie movie(String json) {
        return new Gson().fromJson(json, Movie.class);
    }
}
