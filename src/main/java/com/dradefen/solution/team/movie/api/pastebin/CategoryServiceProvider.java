/*
 * Creates a CategoryApi proxy over the shared PastebinRetrofit instance.
 */
package com.dradefen.solution.team.movie.api.pastebin;

public class CategoryServiceProvider {
    public static CategoryApi getCategoryService() {
        return PastebinRetrofit.getRetrofit().create(CategoryApi.class);
    }
}
