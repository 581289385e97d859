package com.dradefen.solution.team.movie.api.pastebin;

import retrofit2.Retrofit;

public class PastebinRetrofit {
    private static Retrofit retrofit;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = (new Retrofit.Builder())
                    .baseUrl(System.getProperty("movie.category.url", "http://pastebin.com/raw/"))
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
