/*
 * Firebase-mapped wrapper around a list of Category objects; unknown keys are ignored.
 */
package com.dradefen.solution.team.movie.json.firebase;

import com.google.firebase.database.IgnoreExtraProperties;

import java.util.List;

@IgnoreExtraProperties
public class ListCategory {
    public List<Category> categories;
}
