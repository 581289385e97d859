/*
 * A list item that shows one category name as text in the item_category layout. The text comes
 * from the title held by the base item, not from the Category fields; category only decides
 * whether binding happens. Its holder binds the TextView and fades in from alpha 0 when scrolling
 * is animated.
 */
package com.dradefen.solution.team.movie.flexibleadapter;

import android.animation.Animator;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradefen.solution.team.movie.json.firebase.Category;
import com.longtd.movie.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.AnimatorHelper;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class CategoryItem extends IdentifiableItem<CategoryItem.ChildViewHolder> {

    /**
     * Must be set before binding. While it is null, bind leaves the holder's text unchanged, so a
     * recycled holder still shows another row's name.
     */
    public Category category;

    @Override
    public ChildViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ChildViewHolder(view, adapter);
    }

    public CategoryItem(String header) {
        super(header);
        setSelectable(true);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, final ChildViewHolder holder, int position, List<Object> payloads) {
        if (category == null) {
            return;
        }
        holder.category.setText(getTitle());
    }

    @Override
    public String toString() {
        return "CategoryItem[" + super.toString() + "]";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_category;
    }

    static final class ChildViewHolder extends FlexibleViewHolder {
        @BindView(R.id.category)
        TextView category;

        ChildViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {
            AnimatorHelper.alphaAnimator(animators, itemView, 0.0f);
        }
    }
}
