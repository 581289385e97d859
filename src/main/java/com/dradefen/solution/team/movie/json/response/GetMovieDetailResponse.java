/*
 * Describes the JSON body of a movie detail reply so that Gson can turn it into a tree of
 * read-only objects. The envelope holds an error code, a message and a Data block. Data branches
 * into a UserInfo, a Movie, a list of flat Seasons records and the larger InfoMovie block, which
 * carries audio tracks, season groups, episodes and advertising placements. Each field's JSON key
 * is fixed by @SerializedName, so Java field names don't affect parsing, but the annotation
 * strings must match the reply's keys exactly, case included. No method computes anything: getters
 * return the stored values, and lists and nested objects are handed out as the same instances, not
 * copies.
 */
package com.dradefen.solution.team.movie.json.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level envelope. When Gson builds it, a key that is absent or null leaves error at 0 and
 * message and data at null, so callers must check data before walking into it.
 */
public class GetMovieDetailResponse {
    /**
     * Status code read from error. Gson leaves it 0 when the key is absent or null, so a 0 alone
     * doesn't prove the key was sent.
     */
    @SerializedName("error")
    private final int error;

    /**
     * Kept exactly as sent; null when the key is absent.
     */
    @SerializedName("message")
    private final String message;

    @SerializedName("data")
    private final Data data;

