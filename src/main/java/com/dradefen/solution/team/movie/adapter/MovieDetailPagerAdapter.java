/*
 * Feeds the movie detail pager: page 0 shows information, page 1 and the page count depend on an
 * AppUtils version check, and an optional page 2 shows related movies. Fragments are created
 * lazily and cached by index, and each one is given this adapter's Movie on every getItem call.
 * getPageTitle and getCount consult the same check, so titles and pages stay in step.
 */
package com.dradefen.solution.team.movie.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.dradefen.solution.team.movie.json.response.Movie;
import com.dradefen.solution.team.movie.moviedetail.BaseMovieDetailFragment;
import com.dradefen.solution.team.movie.moviedetail.MovieInformationFragment;
import com.dradefen.solution.team.movie.moviedetail.MovieRelationFragment;
import com.dradefen.solution.team.movie.moviedetail.MovieSequenceFragment;
import com.dradefen.solution.team.movie.utils.AppUtils;
import com.longtd.movie.R;

public class MovieDetailPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private SparseArray<BaseMovieDetailFragment> fragments;
    private Movie movie;

    public MovieDetailPagerAdapter(Context context, FragmentManager fragmentManager, Movie movie) {
        super(fragmentManager);
        this.context = context;
        this.fragments = new SparseArray<>();
        this.movie = movie;
    }

    @Override
    public Fragment getItem(int index) {
        BaseMovieDetailFragment fragment = this.fragments.get(index);
        if (fragment == null) {
            switch (index) {
                case 0:
                    fragment = new MovieInformationFragment();
                    break;
                case 1:
                    // When the AppUtils version check is true, page 1 shows relations and getCount
                    // returns 2, so page 2 is not requested; otherwise page 1 is the sequence list
                    // and relations move to page 2.
                    fragment = AppUtils.isReviewVersionOld() ? new MovieRelationFragment() : new MovieSequenceFragment();
                    break;
                case 2:
                    fragment = new MovieRelationFragment();
                    break;
            }
            fragments.put(index, fragment);
        }
        if (fragment != null) {
            // Set on every call, not only on creation, so a cached fragment also receives the
            // movie this adapter holds.
            fragment.movie = movie;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int index) {
        switch (index) {
            case 0:
                return this.context.getResources().getString(R.string.tab_movie_info);
            case 1:
                return AppUtils.isReviewVersionOld() ?
                        this.context.getResources().getString(R.string.tab_movie_relation) :
                        this.context.getResources().getString(R.string.tab_movie_list);
            case 2:
                return this.context.getResources().getString(R.string.tab_movie_relation);
            default:
                return "";
        }
    }

    @Override
    public int getCount() {
        return AppUtils.isReviewVersionOld() ? 2 : 3;
    }

    public MovieSequenceFragment getSequenceFragment() {
        // Returns null before page 1 has been created through getItem.
        return (MovieSequenceFragment) fragments.get(1);
    }
}
