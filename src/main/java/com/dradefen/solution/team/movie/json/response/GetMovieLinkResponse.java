/*
 * Maps a JSON reply into a Gson-filled envelope of an error code, a message and a Data block. The
 * Data block holds subtitles, a playList string and a sequence number, and the getters return the
 * stored values unchanged.
 */
package com.dradefen.solution.team.movie.json.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetMovieLinkResponse {
    @SerializedName("error")
    private final int error;

    @SerializedName("message")
    private final String message;

    @SerializedName("data")
    private final Data data;

    /**
     * Gson skips this constructor when parsing.
     */
    public GetMovieLinkResponse(int error, String message, Data data) {
        this.error = error;
        this.message = message;
        this.data = data;
    }

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Gson picks each element's type from its JSON value, such as a map for an object.
         */
        @SerializedName("subtitle")
        private final List<Object> subtitle;

        @SerializedName("playList")
        private final String playList;

        /**
         * Whole number only; 0 when absent or null.
         */
        @SerializedName("currentSequenceMovie")
        private final int currentSequenceMovie;

        public Data(List<Object> subtitle, String playList, int currentSequenceMovie) {
            this.subtitle = subtitle;
            this.playList = playList;
            this.currentSequenceMovie = currentSequenceMovie;
        }

        public List<Object> getSubtitle() {
            return subtitle;
        }

        public String getPlayList() {
            return playList;
        }

        public int getCurrentSequenceMovie() {
            return currentSequenceMovie;
        }
    }
}