    /**
     * Gson doesn't call this constructor when parsing, because the class has no no-argument
     * constructor and Gson then allocates the object without running one. Any check added here
     * would apply only to objects built by hand.
     */
    public GetMovieDetailResponse(int error, String message, Data data) {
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
     * Payload of the reply. Each of its four parts maps to one key under data and is null when
     * that key is missing or sent as null.
     */
    public static class Data {
        @SerializedName("userInfo")
        private final UserInfo userInfo;

        @SerializedName("movie")
        private final Movie movie;

        /**
         * Flat records from the seasons key, each a Seasons object with its own capitalised keys.
         * This list is separate from InfoMovie's season list, and nothing here links the two.
         */
        @SerializedName("seasons")
        private final List<Seasons> seasons;

        /**
         * Null when the reply has no infoMovie key or sends null for it.
         */
        @SerializedName("infoMovie")
        private final InfoMovie infoMovie;

        /**
         * Stores the four arguments as given, with no null checks; Gson skips it as well.
         */
        public Data(UserInfo userInfo, Movie movie, List<Seasons> seasons, InfoMovie infoMovie) {
            this.userInfo = userInfo;
            this.movie = movie;
            this.seasons = seasons;
            this.infoMovie = infoMovie;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public Movie getMovie() {
            return movie;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show up in this
         * response.
         */
        public List<Seasons> getSeasons() {
            return seasons;
        }

        public InfoMovie getInfoMovie() {
            return infoMovie;
        }

        /**
         * Details read from infoMovie. Strings are kept exactly as sent, numbers are parsed into
         * the primitive types below, and nested arrays become lists of the nested classes declared
         * inside this class.
         */
        public static class InfoMovie {
            @SerializedName("title")
            private final String title;

            @SerializedName("description")
            private final String description;

            @SerializedName("wrapLink")
            private final String wrapLink;

            @SerializedName("imgDomain")
            private final String imgDomain;

            @SerializedName("background")
            private final String background;

            @SerializedName("thumb")
            private final String thumb;

            /**
             * Typed as List<Object>, so Gson picks each element's type from the JSON itself:
             * objects become maps, arrays become lists, numbers become Double, text becomes String
             * and true/false become Boolean. Callers must cast accordingly.
             */
            @SerializedName("subtitle")
            private final List<Object> subtitle;

            /**
             * Each element is an Audio track. An empty JSON array gives an empty list, while a
             * missing key gives null.
             */
            @SerializedName("audio")
            private final List<Audio> audio;

            /**
             * Read independently of UserInfo.usertype. The two values come from different keys in
             * the reply and are never compared here.
             */
            @SerializedName("usertype")
            private final String usertype;

            /**
             * Parsed as a double. A missing or null value leaves 0.0, which can't be told apart
             * from a rating actually sent as 0.
             */
            @SerializedName("imdbrating")
            private final double imdbrating;

            @SerializedName("imdbvote")
            private final int imdbvote;

            @SerializedName("releasedate")
            private final String releasedate;

            @SerializedName("tag")
            private final String tag;

            /**
             * An int rather than a boolean, so the JSON value must be a whole number; true or
             * false here makes Gson throw while parsing.
             */
            @SerializedName("isCinema")
            private final int isCinema;

            @SerializedName("trailer")
            private final String trailer;

            @SerializedName("cast")
            private final String cast;

            @SerializedName("director")
            private final String director;

            /**
             * Held as a plain Object, so its runtime type depends on the JSON value: null, a map,
             * a list, a String, a Double or a Boolean.
             */
            @SerializedName("parent")
            private final Object parent;

            @SerializedName("bitRate")
            private final String bitRate;

            /**
             * Uses InfoMovie.Season, each holding an int title, its own episode list and a
             * wrapLink.
             */
            @SerializedName("season")
            private final List<Season> season;

            /**
             * Elements are InfoMovie.Episode, a different class from Season.Episode even though
             * both carry only viewpage. A list of one can't be assigned to a field of the other.
             */
            @SerializedName("episode")
            private final List<Episode> episode;

            @SerializedName("advertising")
            private final Advertising advertising;

            /**
             * Must arrive as JSON true or false. A number such as 1 makes parsing fail, while
             * absence or null leaves false.
             */
            @SerializedName("favorite")
            private final boolean favorite;

            /**
             * Whole number only; 0 when absent or null.
             */
            @SerializedName("startposition")
            private final int startposition;

            /**
             * Takes twenty-four arguments in the same order as the fields. Callers must keep that
             * order, since neighbouring String arguments would still compile if swapped. Gson
             * bypasses this constructor when parsing.
             */
            public InfoMovie(String title, String description, String wrapLink, String imgDomain, String background, String thumb, List<Object> subtitle, List<Audio> audio, String usertype, double imdbrating, int imdbvote, String releasedate, String tag, int isCinema, String trailer, String cast, String director, Object parent, String bitRate, List<Season> season, List<Episode> episode, Advertising advertising, boolean favorite, int startposition) {
                this.title = title;
                this.description = description;
                this.wrapLink = wrapLink;
                this.imgDomain = imgDomain;
                this.background = background;
                this.thumb = thumb;
                this.subtitle = subtitle;
                this.audio = audio;
                this.usertype = usertype;
                this.imdbrating = imdbrating;
                this.imdbvote = imdbvote;
                this.releasedate = releasedate;
                this.tag = tag;
                this.isCinema = isCinema;
                this.trailer = trailer;
                this.cast = cast;
                this.director = director;
                this.parent = parent;
                this.bitRate = bitRate;
                this.season = season;
                this.episode = episode;
                this.advertising = advertising;
                this.favorite = favorite;
                this.startposition = startposition;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getWrapLink() {
                return wrapLink;
            }

            public String getImgDomain() {
                return imgDomain;
            }

            public String getBackground() {
                return background;
            }

            public String getThumb() {
                return thumb;
            }

            public List<Object> getSubtitle() {
                return subtitle;
            }

            public List<Audio> getAudio() {
                return audio;
            }

            public String getUsertype() {
                return usertype;
            }

            public double getImdbrating() {
                return imdbrating;
            }

            public int getImdbvote() {
                return imdbvote;
            }

            public String getReleasedate() {
                return releasedate;
            }

            public String getTag() {
                return tag;
            }

            public int getIsCinema() {
                return isCinema;
            }

            public String getTrailer() {
                return trailer;
            }

            public String getCast() {
                return cast;
            }

            public String getDirector() {
                return director;
            }

            public Object getParent() {
                return parent;
            }

            public String getBitRate() {
                return bitRate;
            }

            public List<Season> getSeason() {
                return season;
            }

            public List<Episode> getEpisode() {
                return episode;
            }

            public Advertising getAdvertising() {
                return advertising;
            }

            public boolean isFavorite() {
                return favorite;
            }

            public int getStartposition() {
                return startposition;
            }

            /**
             * Advertising block: a Placement with four ad positions, plus two plain string lists
             * read from tags and casts.
             */
            public static class Advertising {
                @SerializedName("placement")
                private final Placement placement;

                /**
                 * Each element must be a JSON string or number; an object inside the array makes
                 * parsing fail.
                 */
                @SerializedName("tags")
                private final List<String> tags;

                @SerializedName("casts")
                private final List<String> casts;

                public Advertising(Placement placement, List<String> tags, List<String> casts) {
                    this.placement = placement;
                    this.tags = tags;
                    this.casts = casts;
                }

                public Placement getPlacement() {
                    return placement;
                }

                public List<String> getTags() {
                    return tags;
                }

                public List<String> getCasts() {
                    return casts;
                }

                /**
                 * Each of the four positions is its own class with its own nested Slot class, and
                 * all four read a slot array of tag/tagBackup pairs. Because the Slot classes are
                 * distinct types, slots can't be moved between positions without conversion.
                 */
                public static class Placement {
                    @SerializedName("preroll")
                    private final Preroll preroll;

                    @SerializedName("midroll")
                    private final Midroll midroll;

                    @SerializedName("pausebanner")
                    private final Pausebanner pausebanner;

                    @SerializedName("dropbanner")
                    private final Dropbanner dropbanner;

                    public Placement(Preroll preroll, Midroll midroll, Pausebanner pausebanner, Dropbanner dropbanner) {
                        this.preroll = preroll;
                        this.midroll = midroll;
                        this.pausebanner = pausebanner;
                        this.dropbanner = dropbanner;
                    }

                    public Preroll getPreroll() {
                        return preroll;
                    }

                    public Midroll getMidroll() {
                        return midroll;
                    }

                    public Pausebanner getPausebanner() {
                        return pausebanner;
                    }

                    public Dropbanner getDropbanner() {
                        return dropbanner;
                    }

                    /**
                     * Read from dropbanner. Inside this class the name Slot resolves to
                     * Dropbanner.Slot, so getSlot returns only that type.
                     */
                    public static class Dropbanner {
                        @SerializedName("slot")
                        private final List<Slot> slot;

                        public Dropbanner(List<Slot> slot) {
                            this.slot = slot;
                        }

                        public List<Slot> getSlot() {
                            return slot;
                        }

                        /**
                         * Holds two strings per slot, tag and tagBackup, each null when its key is
                         * absent. Nothing here chooses between them.
                         */
                        public static class Slot {
                            @SerializedName("tag")
                            private final String tag;

                            @SerializedName("tagBackup")
                            private final String tagBackup;

                            public Slot(String tag, String tagBackup) {
                                this.tag = tag;
                                this.tagBackup = tagBackup;
                            }

                            public String getTag() {
                                return tag;
                            }

                            public String getTagBackup() {
                                return tagBackup;
                            }
                        }
                    }

                    /**
                     * Read from pausebanner; its slot list holds Pausebanner.Slot items.
                     */
                    public static class Pausebanner {
                        @SerializedName("slot")
                        private final List<Slot> slot;

                        public Pausebanner(List<Slot> slot) {
                            this.slot = slot;
                        }

                        public List<Slot> getSlot() {
                            return slot;
                        }

                        /**
                         * Same two keys as the other Slot classes, but a separate type.
                         */
                        public static class Slot {
                            @SerializedName("tag")
                            private final String tag;

                            @SerializedName("tagBackup")
                            private final String tagBackup;

                            public Slot(String tag, String tagBackup) {
                                this.tag = tag;
                                this.tagBackup = tagBackup;
                            }

                            public String getTag() {
                                return tag;
                            }

                            public String getTagBackup() {
                                return tagBackup;
                            }
                        }
                    }

                    /**
                     * Read from midroll; its slot list holds Midroll.Slot items.
                     */
                    public static class Midroll {
                        @SerializedName("slot")
                        private final List<Slot> slot;

                        public Midroll(List<Slot> slot) {
                            this.slot = slot;
                        }

                        public List<Slot> getSlot() {
                            return slot;
                        }

                        /**
                         * Same two keys as the other Slot classes, but a separate type.
                         */
                        public static class Slot {
                            @SerializedName("tag")
                            private final String tag;

                            @SerializedName("tagBackup")
                            private final String tagBackup;

                            public Slot(String tag, String tagBackup) {
                                this.tag = tag;
                                this.tagBackup = tagBackup;
                            }

                            public String getTag() {
                                return tag;
                            }

                            public String getTagBackup() {
                                return tagBackup;
                            }
                        }
                    }

                    /**
                     * Read from preroll; its slot list holds Preroll.Slot items.
                     */
                    public static class Preroll {
                        @SerializedName("slot")
                        private final List<Slot> slot;

                        public Preroll(List<Slot> slot) {
                            this.slot = slot;
                        }

                        public List<Slot> getSlot() {
                            return slot;
                        }

                        /**
                         * Same two keys as the other Slot classes, but a separate type.
                         */
                        public static class Slot {
                            @SerializedName("tag")
                            private final String tag;

                            @SerializedName("tagBackup")
                            private final String tagBackup;

                            public Slot(String tag, String tagBackup) {
                                this.tag = tag;
                                this.tagBackup = tagBackup;
                            }

                            public String getTag() {
                                return tag;
                            }

                            public String getTagBackup() {
                                return tagBackup;
                            }
                        }
                    }
                }
            }

            /**
             * Episode entry read from each object in InfoMovie's episode array. Only viewpage is
             * kept, and Gson skips any other keys in that object.
             */
            public static class Episode {
                @SerializedName("viewpage")
                private final String viewpage;

                public Episode(String viewpage) {
                    this.viewpage = viewpage;
                }

                public String getViewpage() {
                    return viewpage;
                }
            }

            /**
             * One season group inside InfoMovie, with its episodes nested beneath it.
             */
            public static class Season {
                /**
                 * The title key is parsed as an int, so a title sent as text that isn't a whole
                 * number makes parsing fail.
                 */
                @SerializedName("title")
                private final int title;

                /**
                 * Within Season the simple name Episode refers to Season.Episode, which shadows
                 * InfoMovie.Episode, so this list and getEpisode use the nested type.
                 */
                @SerializedName("episode")
                private final List<Episode> episode;

                @SerializedName("wrapLink")
                private final String wrapLink;

                public Season(int title, List<Episode> episode, String wrapLink) {
                    this.title = title;
                    this.episode = episode;
                    this.wrapLink = wrapLink;
                }

                public int getTitle() {
                    return title;
                }

                public List<Episode> getEpisode() {
                    return episode;
                }

                public String getWrapLink() {
                    return wrapLink;
                }

                /**
                 * Episode nested in a season. It has the same single viewpage key as
                 * InfoMovie.Episode, but it is a separate type.
                 */
                public static class Episode {
                    @SerializedName("viewpage")
                    private final String viewpage;

                    public Episode(String viewpage) {
                        this.viewpage = viewpage;
                    }

                    public String getViewpage() {
                        return viewpage;
                    }
                }
            }

            /**
             * One audio track from the audio array, with an int index, a type, a label and a
             * default flag.
             */
            public static class Audio {
                @SerializedName("index")
                private final int index;

                @SerializedName("type")
                private final String type;

                @SerializedName("label")
                private final String label;

                /**
                 * The JSON key is default, which is a Java keyword, so the field is named
                 * defaultValue and the annotation supplies the real key. Without the annotation
                 * Gson would look for defaultValue and leave this false.
                 */
                @SerializedName("default")
                private final boolean defaultValue;

                public Audio(int index, String type, String label, boolean defaultValue) {
                    this.index = index;
                    this.type = type;
                    this.label = label;
                    this.defaultValue = defaultValue;
                }

                public int getIndex() {
                    return index;
                }

                public String getType() {
                    return type;
                }

                public String getLabel() {
                    return label;
                }

                public boolean isDefault() {
                    return defaultValue;
                }
            }
        }

        /**
         * One record per entry in the seasons array, keyed with capitalised names such as MovieID.
         * Gson matches keys case-sensitively, so a reply sending movieid would leave movieId at 0.
         */
        public static class Seasons {
            @SerializedName("MovieID")
            private final int movieId;

            @SerializedName("MovieName")
            private final String movieName;

            @SerializedName("Cast")
            private final String cast;

            @SerializedName("KnownAs")
            private final String knownAs;

            /**
             * Object-typed like Parent, HLSServerSingID and Poster, so its runtime class follows
             * whatever JSON value arrives. Callers must check with instanceof before use.
             */
            @SerializedName("Language")
            private final Object language;

            @SerializedName("Creator")
            private final String creator;

            @SerializedName("Director")
            private final String director;

            @SerializedName("Writer")
            private final String writer;

            @SerializedName("Country")
            private final String country;

            @SerializedName("Company")
            private final String company;

            @SerializedName("MPAA")
            private final String mpaa;

            @SerializedName("PlotVI")
            private final String plotVi;

            @SerializedName("PlotEN")
            private final String plotEn;

            /**
             * This is a double, but ImdbVotes below is an int, so a fractional vote count would
             * make parsing fail.
             */
            @SerializedName("ImdbRating")
            private final double imdbRating;

            @SerializedName("ImdbVotes")
            private final int imdbVotes;

            @SerializedName("ReleaseDate")
            private final String releaseDate;

            @SerializedName("Directory")
            private final String directory;

            @SerializedName("DateUpdate")
            private final String dateUpdate;

            @SerializedName("MovieStatus")
            private final int movieStatus;

            @SerializedName("BitRate")
            private final String bitRate;

            @SerializedName("Sub")
            private final String sub;

            /**
             * An int, unlike InfoMovie.audio, which is a list of tracks. The two come from
             * different keys and are unrelated in this code.
             */
            @SerializedName("Audio")
            private final int audio;

            @SerializedName("AudioDub")
            private final int audioDub;

            @SerializedName("ServerID")
            private final int serverId;

            @SerializedName("HLSCacheLink")
            private final String hlsCacheLink;

            @SerializedName("HLSServerID")
            private final int hlsServerId;

            @SerializedName("HLSServerSingID")
            private final Object hlsServerSingId;

            @SerializedName("AdverTime")
            private final String adverTime;

            @SerializedName("ParentControlRated")
            private final int parentControlRated;

            @SerializedName("IsCinema")
            private final int isCinema;

            /**
             * The key is spelled with an underscore, Tags_v2; the Java name tagsV2 has no effect
             * on matching.
             */
            @SerializedName("Tags_v2")
            private final String tagsV2;

            @SerializedName("tagUuid")
            private final String tagUuid;

            @SerializedName("Parent")
            private final Object parent;

            /**
             * Season, Episode and Sequence arrive as whole numbers. Each is 0 when missing, which
             * can't be told apart from a 0 that was actually sent.
             */
            @SerializedName("Season")
            private final int season;

            @SerializedName("Episode")
            private final int episode;

            @SerializedName("Sequence")
            private final int sequence;

            @SerializedName("Trailer")
            private final String trailer;

            @SerializedName("NewPoster")
            private final String newPoster;

            @SerializedName("WrapLink")
            private final String wrapLink;

            /**
             * Read as an int, not a boolean, just like IsCinema and is_new.
             */
            @SerializedName("isdrm")
            private final int isdrm;

            @SerializedName("Banner")
            private final String banner;

            @SerializedName("Backdrop")
            private final String backdrop;

            /**
             * Poster is an Object while NewPoster is a String, so code that reads images must
             * treat them differently.
             */
            @SerializedName("Poster")
            private final Object poster;

            @SerializedName("ServerStreamID")
            private final int serverStreamId;

            /**
             * The key is_new uses an underscore and lowercase, unlike the other keys in this
             * record.
             */
            @SerializedName("is_new")
            private final int isNew;

            /**
             * Takes forty-five arguments in field order. Gson skips this constructor, so it
             * matters only to code that builds records by hand.
             */
            public Seasons(int movieId, String movieName, String cast, String knownAs, Object language, String creator, String director, String writer, String country, String company, String mpaa, String plotVi, String plotEn, double imdbRating, int imdbVotes, String releaseDate, String directory, String dateUpdate, int movieStatus, String bitRate, String sub, int audio, int audioDub, int serverId, String hlsCacheLink, int hlsServerId, Object hlsServerSingId, String adverTime, int parentControlRated, int isCinema, String tagsV2, String tagUuid, Object parent, int season, int episode, int sequence, String trailer, String newPoster, String wrapLink, int isdrm, String banner, String backdrop, Object poster, int serverStreamId, int isNew) {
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

            public Object getLanguage() {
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

            public double getImdbRating() {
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
        }

        /**
         * User block from userInfo, with both values kept as strings.
         */
        public static class UserInfo {
            /**
             * Read as a String. A numeric user_id is still accepted, since Gson turns a number
             * token into its text for String fields.
             */
            @SerializedName("user_id")
            private final String userId;

            @SerializedName("usertype")
            private final String usertype;

            public UserInfo(String userId, String usertype) {
                this.userId = userId;
                this.usertype = usertype;
            }

            public String getUserId() {
                return userId;
            }

            public String getUsertype() {
                return usertype;
            }
        }
    }
}
