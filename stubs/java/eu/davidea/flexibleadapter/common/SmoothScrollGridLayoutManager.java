/* Stand-in for FlexibleAdapter 5's SmoothScrollGridLayoutManager (its AAR needs the unserved support RecyclerView): only what this app calls. */
package eu.davidea.flexibleadapter.common;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * The grid layout manager the app gives its lists.
 */
public class SmoothScrollGridLayoutManager extends GridLayoutManager {

    /**
     * This stub has no smooth scroller of its own, so GridLayoutManager's is used.
     * FlexibleAdapter's class overrides smoothScrollToPosition.
     */
    public SmoothScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
