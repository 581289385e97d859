/*
 * A list item that shows one banner AdView. The item owns the AdView and reuses it in every view
 * holder it is bound to. The ad unit id comes from AppConfig's current ad; the fixed string is
 * used when that value is null or empty or when the lookup throws. Each bind sets a listener that
 * moves the AdView into the current holder's container once an ad loads. The ad is requested at
 * most once per item, and only while Google ads are visible in the Firebase config.
 */
package com.dradefen.solution.team.movie.flexibleadapter;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradefen.solution.team.movie.config.AppConfig;
import com.dradefen.solution.team.movie.utils.AppUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.longtd.movie.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.AnimatorHelper;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class BannerItem extends IdentifiableItem<BannerItem.ChildViewHolder> {

    private AdView adView;
    /**
     * Set true on the first request, so later binds do not load again. It stays false while ads
     * are not visible, so a later bind can still make the request.
     */
    private boolean adRequested = false;

    @Override
    public ChildViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ChildViewHolder(view, adapter);
    }

    public BannerItem(Context context, String header) {
        super(header);
        setSelectable(true);

        adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);

        try {
            adView.setAdUnitId(AppUtils.isNullOrEmpty(AppConfig.getInstance().getCurrentAd().banner) ? "ca-app-pub-3940256099942544/6300978111" : AppConfig.getInstance().getCurrentAd().banner);
        } catch (Exception e) {
            adView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
            e.printStackTrace();
        }
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter<IFlexible> adapter, final ChildViewHolder holder, int position, List<Object> payloads) {
        // Set again on every bind, replacing the earlier listener, so a loaded ad goes into the
        // holder bound last.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                try {
                    // The AdView is removed from any earlier views and from the container it
                    // was added to before, because a view can have only one parent.
                    holder.adsContainer.removeAllViews();
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    holder.adsContainer.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        if (AppConfig.getInstance().firebaseData.googleAds.visible && !adRequested) {
            adRequested = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }

    @Override
    public String toString() {
        return "CategoryItem[" + super.toString() + "]";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_banner;
    }

    static final class ChildViewHolder extends FlexibleViewHolder {
        @BindView(R.id.ads_container)
        LinearLayout adsContainer;

        ChildViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {
            // Fades the row in from alpha 0 when the adapter animates scrolling.
            AnimatorHelper.alphaAnimator(animators, itemView, 0.0f);
        }
    }
}
