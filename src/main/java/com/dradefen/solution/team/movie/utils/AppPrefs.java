/*
 * Wraps a single private SharedPreferences file named "HDM" for reading and writing string values.
 * getInstance creates the shared instance lazily on first use and returns it after that.
 */
package com.dradefen.solution.team.movie.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
    private static AppPrefs instance;
    protected Context context;
    protected SharedPreferences prefs;
    protected SharedPreferences.Editor editor;

    public static AppPrefs getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context for the life of the process, never an activity.
            instance = new AppPrefs(context.getApplicationContext(), "HDM");
        }
        return instance;
    }

    public AppPrefs(Context context, String tag) {
        this.context = context;
        prefs = this.context.getSharedPreferences(tag, Context.MODE_PRIVATE);
        // A single editor is kept and reused for every write.
        editor = prefs.edit();
    }

    public void putString(String myKey, String myValue) {
        editor.putString(myKey, myValue);
        // commit writes synchronously and blocks the calling thread until the value is stored.
        editor.commit();
    }

    public String getString(String myKey, String defaultValue) {
        return prefs.getString(myKey, defaultValue);
    }
}
