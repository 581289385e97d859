/*
 * Maps one movie record read from JSON with Gson, where each annotated field is filled from the
 * exact key in its @SerializedName, and each field has a getter. Almost all mapped fields are
 * final, so the record only changes through setTrailer and the setters of three unannotated fields
 * (isFavorite, currentMovie, listMovieSeen). Those three are not constructor parameters, so a
 * Movie built by hand starts with them at false, 0 and null until a setter runs.
 */
package com.dradefen.solution.team.movie.json.response;

import com.google.gson.annotations.SerializedName;

public class Movie {

    /**
     * Key strings are matched case-sensitively, so changing "MovieID" to "MovieId" would stop that
     * key from reaching movieId, which then keeps its default of 0. Keys here mix styles
     * ("MovieID", "tagUuid", "is_new", "isdrm") and must stay exactly as written.
     */
    @SerializedName(value = "MovieID")
    private final int movieId;

    @SerializedName(value = "MovieName")
    private final String movieName;

    @SerializedName(value = "Cast")
    private final String cast;

    @SerializedName(value = "KnownAs")
    private final String knownAs;

    @SerializedName(value = "Language")
    private final String language;

    @SerializedName(value = "Creator")
    private final String creator;

    @SerializedName(value = "Director")
    private final String director;

    @SerializedName(value = "Writer")
    private final String writer;

    @SerializedName(value = "Country")
    private final String country;

    @SerializedName(value = "Company")
    private final String company;

    @SerializedName(value = "MPAA")
    private final String mpaa;

    @SerializedName(value = "PlotVI")
    private final String plotVi;

    @SerializedName(value = "PlotEN")
    private final String plotEn;

    /**
     * The rating is held as a String while the vote count is an int, so numeric sorting or
     * comparison needs parsing by the caller; for example, Double.parseDouble("7.5") gives 7.5,
     * and an empty or non-numeric value throws NumberFormatException.
     */
    @SerializedName(value = "ImdbRating")
    private final String imdbRating;

    @SerializedName(value = "ImdbVotes")
    private final int imdbVotes;

    @SerializedName(value = "ReleaseDate")
    private final String releaseDate;

    @SerializedName(value = "Directory")
    private final String directory;

    @SerializedName(value = "DateUpdate")
    private final String dateUpdate;

    @SerializedName(value = "MovieStatus")
    private final int movieStatus;

    @SerializedName(value = "BitRate")
    private final String bitRate;

    @SerializedName(value = "Sub")
    private final String sub;

    /**
     * Audio and audioDub are ints here, while the search hit type keeps its audio values as
     * Strings, so moving values between the two types needs conversion.
     */
    @SerializedName(value = "Audio")
    private final int audio;

    @SerializedName(value = "AudioDub")
    private final int audioDub;

    @SerializedName(value = "ServerID")
    private final int serverId;

    @SerializedName(value = "HLSCacheLink")
    private final String hlsCacheLink;

    @SerializedName(value = "HLSServerID")
    private final int hlsServerId;

    /**
     * Declared as Object, so Gson accepts any JSON type for this key. By Gson's default handling a
     * number becomes a Double, an object a map, an array a list and a string a String, so callers
     * must check the runtime type before casting.
     */
    @SerializedName(value = "HLSServerSingID")
    private final Object hlsServerSingId;

    @SerializedName(value = "AdverTime")
    private final String adverTime;

    @SerializedName(value = "ParentControlRated")
    private final int parentControlRated;

    @SerializedName(value = "IsCinema")
    private final int isCinema;

    @SerializedName(value = "Tags_v2")
    private final String tagsV2;

    @SerializedName(value = "tagUuid")
    private final String tagUuid;

    /**
     * Also typed Object, so the same runtime-type check applies before use.
     */
    @SerializedName(value = "Parent")
    private final Object parent;

    @SerializedName(value = "Season")
    private final int season;

    @SerializedName(value = "Episode")
    private final int episode;

    @SerializedName(value = "Sequence")
    private final int sequence;

    /**
     * This is the only mapped field that is not final, because setTrailer can replace it after
     * construction or deserialization.
     */
    @SerializedName(value = "Trailer")
    private String trailer;

    @SerializedName(value = "NewPoster")
    private final String newPoster;

    @SerializedName(value = "WrapLink")
    private final String wrapLink;

    @SerializedName(value = "isdrm")
    private final int isdrm;

    @SerializedName(value = "Banner")
    private final String banner;

    @SerializedName(value = "Backdrop")
    private final String backdrop;

    /**
     * Typed Object like hlsServerSingId, although the search hit keeps its poster as a String.
     */
    @SerializedName(value = "Poster")
    private final Object poster;

    @SerializedName(value = "ServerStreamID")
    private final int serverStreamId;

    @SerializedName(value = "is_new")
    private final int isNew;

    @SerializedName(value = "Ordering")
    private final int ordering;

    /**
     * This field is not annotated and not passed to the constructor, so a constructed Movie begins
     * with false here and changes only through setFavorite.
     */
    private boolean isFavorite;
    /**
     * It starts at 0 and is changed only through setCurrentMovie.
     */
    private int currentMovie;
    /**
     * The value is held as one String rather than a list and stays null until setListMovieSeen
     * runs, so readers of getListMovieSeen must handle null.
     */
    private String listMovieSeen;

