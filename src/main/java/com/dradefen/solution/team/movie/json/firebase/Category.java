/*
 * Category with a slug and a display name, readable both by Gson through the annotations and by
 * the Firebase mapper, which needs the public no-argument constructor.
 */
package com.dradefen.solution.team.movie.json.firebase;

import com.google.firebase.database.IgnoreExtraProperties;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@IgnoreExtraProperties
public class Category {

    @Expose
    @SerializedName("slug")
    public String slug;

    @Expose
    @SerializedName("name")
    public String name;

    public Category() {
    }

    /**
     * Parameter order is slug, then name.
     */
    public Category(String slug, String name) {
        this.name = name;
        this.slug = slug;
    }

}
