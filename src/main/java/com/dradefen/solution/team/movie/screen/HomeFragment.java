/*
 * Builds the home screen: a vertical list with one row per category entry, a paging banner of up
 * to ten top-rated movies, and an optional notice. setupViews adds a placeholder row where the
 * category id is "Banner". Every other category gets a HomeMovieItem filled by its own
 * loadCategory request. setupViews then starts the banner chain at index 0. loadBannerCategory and
 * addBannerMovies call each other, one category per answer, with loadedCount as the shared cursor,
 * until ten movies are gathered or the ids run out. All requests sit in categoryCalls so onDestroy
 * can cancel them. BannerHolder draws each page and sizes the app bar once, from the first
 * measured image.
 */
package com.dradefen.solution.team.movie.screen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dradefen.solution.team.movie.api.hdviet.HdVietApiProvider;
import com.dradefen.solution.team.movie.base.BaseFragment;
import com.dradefen.solution.team.movie.config.AppConfig;
import com.dradefen.solution.team.movie.flexibleadapter.BannerItem;
import com.dradefen.solution.team.movie.flexibleadapter.HomeMovieItem;
import com.dradefen.solution.team.movie.flexibleadapter.IdentifiableItem;
import com.dradefen.solution.team.movie.json.HomeMovieModel;
import com.dradefen.solution.team.movie.json.firebase.Category;
import com.dradefen.solution.team.movie.json.response.GetFilterResponse;
import com.dradefen.solution.team.movie.json.response.Movie;
import com.dradefen.solution.team.movie.moviedetail.MovieDetailActivity;
import com.dradefen.solution.team.movie.utils.AppUtils;
import com.dradefen.solution.team.movie.utils.NotifyDialog;
import com.dradefen.solution.team.movie.views.MZBannerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.longtd.movie.R;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.rcv_movie)
    RecyclerView rcvMovie;
    @BindView(R.id.banner_text)
    TextView bannerText;
    @BindView(R.id.lo_banner)
    public MZBannerView bannerView;
    @BindView(R.id.app_bar)
    public AppBarLayout appBarLayout;

    private List<IdentifiableItem> items = new ArrayList<>();

    private FlexibleAdapter adapter;
    private List<Movie> bannerMovies = new ArrayList<>();
    /**
     * Assigned at the end of setupViews and passed to the banner with its data.
     */
    private MZHolderCreator<HomeFragment.BannerHolder> bannerAdapter;

    Unbinder unbinder;

    /**
     * One slot per category index, sized from category_name. category_id must have at least as
     * many entries.
     */
    private Call<GetFilterResponse>[] categoryCalls;

    private String[] categoryIds = new String[0];
    /**
     * The index of the next category to ask for banner movies; it advances on every answer, not on
     * a failed request.
     */
    private int loadedCount = 0;
    /**
     * Set once the app bar has been sized from a measured banner image, so later pages leave it
     * alone.
     */
    private boolean appBarAdjusted = false;
    /**
     * Counts failed row requests across all categories; banner requests are not counted.
     */
    private int failureCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_movies, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();

        setupBanner();
    }

    private void setupBanner() {
        // The clicked position indexes bannerMovies, the same list handed to setData. The movie
        // goes to MovieDetailActivity as JSON under the "Movie" key.
        bannerView.setBannerPageClickListener(new MZBannerView.OnPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                Gson gson = new Gson();
                Intent intent = new Intent(view.getContext(), MovieDetailActivity.class);
                intent.putExtra("Movie", gson.toJson(bannerMovies.get(position)));
                view.getContext().startActivity(intent);
            }
        });
    }

    private void setupViews() {
        bannerView.setIndicatorVisible(false);
        setTitleText(getResources().getString(R.string.menu_home));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        adapter = new FlexibleAdapter(items);

        rcvMovie.setLayoutManager(linearLayoutManager);
        rcvMovie.setAdapter(adapter);

        // Sized from category_name, while the loop below reads categoryIds with the same index.
        categoryCalls = new Call[getResources().getStringArray(R.array.category_name).length];
        String[] arrayCategoryName = getResources().getStringArray(R.array.category_name);

        categoryIds = getResources().getStringArray(R.array.category_id);
        for (int i = 0; i < arrayCategoryName.length; i++) {
            // The "Banner" entry gets a placeholder row and no row request, so its call slot stays
            // empty unless the banner chain fills it.
            if (categoryIds[i].equals("Banner")) {
                BannerItem item = new BannerItem(getActivity(), "banner");
                items.add(item);
            } else {
                // The row's item id is its index as a string.
                HomeMovieItem item = new HomeMovieItem(String.valueOf(i));
                item.movieModel = new HomeMovieModel(new Category(categoryIds[i], arrayCategoryName[i]), arrayCategoryName[i], new ArrayList<Movie>());
                items.add(item);
                // Each row request starts as its row is added; the answer finds the row again by
                // matching its category id back to an index.
                loadCategory(i, categoryIds[i]);
            }
        }

        // The notice is shown only when the remote config flag is set. The text comes from
        // value_en for English and from value otherwise, and a NotifyDialog repeats it.
        if (AppConfig.getInstance().firebaseData.message.visible) {
            String message;
            if (AppUtils.isEnglishLanguage(getActivity())) {
                message = AppConfig.getInstance().firebaseData.message.value_en;
            } else {
                message = AppConfig.getInstance().firebaseData.message.value;
            }
            bannerText.setText(message);
            bannerText.setSelected(true);
            bannerText.setEnabled(true);

            // Pins the text view to its first laid-out size in pixels and then removes itself, so
            // it runs only once. A first layout from 0 to 720 sets the width to 720.
            bannerText.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                    layoutParams.width = right - left;
                    layoutParams.height = bottom - top;
                    v.removeOnLayoutChangeListener(this);
                    v.setLayoutParams(layoutParams);
                }
            });
            bannerText.setVisibility(View.VISIBLE);

            NotifyDialog notifyDialog = new NotifyDialog();
            notifyDialog.message = message;
            // The dialog is shown only while a fragment manager is attached, with an empty tag.
            if (getFragmentManager() != null)
                notifyDialog.show(getFragmentManager(), "");
        }


        // The banner search starts at index 0 and walks through category_id one entry per answer
        // until ten movies are collected. It reuses the categoryCalls slot of that index,
        // replacing any row request stored there.
        loadBannerCategory( loadedCount, getResources().getStringArray(R.array.category_id)[loadedCount] );

        adapter.updateDataSet(items);

        // Retrofit delivers enqueue callbacks on the main thread after this method returns, so
        // this field is set before addBannerMovies can use it.
        bannerAdapter = new MZHolderCreator<HomeFragment.BannerHolder>() {
            @Override
            public HomeFragment.BannerHolder createViewHolder() {
                return newHolder();
            }

            public HomeFragment.BannerHolder newHolder() {
                return new HomeFragment.BannerHolder(HomeFragment.this);
            }
        };
    }

    /**
     * Asks for page 1 with up to 30 movies of the category. An answer with no body, a nonzero
     * error code, an empty list, or a false canLoadAds() leaves the rows unchanged.
     */
    private void loadCategory(final int position, final String categoryId) {
        categoryCalls[position] = HdVietApiProvider.getHdVietApi().getFilter(HdVietApiProvider.getDefaultHeaders(), categoryId, String.valueOf(0), 1, 30);
        categoryCalls[position].enqueue(new Callback<GetFilterResponse>() {
            @Override
            public void onResponse(Call<GetFilterResponse> call, Response<GetFilterResponse> response) {
                if (response.body() == null) return;

                if (response.body().getError() != 0) return;

                if (!canLoadAds()) return;

                for (int i = 0; i < getResources().getStringArray(R.array.category_id).length; i++) {
                    if (response.body().getData().getLists() != null && response.body().getData().getLists().size() > 0) {
                        if (getResources().getStringArray(R.array.category_id)[i].equals(categoryId)) {
                            // A match on the "Banner" entry is left untouched; only movie rows
                            // take the list.
                            if (categoryIds[i].equals("Banner")) {
                            } else {
                                if (items.get(i) instanceof  HomeMovieItem) {
                                ((HomeMovieItem)items.get(i)).movieModel.setLstMovie(response.body().getData().getLists());
                                }
                            }
                        }
                    }
                }
                // Redraws every row and scrolls back to the top after each answer.
                adapter.updateDataSet(items);
                rcvMovie.scrollToPosition(0);
            }

            @Override
            public void onFailure(Call<GetFilterResponse> call, Throwable t) {
                failureCount++;
                // At the fourth failure the user gets an error dialog whose button restarts the
                // app; later failures open no other.
                if (failureCount == 4 && getActivity() != null) {
                    AppUtils.showErrorDialog(getActivity(), new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction action) {
                            // The dialog's button restarts the app.
                            AppUtils.restartApp(getActivity());
                        }
                    });
                }
            }
        });
    }

    /**
     * The banner request shares the row requests' page and size and stores its call in
     * categoryCalls[count], so onDestroy cancels it as well.
     */
    private void loadBannerCategory( final int count, final String categoryId) {
        categoryCalls[count] = HdVietApiProvider.getHdVietApi().getFilter(HdVietApiProvider.getDefaultHeaders(), categoryId, String.valueOf(0), 1, 30);
        categoryCalls[count].enqueue(new Callback<GetFilterResponse>() {
            @Override
            public void onResponse(Call<GetFilterResponse> call, Response<GetFilterResponse> response) {
                // Advances on every answer, so the next call moves on to the next category.
                loadedCount++;

                // An empty body, an error code or an empty list adds no movie but still goes on.
                if (response.body() == null || response.body().getError() != 0
                        || response.body().getData().getLists() == null || response.body().getData().getLists().isEmpty()) {
                    // An empty list still goes through addBannerMovies so the chain moves on to
                    // the next category.
                    addBannerMovies(new ArrayList<Movie>());
                    return;
                }

                // The list is added once for each category_id entry equal to categoryId, so an id
                // listed twice adds its movies twice.
                for (int i = 0; i < getResources().getStringArray(R.array.category_id).length; i++) {
                    if (response.body().getData().getLists() != null && response.body().getData().getLists().size() > 0) {
                        if (getResources().getStringArray(R.array.category_id)[i].equals(categoryId)) {
                            addBannerMovies(response.body().getData().getLists());
                        }
                    }
                }
            }

            // A failed request leaves loadedCount where it was and sends no further request, so
            // the chain stops without calling setData.
            @Override
            public void onFailure(Call<GetFilterResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Sorts by IMDb rating as a number, highest first, then fills the banner up to ten. It keeps
     * asking the next category until ten are collected or category_id runs out.
     */
    public void addBannerMovies(List<Movie> lstMovie) {
        // Sorts the given list in place.
        Collections.sort(lstMovie, new Comparator<Movie>() {
            @Override
            public int compare(Movie o1, Movie o2) {
                return compareByRating(o1, o2);
            }

            public int compareByRating(Movie movie1, Movie movie2) {

                // The comparison is on numbers, so "10" sorts above "9".
                return Double.compare(rating(movie2), rating(movie1));
            }

            // A rating that is not a number counts as 0.
            private double rating(Movie movie) {
                try {
                    return Double.parseDouble(movie.getImdbRating());
                } catch (NumberFormatException e) {
                    return 0;
                }
            }
        });

        // Copies in sorted order until there are ten. With seven already held, the top three of a
        // 30-movie list are added.
        for (int j = 0; j < lstMovie.size(); j++) {
            if (bannerMovies.size() < 10) {
                bannerMovies.add(lstMovie.get(j));
            }
        }

        // The banner gets the movies once ten are found, or once every category has answered.
        if (bannerMovies.size() < 10 && loadedCount < categoryIds.length) {
            loadBannerCategory(loadedCount, getResources().getStringArray(R.array.category_id)[loadedCount]);
        } else {
            bannerView.setData(bannerMovies, bannerAdapter);
            bannerView.notifyDataChanged();
        }
    }

    @Override
    public void onDestroy() {

        // Cancels every pending row and banner request when the fragment is destroyed.
        if (categoryCalls != null) {
            for (Call<GetFilterResponse> call : categoryCalls) {
                if (call != null) call.cancel();
            }
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-sets the banner data only if setData has already given the pager an adapter.
        if (bannerView.getViewPager().getAdapter() != null) {
            bannerView.setData(bannerMovies, bannerAdapter);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Keeps its fragment to reach appBarLayout and the appBarAdjusted flag.
     */
    public static class BannerHolder implements MZViewHolder<Movie> {
        private ImageView imageView;
        private TextView titleView;
        private HomeFragment homeFragment;

        public BannerHolder(HomeFragment _fragment) {
            super();
            homeFragment = _fragment;
        }

        @Override
        public final View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_pager, null);
            imageView = view.findViewById(R.id.banner);
            titleView = view.findViewById(R.id.title);
            return view;
        }

        @Override
        public void onBind(Context context, int position, Movie data) {
            // The image URL is the configured backdrop root followed by the movie's backdrop path.
            String url = AppConfig.getInstance().firebaseData.rootURL.backdrop + data.getBackdrop();
            Glide.with(imageView).load(url).into(imageView);
            titleView.setText(data.getMovieName());

            // Waits until the image is measured, then removes itself so it runs once per bind. A
            // width of 1080 gives a height of 1080 * 9 / 16 = 607 after integer division.
            imageView.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                            int finalWidth = imageView.getMeasuredWidth();

                            // Banner images keep a 16:9 ratio
                            int finalHeight = finalWidth * 9 / 16;
                            imageView.getLayoutParams().height = finalHeight;
                            if (homeFragment != null && !homeFragment.appBarAdjusted) {
                                // A zero width would collapse the app bar, so it is skipped and a
                                // later bind tries again.
                                if(finalWidth != 0) {
                                    homeFragment.appBarLayout.getLayoutParams().height = finalHeight;
                                    homeFragment.appBarAdjusted = true;
                                }
                            }

                            // Returning true lets this draw go ahead.
                            return true;
                        }
                    });
        }
    }
}
