package com.dradefen.solution.team.movie.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dradefen.solution.team.movie.config.AppConfig;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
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

    private long lastClickTime = 0;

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
        TextView titleText = (TextView) findTitleBarView(R.id.title_text);
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    protected void hideSearchButton() {
        View search = findTitleBarView(R.id.title_search);
        if (search != null) {
            search.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the title bar's search input and reports its text changes to the watcher.
     */
    protected void addSearchTextWatcher(TextWatcher watcher) {
        TextView input = (TextView) findTitleBarView(R.id.title_search_input);
        if (input != null) {
            input.setVisibility(View.VISIBLE);
            input.addTextChangedListener(watcher);
        }
    }

    protected void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Accepts at most one click per 1000 ms; a refused click does not restart the wait.
     */
    protected boolean isClickAllowed() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 1000) {
            return false;
        }
        lastClickTime = currentTime;
        return true;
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
        if (!canLoadAds() || !AppConfig.getInstance().firebaseData.googleAds.visible) {
            return;
        }
        AdView adView = BaseActivity.newBannerAd(getActivity());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (bannerCallback != null) {
                    bannerCallback.onAdLoaded2();
                }
            }
        });
        // getView() is the frame the support library wraps around the view of onCreateView.
        ((ViewGroup) getView()).addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The title bar views are looked up in the fragment's view, which the support library sets
     * before onViewCreated; before that (and after the view is gone) there is none.
     */
    private View findTitleBarView(int id) {
        return getView() == null ? null : getView().findViewById(id);
    }

    public interface BannerCallback {
        void onAdLoaded2();
    }
}
