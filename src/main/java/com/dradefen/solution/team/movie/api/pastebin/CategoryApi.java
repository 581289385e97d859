/*
 * Fetches the category list with one GET relative to the PastebinRetrofit base URL, parsed into a
 * CategoryList.
 */
package com.dradefen.solution.team.movie.api.pastebin;

import com.dradefen.solution.team.movie.json.category.CategoryList;

import retrofit2.http.GET;
import retrofit2.Call;

public interface CategoryApi {
    @GET("idQ4kMFt")
    Call<CategoryList> getCategoryList();
}
