/*
 * Shows a three-column grid of movies that are fetched page by page from a remote filter endpoint.
 * It also supports endless scrolling, pull-to-refresh, text filtering, and a tap that opens a
 * detail screen. setupViews wires the adapter, layout manager and listeners once. After that, the
 * adapter's endless listener calls onLoadMore, which calls loadPage, whose enqueued request
 * returns to onResponse or onFailure, and addMovies hands each new page back to the adapter. The
 * views are bound in onCreateView, so setupViews has to run after it and before onDestroyView
 * unbinds them.
 */
package com.dradefen.solution.team.movie.topmovies;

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

import com.dradefen.solution.team.movie.api.hdviet.HdVietApiProvider;
import com.dradefen.solution.team.movie.base.BaseFragment;
import com.dradefen.solution.team.movie.flexibleadapter.MovieItem;
import com.dradefen.solution.team.movie.flexibleadapter.ProgressItem;
import com.dradefen.solution.team.movie.json.response.GetFilterResponse;
import com.dradefen.solution.team.movie.json.response.Movie;
import com.dradefen.solution.team.movie.moviedetail.MovieDetailActivity;
import com.dradefen.solution.team.movie.utils.AppUtils;
import com.google.android.gms.ads.AdSize;
import com.google.gson.Gson;
import com.longtd.movie.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopMoviesFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, FlexibleAdapter.OnItemClickListener, FlexibleAdapter.EndlessScrollListener, Callback<GetFilterResponse> {
    @BindView(R.id.recycler_view)
    RecyclerView listMovies;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_warning)
    View emptyWarning;
    private FlexibleAdapter adapter;
    /**
     * Backs the adapter; each loaded page is appended here as well as passed to
     * onLoadMoreComplete, and onRefresh clears both together.
     */
    private List<MovieItem> movieItems = new ArrayList<>();
    /**
     * One footer row reused for every load round, and attached to the adapter again after a
     * refresh.
     */
    private ProgressItem progressItem = new ProgressItem();
    private Unbinder unbinder;
    /**
     * Holds only the latest request, so onDestroy can cancel just that one.
     */
    private Call<GetFilterResponse> movieCall;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_top_movies, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (movieCall != null) {
            movieCall.cancel();
        }

        super.onDestroy();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setupViews() {
        // enabled comes from BaseFragment and is set at the end of this method, so later calls
        // return before creating a second adapter or second listeners.
        if (enabled) return;

        // Toolbar title
        setTitleResource(R.string.menu_top_movies);

        // Add a text change listener on the search input in Title Bar.
        addSearchTextWatcher(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String newText = editable.toString();
                // Re-filters only when the text differs from the current filter; filterItems then
                // runs after a 200 ms delay.
                if (adapter.hasNewFilter(newText)) {
                    adapter.setFilter(newText);
                    adapter.filterItems(200L);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });

        // Create adapter with the movie items
        adapter = new FlexibleAdapter<>(movieItems, this);
        adapter.setAnimationOnForwardScrolling(true);

        //Grid LayoutManager Setup
        SmoothScrollGridLayoutManager layoutManager = new SmoothScrollGridLayoutManager(getContext(), 3);
        // With 3 spans per row, each movie takes 1 span (three per row), while the progress item
        // takes all 3 and sits alone on its row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The progress item spans the whole row
                return adapter.getItem(position) instanceof ProgressItem ? 3 : 1;
            }
        });

        // Set the empty view
        EmptyViewHelper.create(adapter, emptyWarning);

        // Set LayoutManager
        listMovies.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) listMovies.getItemAnimator()).setSupportsChangeAnimations(false);
        listMovies.setAdapter(adapter);
        listMovies.setHasFixedSize(true); //Size of RV will not change
        listMovies.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideKeyboard();
                // Returning false leaves the touch to the RecyclerView, so scrolling and item
                // clicks still work; hiding the keyboard is only a side effect.
                return false;
            }
        });

        // Setup Adapter's listeners
        adapter.setLoadingMoreAtStartUp(true)
                .setEndlessPageSize(30)
                .setEndlessScrollThreshold(2)
                .setEndlessScrollListener(this, progressItem)
                .setTopEndless(false)
        ;

        // Listen for refreshes
        swipeRefreshLayout.setOnRefreshListener(this);

        // Once a banner loads, bottom padding equal to its height keeps the last row from sitting
        // under it; a 50 dp banner on a 2.0 density screen adds 100 px.
        bannerCallback = new BannerCallback() {
            @Override
            public void onAdLoaded() {
                if (!canLoadAds()) return;

                // The ad callback can arrive after onDestroyView has unbound the views and set
                // this field to null.
                if (listMovies != null) {
                    listMovies.setPadding(0, 0, 0, AppUtils.dpToPx(getContext(), AdSize.BANNER.getHeight()));
                }
            }
        };
        loadBannerAd();

        enabled = true;
    }

    @Override
    public void onResponse(Call<GetFilterResponse> call, Response<GetFilterResponse> response) {
        // When canLoadAds is false, the response is dropped and neither the adapter nor the
        // refresh spinner is updated.
        if (!canLoadAds()) return;

        GetFilterResponse result = response.body();
        // A null body or a non-zero error code ends the load round with no page added, and the
        // progress item tells there is no more; a refresh loads again.
        if (result == null || result.getError() != 0) {
            adapter.onLoadMoreComplete(null);
            return;
        }

        // Only the list inside data is used; its size is expected to match the 30 requested per
        // page.
        addMovies(result.getData().getLists());
    }

    @Override
    public void onFailure(Call<GetFilterResponse> call, Throwable t) {
        // A failed request ends the load round the same way.
        adapter.onLoadMoreComplete(null);
    }

    /**
     * Wraps each Movie in a MovieItem keyed by the movie's string form. It adds the items to
     * movieItems and the adapter, ends the load round, and stops the refresh spinner.
     */
    private void addMovies(List<Movie> movies) {
        List<MovieItem> items = new ArrayList<>();
        for (Movie movie : movies) {
            MovieItem item = new MovieItem(String.valueOf(movie));
            item.movie = movie;
            items.add(item);
        }

        movieItems.addAll(items);
        adapter.onLoadMoreComplete(items);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Requests one page of a fixed category with a page size of 30, matching
     * setEndlessPageSize(30); each call replaces movieCall with the new request.
     */
    private void loadPage(int page) {
        movieCall = HdVietApiProvider.getHdVietApi()
                .getFilter(
                        HdVietApiProvider.getDefaultHeaders(),
                        "hot-trong-thang",
                        "0",
                        page,
                        30
                );

        movieCall.enqueue(this);
    }

    @Override
    public void noMoreLoad(int i) {

    }

    /**
     * Sends the tapped movie to the detail screen as JSON under the "Movie" extra; returns false
     * when there is no item or isClickAllowed refuses.
     */
    @Override
    public boolean onItemClick(View view, int position) {
        MovieItem item = (MovieItem) adapter.getItem(position);
        if (item == null || !isClickAllowed()) return false;

        Gson gson = new Gson();

        Intent intent = new Intent(getContext(), MovieDetailActivity.class);
        intent.putExtra("Movie", gson.toJson(item.movie));
        startActivity(intent);

        return true;
    }

    /**
     * The spinner is stopped at once. While a filter is active, a refresh does nothing. Otherwise
     * it empties the list, re-attaches the progress footer and asks the adapter to load again from
     * the start.
     */
    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(false);
        if (adapter.hasFilter()) return;

        movieItems.clear();
        adapter.clear();

        adapter.setEndlessProgressItem(progressItem);

        adapter.setLoadingMoreAtStartUp(true);
    }

    /**
     * Paging stops while a filter is active, because filtered results must not be mixed with new
     * pages. Otherwise it asks for the next page: currentPage 0 requests page 1, and currentPage 1
     * requests page 2.
     */
    @Override
    public void onLoadMore(int lastPosition, final int currentPage) {
        if (adapter.hasFilter()) {
            adapter.onLoadMoreComplete(null);
            return;
        }

        loadPage(currentPage + 1);
    }
}
