package com.dradefen.solution.team.movie.json.firebase;

import com.google.firebase.database.g;

import java.util.List;

/**
 * Firebase wrapper holding a list of categories.
 */
@g
public class ListCategory {
    public List<Category> categories;
}
