/*
 * Feeds the main screen's five-page pager, creating each page fragment on first request and
 * keeping it in a SparseArray keyed by page index. The same cache lets getTopMoviesFragment and
 * getFavoriteMoviesFragment return pages 1 and 3 to callers without going through the
 * FragmentManager.
 */
package com.dradefen.solution.team.movie.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.dradefen.solution.team.movie.categories.CategoriesFragment;
import com.dradefen.solution.team.movie.favorite.FavoriteMoviesFragment;
import com.dradefen.solution.team.movie.screen.HomeFragment;
import com.dradefen.solution.team.movie.setting.SettingFragment;
import com.dradefen.solution.team.movie.topmovies.TopMoviesFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {
    private SparseArray<Fragment> fragments;

    public MainPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragments = new SparseArray<>();
    }

    @Override
    public Fragment getItem(int index) {
        Fragment fragment = this.fragments.get(index);
        // An index outside 0 to 4 leaves fragment null, and that null is cached and returned.
        if (fragment == null) {
            switch (index) {
                case 0:
                    fragment = new HomeFragment();
                    break;
                case 1:
                    fragment = new TopMoviesFragment();
                    break;
                case 2:
                    fragment = new CategoriesFragment();
                    break;
                case 3:
                    fragment = new FavoriteMoviesFragment();
                    break;
                case 4:
                    fragment = new SettingFragment();
                    break;
            }
            fragments.put(index, fragment);
        }
        return fragment;
    }

    public TopMoviesFragment getTopMoviesFragment() {
        // Returns null until getItem(1) has run on this adapter instance; FragmentPagerAdapter can
        // reuse a fragment restored by the FragmentManager without calling getItem.
        Fragment fragment = fragments.get(1);
        if (fragment == null) {
            return null;
        } else {
            return (TopMoviesFragment) fragment;
        }
    }

    public FavoriteMoviesFragment getFavoriteMoviesFragment() {
        // Same rule as getTopMoviesFragment, for page 3.
        Fragment fragment = fragments.get(3);
        if (fragment == null) {
            return null;
        } else {
            return (FavoriteMoviesFragment) fragment;
        }
    }

    @Override
    public int getCount() {
        // Must match the number of cases handled in getItem.
        return 5;
    }
}
