package com.dradefen.solution.team.movie.flexibleadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dradefen.solution.team.movie.AppTest;
import com.dradefen.solution.team.movie.config.AppConfig;
import com.dradefen.solution.team.movie.json.response.Movie;
import com.google.gson.Gson;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.Payload;
import eu.davidea.flexibleadapter.items.IFlexible;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class ItemRulesTest extends AppTest {
    private final FlexibleAdapter<IFlexible> adapter = new FlexibleAdapter<>(new ArrayList<>());

    @Test
    public void filterIgnoresAccentsAndCaseOnTheEnglishNameOnly() {
        MovieItem item = new MovieItem("1");
        assertFalse(item.filter("a"));
        item.movie = movie("{'MovieName':'Điệp Viên 007','KnownAs':'Spy'}");
        assertTrue(item.filter("DIEP vien"));
        assertTrue(item.filter("điệp"));
        assertFalse(item.filter("spy"));
    }

    @Test
    public void posterHeightFollowsTheWxHOfThePosterAddress() {
        int width = context().getResources().getDisplayMetrics().widthPixels;
        assertEquals(width * 745 / 1500.0, posterHeight("http://p/500x745/"), 1);
        assertEquals(Integer.MAX_VALUE, posterHeight("http://p/500x745/big"));
        assertEquals(Integer.MAX_VALUE, posterHeight("http://p/axb/"));
        assertEquals(Integer.MAX_VALUE, posterHeight(""));
    }

    @Test
    public void progressRowShowsTheMessageWhenNothingMoreLoads() {
        ProgressItem item = new ProgressItem();
        ProgressItem.ProgressViewHolder holder = item.createViewHolder(inflate(item.getLayoutRes()), adapter);
        item.bindViewHolder(adapter, holder, 0, new ArrayList<>());
        assertEquals(View.VISIBLE, holder.progressMessage.getVisibility());
        assertEquals(View.GONE, holder.progressBar.getVisibility());

        adapter.setEndlessProgressItem(item);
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
        assertEquals(movie, category);
        assertEquals(movie.hashCode(), category.hashCode());
        assertNotEquals(movie, new MovieItem("6"));
        assertNotEquals(movie, new ProgressItem());
    }

    private int posterHeight(String posterAddress) {
        AppConfig.getInstance().firebaseData.rootURL.poster = posterAddress;
        MovieItem item = new MovieItem("1");
        item.movie = movie("{'MovieName':'Up'}");
        MovieItem.ChildViewHolder holder = item.createViewHolder(inflate(item.getLayoutRes()), adapter);
        item.bindViewHolder(adapter, holder, 0, new ArrayList<>());
        return holder.poster.getLayoutParams().height;
    }

    private static View inflate(int layout) {
        return LayoutInflater.from(context()).inflate(layout, new FrameLayout(context()), false);
    }

    private static Movie movie(String json) {
        return new Gson().fromJson(json, Movie.class);
    }
}
