/*
 * Lists one category's movies in a three-column grid and pages them in from the HdViet filter API
 * as the user scrolls. onCreate reads the slug and title extras, and setupViews then wires the
 * adapter, endless scrolling, pull-to-refresh, search filtering and banner padding. The adapter
 * calls onLoadMore, which starts a request. The Retrofit callbacks then either append a page
 * through addMovies or end the load round with no items. The movies list, movieAdapter and
 * movieCall are shared across these callbacks, and onStop cancels any request still running.
 */
package com.dradefen.solution.team.movie.categories;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradefen.solution.team.movie.api.hdviet.HdVietApiProvider;
import com.dradefen.solution.team.movie.base.BaseActivity;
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
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListMovieActivity extends BaseActivity
    implements SwipeRefreshLayout.OnRefreshListener, FlexibleAdapter.EndlessScrollListener,
    FlexibleAdapter.OnItemClickListener, Callback<GetFilterResponse> {

  @BindView(R.id.recycler_view)
  RecyclerView listMovies;
  @BindView(R.id.swipe_refresh)
  SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.empty_warning)
  View emptyWarning;

  private FlexibleAdapter movieAdapter;
  /**
   * Backing list shared with movieAdapter: addMovies appends each page to it, and onRefresh
   * empties it.
   */
  private List<MovieItem> movies = new ArrayList<>();
  /**
   * Footer row the adapter shows while a page loads; getSpanSize gives it the full width.
   */
  private ProgressItem progressItem = new ProgressItem();
  /**
   * Holds only the latest request, so onStop can cancel it.
   */
  private Call<GetFilterResponse> movieCall;

  /**
   * Stays empty when no "Category" extra arrives, and is passed to getFilter as it is.
   */
  private String category = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_list_movie);
    ButterKnife.bind(this);
    Bundle bundle = getIntent().getExtras();
    if (null != bundle) {
      if (bundle.containsKey("Category")) {
        category = getIntent().getExtras().getString("Category");
      }
      if (bundle.containsKey("Title")) {
        String title = getIntent().getExtras().getString("Title");
        setTitleText(title);
      }
    }

    // Runs after ButterKnife.bind, since setupViews uses the bound views.
    setupViews();
  }

  @Override
  public void onStop() {
    if (movieCall != null) {
      // Cancelling here stops a response from being handled after the activity is no longer
      // visible.
      movieCall.cancel();
    }
    super.onStop();
  }

  @SuppressLint("ClickableViewAccessibility")
  private void setupViews() {
    showBackButton();
    addSearchTextWatcher(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence cs, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        String newText = editable.toString();
        // Skips refiltering when the text has not changed, and filterItems waits 200 ms before
        // filtering.
        if (movieAdapter.hasNewFilter(newText)) {
          movieAdapter.setFilter(newText);
          movieAdapter.filterItems(200L);
        }
      }
    });

    // Create the Adapter
    movieAdapter = new FlexibleAdapter(movies, this);

    movieAdapter.setAnimationOnForwardScrolling(true).setAnimationDelay(300L);

    // This is the LayoutManager assigned to RecyclerView.
    SmoothScrollGridLayoutManager layoutManager =
        new SmoothScrollGridLayoutManager(this, 3);
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // With three columns, a ProgressItem spans 3 and takes a whole row, while each movie spans
        // 1 and takes a third.
        return movieAdapter.getItem(position) instanceof ProgressItem ? 3 : 1;
      }
    });

    // Set empty view
    EmptyViewHelper.create(movieAdapter, emptyWarning);

    listMovies.setLayoutManager(layoutManager);
    ((SimpleItemAnimator) listMovies.getItemAnimator()).setSupportsChangeAnimations(false);

    listMovies.setAdapter(movieAdapter);

    // Optimize
    listMovies.setHasFixedSize(true);

    // Returning false after hiding the keyboard leaves the touch to the list, so scrolling and
    // clicks still work.
    listMovies.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        hideKeyboard();
        return false;
      }
    });

    // Add endless scroll
    movieAdapter.setLoadingMoreAtStartUp(true)
        .setEndlessPageSize(30)
        .setEndlessScrollThreshold(2)
        .setEndlessScrollListener(this, progressItem)
        .setTopEndless(false);

    swipeRefreshLayout.setOnRefreshListener(this);

    // Once a banner loads, the list gets bottom padding equal to AdSize.BANNER's height converted
    // to pixels, so the last row is not hidden. The null check covers an ad that arrives after the
    // views are gone.
    bannerCallback = new BaseFragment.BannerCallback() {
      @Override
      public void onAdLoaded() {
        // Bottom padding
        if (null == listMovies) {
          return;
        }
        listMovies.setPadding(0, 0, 0,
            AppUtils.dpToPx(ListMovieActivity.this, AdSize.BANNER.getHeight()));
      }
    };
  }

  /**
   * Wraps each Movie in a MovieItem whose id is String.valueOf(movie), and adds the page to
   * movies. onLoadMoreComplete then gives the same items to the adapter, which also ends the
   * loading row. An empty page reaches onLoadMoreComplete as an empty list.
   */
  private void addMovies(List<Movie> listMovies) {
    List<MovieItem> newMovies = new ArrayList<>();
    MovieItem newMovie;
    for (Movie movie : listMovies) {
      newMovie = new MovieItem(String.valueOf(movie));
      newMovie.movie = movie;
      newMovies.add(newMovie);
    }
    movies.addAll(newMovies);
    movieAdapter.onLoadMoreComplete(newMovies);
    swipeRefreshLayout.setRefreshing(false);
  }

  /**
   * Each call replaces movieCall, and the result arrives on this activity's onResponse or
   * onFailure.
   */
  private void loadMovies(int page) {
    movieCall = HdVietApiProvider
        .getHdVietApi()
        .getFilter(HdVietApiProvider.getDefaultHeaders(), category,
            "0", page, 30);
    movieCall.enqueue(this);
  }

  @Override
  public void onRefresh() {
    // The swipe spinner is stopped at once, and the progress row shows the reload instead.
    swipeRefreshLayout.setRefreshing(false);

    // While search text is applied, a refresh leaves the list as it is.
    if (movieAdapter.hasFilter()) {
      return;
    }

    movies.clear();

    movieAdapter.clear();

    // Putting the progress item back and turning on loading at startup again makes the adapter
    // call onLoadMore for a fresh first page.
    movieAdapter.setEndlessProgressItem(progressItem);
    movieAdapter.setLoadingMoreAtStartUp(true);
  }

  @Override
  public void onLoadMore(int lastPosition, int currentPage) {
    // While filtering, the round ends with no items, so scrolling through filtered results fetches
    // nothing.
    if (movieAdapter.hasFilter()) {
      movieAdapter.onLoadMoreComplete(null);
    } else {
      // Asks for the page after currentPage, so a currentPage of 2 requests page 3.
      loadMovies(currentPage + 1);
    }
  }

  @Override
  public boolean onItemClick(View view, int position) {
    // isClickAllowed comes from BaseActivity; when it refuses, the click is reported as not
    // handled.
    if (!isClickAllowed()) {
      return false;
    }

    IFlexible item = movieAdapter.getItem(position);
    // The progress row and missing positions fall through and return false.
    if (null != item && (item instanceof MovieItem)) {
      MovieItem movieItem = (MovieItem) item;
      Gson gson = new Gson();
      Intent intent = new Intent(this, MovieDetailActivity.class);
      // MovieDetailActivity receives the whole movie as a Gson JSON string under the "Movie" key.
      intent.putExtra("Movie", gson.toJson(movieItem.movie));
      startActivity(intent);
      return true;
    }

    return false;
  }

  @Override
  public void noMoreLoad(int newItemsSize) {
  }

  @Override
  public void onResponse(Call<GetFilterResponse> call,
      Response<GetFilterResponse> response) {
    // A null body or a non-zero error code ends the load round without adding items, and the
    // progress row then tells there is no more; a refresh loads again.
    GetFilterResponse getFilterResponse = response.body();
    if (null == getFilterResponse) {
      movieAdapter.onLoadMoreComplete(null);
      return;
    }

    if (getFilterResponse.getError() != 0) {
      movieAdapter.onLoadMoreComplete(null);
      return;
    }

    // Only a body with error code 0 gets this far, and its data lists become the next page.
    addMovies(getFilterResponse.getData().getLists());
  }

  @Override
  public void onFailure(Call<GetFilterResponse> call, Throwable t) {
    // A failed or cancelled request ends the load round the same way.
    movieAdapter.onLoadMoreComplete(null);
  }
}
