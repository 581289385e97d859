/*
 * A home screen row, built from a HomeMovieModel, with a title, a horizontal list of movie posters
 * and a view-more link. Each bind turns the model's movies into MovieItems and feeds them to a
 * nested FlexibleAdapter that the row keeps across binds. Tapping a poster opens
 * MovieDetailActivity with the movie as JSON, and view-more opens ListMovieActivity for the row's
 * category. All poster taps in a row share one 1000 ms throttle kept by the row.
 */
package com.dradefen.solution.team.movie.flexibleadapter;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradefen.solution.team.movie.categories.ListMovieActivity;
import com.dradefen.solution.team.movie.json.HomeMovieModel;
import com.dradefen.solution.team.movie.moviedetail.MovieDetailActivity;
import com.google.gson.Gson;
import com.longtd.movie.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeMovieItem extends IdentifiableItem<HomeMovieItem.ChildViewHolder> {

    /**
     * Must be set before binding; while it is null, bind does nothing.
     */
    public HomeMovieModel movieModel;
    private FlexibleAdapter movieAdapter;
    private List<MovieItem> movieItems = new ArrayList<>();
    /**
     * Time of the last accepted poster tap in epoch milliseconds; the starting value of 0 lets the
     * first tap through.
     */
    private long lastClickTime = 0;

    @Override
    public ChildViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ChildViewHolder(view, adapter);
    }

    public HomeMovieItem(String header) {
        super(header);
        setSelectable(true);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter<IFlexible> adapter, final ChildViewHolder holder, int position, List<Object> payloads) {
        if (movieModel == null) {
            return;
        }

        final Context context = holder.itemView.getContext();
        holder.tvTitle.setText(movieModel.getHeader());

        // When the list is empty, movieItems keeps its old contents and the whole row is hidden
        // instead.
        if (movieModel.getLstMovie().size() > 0) {
            movieItems.clear();
            for (int i = 0; i < movieModel.getLstMovie().size(); i++) {
                // Nested item ids are the list index as text, such as "0", "1" and "2". Each item
                // slides in from the right and uses a span count of 4.
                MovieItem movieItem = new MovieItem(String.valueOf(i));
                movieItem.movie = movieModel.getLstMovie().get(i);
                movieItem.animationMode = MovieItem.AnimationMode.SLIDE_FROM_RIGHT;
                movieItem.spanCount = 4;
                movieItems.add(movieItem);
            }
            holder.itemView.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setVisibility(View.GONE);
        }

        // Set on every bind, replacing the debouncing listener from the view binding. It reads
        // movieModel at click time, so the model must still hold a category then.
        holder.loViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent listMovieIntent = new Intent(context, ListMovieActivity.class);
                listMovieIntent.putExtra("Category", movieModel.getCategory().slug);
                listMovieIntent.putExtra("Title", movieModel.getCategory().name);
                context.startActivity(listMovieIntent);
            }
        });

        // The nested adapter is made on the first bind only; later binds pass the rebuilt
        // movieItems to the existing adapter. The holder, new or recycled from another row, always
        // gets this row's adapter.
        if (movieAdapter == null) {
            movieAdapter = new FlexibleAdapter<>(movieItems,
                    new FlexibleAdapter.OnItemClickListener() {
                        @Override
                        public boolean onItemClick(View view, int position) {

                            MovieItem item = (MovieItem) movieAdapter.getItem(position);
                            if (item == null || !isClickAllowed()) {
                                return false;
                            }
                            Gson gson = new Gson();
                            Intent intent = new Intent(context, MovieDetailActivity.class);
                            intent.putExtra("Movie", gson.toJson(item.movie));
                            context.startActivity(intent);
                            return true;
                        }

                    });

            // These animation settings are applied only once, when the adapter is created:
            // forward-scroll animation, a 400 ms delay, a 300 ms duration and deceleration.
            movieAdapter.setAnimationOnForwardScrolling(true).setAnimationDelay(400L).setAnimationInterpolator(new DecelerateInterpolator()).setAnimationDuration(300L);
        } else {
            movieAdapter.updateDataSet(movieItems, true);
        }
        holder.rcvHotMovies.setAdapter(movieAdapter);
    }

    /**
     * Accepts a tap only if at least 1000 ms have passed since the last accepted one. For example,
     * taps at 5000, 5600 and 6000 ms give true, false and true, because the refused tap does not
     * move lastClickTime.
     */
    protected boolean isClickAllowed() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 1000) {
            return false;
        }
        lastClickTime = currentTime;
        return true;
    }

    @Override
    public String toString() {
        return "MovieItem[" + super.toString() + "]";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_home_movie;
    }

    static final class ChildViewHolder extends FlexibleViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rcv_hot_movies)
        RecyclerView rcvHotMovies;
        @BindView(R.id.lo_view_more)
        LinearLayout loViewMore;

        ChildViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);

            // The layout manager and the spacing decoration are set once per holder here, not in
            // bind, so rebinding a recycled holder does not add decorations again.
            Context context = itemView.getContext();
            LinearLayoutManager layoutManager
                    = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

            rcvHotMovies.setLayoutManager(layoutManager);

            SpacingDecoration decoration = new SpacingDecoration(context, R.dimen._4sdp);
            rcvHotMovies.addItemDecoration(decoration);
        }

        /**
         * Empty, so the row itself gets no scroll animation.
         */
        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {

        }

        /**
         * The target of the binding's debounced click; it does nothing itself.
         */
        @OnClick(R.id.lo_view_more)
        public void onViewClicked() {

        }
    }
}
