/*
 * Firebase-mapped wrapper around a list of Message objects; unknown keys are ignored.
 */
package com.dradefen.solution.team.movie.json.firebase;

import com.google.firebase.database.IgnoreExtraProperties;

import java.util.List;

@IgnoreExtraProperties
public class ListMessage {
    public List<Message> messages;
}
