package com.dradefen.solution.team.movie.database.model;

import io.realm.RealmObject;
import io.realm.au;

/**
 * Realm object holding one string; a() and a(String) are the accessors of that string.
 */
public class ValueRecord extends RealmObject implements au {
  public String value;

  public ValueRecord() {
  }

  @Override
  public String a() {
    return value;
  }

  @Override
  public void a(String value) {
    this.value = value;
  }
}
