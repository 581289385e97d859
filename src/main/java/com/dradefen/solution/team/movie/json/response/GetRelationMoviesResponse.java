package com.dradefen.solution.team.movie.json.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a relations response: the same error and message as the other responses, with the
 * related movies as a plain list under "data".
 */
public class GetRelationMoviesResponse {
    @SerializedName("error")
    private final int error;
    @SerializedName("message")
    private final String message;
    /**
     * A response without "data" leaves this null, so callers of getData() must expect null.
     */
    @SerializedName("data")
    private final List<Movie> data;

    public GetRelationMoviesResponse(int error, String message, List<Movie> data) {
        this.error = error;
        this.message = message;
        this.data = data;
    }

    public List<Movie> getData() {
        return data;
    }
}
