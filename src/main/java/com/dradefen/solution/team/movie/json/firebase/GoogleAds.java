/*
 * Firebase-mapped Google ad settings: a visibility flag and the list of Ads entries that
 * FirebaseData chooses one index from at random.
 */
package com.dradefen.solution.team.movie.json.firebase;

import com.google.firebase.database.IgnoreExtraProperties;

import java.util.List;

@IgnoreExtraProperties
public class GoogleAds {
    public boolean visible;
    public List<Ads> apps;
}
