package com.dradefen.solution.team.movie.views;

/**
 * Spaces the episode grid's cells evenly, the same way as SpacingItemDecoration.
 */
public class GridSpacingDecoration extends SpacingItemDecoration {
}
