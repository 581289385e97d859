package com.dradefen.solution.team.movie.views;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts half of a 4 dp gap on every side of each child, so any two neighbours end up 4 dp apart.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private static final int SPACING_DP = 4;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // At density 2 each side gets 4 px and neighbours sit 8 px apart. The list's outer edges
        // get only half a gap.
        int half = Math.round(SPACING_DP * view.getResources().getDisplayMetrics().density / 2);
        outRect.set(half, half, half, half);
    }
}
