/*
 * Lazily builds one Retrofit instance with a Gson converter for the movie service and keeps it in
 * a static field.
 */
package com.dradefen.solution.team.movie.api.hdviet;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HdVietRetrofit {
    private static Retrofit retrofit;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("movie.api.url", "http://rest.hdviet.com/api/v3/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
