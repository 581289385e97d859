package com.dradefen.solution.team.movie.api.pastebin;

import retrofit2.m;

public class PastebinRetrofit {
    private static m retrofit;

    public static m getRetrofit() {
        if (retrofit == null) {
            retrofit = (new m.a_2())
                    .a("http://pastebin.com/raw/")
                    .a(retrofit2.a.a.a_2.a())
                    .a();
        }
        return retrofit;
    }
}
