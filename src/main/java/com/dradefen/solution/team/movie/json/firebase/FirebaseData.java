/*
 * Collects remote settings from Firebase Realtime Database snapshots, one top-level child at a
 * time. parseData switches on the snapshot key and either replaces the matching public field or
 * merges categories into listCategory by name. During the first load (first == true), each handled
 * key raises a counter, and once seven have arrived the registered FirebaseCallback is told the
 * data is ready. Calls with first == false update fields without counting, and keys outside the
 * switch are ignored.
 */
package com.dradefen.solution.team.movie.json.firebase;

import android.util.Log;

import com.dradefen.solution.team.movie.config.AppConfig;
import com.dradefen.solution.team.movie.utils.AppUtils;
import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FirebaseData {

    //node keys handled by parseData
    private static final String ROOT_URL = "rootURL";
    private static final String MESSAGE = "androidMessage";
    private static final String GOOGLE_ADS = "androidGoogleAds";
    private static final String CUSTOM_ADS = "customAds";
    private static final String CATEGORY = "category";
    private static final String GOOGLE_PLAY_VERSION = "androidGooglePlayVersion";
    private static final String REVIEW_VERSION = "androidReviewVersion";
    /**
     * Equals the number of handled cases in parseData; adding or removing a case must change this
     * value, or onDone fires early or never.
     */
    private static final int NUMBER_OF_KEY = 7;
    /**
     * Counts handled snapshots seen with first == true and is never reset, so onDone fires at most
     * once per instance.
     */
    private int check;

    public String googlePlayVersion = "";
    public List<Category> listCategory = new ArrayList<>();
    public CustomAds customAds = new CustomAds();
    public GoogleAds googleAds = new GoogleAds();
    public Message message = new Message();
    public RootURL rootURL = new RootURL();
    public String reviewVersion = "";
    private FirebaseCallback callback;

    /**
     * Set this before the seventh counted snapshot arrives, because checkDone calls back only at
     * the moment the count equals seven.
     */
    public void setFirebaseCallback(FirebaseCallback callback) {
        this.callback = callback;
    }

    public void parseData(DataSnapshot dataSnapshot, boolean first) {
        if (dataSnapshot == null) return;
        String id = dataSnapshot.getKey();
        if (AppUtils.isNullOrEmpty(id)) return;
        switch (id) {
            case CATEGORY:
                // An empty category node adds nothing but still counts toward completion.
                if (dataSnapshot.getChildrenCount() > 0) {
                    for (DataSnapshot category : dataSnapshot.getChildren())
                        checkCategory(category.getValue(Category.class));
                }
                checkDone(first);
                break;
            case CUSTOM_ADS:
                // Firebase getValue returns null when the node has no data, so this field and the
                // other replaced fields can become null after their defaults.
                customAds = dataSnapshot.getValue(CustomAds.class);
                checkDone(first);
                break;
            case GOOGLE_ADS:
                googleAds = dataSnapshot.getValue(GoogleAds.class);
                // Picks a random index in [0, size) only on the first load, so later updates keep
                // the same choice; with three apps the index is 0, 1 or 2.
                if (first && googleAds != null && googleAds.apps != null && googleAds.apps.size() > 0) {
                    AppConfig.getInstance().adIndex = new Random().nextInt(googleAds.apps.size());
                }
                checkDone(first);
                break;
            case MESSAGE:
                message = dataSnapshot.getValue(Message.class);
                checkDone(first);
                break;
            case GOOGLE_PLAY_VERSION:
                // The cast expects the node to hold a string value.
                googlePlayVersion = (String) dataSnapshot.getValue();
                checkDone(first);
                break;
            case REVIEW_VERSION:
                reviewVersion = (String) dataSnapshot.getValue();
                checkDone(first);
                break;
            case ROOT_URL:
                rootURL = dataSnapshot.getValue(RootURL.class);
                checkDone(first);
                break;
            default:
                break;
        }
        Log.d("movie_dev", "");
    }

    /**
     * Only first-load calls count: after six counted keys, the seventh makes check 7 and triggers
     * onDone, while an eighth makes it 8 and does nothing.
     */
    private void checkDone(boolean first) {
        if (first) {
            check++;
            if (check == NUMBER_OF_KEY && callback != null) {
                callback.onDone();
            }
        }
    }

    public interface FirebaseCallback {
        void onDone();
    }

    //replaces a category with the same name, else adds it
    private void checkCategory(Category category) {
        // Matching uses name.equals, so the incoming category's name must be non-null; the first
        // match is replaced in place, which keeps the list order.
        if (category == null) return;
        for (int i = 0; i < listCategory.size(); i++) {
            if (category.name.equals(listCategory.get(i).name)) {
                listCategory.set(i, category);
                return;
            }
        }
        listCategory.add(category);
    }


}
