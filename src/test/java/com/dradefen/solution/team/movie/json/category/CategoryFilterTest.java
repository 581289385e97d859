/*
 * Checks that CategoryFilter.getCategory maps a known category name to its English and Vietnamese
 * titles. It returns null for a name that differs, even if only by missing accents or by letter
 * case.
 */
package com.dradefen.solution.team.movie.json.category;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class CategoryFilterTest {

    @Test
    public void knownNamesGiveBothTitlesOthersNull() {
        CategoryFilter filter = new CategoryFilter();
        assertEquals("Actions", filter.getCategory("Hành động").en);
        assertEquals("Phim hành động", filter.getCategory("Hành động").vi);
        assertEquals("Ancient costumes", filter.getCategory("Cổ trang").en);
        assertEquals("Phim cổ trang", filter.getCategory("Cổ trang").vi);
        assertNull(filter.getCategory("Hanh dong"));
        assertNull(filter.getCategory("hành động"));
    }
}
