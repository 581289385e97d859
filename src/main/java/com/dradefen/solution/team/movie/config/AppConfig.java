/*
 * Holds process-wide settings in a lazily created singleton: the loaded FirebaseData, the chosen
 * language and the index of the current ad, all as public mutable fields.
 */
package com.dradefen.solution.team.movie.config;

import com.dradefen.solution.team.movie.json.firebase.Ads;
import com.dradefen.solution.team.movie.json.firebase.FirebaseData;

public class AppConfig {
    private static AppConfig instance;
    public FirebaseData firebaseData = new FirebaseData();
    public Language language = Language.English;
    public int adIndex = 0;

    public static AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    public Ads getCurrentAd() {
        // Returns null when no ad list is loaded or it is empty; otherwise adIndex must be below
        // the list's size.
        if (firebaseData.googleAds == null || firebaseData.googleAds.apps == null || firebaseData.googleAds.apps.size() == 0) {
            return null;
        } else {
            return firebaseData.googleAds.apps.get(adIndex);
        }
    }

    public void reset() {
        // Only firebaseData is replaced; language and adIndex keep their values.
        firebaseData = new FirebaseData();
    }
}
