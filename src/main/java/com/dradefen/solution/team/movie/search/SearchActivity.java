/*
 * Searches movies page by page and shows them in a three-column grid that loads more as the user
 * scrolls. Pressing the search key or the search button stores the query and clears the grid
 * through onRefresh. The adapter's endless scroll then calls onLoadMore, which asks the API for
 * the next page of 20, with this activity as the callback. onResponse turns each returned document
 * into a Movie, and addMovies hands the batch to the adapter, ending the load round; onFailure and
 * error responses end it with nothing added. Tapping a movie opens the detail screen with that
 * movie sent as JSON.
 */
package com.dradefen.solution.team.movie.search;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradefen.solution.team.movie.api.hdviet.HdVietApiProvider;
import com.dradefen.solution.team.movie.base.BaseActivity;
import com.dradefen.solution.team.movie.base.BaseFragment;
import com.dradefen.solution.team.movie.flexibleadapter.MovieItem;
import com.dradefen.solution.team.movie.flexibleadapter.ProgressItem;
import com.dradefen.solution.team.movie.json.response.Movie;
import com.dradefen.solution.team.movie.json.response.SearchResponse;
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

public class SearchActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        FlexibleAdapter.OnItemClickListener, FlexibleAdapter.EndlessScrollListener,
        Callback<SearchResponse> {

    @BindView(R.id.recycler_view)
    RecyclerView listMovies;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_warning)
    View emptyWarning;
    @BindView(R.id.search_input)
    AppCompatEditText searchInput;

    /**
     * Request in flight, replaced on every page request; onStop cancels only the latest one.
     */
    private Call<SearchResponse> searchCall;
    /**
     * Backing list given to the adapter when it is built; onRefresh clears it for each new search.
     */
    private List<MovieItem> movies = new ArrayList<>();
    private FlexibleAdapter adapter;
    /**
     * One progress row reused for every load round; the adapter shows it at the end of the grid
     * while a page loads.
     */
    private ProgressItem progressItem = new ProgressItem();
    /**
     * requestPage reads this for every page, so later pages keep the text that was typed when
     * search ran, not whatever is in the box now.
     */
    private String query = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        setupViews();
    }

    @Override
    public void onStop() {
        // Cancelling keeps a pending page from being added after the screen stops; Retrofit then
        // reports the cancelled call through onFailure.
        if (searchCall != null)
            searchCall.cancel();
        super.onStop();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupViews() {
        setTitle(R.string.title_search);

        showBackButton();
        hideSearchButton();

        // Only the IME search action starts a search; returning false for other actions leaves
        // them to the default handling.
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });

        //Link the recyclerview with adapter.
        adapter = new FlexibleAdapter<>(movies, this);

        SmoothScrollGridLayoutManager layoutManager = new SmoothScrollGridLayoutManager
                (this, 3);
        // The spans returned here must stay in step with the 3 columns passed to the layout
        // manager: a movie takes 1 span and the progress item takes all 3.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The progress item spans the whole row
                if (adapter.getItem(position) instanceof ProgressItem)
                    return 3;
                return 1;
            }
        });

        // Shows emptyWarning while the adapter holds no items.
        EmptyViewHelper.create(adapter, emptyWarning);
        listMovies.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) listMovies.getItemAnimator()).setSupportsChangeAnimations(false);
        listMovies.setAdapter(adapter);
        // Item changes do not change the RecyclerView's own size, so it can skip measuring itself
        // again.
        listMovies.setHasFixedSize(true);
        // Any touch on the grid hides the keyboard; returning false lets the same touch still
        // scroll or click.
        listMovies.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                return false;
            }
        });

        //Endless Scroll
        adapter.setLoadingMoreAtStartUp(true)
                .setEndlessPageSize(20)
                .setEndlessScrollListener(this, progressItem)
                .setTopEndless(false);

        //Set the pull to refresh.
        swipeRefreshLayout.setOnRefreshListener(this);
        // Starts with no spinner; onRefresh and addMovies also turn it off.
        swipeRefreshLayout.setRefreshing(false);

        // Once the banner ad loads, pads the bottom of the grid by the banner height converted to
        // pixels, so the last row can scroll above the banner; the null check covers views that
        // are already unbound.
        bannerCallback = new BaseFragment.BannerCallback() {
            @Override
            public void onAdLoaded() {
                if (listMovies != null)
                    listMovies.setPadding(0, 0, 0, AppUtils.dpToPx(SearchActivity.this,
                            AdSize.BANNER.getHeight()));
            }
        };
    }

    /**
     * Wraps each Movie in a MovieItem whose id text is String.valueOf(movie) and keeps the Movie
     * on it for onItemClick; onLoadMoreComplete then appends the batch and ends the load round.
     */
    private void addMovies(List<Movie> movieList) {
        List<MovieItem> newItems = new ArrayList<>();
        for (Movie movie : movieList) {
            MovieItem newItem = new MovieItem(String.valueOf(movie));
            newItem.movie = movie;
            newItems.add(newItem);
        }
        movies.addAll(newItems);
        adapter.onLoadMoreComplete(newItems);
        swipeRefreshLayout.setRefreshing(false);
    }

    private void requestPage(int page) {
        // Page size 20 must match setEndlessPageSize(20) so the page arithmetic in
        // onLoadMore stays correct.
        searchCall = HdVietApiProvider.getHdVietApi()
                .searchMovies(HdVietApiProvider.getDefaultHeaders(), query, page, 20);
        // Retrofit on Android runs the callbacks of this activity on the main thread, so they can
        // touch the views directly.
        searchCall.enqueue(this);
    }

    /**
     * Called by the search key and, through the binding, by the search button. An empty or null
     * query returns before anything is cleared, so the previous results stay on screen.
     */
    @OnClick
    void search() {
        query = searchInput.getText().toString();
        if (AppUtils.isNullOrEmpty(query)) return;
        hideKeyboard();

        // Sets the progress item again so that endless loading is on for the new query.
        adapter.setEndlessProgressItem(progressItem);

        //Reset the list
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is dropped at once; the progress item shows loading instead.
        swipeRefreshLayout.setRefreshing(false);
        // While a filter is active, the list is left as it is.
        if (adapter.hasFilter()) return;

        //Clear list
        movies.clear();
        adapter.clear();

        adapter.setEndlessProgressItem(progressItem);
        // Asks the adapter to load right away, which calls onLoadMore for the first page of the
        // new query.
        adapter.setLoadingMoreAtStartUp(true);
    }

    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        // While filtered, no page is fetched and the round ends at once.
        if (adapter.hasFilter()) {
            adapter.onLoadMoreComplete(null);
        } else {
            requestPage(currentPage + 1);
        }
    }

    @Override
    public void noMoreLoad(int newItemsSize) {
    }

    @Override
    public boolean onItemClick(View view, int position) {
        MovieItem clickedItem = (MovieItem) adapter.getItem(position);
        if (clickedItem == null || !isClickAllowed()) return false;

        Gson gson = new Gson();
        Intent intent = new Intent(this, MovieDetailActivity.class);
        // The movie travels as Gson JSON under the key "Movie".
        intent.putExtra("Movie", gson.toJson(clickedItem.movie));
        startActivity(intent);
        return true;
    }

    @Override
    public void onResponse(Call<SearchResponse> call, Response<SearchResponse> res) {
        SearchResponse response = res.body();

        // A missing body or a non-zero error code ends the load round with no results added, and
        // the progress item tells there is no more.
        if (response == null || response.getError() != 0) {
            adapter.onLoadMoreComplete(null);
            return;
        }

        // This local list shadows the movies field; addMovies appends its contents to the field.
        List<Movie> movies = new ArrayList<>();
        for (SearchResponse.Data.Response.Docs doc : response.getData().getResponse()
                .getDocs()) {
            // Constructor arguments that are not read from the document get the fixed values "" or
            // 1, so a Movie built from search carries only the fields taken here.
            Movie movie = new Movie(doc.getId(), doc.getMoName(), doc.getMoCast(),
                    doc.getMoKnownAs(), doc.getMoLanguage(), "", doc.getMoDirector(),
                    "", doc.getMoCountry(), "", "", doc.getMoPlotVi(),
                    doc.getMoPlotEn(), doc.getMoImdbRating(), doc.getMoImdbVotes(),
                    doc.getMoReleaseDate(), "",
                    doc.getMoReleamoDate(), 1, "",
                    doc.getMoSub(), 1, 1, 1, "", 1,
                    1, "", 1, 1, doc.getMoTagV2(),
                    "", 1, doc.getMoSeason(),
                    doc.getMoEpisode(), doc.getMoEpisode(),
                    "", doc.getMoNewPoster(), "", 1,
                    doc.getMoBanner(), doc.getMoBackdrop(), 1,
                    1, 1, 1);
            movies.add(movie);
        }
        addMovies(movies);
    }

    @Override
    public void onFailure(Call<SearchResponse> call, Throwable t) {
        // A failed or cancelled request ends the load round the same way; searching again loads
        // again.
        adapter.onLoadMoreComplete(null);
    }
}
