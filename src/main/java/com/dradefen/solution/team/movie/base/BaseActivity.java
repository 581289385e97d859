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
import com.dradefen.solution.team.movie.utils.AppUtils;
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

        if (adView == null && findViewById(R.id.title_bar) != null
                && AppConfig.getInstance().firebaseData.googleAds.visible) {
            adView = newBannerAd(this);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (bannerCallback != null) {
                        bannerCallback.onAdLoaded2();
                    }
                }
            });
            ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
            content.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            adView.loadAd(new AdRequest.Builder().build());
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
        TextView titleText = (TextView) findViewById(R.id.title_text);
        if (titleText != null) {
            titleText.setText(title);
        }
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
        View search = findViewById(R.id.title_search);
        if (search != null) {
            search.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the title bar's search input and reports its text changes to the watcher.
     */
    protected void addSearchTextWatcher(TextWatcher watcher) {
        TextView input = (TextView) findViewById(R.id.title_search_input);
        if (input != null) {
            input.setVisibility(View.VISIBLE);
            input.addTextChangedListener(watcher);
        }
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

        final InterstitialAd interstitialAd = new InterstitialAd(this);
        try {
            // Uses the configured unit id, and the fixed unit id when it is null, empty, or reading
            // the config throws.
            interstitialAd.setAdUnitId(AppUtils.isNullOrEmpty(AppConfig.getInstance().getCurrentAd().interstitial) ? "ca-app-pub-3940256099942544/1033173712" : AppConfig.getInstance().getCurrentAd().interstitial);
        } catch (Exception e) {
            interstitialAd.setAdUnitId("ca-app-pub-3940256099942544/1033173712");
        }
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialCallback != null) {
                    interstitialCallback.onAdReady();
                }
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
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

    /**
     * A banner-sized AdView for the configured banner unit, or the fixed unit id when there is none.
     */
    static AdView newBannerAd(Context context) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        try {
            adView.setAdUnitId(AppUtils.isNullOrEmpty(AppConfig.getInstance().getCurrentAd().banner) ? "ca-app-pub-3940256099942544/6300978111" : AppConfig.getInstance().getCurrentAd().banner);
        } catch (Exception e) {
            adView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
        }
        return adView;
    }

    public interface AdCallback {
        void onAdReady();

        void onAdDismissed();
    }
}
