/* Stand-in for FlexibleAdapter 5's IFlexible (its AAR needs the unserved support RecyclerView): only what this app calls. */
package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

/**
 * An adapter item: it names the layout of its row, makes the holder for it and fills it.
 */
public interface IFlexible<VH extends RecyclerView.ViewHolder> {

    /** The layout resource of the row; it is also the row's view type. */
    int getLayoutRes();

    /** Makes the holder for a view inflated from getLayoutRes(). */
    VH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter);

    /** Fills the holder; payloads is empty for a full bind. */
    void bindViewHolder(FlexibleAdapter<IFlexible> adapter, VH holder, int position, List<Object> payloads);
}
