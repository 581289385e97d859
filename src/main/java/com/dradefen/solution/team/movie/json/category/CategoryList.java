/*
 * Gson model for a JSON object whose keys "1" and "2" each hold an array of Category objects; a
 * list stays null when its key is absent.
 */
package com.dradefen.solution.team.movie.json.category;

import com.dradefen.solution.team.movie.json.firebase.Category;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryList {

    @Expose
    @SerializedName("1")
    private List<Category> primaryList = null;
    @Expose
    @SerializedName("2")
    private List<Category> secondaryList = null;

    public List<Category> getPrimaryList() {
        return primaryList;
    }

    public void setPrimaryList(List<Category> primaryList) {
        this.primaryList = primaryList;
    }

    public List<Category> getSecondaryList() {
        return secondaryList;
    }

    public void setSecondaryList(List<Category> secondaryList) {
        this.secondaryList = secondaryList;
    }

}
