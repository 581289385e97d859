package com.dradefen.solution.team.movie;

import android.app.Application;

import com.google.firebase.a_2;

import io.realm.x;

public class HDMApplication extends Application {
    @Override
    public void onCreate() {
        // Application.onCreate runs before any activity is created, so both calls below have run
        // first.
        super.onCreate();
        x.a(this);
        a_2.a(this);
    }
}
