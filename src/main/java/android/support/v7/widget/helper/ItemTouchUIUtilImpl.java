/*
 * Moves a dragged or swiped RecyclerView item by setting its translation to the given offsets, and
 * resets that translation when the item is cleared. BaseImpl does only the translation. Api21Impl
 * also raises the item's elevation on its first active draw, saves the old value in a view tag,
 * and restores it in clearView, so each drag's onDraw calls must end with a clearView.
 */
package android.support.v7.widget.helper;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class ItemTouchUIUtilImpl {

    static class BaseImpl implements ItemTouchUIUtil {
        @Override
        public void clearView(View view) {
            view.setTranslationX(0);
            view.setTranslationY(0);
        }

        @Override
        public void onSelected(View view) {
        }

        @Override
        public void onDraw(Canvas c, RecyclerView recyclerView,
                      View view, float dX, float dY,
                      int actionState, boolean isCurrentlyActive) {
            // dX and dY are absolute offsets from the laid-out position, not increments, so each
            // frame overwrites the last one.
            view.setTranslationX(dX);
            view.setTranslationY(dY);
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView recyclerView,
                      View view, float dX, float dY,
                      int actionState, boolean isCurrentlyActive) {
        }
    }

    /**
     * 拖拽中的itemview 的高程会被设为其他子视图的最高高程加 1，清除时恢复原来的高程
     */
    static class Api21Impl extends BaseImpl {
        @Override
        public void onDraw(Canvas c, RecyclerView recyclerView,
                      View view, float dX, float dY,
                      int actionState, boolean isCurrentlyActive) {
            // A null tag means no elevation is saved yet, so the raise happens once per drag even
            // though onDraw runs every frame; without the check a later frame would save the
            // raised value as the original.
            if (isCurrentlyActive
                    && view.getTag(android.support.v7.recyclerview.R.id.item_touch_helper_previous_elevation) == null) {
                final Float originalElevation = view.getElevation();
                final float newElevation = findMaxElevation(recyclerView, view) + 1;
                view.setElevation(newElevation);
                view.setTag(android.support.v7.recyclerview.R.id.item_touch_helper_previous_elevation, originalElevation);
            }
            super.onDraw(c, recyclerView, view, dX, dY, actionState, isCurrentlyActive);
        }

        private float findMaxElevation(RecyclerView recyclerView, View itemView) {
            final int childCount = recyclerView.getChildCount();
            // Starting at 0 means negative elevations never count; for example, siblings at 2 and
            // 4 give 4, and the dragged item is set to 5.
            float max = 0;
            for (int i = 0; i < childCount; i++) {
                final View child = recyclerView.getChildAt(i);
                if (child == itemView) {
                    continue;
                }
                final float elevation = child.getElevation();
                if (elevation > max) {
                    max = elevation;
                }
            }
            return max;
        }

        @Override
        public void clearView(View view) {
            final Object tag = view.getTag(android.support.v7.recyclerview.R.id.item_touch_helper_previous_elevation);
            if (tag != null && tag instanceof Float) {
                view.setElevation((Float) tag);
            }
            // Clearing the tag lets the next drag record a fresh original elevation.
            view.setTag(android.support.v7.recyclerview.R.id.item_touch_helper_previous_elevation, null);
            super.clearView(view);
        }
    }
}
