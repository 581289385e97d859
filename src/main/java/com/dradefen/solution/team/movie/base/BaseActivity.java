package com.dradefen.solution.team.movie.base;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dradefen.solution.team.movie.config.AppConfig;
import com.dradefen.solution.team.movie.search.SearchActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.longtd.movie.R;

/**
 * Base of the screens: the title bar of the layout (title, back, search button and input), the
 * keyboard, click throttling, and the banner and interstitial ads.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Told when the screen's banner ad has loaded.
     */
    protected BaseFragment.BannerCallback bannerCallback;
    /**
     * Told when the interstitial is ready and when it is gone (closed, or none could be shown).
     */
    protected AdCallback interstitialCallback;

    private AdView adView;
    private long lastClickTime = 0;

    /**
     * Runs once the layout is set: the title bar's search button opens the search screen, and a
     * screen with a title bar gets a banner ad at its bottom (the main screen has none; its pages
     * load their own).
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        setupSearchButton(findViewById(R.id.title_search));

        // The null check keeps it to one banner per activity, even when onContentChanged runs
        // again after another setContentView.
        if (adView == null && findViewById(R.id.title_bar) != null) {
            // The content view is a FrameLayout, which the bottom-gravity FrameLayout.LayoutParams
            // of loadBannerAd rely on.
            adView = loadBannerAd(this, findViewById(android.R.id.content), new BaseFragment.BannerCallback() {
                @Override
                public void onAdLoaded() {
                    // The field is read when the ad arrives, so a callback set after this call
                    // still hears it.
                    if (bannerCallback != null) {
                        bannerCallback.onAdLoaded();
                    }
                }
            });
        }
    }

    /**
     * Shows the title in the title bar too.
     */
    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        setTitleText(getString(titleId));
    }

    protected void setTitleText(String title) {
        setTitleText(getWindow().getDecorView(), title);
    }

    protected void showBackButton() {
        View back = findViewById(R.id.title_back);
        if (back == null) {
            return;
        }
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    protected void hideSearchButton() {
        hideSearchButton(getWindow().getDecorView());
    }

    protected void addSearchTextWatcher(TextWatcher watcher) {
        addSearchTextWatcher(getWindow().getDecorView(), watcher);
    }

    protected void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Accepts at most one click per 1000 ms; a refused click does not restart the wait.
     */
    protected boolean isClickAllowed() {
        long currentTime = System.currentTimeMillis();
        // For example, with clicks at 0, 500 and 1200 ms, the second is refused and the third is
        // accepted, 1200 ms after the first. A clock set back gives a negative gap, which is
        // refused.
        if (currentTime - lastClickTime < 1000) {
            return false;
        }
        lastClickTime = currentTime;
        return true;
    }

    protected void setAdsVisible(boolean visible) {
        if (adView != null) {
            adView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Loads an interstitial and shows it once loaded. interstitialCallback hears onAdDismissed when
     * it is closed, when it fails to load, or at once when ads are off, so the caller always goes on.
     */
    protected void loadInterstitialAd() {
        if (!AppConfig.getInstance().firebaseData.googleAds.visible) {
            onInterstitialDismissed();
            return;
        }

        // Each call makes its own ad, so two calls in a row can show two interstitials.
        final InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AppConfig.getInstance().getCurrentAd().interstitial);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialCallback != null) {
                    // onAdReady comes before show(), so the caller hears it before the ad covers
                    // the screen.
                    interstitialCallback.onAdReady();
                }
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load counts as a dismissal, so the caller may get onAdDismissed without
                // onAdReady.
                onInterstitialDismissed();
            }

            @Override
            public void onAdClosed() {
                onInterstitialDismissed();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private void onInterstitialDismissed() {
        if (interstitialCallback != null) {
            interstitialCallback.onAdDismissed();
        }
    }

    /**
     * Makes the title bar's search button, if the layout has one, open the search screen.
     */
    static void setupSearchButton(final View searchButton) {
        if (searchButton == null) {
            return;
        }
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.getContext().startActivity(new Intent(view.getContext(), SearchActivity.class));
            }
        });
    }

    static void setTitleText(View root, String title) {
        // A null root, such as a fragment without its view yet, leaves the title unchanged.
        TextView titleText = root == null ? null : root.findViewById(R.id.title_text);
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    static void hideSearchButton(View root) {
        View search = root == null ? null : root.findViewById(R.id.title_search);
        if (search != null) {
            search.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the title bar's search input and reports its text changes to the watcher.
     */
    static void addSearchTextWatcher(View root, TextWatcher watcher) {
        TextView input = root == null ? null : root.findViewById(R.id.title_search_input);
        if (input != null) {
            input.setVisibility(View.VISIBLE);
            input.addTextChangedListener(watcher);
        }
    }

    /**
     * Loads a banner ad for the configured banner unit at the bottom of the parent when ads are on;
     * the callback hears when it has loaded.
     */
    static AdView loadBannerAd(Context context, ViewGroup parent, final BaseFragment.BannerCallback callback) {
        if (!AppConfig.getInstance().firebaseData.googleAds.visible) {
            // Callers get null when ads are off, and setAdsVisible checks for it.
            return null;
        }
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AppConfig.getInstance().getCurrentAd().banner);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The callback is called without a null check, so callers must pass one.
                callback.onAdLoaded();
            }
        });
        // Children of a FrameLayout overlap, so the banner covers the bottom of the content
        // instead of pushing it up.
        parent.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }

    public interface AdCallback {
        void onAdReady();

        void onAdDismissed();
    }
}
