/*
 * Firebase-mapped custom ad settings: visibility flag, image, title and one link each for Android
 * and iOS; extra keys are ignored.
 */
package com.dradefen.solution.team.movie.json.firebase;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
public class CustomAds {
    public boolean visible;
    public String image;
    public String title;
    public String url_android;
    public String url_ios;
}
