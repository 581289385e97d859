/* Stand-in for recyclerview-v7's LinearLayoutManager (not served by any registry here): only what this app calls. */
package android.support.v7.widget;

import android.content.Context;

/**
 * Items one after another, down the view or across it. Reverse layout is not supported.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int mOrientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        mOrientation = orientation;
    }

    @Override
    boolean isVertical() {
        return mOrientation == VERTICAL;
    }
}
