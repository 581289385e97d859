/*
 * Firebase-mapped set of three strings: backdrop, poster and authorization; values absent from the
 * data stay null.
 */
package com.dradefen.solution.team.movie.json.firebase;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
public class RootURL {
    public String backdrop;
    public String poster;
    public String authorization;
}
