/*
 * Firebase-mapped message with two text values, content, sender id and email, a time string and a
 * visibility flag; fields absent from the data stay null or false.
 */
package com.dradefen.solution.team.movie.json.firebase;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
public class Message {
    public String value_en;
    public String value;
    public String content;
    public String user_id;
    public String email;
    public String time;
    public boolean visible;
}
