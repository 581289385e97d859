/*
 * Opens the app's movie.realm file and writes Movie data into it as MovieRecord rows. getRealm
 * limits the schema to MovieModule's classes at version 0 and deletes the file instead of
 * migrating when the schema differs. saveMovie converts one movie and stores it in a single
 * transaction.
 */
package com.dradefen.solution.team.movie.database;

import com.dradefen.solution.team.movie.database.model.MovieRecord;
import com.dradefen.solution.team.movie.database.realmmodule.MovieModule;
import com.dradefen.solution.team.movie.json.response.Movie;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class MovieDatabase {
  public static Realm getRealm() {
    RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
        .modules(new MovieModule())
        .name("movie.realm")
        .schemaVersion(0)
        .deleteRealmIfMigrationNeeded()
        .build();
    // Each call returns a Realm instance that the caller must close.
    return Realm.getInstance(realmConfiguration);
  }

  public static void saveMovie(Realm realm, Movie movie) {
    MovieRecord movieRecord = new MovieRecord(movie);
    realm.beginTransaction();
    // Because movieId is the primary key, saving movie 42 twice leaves one row holding the second
    // copy's values.
    realm.copyToRealmOrUpdate(movieRecord);
    realm.commitTransaction();
  }
}
