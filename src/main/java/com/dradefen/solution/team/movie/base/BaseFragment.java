package com.dradefen.solution.team.movie.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.longtd.movie.R;

/**
 * Base of the pages and detail tabs: the title bar inside the fragment's own view, the keyboard,
 * click throttling and the banner ad.
 */
public class BaseFragment extends Fragment {
    /**
     * Set by a page once its one-time setup has run.
     */
    protected boolean enabled = false;
    /**
     * Told when the banner ad of loadBannerAd has loaded.
     */
    protected BannerCallback bannerCallback;

    /**
     * The support library of this app has no Fragment.getContext(); the host activity is the
     * context, and null while the fragment is not attached.
     */
    public Context getContext() {
        return getActivity();
    }

    /**
     * The title bar's search button, if the layout has one, opens the search screen. Subclasses
     * call this first from their own onViewCreated.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseActivity.setupSearchButton(view.findViewById(R.id.title_search));
    }

    protected void setTitleResource(int titleId) {
        setTitleText(getResources().getString(titleId));
    }

    protected void setTitleText(String title) {
        // getView() is null before onCreateView and after the view is destroyed, and the title is
        // then left as it is.
        BaseActivity.setTitleText(getView(), title);
    }

    protected void hideSearchButton() {
        BaseActivity.hideSearchButton(getView());
    }

    protected void addSearchTextWatcher(TextWatcher watcher) {
        BaseActivity.addSearchTextWatcher(getView(), watcher);
    }

    protected void hideKeyboard() {
        // Needs an attached fragment, since getActivity() is null otherwise.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Clicks are throttled by the host screen, one per 1000 ms.
     */
    protected boolean isClickAllowed() {
        // The host must be a BaseActivity. Its one timestamp is shared, so a click on one page
        // blocks clicks on every page of that screen for 1000 ms.
        return ((BaseActivity) getActivity()).isClickAllowed();
    }

    /**
     * True while the fragment is added and has its view, so a late response can still be shown.
     */
    protected boolean canLoadAds() {
        return isAdded() && getView() != null;
    }

    /**
     * Loads a banner ad at the bottom of the fragment's view; bannerCallback hears when it has
     * loaded, so the page can leave room for it.
     */
    protected void loadBannerAd() {
        if (!canLoadAds()) {
            return;
        }
        // getView() is the frame the support library wraps around the view of onCreateView.
        BaseActivity.loadBannerAd(getActivity(), (ViewGroup) getView(), new BannerCallback() {
            @Override
            public void onAdLoaded() {
                if (bannerCallback != null) {
                    bannerCallback.onAdLoaded();
                }
            }
        });
    }

    public interface BannerCallback {
        void onAdLoaded();
    }
}
