/* Stand-in for Realm's RealmObject (the served Realm AAR needs Android-only native libraries): only what this app calls. */
package io.realm;

/**
 * Base class of the stored model classes; the stand-in keeps their field values, so it adds nothing.
 */
public abstract class RealmObject {
}
