/*
 * Describes one film cell for a FlexibleAdapter list: it names the item_film layout, builds a
 * FilmHolder whose panel is sized from the screen width, and routes binding through a typed hook.
 * createViewHolder and bindViewHolder are the untyped adapter entry points; they forward to
 * createFilmHolder and bindFilmHolder, which are public and non-final and, with the protected
 * constructor, are open to subclasses that fill in the views.
 */
package com.dradefen.solution.team.movie.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradefen.solution.team.movie.base.BaseActivity;
import com.dradefen.solution.team.movie.flexibleadapter.IdentifiableItem;
import com.longtd.movie.R;

import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class FilmItem extends IdentifiableItem {

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createFilmHolder(view, adapter);
    }

    public FilmItem.FilmHolder createFilmHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new FilmItem.FilmHolder(view, adapter);
    }

    protected FilmItem() {
        super(null);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_film;
    }

    public void bindFilmHolder(FlexibleAdapter<IFlexible> adapter, FilmItem.FilmHolder holder, int position, List<Object> payloads) {
    }

    public class FilmHolder extends FlexibleViewHolder {
        @BindView(R.id.iv_photo) ImageView ivPhoto;
        @BindView(R.id.tv_name_movie) TextView tvNameMovie;
        @BindView(R.id.item_panel) RelativeLayout itemPanel;

        public FilmHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            // The view's context must be a BaseActivity, otherwise this cast throws
            // ClassCastException.
            BaseActivity activity = (BaseActivity) view.getContext();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            // The panel's existing LayoutParams object is changed in place to a 2:3 portrait cell
            // a quarter of the screen wide; on a 1080-pixel-wide screen that is 270 by 405 pixels,
            // with integer division.
            ViewGroup.LayoutParams layoutParams = itemPanel.getLayoutParams();
            layoutParams.width = width / 4;
            layoutParams.height = (layoutParams.width * 3) / 2;
        }
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder,
                               int position, List payloads) {
        // The cast assumes the holder was made by createViewHolder above.
        FilmHolder filmHolder = (FilmHolder) holder;
        bindFilmHolder(adapter, filmHolder, position, payloads);
    }
}
