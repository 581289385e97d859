/* Stand-in for Realm's @RealmModule annotation (the served Realm AAR needs Android-only native libraries). */
package io.realm.annotations;

/**
 * Marks a class as a schema module.
 */
public @interface RealmModule {
}
