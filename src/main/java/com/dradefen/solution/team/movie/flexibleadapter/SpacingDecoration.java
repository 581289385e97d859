/*
 * Gives each RecyclerView item the same gap in pixels on all four sides, taken from a raw value or
 * a dimension resource.
 */
package com.dradefen.solution.team.movie.flexibleadapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    public SpacingDecoration(Context context, int resId) {
        // The resource is turned into whole pixels once, at construction.
        this(context.getResources().getDimensionPixelSize(resId));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Overwrites what the superclass set. Both neighbours add the gap, so with spacing 8
        // adjacent items end up 16 pixels apart.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
