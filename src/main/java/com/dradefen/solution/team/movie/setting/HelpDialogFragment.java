/*
 * Shows help pages in a dialog, as a swipeable pager with a dot indicator. The caller sets
 * helpPosition before showing, and setupPager opens the pager on that page once the view exists.
 * Views are bound in onCreateView and unbound in onDestroyView.
 */
package com.dradefen.solution.team.movie.setting;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dradefen.solution.team.movie.adapter.HelpPagerAdapter;
import com.longtd.movie.R;

import me.relex.circleindicator.CircleIndicator;

public class HelpDialogFragment extends DialogFragment {
    @BindView(R.id.help_slider)
    ViewPager helpSlider;
    @BindView(R.id.indicator)
    CircleIndicator indicator;

    private Unbinder unbinder;
    private HelpPagerAdapter pagerAdapter;
    /**
     * Index of the page to open first; it must be set before the view is created, because
     * setupPager reads it only once.
     */
    public int helpPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentTheme);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Only one help dialog at a time
        String fragmentTag = HelpDialogFragment.class.getSimpleName();
        // The tag passed in is ignored and the class name is used instead, so a help dialog that
        // is already added blocks a second one.
        Fragment existed = manager.findFragmentByTag(fragmentTag);
        if (existed == null)
            super.show(manager, fragmentTag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupPager();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    private void setupPager() {
        pagerAdapter = new HelpPagerAdapter(getActivity());
        // Keeps up to three pages on each side of the current one alive, so swiping back does not
        // rebuild them.
        helpSlider.setOffscreenPageLimit(3);
        helpSlider.setAdapter(pagerAdapter);

        // Jumps straight to the chosen page, without animation.
        helpSlider.setCurrentItem(helpPosition, false);

        // The indicator is attached after the adapter is set, because it reads the page count from
        // the pager.
        indicator.setViewPager(helpSlider);
    }
}
