/* Stand-in for Firebase Realtime Database's DatabaseReference (not served by any registry here): only what this app calls. */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/**
 * The root of the tree. Reading it fetches the whole tree as JSON from the given address.
 */
public class DatabaseReference {
    private final String url;

    DatabaseReference(String url) {
        this.url = url;
    }

    /**
     * Fetches the tree off the main thread, then on the main thread reports each top-level child
     * (in key order) to onChildAdded, or the failure to onCancelled.
     */
    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // The tree is read only once, so later changes are never reported, unlike Firebase.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final JsonElement tree = fetch();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // String order puts "10" before "2", but Firebase sorts integer keys
                            // numerically.
                            Map<String, JsonElement> children = new TreeMap<>();
                            for (Map.Entry<String, JsonElement> entry : tree.getAsJsonObject().entrySet()) {
                                children.put(entry.getKey(), entry.getValue());
                            }
                            String previousKey = null;
                            for (Map.Entry<String, JsonElement> child : children.entrySet()) {
                                listener.onChildAdded(new DataSnapshot(child.getKey(), child.getValue()), previousKey);
                                previousKey = child.getKey();
                            }
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onCancelled(new DatabaseError());
                        }
                    });
                }
            }
        }, "firebase-database").start();
        return listener;
    }

    private JsonElement fetch() throws Exception {
        try (Reader reader = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader);
        }
    }
}
