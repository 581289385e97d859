/* Stand-in for Realm's @PrimaryKey annotation (the served Realm AAR needs Android-only native libraries). */
package io.realm.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the field whose value identifies a stored object; copyToRealmOrUpdate replaces the object
 * that has the same value. Kept at run time because the stand-in finds it by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface PrimaryKey {
}
