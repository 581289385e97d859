/* Stand-in for Realm's Realm (the served Realm AAR needs Android-only native libraries): only what this app calls. */
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A store of model objects kept in one file of the app's files folder: a JSON object mapping each
 * class name to the list of its objects' fields. Every instance of a configuration reads and writes
 * that file, so all of them see the same objects, and the objects outlive the app's process.
 */
public class Realm {
    static Context applicationContext;

    private static final Gson gson = new Gson();

    private final File file;
    /**
     * The file's content being changed by the open transaction.
     */
    private JsonObject transactionData;

    private Realm(File file) {
        this.file = file;
    }

    public static void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration.getFile());
    }

    public void beginTransaction() {
        transactionData = read();
    }

    public void commitTransaction() {
        write(transactionData);
    }

    /**
     * Stores a copy of the object; one already stored with the same @PrimaryKey value is replaced.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        Class<?> clazz = object.getClass();
        JsonArray objects = transactionData.getAsJsonArray(clazz.getName());
        if (objects == null) {
            objects = new JsonArray();
            transactionData.add(clazz.getName(), objects);
        }
        JsonElement copy = gson.toJsonTree(object);
        // With no @PrimaryKey this stub gets null, so each copy replaces the first stored one;
        // Realm throws for such a class.
        Field primaryKey = findPrimaryKey(clazz);
        Object key = valueOf(primaryKey, object);
        for (int i = 0; i < objects.size(); i++) {
            if (Objects.equals(key, valueOf(primaryKey, gson.fromJson(objects.get(i), clazz)))) {
                objects.set(i, copy);
                return object;
            }
        }
        objects.add(copy);
        // This stub returns the object given; Realm returns a managed copy.
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Every stored object of the class.
     */
    <E extends RealmObject> List<E> readAll(Class<E> clazz) {
        List<E> objects = new ArrayList<>();
        JsonArray stored = read().getAsJsonArray(clazz.getName());
        if (stored != null) {
            for (JsonElement element : stored) {
                objects.add(gson.fromJson(element, clazz));
            }
        }
        return objects;
    }

    static Object valueOf(Field field, Object object) {
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field findPrimaryKey(Class<?> clazz) {
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private JsonObject read() {
        if (!file.exists()) {
            return new JsonObject();
        }
        try {
            return new JsonParser().parse(new String(Files.readAllBytes(file.toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void write(JsonObject data) {
        try {
            Files.write(file.toPath(), gson.toJson(data).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
