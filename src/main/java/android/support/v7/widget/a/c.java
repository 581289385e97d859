package android.support.v7.widget.a;

import android.graphics.Canvas;
import android.support.v4.view.s;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The tag holds the value read before a drag, so a later clear can restore it.
 */
class c {

    /**
     * Base behaviour: the item follows the drag by translating its view by dX/dY, and the offsets
     * go back to 0 on clear.
     */
    static class b implements android.support.v7.widget.a.b {
        @Override
        public void a(View view) {
            // Both offsets go back to 0 so the view sits at its laid-out position again.
            view.setTranslationX(0);
            view.setTranslationY(0);
        }

        @Override
        public void b(View view) {
        }

        @Override
        public void a(Canvas c, RecyclerView recyclerView,
                      View view, float dX, float dY,
                      int actionState, boolean isCurrentlyActive) {
            view.setTranslationX(dX);
            view.setTranslationY(dY);
        }

        @Override
        public void b(Canvas c, RecyclerView recyclerView,
                      View view, float dX, float dY,
                      int actionState, boolean isCurrentlyActive) {
        }
    }

    /**
     * 拖拽中的itemview 的高程会被设为其他子视图的最高高程加 1，清除时恢复原来的高程
     */
    static class a_2 extends b {
        @Override
        public void a(Canvas c, RecyclerView recyclerView,
                      View view, float dX, float dY,
                      int actionState, boolean isCurrentlyActive) {
            // The tag is null only before the first active frame, so the original value is taken
            // once per drag. Later frames keep it.
            if (isCurrentlyActive
                    && view.getTag(android.support.v7.recyclerview.R.id.item_touch_helper_previous_elevation) == null) {
                final Float originalElevation = s.l(view);
                // One above the highest of the other children. For example, siblings at 2 and 6
                // give 7, and with no other children the result is 1.
                final float newElevation = a(recyclerView, view) + 1;
                s.a(view, newElevation);
                view.setTag(android.support.v7.recyclerview.R.id.item_touch_helper_previous_elevation, originalElevation);
            }
            super.a(c, recyclerView, view, dX, dY, actionState, isCurrentlyActive);
        }

        private float a(RecyclerView recyclerView, View itemView) {
            final int childCount = recyclerView.getChildCount();
            // Starting at 0 means negative values from children never win.
            float max = 0;
            for (int i = 0; i < childCount; i++) {
                final View child = recyclerView.getChildAt(i);
                if (child == itemView) {
                    continue;
                }
                final float elevation = s.l(child);
                if (elevation > max) {
                    max = elevation;
                }
            }
            return max;
        }

        @Override
        public void a(View view) {
            final Object tag = view.getTag(android.support.v7.recyclerview.R.id.item_touch_helper_previous_elevation);
            // Only a Float tag is restored. Anything else leaves the current value in place.
            if (tag != null && tag instanceof Float) {
                s.a(view, ((Float) tag).floatValue());
            }
            // Clearing the tag lets the next drag take a fresh original value.
            view.setTag(android.support.v7.recyclerview.R.id.item_touch_helper_previous_elevation, null);
            super.a(view);
        }
    }
}
