/* Stand-in for recyclerview-v7's ItemTouchUIUtil (kept under its short name b, as c.java implements it). */
package android.support.v7.widget.a;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface b {

    /** Clears what the drag changed on the view (clearView). */
    void a(View view);

    /** The view was picked up (onSelected). */
    void b(View view);

    /** Drawn under the items while dragging (onDraw). */
    void a(Canvas c, RecyclerView recyclerView, View view, float dX, float dY,
           int actionState, boolean isCurrentlyActive);

    /** Drawn over the items while dragging (onDrawOver). */
    void b(Canvas c, RecyclerView recyclerView, View view, float dX, float dY,
           int actionState, boolean isCurrentlyActive);
}
