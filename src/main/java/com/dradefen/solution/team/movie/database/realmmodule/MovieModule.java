/*
 * Marks this empty class as a Realm module, declared with the @RealmModule annotation.
 */
package com.dradefen.solution.team.movie.database.realmmodule;

import io.realm.annotations.RealmModule;

@RealmModule
public class MovieModule {
}
