/*
 * List entry for one episode, shown as a label made of the episode string and a number. Its
 * identity comes from the string id given to IdentifiableItem. The public fields episodeNumber,
 * selected and borderVisible are set from outside and read only in bindViewHolder. There they
 * become the label text, the container background and the border visibility.
 */
package com.dradefen.solution.team.movie.flexibleadapter;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.longtd.movie.R;

import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.AnimatorHelper;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class SequenceItem extends IdentifiableItem<SequenceItem.ChildViewHolder> {

    /**
     * Stays 0 unless set, so an item that is never given a number shows episode 0.
     */
    public int episodeNumber = 0;
    /**
     * bindViewHolder reads only this flag, not the adapter's selection state, to choose the
     * background.
     */
    public boolean selected;
    public boolean borderVisible;

    public SequenceItem(String itemId) {
        super(itemId);
        setSelectable(true);
    }

    @Override
    public ChildViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ChildViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ChildViewHolder holder, int position, List<Object> payloads) {
        Context context = holder.itemView.getContext();
        Resources resources = context.getResources();
        // With episodeNumber 5, the label is the episode string, then a space, then 5.
        String seq_str = resources.getString(R.string.episode) + " " + episodeNumber;
        holder.sequence.setText(seq_str);

        if (selected){
            holder.container.setBackgroundResource(R.drawable.sequence_background_selected);
        }else{
            holder.container.setBackgroundResource(R.drawable.sequence_background_normal);
        }

        // INVISIBLE rather than GONE, so the border keeps its layout space while hidden.
        holder.border.setVisibility(borderVisible ? View.VISIBLE : View.INVISIBLE);

    }

    @Override
    public String toString() {
        return "SequenceItem[" + super.toString() + "]";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_sequence;
    }

    static final class ChildViewHolder extends FlexibleViewHolder {
        @BindView(R.id.container)
        ViewGroup container;
        @BindView(R.id.sequence)
        TextView sequence;
        @BindView(R.id.border)
        View border;

        ChildViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isSelected) {
            // Rows fade in from fully transparent as they scroll into view.
            AnimatorHelper.alphaAnimator(animators, itemView, 0f);
        }
    }
}
