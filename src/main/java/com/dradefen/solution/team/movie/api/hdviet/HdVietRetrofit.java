package com.dradefen.solution.team.movie.api.hdviet;

import retrofit2.m;

public class HdVietRetrofit {
    private static m retrofit;

    public static m getRetrofit() {
        if (retrofit == null) {
            retrofit = (new m.a_2())
                    .a("http://rest.hdviet.com/api/v3/")
                    .a(retrofit2.a.a.a_2.a())
                    .a();
        }
        return retrofit;
    }
}
