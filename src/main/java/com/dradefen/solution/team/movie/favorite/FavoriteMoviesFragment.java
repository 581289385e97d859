/*
 * Shows the movies flagged as favorite in the local Realm database as a three-column grid, with a
 * search filter and a banner ad. onCreateView binds the views, onViewCreated takes the Realm
 * instance, and setupViews then builds the adapter and calls loadFavorites, which needs both.
 * loadFavorites turns each favorite MovieRecord into a MovieItem that holds a Movie, then hands
 * the list to the adapter. The fragment stays registered on the EventBus from onCreateView until
 * onDestroy, and each EventFavoriteMovie received in that time rebuilds the list on the main
 * thread. A tap opens MovieDetailActivity with the chosen movie as JSON.
 */
package com.dradefen.solution.team.movie.favorite;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dradefen.solution.team.movie.base.BaseFragment;
import com.dradefen.solution.team.movie.database.MovieDatabase;
import com.dradefen.solution.team.movie.database.model.MovieRecord;
import com.dradefen.solution.team.movie.flexibleadapter.MovieItem;
import com.dradefen.solution.team.movie.flexibleadapter.ProgressItem;
import com.dradefen.solution.team.movie.json.EventFavoriteMovie;
import com.dradefen.solution.team.movie.json.response.Movie;
import com.dradefen.solution.team.movie.moviedetail.MovieDetailActivity;
import com.dradefen.solution.team.movie.utils.AppUtils;
import com.google.android.gms.ads.AdSize;
import com.google.gson.Gson;
import com.longtd.movie.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FavoriteMoviesFragment extends BaseFragment implements FlexibleAdapter.OnItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView listMovies;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_warning)
    View emptyWarning;

    /**
     * Created in setupViews over the movies list and null until then, so loadFavorites and the
     * search watcher must not run before setupViews.
     */
    private FlexibleAdapter adapter;

    /**
     * Set in onViewCreated from MovieDatabase and queried by loadFavorites.
     */
    private Realm database;
    private Unbinder unbinder;

    /**
     * The list the adapter is built over; loadFavorites empties and refills it on each reload.
     */
    private List<MovieItem> movies = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_top_movies, container, false);
        // Fills the @BindView fields; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // The view can be created again while this fragment is still registered
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        database = MovieDatabase.getRealm();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            // Sets listMovies, swipeRefreshLayout and emptyWarning to null once the view is gone,
            // so code must not touch them until the view is bound again.
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Registered while the fragment lives, so a later favorite event reaches no destroyed page.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setupViews() {
        // enabled is set true at the end of this method, so the setup below runs only while the
        // flag is still false; a repeat run would add a second search watcher and replace the
        // adapter.
        if (enabled) {
            return;
        }

        setTitleResource(R.string.menu_favorite);

        addSearchTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String newText = editable.toString();
                //If nothing is Changed, return here.
                if (adapter.hasNewFilter(newText)) {
                    adapter.setFilter(newText);
                    // Applies the new filter after a 200 ms delay.
                    adapter.filterItems(200L);
                }
            }
        });

        // Passing this as the listener sends taps to onItemClick.
        adapter = new FlexibleAdapter<>(movies, this);
        adapter.setAnimationOnForwardScrolling(true).setAnimationDelay(300L);

        // Three columns; the lookup below sets how many columns each position takes.
        SmoothScrollGridLayoutManager layoutManager = new SmoothScrollGridLayoutManager(getContext(), 3);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(position);
                // A ProgressItem takes all 3 spans, so it sits alone on a row. For example, with 7
                // movies the rows hold 3, 3 and 1 movies, and the progress item goes on the next
                // row.
                if (item instanceof ProgressItem) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });

        // Shows emptyWarning while the adapter holds no items, for example when no record is a
        // favorite.
        EmptyViewHelper.create(adapter, emptyWarning);

        listMovies.setLayoutManager(layoutManager);

        ((SimpleItemAnimator) listMovies.getItemAnimator()).setSupportsChangeAnimations(false);
        listMovies.setAdapter(adapter);
        listMovies.setHasFixedSize(true); //Size of RV will not change

        // Any touch on the list hides the soft keyboard; returning false leaves the event to the
        // list, so scrolling and taps still work.
        listMovies.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                return false;
            }
        });

        // Pull-to-refresh is off, so the list changes only through loadFavorites.
        swipeRefreshLayout.setEnabled(false);

        // Needs the adapter created above and the database set in onViewCreated.
        loadFavorites();

        bannerCallback = new BannerCallback() {
            @Override
            public void onAdLoaded() {
                // listMovies is null after onDestroyView, so an ad that loads late changes
                // nothing. Otherwise the grid gets bottom padding equal to the banner height,
                // converted from dp to pixels.
                if (canLoadAds() && listMovies != null) {
                    listMovies.setPadding(0, 0, 0, AppUtils.dpToPx(getContext(), AdSize.BANNER.getHeight()));
                }
            }
        };

        loadBannerAd();
        enabled = true;
    }

    /**
     * Rebuilds the list from every record whose favorite flag is true. With no such records the
     * adapter gets an empty list and EmptyViewHelper shows the warning view.
     */
    private void loadFavorites() {
        // Both lists are emptied first, so a reload never shows the same record twice.
        movies.clear();
        adapter.clear();
        // Matches every record whose boolean field favorite is true.
        RealmResults<MovieRecord> results = database.where(MovieRecord.class).equalTo("favorite", true)
                .findAll();
        if (results != null && results.size() > 0) {
            for (MovieRecord record : results) {
                // The item id is the record's string form, not its movie id.
                MovieItem item = new MovieItem(String.valueOf(record));
                // Copies the record's fields into a new Movie, which onItemClick later turns into
                // JSON; two of the arguments are passed as null.
                item.movie = new Movie(record.getMovieId(), record.getMovieName(), record.getCast(), record.getKnownAs()
                        , record.getLanguage(), record.getCreator(), record.getDirector(), record.getWriter(), record.getCountry(), record.getCompany(),
                        record.getMpaa(), record.getPlotVi(), record.getPlotEn(), record.getImdbRating(), record.getImdbVotes(),
                        record.getReleaseDate(), record.getDirectory(), record.getDateUpdate(), record.getMovieStatus(), record.getBitRate(), record.getSub(), record.getAudio(), record.getAudioDub(),
                        record.getServerId(), record.getHlsCacheLink(), record.getHlsServerId(),
                        null, record.getAdverTime(), record.getParentControlRated(), record.getIsCinema(), record.getTagsV2(), record.getTagUuid(),
                        null, record.getSeason(), record.getEpisode(), record.getSequence(), record.getTrailer(), record.getNewPoster(), record.getWrapLink(), record.getIsDrm(), record.getBanner(), record.getBackdrop(), record.getNewPoster(), record.getServerStreamId(), record.getIsNew(), record.getOrdering());
                movies.add(item);
            }
        }
        // Hands the rebuilt list to the adapter; an empty list leaves the adapter empty and the
        // warning shown.
        adapter.onLoadMoreComplete(movies);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        MovieItem item = (MovieItem) adapter.getItem(position);
        // A missing item or a refused click returns false, and nothing opens.
        if (item == null || !isClickAllowed()) {
            return false;
        }
        Gson gson = new Gson();
        Intent intent = new Intent(getContext(), MovieDetailActivity.class);
        // The Movie is sent as a Gson JSON string under the key "Movie", which the detail screen
        // must read with the same key.
        intent.putExtra("Movie", gson.toJson(item.movie));
        startActivity(intent);
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventFavoriteMovie movie) {
        loadFavorites();
    }
}
