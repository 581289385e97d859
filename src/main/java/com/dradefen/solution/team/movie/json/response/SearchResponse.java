/*
 * Maps a nested JSON reply onto Gson-bound classes: the outer object holds error and message
 * beside data, data splits into responseHeader and response, and response holds paging numbers
 * plus a list of Docs hits. Callers walk the tree through getters, for example
 * getData().getResponse().getDocs().get(0).getMoName(). Any link in that chain can be null when
 * its key is missing or null in the JSON, and get(0) throws IndexOutOfBoundsException on an empty
 * list. All fields are final and there are no setters.
 */
package com.dradefen.solution.team.movie.json.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The error and message fields sit beside data, not inside it, and nothing here checks error, so
 * callers decide from its value whether to read data.
 */
public class SearchResponse {

    @SerializedName(value = "error")
    private final int error;

    @SerializedName(value = "message")
    private final String message;

    @SerializedName(value = "data")
    private final Data data;

    public SearchResponse(int error, String message, Data data) {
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

    /**
     * Data and its nested types are static, so they can be created without an enclosing
     * SearchResponse instance.
     */
    public static class Data {

        @SerializedName(value = "responseHeader")
        private final ResponseHeader responseHeader;

        @SerializedName(value = "response")
        private final Response response;

        public Data(ResponseHeader responseHeader, Response response) {
            this.responseHeader = responseHeader;
            this.response = response;
        }

        public ResponseHeader getResponseHeader() {
            return responseHeader;
        }

        public Response getResponse() {
            return response;
        }

        /**
         * Holds the status and QTime values of the reply header; no code in these classes
         * interprets them.
         */
        public static class ResponseHeader {

            @SerializedName(value = "status")
            private final int status;

            @SerializedName(value = "QTime")
            private final int qTime;

            public ResponseHeader(int status, int qTime) {
                this.status = status;
                this.qTime = qTime;
            }

            public int getStatus() {
                return status;
            }

            public int getQTime() {
                return qTime;
            }
        }

        /**
         * The numFound, start, limit and page values arrive as separate numbers beside docs, and
         * nothing here ties them to docs.size() or to each other.
         */
        public static class Response {

            @SerializedName(value = "numFound")
            private final int numFound;

            @SerializedName(value = "start")
            private final int start;

            /**
             * Gson fills this from the JSON array. When the key is absent or null the field is
             * null rather than an empty list, so callers need both a null check and an empty
             * check.
             */
            @SerializedName(value = "docs")
            private final List<Docs> docs;

            @SerializedName(value = "keyword")
            private final String keyword;

            @SerializedName(value = "limit")
            private final int limit;

            @SerializedName(value = "page")
            private final int page;

            /**
             * Four of the six parameters are ints, so mixing up their order compiles and silently
             * swaps the paging values.
             */
            public Response(int numFound, int start, List<Docs> docs, String keyword, int limit, int page) {
                this.numFound = numFound;
                this.start = start;
                this.docs = docs;
                this.keyword = keyword;
                this.limit = limit;
                this.page = page;
            }

            public int getNumFound() {
                return numFound;
            }

            public int getStart() {
                return start;
            }

            /**
             * Hands back the stored list itself, not a copy, so any change made to it, where the
             * list allows changes, is seen by every reader of this Response.
             */
            public List<Docs> getDocs() {
                return docs;
            }

            public String getKeyword() {
                return keyword;
            }

            public int getLimit() {
                return limit;
            }

            public int getPage() {
                return page;
            }

            /**
             * One search hit whose keys use the "mo_" snake_case form, unlike Movie's keys, so
             * JSON shaped for one type does not fill the other's fields.
             */
            public static class Docs {

                @SerializedName(value = "mo_cast")
                private final String moCast;

                @SerializedName(value = "category")
                private final String category;

                @SerializedName(value = "mo_name")
                private final String moName;

                @SerializedName(value = "mo_plot_en")
                private final String moPlotEn;

                @SerializedName(value = "mo_known_as")
                private final String moKnownAs;

                @SerializedName(value = "mo_tag_v2")
                private final String moTagV2;

                @SerializedName(value = "mo_language")
                private final String moLanguage;

                /**
                 * Like Movie's rating, this is a String that needs parsing for numeric use.
                 */
                @SerializedName(value = "mo_imdb_rating")
                private final String moImdbRating;

                @SerializedName(value = "mo_date_order")
                private final String moDateOrder;

                /**
                 * "mo_releamo_date" and "mo_release_date" are two separate keys mapped to two
                 * separate fields, so a reply carrying only one of them leaves the other null.
                 */
                @SerializedName(value = "mo_releamo_date")
                private final String moReleamoDate;

                @SerializedName(value = "mo_release_date")
                private final String moReleaseDate;

                /**
                 * A missing key leaves this int at 0, so a zero here does not prove the reply sent
                 * zero.
                 */
                @SerializedName(value = "mo_imdb_votes")
                private final int moImdbVotes;

                @SerializedName(value = "mo_season")
                private final int moSeason;

                @SerializedName(value = "mo_plot_vi")
                private final String moPlotVi;

                /**
                 * Kept as a String although Movie holds audioDub as an int; the same is true of
                 * moAudio and moSequence. Copying a hit into a Movie needs parsing:
                 * Integer.parseInt("1") gives 1, and a non-numeric value throws
                 * NumberFormatException.
                 */
                @SerializedName(value = "mo_audio_dub")
                private final String moAudioDub;

                @SerializedName(value = "mo_sub")
                private final String moSub;

                @SerializedName(value = "mo_wraplink")
                private final String moWraplink;

                @SerializedName(value = "mo_new_poster")
                private final String moNewPoster;

                @SerializedName(value = "mo_director")
                private final String moDirector;

                @SerializedName(value = "mo_sequence")
                private final String moSequence;

                @SerializedName(value = "mo_episode")
                private final int moEpisode;

                /**
                 * Uses the bare key "id" rather than the "mo_" prefix, and nothing here links it
                 * to Movie's movieId.
                 */
                @SerializedName(value = "id")
                private final int id;

                /**
                 * This is a String, while Movie declares poster as Object.
                 */
                @SerializedName(value = "mo_poster")
                private final String moPoster;

                @SerializedName(value = "mo_country")
                private final String moCountry;

                @SerializedName(value = "mo_backdrop")
                private final String moBackdrop;

                @SerializedName(value = "mo_bit_rate")
                private final String moBitRate;

                @SerializedName(value = "mo_audio")
                private final String moAudio;

                @SerializedName(value = "mo_banner")
                private final String moBanner;

                /**
                 * Takes all 28 hit values by position; with long runs of String parameters,
                 * swapped arguments compile and land in the wrong fields.
                 */
                public Docs(String moCast, String category, String moName, String moPlotEn, String moKnownAs, String moTagV2, String moLanguage, String moImdbRating, String moDateOrder, String moReleamoDate, String moReleaseDate, int moImdbVotes, int moSeason, String moPlotVi, String moAudioDub, String moSub, String moWraplink, String moNewPoster, String moDirector, String moSequence, int moEpisode, int id, String moPoster, String moCountry, String moBackdrop, String moBitRate, String moAudio, String moBanner) {
                    this.moCast = moCast;
                    this.category = category;
                    this.moName = moName;
                    this.moPlotEn = moPlotEn;
                    this.moKnownAs = moKnownAs;
                    this.moTagV2 = moTagV2;
                    this.moLanguage = moLanguage;
                    this.moImdbRating = moImdbRating;
                    this.moDateOrder = moDateOrder;
                    this.moReleamoDate = moReleamoDate;
                    this.moReleaseDate = moReleaseDate;
                    this.moImdbVotes = moImdbVotes;
                    this.moSeason = moSeason;
                    this.moPlotVi = moPlotVi;
                    this.moAudioDub = moAudioDub;
                    this.moSub = moSub;
                    this.moWraplink = moWraplink;
                    this.moNewPoster = moNewPoster;
                    this.moDirector = moDirector;
                    this.moSequence = moSequence;
                    this.moEpisode = moEpisode;
                    this.id = id;
                    this.moPoster = moPoster;
                    this.moCountry = moCountry;
                    this.moBackdrop = moBackdrop;
                    this.moBitRate = moBitRate;
                    this.moAudio = moAudio;
                    this.moBanner = moBanner;
                }

                public String getMoCast() {
                    return moCast;
                }

                public String getCategory() {
                    return category;
                }

                public String getMoName() {
                    return moName;
                }

                public String getMoPlotEn() {
                    return moPlotEn;
                }

                public String getMoKnownAs() {
                    return moKnownAs;
                }

                public String getMoTagV2() {
                    return moTagV2;
                }

                public String getMoLanguage() {
                    return moLanguage;
                }

                public String getMoImdbRating() {
                    return moImdbRating;
                }

                public String getMoDateOrder() {
                    return moDateOrder;
                }

                public String getMoReleamoDate() {
                    return moReleamoDate;
                }

                public String getMoReleaseDate() {
                    return moReleaseDate;
                }

                public int getMoImdbVotes() {
                    return moImdbVotes;
                }

                public int getMoSeason() {
                    return moSeason;
                }

                public String getMoPlotVi() {
                    return moPlotVi;
                }

                public String getMoAudioDub() {
                    return moAudioDub;
                }

                public String getMoSub() {
                    return moSub;
                }

                public String getMoWraplink() {
                    return moWraplink;
                }

                public String getMoNewPoster() {
                    return moNewPoster;
                }

                public String getMoDirector() {
                    return moDirector;
                }

                public String getMoSequence() {
                    return moSequence;
                }

                public int getMoEpisode() {
                    return moEpisode;
                }

                public int getId() {
                    return id;
                }

                public String getMoPoster() {
                    return moPoster;
                }

                public String getMoCountry() {
                    return moCountry;
                }

                public String getMoBackdrop() {
                    return moBackdrop;
                }

                public String getMoBitRate() {
                    return moBitRate;
                }

                public String getMoAudio() {
                    return moAudio;
                }

                public String getMoBanner() {
                    return moBanner;
                }

            }
        }
    }
}
