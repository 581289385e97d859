package io.realm;

/**
 * Realm's generated proxy interface of ValueRecord: the accessors of its stored value.
 */
public interface au {
    String a();

    void a(String value);
}
