/*
 * Checks MovieSequenceFragment.parseSeenList on a fragment built with a constructor, without
 * starting the app.
 */
package com.dradefen.solution.team.movie.moviedetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SeenListRulesTest {

    @Test
    public void seenListDropsEmptyPiecesAndAcceptsNothing() {
        MovieSequenceFragment fragment = new MovieSequenceFragment();
        // Empty pieces between commas are dropped, but the duplicate 2 is kept in order. A null or
        // empty list gives an empty result.
        assertEquals(List.of("1", "2", "2"), fragment.parseSeenList(",1,,2,2"));
        assertEquals(List.of(), fragment.parseSeenList(null));
        assertEquals(List.of(), fragment.parseSeenList(""));
    }
}
