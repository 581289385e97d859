/* Stand-in for Firebase Realtime Database's FirebaseDatabase (not served by any registry here): only what this app calls. */
package com.google.firebase.database;

/**
 * The database whose tree is read from the address in the system property "movie.config.url".
 */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        // Unlike Firebase, whose root reference belongs to the app's configured database, this
        // stub reads the address from a system property.
        return new DatabaseReference(System.getProperty("movie.config.url", "https://example.firebaseio.com/.json"));
    }
}
