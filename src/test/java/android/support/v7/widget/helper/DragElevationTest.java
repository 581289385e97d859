/*
 * Checks, under Robolectric, how the API 21 touch helper lifts a RecyclerView item being dragged.
 * While the drag is active the item is raised above the other children and keeps that first raise
 * for the rest of the drag. clearView restores the item's own elevation and resets its
 * translation. A frame drawn once the drag is no longer active only moves the item.
 */
package android.support.v7.widget.helper;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DragElevationTest {

    @Test
    public void draggedViewRisesAboveItsSiblingsAndIsRestoredOnClear() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        child(list, 2);
        // The siblings sit at 2 and 6 and the dragged item at 1, so the raise is one above the
        // highest sibling: 6 + 1 = 7.
        View high = child(list, 6), dragged = child(list, 1);
        ItemTouchUIUtilImpl.Api21Impl helper = new ItemTouchUIUtilImpl.Api21Impl();
        Canvas canvas = new Canvas();

        // After the view come dX, dY, the action state and whether the drag is still active; dX
        // and dY become the translation.
        helper.onDraw(canvas, list, dragged, 10, 20, 2, true);
        assertEquals(7f, dragged.getElevation(), 0);
        assertEquals(10f, dragged.getTranslationX(), 0);
        assertEquals(20f, dragged.getTranslationY(), 0);

        // Later frames of the same drag keep the first raise and the original value.
        high.setElevation(9);
        // With a sibling now at 9, the item stays at 7, and the value saved on the first frame is
        // still 1.
        helper.onDraw(canvas, list, dragged, 15, 25, 2, true);
        assertEquals(7f, dragged.getElevation(), 0);
        assertEquals(25f, dragged.getTranslationY(), 0);

        helper.clearView(dragged);
        assertEquals(1f, dragged.getElevation(), 0);
        assertEquals(0f, dragged.getTranslationX(), 0);
        assertEquals(0f, dragged.getTranslationY(), 0);

        // An inactive frame (the item settling back) only moves it.
        helper.onDraw(canvas, list, dragged, 5, 5, 2, false);
        assertEquals(1f, dragged.getElevation(), 0);
        assertEquals(5f, dragged.getTranslationX(), 0);
    }

    /**
     * Each child is added to the list so that it counts among the siblings the helper compares.
     */
    private static View child(RecyclerView list, float elevation) {
        View view = new View(list.getContext());
        view.setElevation(elevation);
        list.addView(view);
        return view;
    }
}
