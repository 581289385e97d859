/*
 * Firebase-mapped ad identifiers; the no-argument constructor sets every field to an empty string,
 * so values missing from the database do not leave them null.
 */
package com.dradefen.solution.team.movie.json.firebase;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
public class Ads {
    //google
    public String appId;
    public String banner;
    public String interstitial;

    public Ads() {
        appId = "";
        banner = "";
        interstitial = "";
    }

}
