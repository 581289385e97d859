package com.dradefen.solution.team.movie.json.firebase;

import com.google.firebase.database.g;

import java.util.List;

/**
 * Firebase wrapper holding a list of messages.
 */
@g
public class ListMessage {
    public List<Message> messages;
}
