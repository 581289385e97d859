/*
 * Initializes Realm and Firebase once at application start, before any activity of the process is
 * created.
 */
package com.dradefen.solution.team.movie;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import io.realm.Realm;

public class HDMApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        FirebaseApp.initializeApp(this);
    }
}
