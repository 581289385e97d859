/*
 * Immutable Gson model for a filtered movie-list response: an error code, a message, and a data
 * block that holds paging metadata plus a list of Movie objects. Each level exposes its fields
 * only through getters. SerializedName ties every field to its JSON key, so Java names such as
 * tagId can differ from keys such as tag_id.
 */
package com.dradefen.solution.team.movie.json.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFilterResponse {
    @SerializedName("error")
    private final int error;
    @SerializedName("message")
    private final String message;
    @SerializedName("data")
    private final Data data;


    public GetFilterResponse(int error, String message, Data data) {
        this.error = error;
        this.message = message;
        this.data = data;
    }

    /**
     * Returns the raw error number; this class gives its values no meaning.
     */
    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Static nested, so Gson can build it without an outer instance; lists is null when the JSON
     * omits it.
     */
    public static class Data {
        @SerializedName("metadata")
        private final Metadata metadata;
        @SerializedName("lists")
        private final List<Movie> lists;

        public Data(Metadata metadata, List<Movie> lists) {
            this.metadata = metadata;
            this.lists = lists;
        }

        public Metadata getMetadata() {
            return metadata;
        }

        public List<Movie> getLists() {
            return lists;
        }

        /**
         * totalRecord reads the camel-case key "totalRecord", unlike tag_id and platform_id, which
         * use underscores; missing numeric keys leave 0.
         */
        public static class Metadata {
            @SerializedName("tag")
            private final String tag;
            @SerializedName("page")
            private final int page;
            @SerializedName("limit")
            private final int limit;
            @SerializedName("tag_id")
            private final int tagId;
            @SerializedName("platform_id")
            private final int platformId;
            @SerializedName("totalRecord")
            private final int totalRecord;

            public Metadata(String tag, int page, int limit, int tagId, int platformId, int totalRecord) {
                this.tag = tag;
                this.page = page;
                this.limit = limit;
                this.tagId = tagId;
                this.platformId = platformId;
                this.totalRecord = totalRecord;
            }

            public String getTag() {
                return tag;
            }

            public int getPage() {
                return page;
            }

            public int getLimit() {
                return limit;
            }

            public int getTagId() {
                return tagId;
            }

            public int getPlatformId() {
                return platformId;
            }

            public int getTotalRecord() {
                return totalRecord;
            }
        }
    }
}
