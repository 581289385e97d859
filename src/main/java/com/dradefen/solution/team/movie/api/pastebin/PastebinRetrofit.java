/*
 * Lazily builds and caches one Retrofit instance with a Gson converter for the category source.
 */
package com.dradefen.solution.team.movie.api.pastebin;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PastebinRetrofit {
    private static Retrofit retrofit;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("movie.category.url", "http://pastebin.com/raw/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
