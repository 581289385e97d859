package com.dradefen.solution.team.movie.flexibleadapter;

import android.animation.Animator;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradefen.solution.team.movie.config.AppConfig;
import com.dradefen.solution.team.movie.json.response.Movie;
import com.dradefen.solution.team.movie.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.longtd.movie.R;

import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.AnimatorHelper;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * List entry for one movie poster; as an IFilterable, its filter(String) is what
 * decides whether it survives a search.
 */
public class MovieItem extends IdentifiableItem<MovieItem.ChildViewHolder>
        implements IFilterable<String> {

    public enum AnimationMode {ALPHA, SLIDE_FROM_RIGHT}

    public Movie movie;
    public int spanCount = 3;
    public AnimationMode animationMode = AnimationMode.ALPHA;

    private DisplayMetrics displayMetrics;
    private float aspectRatio;

    public MovieItem(String itemId) {
        super(itemId);
        // Called on every item created here, before the poster URL parsing below.
        setSelectable(true);

        // aspectRatio is parsed once per item from the configured poster URL; it stays 0 if the
        // URL is empty, its last segment is not "WxH", or parsing throws.
        String posterURL = AppConfig.getInstance().firebaseData.rootURL.poster;
        if (AppUtils.isNullOrEmpty(posterURL)) {
            return;
        }
        // The URL is like: ....://.../500x745, width: 500; height: 745
        // => aspectRatio = 500 / 745 (w / h)
        String[] parts = posterURL.split("/");
        if (parts.length > 0) {
            // split drops trailing empty strings, so a URL ending in "/" yields its previous
            // segment here.
            String imageSizeStr = parts[parts.length - 1];
            String[] imageSize = imageSizeStr.split("x");
            if (imageSize.length == 2) {
                try {
                    int imageWidth = Integer.parseInt(imageSize[0]);
                    int imageHeight = Integer.parseInt(imageSize[1]);
                    // Example: "500x745" gives 500 / 745 ≈ 0.671, so height is about 1.49 times
                    // width.
                    aspectRatio = imageWidth / (float) imageHeight;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public ChildViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ChildViewHolder(view, adapter);
    }

    /**
     * @param adapter        The reference to the adapter.
     * @param holder         The ViewHolder where to bind the view.
     * @param position       The position of the item in the list.
     * @param payloads       List of partial change payloads.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ChildViewHolder holder, int position, List<Object> payloads) {
        // A missing movie leaves the recycled holder with the previous item's poster and title.
        if (movie == null) {
            return;
        }

        Context context = holder.itemView.getContext();
        // Cached on the first bind; later screen size changes are not picked up by this item.
        if (displayMetrics == null) {
            displayMetrics = context.getResources().getDisplayMetrics();
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.poster.getLayoutParams();
        // Example: width 1080 px and spanCount 3 give 360 px minus 4 dp per column.
        layoutParams.width = displayMetrics.widthPixels / spanCount - AppUtils.dpToPx(context, 4);
        // Example: width 1080, spanCount 3 and ratio 0.671 give 1080 / 2.013 ≈ 536 px; a ratio of
        // 0 gives infinity, cast to Integer.MAX_VALUE.
        layoutParams.height = (int) (displayMetrics.widthPixels / (spanCount * aspectRatio));
        // The params object read from poster is handed to loPanel, so both views share one
        // LayoutParams instance.
        holder.loPanel.setLayoutParams(layoutParams);

        holder.title.setText(AppUtils.isEnglishLanguage(context) ?
                movie.getMovieName() : movie.getKnownAs());

        // set poster
        if (!AppUtils.isNullOrEmpty(movie.getNewPoster())) {
            // The poster field is prepended unchanged, so movie.getNewPoster() must be a path
            // relative to it.
            String poster = AppConfig.getInstance().firebaseData.rootURL.poster + movie.getNewPoster();
            Glide.with(holder.poster).load(poster).into(holder.poster);
        } else {
            // A recycled holder must not keep the previous movie's poster.
            Glide.with(holder.poster).clear(holder.poster);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_movies;
    }

    // Matches the movie name against the search text, case-insensitively
    @Override
    public boolean filter(String s) {
        if (movie == null) {
            return false;
        }
        // Both sides go through the same diacritics removal and lower-casing, so "É" in the query
        // matches "e" in the name; only the English name is searched, whatever the display
        // language.
        s = AppUtils.removeDiacritics(s).toLowerCase();
        return AppUtils.removeDiacritics(movie.getMovieName()).toLowerCase().contains(s);
    }

    @Override
    public String toString() {
        return "MovieItem[" + super.toString() + "]";
    }

    final class ChildViewHolder extends FlexibleViewHolder {
        @BindView(R.id.poster)
        ImageView poster;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.lo_panel)
        RelativeLayout loPanel;

        ChildViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

        /**
         * @param animators      The collection of Animators to be animated for each item.
         * @param position       The position of the item in the list.
         * @param isSelected     {@code true} if the item should be selected, {@code false} otherwise.
         */
        @SuppressWarnings("all")
        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isSelected) {
            // The animation follows the item's current animationMode.
            switch (animationMode) {
                case ALPHA:
                    AnimatorHelper.flipAnimator(animators, itemView);
                    break;
                case SLIDE_FROM_RIGHT:
                    AnimatorHelper.slideInFromRightAnimator(animators, itemView, mAdapter.getRecyclerView(), 1f);
                    break;
            }
        }
    }
}