    /**
     * Takes all 46 mapped values by position. Long runs of same-typed parameters, such as the
     * Strings from cast to plotEn, mean that swapped arguments still compile but are stored in the
     * wrong fields.
     */
    public Movie(int movieId, String movieName, String cast, String knownAs, String language, String creator, String director, String writer, String country, String company, String mpaa, String plotVi, String plotEn, String imdbRating, int imdbVotes, String releaseDate, String directory, String dateUpdate, int movieStatus, String bitRate, String sub, int audio, int audioDub, int serverId, String hlsCacheLink, int hlsServerId, Object hlsServerSingId, String adverTime, int parentControlRated, int isCinema, String tagsV2, String tagUuid, Object parent, int season, int episode, int sequence, String trailer, String newPoster, String wrapLink, int isdrm, String banner, String backdrop, Object poster, int serverStreamId, int isNew, int ordering) {
        this.movieId = movieId;
        this.movieName = movieName;
        this.cast = cast;
        this.knownAs = knownAs;
        this.language = language;
        this.creator = creator;
        this.director = director;
        this.writer = writer;
        this.country = country;
        this.company = company;
        this.mpaa = mpaa;
        this.plotVi = plotVi;
        this.plotEn = plotEn;
        this.imdbRating = imdbRating;
        this.imdbVotes = imdbVotes;
        this.releaseDate = releaseDate;
        this.directory = directory;
        this.dateUpdate = dateUpdate;
        this.movieStatus = movieStatus;
        this.bitRate = bitRate;
        this.sub = sub;
        this.audio = audio;
        this.audioDub = audioDub;
        this.serverId = serverId;
        this.hlsCacheLink = hlsCacheLink;
        this.hlsServerId = hlsServerId;
        this.hlsServerSingId = hlsServerSingId;
        this.adverTime = adverTime;
        this.parentControlRated = parentControlRated;
        this.isCinema = isCinema;
        this.tagsV2 = tagsV2;
        this.tagUuid = tagUuid;
        this.parent = parent;
        this.season = season;
        this.episode = episode;
        this.sequence = sequence;
        this.trailer = trailer;
        this.newPoster = newPoster;
        this.wrapLink = wrapLink;
        this.isdrm = isdrm;
        this.banner = banner;
        this.backdrop = backdrop;
        this.poster = poster;
        this.serverStreamId = serverStreamId;
        this.isNew = isNew;
        this.ordering = ordering;
    }

    /**
     * Overwrites whatever trailer came from JSON or the constructor; passing null clears it, and
     * getTrailer then returns null.
     */
    public void setTrailer(String trailer) {
        this.trailer = trailer;
    }

    public int getMovieId() {
        return movieId;
    }

    public String getMovieName() {
        return movieName;
    }

    public String getCast() {
        return cast;
    }

    public String getKnownAs() {
        return knownAs;
    }

    public String getLanguage() {
        return language;
    }

    public String getCreator() {
        return creator;
    }

    public String getDirector() {
        return director;
    }

    public String getWriter() {
        return writer;
    }

    public String getCountry() {
        return country;
    }

    public String getCompany() {
        return company;
    }

    public String getMpaa() {
        return mpaa;
    }

    public String getPlotVi() {
        return plotVi;
    }

    public String getPlotEn() {
        return plotEn;
    }

    public String getImdbRating() {
        return imdbRating;
    }

    public int getImdbVotes() {
        return imdbVotes;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getDirectory() {
        return directory;
    }

    public String getDateUpdate() {
        return dateUpdate;
    }

    public int getMovieStatus() {
        return movieStatus;
    }

    public String getBitRate() {
        return bitRate;
    }

    public String getSub() {
        return sub;
    }

    public int getAudio() {
        return audio;
    }

    public int getAudioDub() {
        return audioDub;
    }

    public int getServerId() {
        return serverId;
    }

    public String getHlsCacheLink() {
        return hlsCacheLink;
    }

    public int getHlsServerId() {
        return hlsServerId;
    }

    public Object getHlsServerSingId() {
        return hlsServerSingId;
    }

    public String getAdverTime() {
        return adverTime;
    }

    public int getParentControlRated() {
        return parentControlRated;
    }

    public int getIsCinema() {
        return isCinema;
    }

    public String getTagsV2() {
        return tagsV2;
    }

    public String getTagUuid() {
        return tagUuid;
    }

    public Object getParent() {
        return parent;
    }

    public int getSeason() {
        return season;
    }

    public int getEpisode() {
        return episode;
    }

    public int getSequence() {
        return sequence;
    }

    public String getTrailer() {
        return trailer;
    }

    public String getNewPoster() {
        return newPoster;
    }

    public String getWrapLink() {
        return wrapLink;
    }

    public int getIsdrm() {
        return isdrm;
    }

    public String getBanner() {
        return banner;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public Object getPoster() {
        return poster;
    }

    public int getServerStreamId() {
        return serverStreamId;
    }

    public int getIsNew() {
        return isNew;
    }

    public int getOrdering() {
        return ordering;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public int getCurrentMovie() {
        return currentMovie;
    }

    public void setCurrentMovie(int currentMovie) {
        this.currentMovie = currentMovie;
    }

    public String getListMovieSeen() {
        return listMovieSeen;
    }

    /**
     * Replaces the stored String as a whole, with no merging with the previous value.
     */
    public void setListMovieSeen(String listMovieSeen) {
        this.listMovieSeen = listMovieSeen;
    }
}
