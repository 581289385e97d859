package com.dradefen.solution.team.movie.database.model;

import io.realm.RealmObject;
import io.realm.ValueRecordRealmProxyInterface;

/**
 * Realm object holding one string, read and written through its Realm accessors.
 */
public class ValueRecord extends RealmObject implements ValueRecordRealmProxyInterface {
  public String value;

  public ValueRecord() {
  }

  @Override
  public String realmGet$value() {
    return value;
  }

  @Override
  public void realmSet$value(String value) {
    this.value = value;
  }
}
