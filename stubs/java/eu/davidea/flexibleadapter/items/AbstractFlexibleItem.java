/* Stand-in for FlexibleAdapter 5's AbstractFlexibleItem (its AAR needs the unserved support RecyclerView): only what this app calls. */
package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;

/**
 * Base of the app's items; equals and hashCode are left to the subclasses.
 */
public abstract class AbstractFlexibleItem<VH extends RecyclerView.ViewHolder> implements IFlexible<VH> {

    /** Rows are not selected here, so the flag changes nothing. */
    public void setSelectable(boolean selectable) {
    }
}
