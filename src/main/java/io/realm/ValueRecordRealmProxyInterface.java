package io.realm;

/**
 * Realm's generated proxy interface of ValueRecord: the accessors of its stored value.
 */
public interface ValueRecordRealmProxyInterface {
    String realmGet$value();

    void realmSet$value(String value);
}
