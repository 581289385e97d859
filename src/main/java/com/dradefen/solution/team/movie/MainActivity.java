/*
 * Shows the app's screens in a ViewPager driven by a bottom navigation bar. Each menu id maps to a
 * fixed page position: home 0, top movies 1, category 2, favorite 3, setting 4. A page change,
 * whether from the menu or from a swipe, reaches onPageSelected, which asks the top-movies
 * fragment at position 1 or the favorite fragment at position 3 to set up its views again.
 */
package com.dradefen.solution.team.movie;

import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradefen.solution.team.movie.adapter.MainPagerAdapter;
import com.dradefen.solution.team.movie.base.BaseActivity;
import com.dradefen.solution.team.movie.topmovies.TopMoviesFragment;
import com.dradefen.solution.team.movie.utils.BottomNavHelper;
import com.longtd.movie.R;

public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    @BindView(R.id.menu)
    BottomNavigationView menu;
    @BindView(R.id.screens)
    ViewPager screens;
    private MainPagerAdapter pagerAdapter;
    private ViewPager.OnPageChangeListener pageListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the menu and pager up in it,
        // and binding must come before setupViews uses those fields.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
        BottomNavHelper.disableShiftMode(menu);

        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        // A limit of 4 keeps up to four pages on each side of the current one alive, so with five
        // pages no page is torn down when switching.
        screens.setOffscreenPageLimit(4);
        screens.setAdapter(pagerAdapter);
        // The null check keeps a repeated setupViews call from creating and registering a second
        // listener.
        if (pageListener == null) {
            pageListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (pagerAdapter == null) {
                        return;
                    }
                    // Positions 0, 2 and 4 fall through with no action.
                    switch (position) {
                        case 1:
                            TopMoviesFragment topMoviesFragment = pagerAdapter.getTopMoviesFragment();
                            if (topMoviesFragment != null) {
                                topMoviesFragment.setupViews();
                            }
                            break;
                        case 3:
                            if (pagerAdapter.getFavoriteMoviesFragment() != null) {
                                pagerAdapter.getFavoriteMoviesFragment().setupViews();
                            }
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            screens.setOnPageChangeListener(pageListener);
        }
        menu.setOnNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_home:
                selectScreen(0);
                break;
            case R.id.menu_category:
                selectScreen(2);
                break;
            case R.id.menu_favorite:
                selectScreen(3);
                break;
            case R.id.menu_top_movies:
                selectScreen(1);
                break;
            case R.id.menu_setting:
                selectScreen(4);
                break;
        }
        // Returning true lets the navigation bar show the tapped item as selected, even for an id
        // that matches no case.
        return true;
    }

    private void selectScreen(int pos) {
        // Positions not below pagerAdapter.getCount() are ignored, so the current page stays.
        if (pos < pagerAdapter.getCount()) {
            // Passing false jumps straight to the page without a scroll animation; onPageSelected
            // still fires if the page changes.
            screens.setCurrentItem(pos, false);
        }
    }
}
