/* Stand-in for recyclerview-v7's ItemTouchUIUtil (not served here), as ItemTouchUIUtilImpl implements it. */
package android.support.v7.widget.helper;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface ItemTouchUIUtil {

    /** Clears what the drag changed on the view. */
    void clearView(View view);

    /** The view was picked up. */
    void onSelected(View view);

    /** Drawn under the items while dragging. */
    void onDraw(Canvas c, RecyclerView recyclerView, View view, float dX, float dY,
                int actionState, boolean isCurrentlyActive);

    /** Drawn over the items while dragging. */
    void onDrawOver(Canvas c, RecyclerView recyclerView, View view, float dX, float dY,
                    int actionState, boolean isCurrentlyActive);
}
