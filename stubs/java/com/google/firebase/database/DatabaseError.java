/* Stand-in for Firebase Realtime Database's DatabaseError (not served by any registry here): only what this app calls. */
package com.google.firebase.database;

public class DatabaseError {

    DatabaseError() {
    }
}
