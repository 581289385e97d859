package com.dradefen.solution.team.movie.api.hdviet;

import retrofit2.Retrofit;

public class HdVietRetrofit {
    private static Retrofit retrofit;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = (new Retrofit.Builder())
                    .baseUrl(System.getProperty("movie.api.url", "http://rest.hdviet.com/api/v3/"))
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
