/* Stand-in for FlexibleAdapter UI's EmptyViewHelper (its AAR needs the unserved support RecyclerView): only what this app calls. */
package eu.davidea.flexibleadapter.helpers;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * Shows a view while the adapter has no items and hides it otherwise.
 */
public class EmptyViewHelper implements FlexibleAdapter.OnUpdateListener {

    private final View mEmptyDataView;

    private EmptyViewHelper(FlexibleAdapter adapter, View emptyDataView) {
        mEmptyDataView = emptyDataView;
        adapter.addListener(this);
    }

    public static EmptyViewHelper create(FlexibleAdapter adapter, View emptyDataView) {
        return new EmptyViewHelper(adapter, emptyDataView);
    }

    @Override
    public void onUpdateEmptyView(int size) {
        // This stub switches visibility at once, while FlexibleAdapter's helper fades the view's
        // alpha.
        mEmptyDataView.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
    }
}
