/* Stand-in for FlexibleAdapter 5's FlexibleViewHolder (its AAR needs the unserved support RecyclerView): only what this app calls. */
package eu.davidea.viewholders;

import android.animation.Animator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

/**
 * Holder of a FlexibleAdapter row: a click on the row goes to the adapter's item click listener
 * with the row's position.
 */
public abstract class FlexibleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected final FlexibleAdapter mAdapter;

    public FlexibleViewHolder(View view, FlexibleAdapter adapter) {
        super(view);
        mAdapter = adapter;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (mAdapter.mItemClickListener != null) {
            // This stub ignores the listener's answer, while FlexibleAdapter uses it to toggle the
            // row's activation.
            mAdapter.mItemClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    /** Adds the animators for this row's scroll animation; none by default. */
    public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {
    }
}
