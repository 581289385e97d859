/*
 * Lists movies related to the shared movie in a three-column grid and opens a new detail screen
 * for a tapped one. setupList builds the adapter around the items list and then requests the
 * related movies. onResponse hides the loading view and refills items with the returned movies.
 * The empty warning is tied to the adapter and shows while the list has no items.
 */
package com.dradefen.solution.team.movie.moviedetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dradefen.solution.team.movie.api.hdviet.HdVietApiProvider;
import com.dradefen.solution.team.movie.flexibleadapter.MovieItem;
import com.dradefen.solution.team.movie.json.response.GetRelationMoviesResponse;
import com.dradefen.solution.team.movie.json.response.Movie;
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

public class MovieRelationFragment extends BaseMovieDetailFragment implements FlexibleAdapter.OnItemClickListener, Callback<GetRelationMoviesResponse> {

    @BindView(R.id.recycler_view)
    RecyclerView listMovies;
    @BindView(R.id.loading)
    View loading;
    @BindView(R.id.empty_warning)
    TextView emptyWarning;

    private Unbinder unbinder;
    /**
     * Backing list given to the adapter; showMovies clears and refills it.
     */
    private List<MovieItem> items = new ArrayList<>();
    private FlexibleAdapter adapter;
    private Call<GetRelationMoviesResponse> call;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_movie_relation, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList();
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
        if (call != null) {
            call.cancel();
        }
        super.onDestroy();
    }

    private void setupList() {
        adapter = new FlexibleAdapter<>(items, this);
        SmoothScrollGridLayoutManager layoutManager = new SmoothScrollGridLayoutManager(getContext(), 3);
        listMovies.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) listMovies.getItemAnimator()).setSupportsChangeAnimations(false);
        EmptyViewHelper.create(adapter, emptyWarning);
        listMovies.setAdapter(adapter);
        listMovies.setHasFixedSize(true);

        // The list and the empty view are set up even without a movie; only the request is
        // skipped.
        if (movie == null) {
            return;
        }

        call = HdVietApiProvider.getHdVietApi().getRelationMovies(
                HdVietApiProvider.getDefaultHeaders(), movie.getMovieId(), movie.getMovieId());
        call.enqueue(this);
    }

    private void showMovies(List<Movie> movies) {
        // A null or empty result returns early and keeps the previous items, so an empty first
        // answer leaves the empty warning showing.
        if (movies == null || movies.size() == 0) {
            return;
        }
        items.clear();

        MovieItem item;
        for (Movie movie : movies) {
            // Each item is keyed by the movie id as text and carries the Movie for the click
            // handler.
            item = new MovieItem(String.valueOf(movie.getMovieId()));
            item.movie = movie;
            items.add(item);
        }
        adapter.updateDataSet(items);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // The tapped movie is turned back into JSON under the "Movie" extra, the same key
        // MovieDetailActivity parses, so it opens in a new detail screen. Returns true only when
        // the click is used.
        MovieItem item = (MovieItem) adapter.getItem(position);
        if (item != null && isClickAllowed()) {
            Gson gson = new Gson();
            Intent intent = new Intent(getContext(), MovieDetailActivity.class);
            intent.putExtra("Movie", gson.toJson(item.movie));
            startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    public void onResponse(Call<GetRelationMoviesResponse> call, Response<GetRelationMoviesResponse> response) {
        // The callbacks do nothing when canLoadAds() is false.
        if (!canLoadAds()) {
            return;
        }

        loading.setVisibility(View.GONE);

        GetRelationMoviesResponse getRelationMoviesResponse = response.body();
        if (getRelationMoviesResponse == null) {
            return;
        }

        showMovies(getRelationMoviesResponse.getData());
    }

    @Override
    public void onFailure(Call<GetRelationMoviesResponse> call, Throwable t) {
        if (!canLoadAds()) {
            return;
        }
        // A failed request only hides the loading view.
        loading.setVisibility(View.GONE);
    }
}
