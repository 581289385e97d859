/*
 * Realm row that stores one movie's data, keyed by movieId. The Movie constructor copies each
 * field through its realmSet$ method. The public getters read back through the matching realmGet$
 * methods. MovieDatabase.saveMovie builds one of these from a Movie and writes it with
 * copyToRealmOrUpdate. The realmGet$ and realmSet$ pairs implement MovieRecordRealmProxyInterface,
 * and every stored field has one pair.
 */
package com.dradefen.solution.team.movie.database.model;

import com.dradefen.solution.team.movie.json.response.Movie;

import io.realm.RealmObject;
import io.realm.MovieRecordRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

/**
 * On a managed object, Realm's proxy subclass overrides the realmGet$ and realmSet$ methods to
 * read and write the database. The bodies below act only on the Java fields of an unmanaged
 * instance, such as the one saveMovie builds before copying it in.
 */
public class MovieRecord extends RealmObject implements MovieRecordRealmProxyInterface {

  /**
   * Primary key used by copyToRealmOrUpdate: a row with the same id is overwritten field by field
   * instead of being added next to it.
   */
  @PrimaryKey
  private int movieId;
  private String movieName;
  private String cast;
  private String knownAs;
  private String language;
  private String creator;
  private String director;
  private String writer;
  private String country;
  private String company;
  private String mpaa;
  private String plotVi;
  private String plotEn;
  private String imdbRating;
  private int imdbVotes;
  private String releaseDate;
  private String directory;
  private String dateUpdate;
  private int movieStatus;
  private String bitRate;
  private String sub;
  private int audio;
  private int audioDub;
  private int serverId;
  private String hlsCacheLink;
  private int hlsServerId;
  private String adverTime;
  private int parentControlRated;
  private int isCinema;
  private String tagsV2;
  private String tagUuid;
  private int season;
  private int episode;
  private int sequence;
  private String trailer;
  private String newPoster;
  private String wrapLink;
  private int isDrm;
  private String banner;
  private String backdrop;
  private int serverStreamId;
  private int isNew;
  private int ordering;
  /**
   * Stored together with the other fields, so saving a Movie again overwrites the favorite flag
   * with that Movie's value.
   */
  private boolean favorite;
  private int currentMovie;
  private String listMovieSeen;

  /**
   * Realm builds its objects through this no-argument constructor.
   */
  public MovieRecord() {
  }

  /**
   * Copies every Movie field through its Realm setter.
   */
  public MovieRecord(Movie movie) {
    // Each value goes through its realmSet$ method rather than straight into the field, so the
    // same copy works through the proxy. A null movie throws on this first getter. Null strings
    // from the Movie are stored as null.
    realmSet$movieId(movie.getMovieId());
    realmSet$movieName(movie.getMovieName());
    realmSet$cast(movie.getCast());
    realmSet$knownAs(movie.getKnownAs());
    realmSet$language(movie.getLanguage());
    realmSet$creator(movie.getCreator());
    realmSet$director(movie.getDirector());
    realmSet$writer(movie.getWriter());
    realmSet$country(movie.getCountry());
    realmSet$company(movie.getCompany());
    realmSet$mpaa(movie.getMpaa());
    realmSet$plotVi(movie.getPlotVi());
    realmSet$plotEn(movie.getPlotEn());
    realmSet$imdbRating(movie.getImdbRating());
    realmSet$imdbVotes(movie.getImdbVotes());
    realmSet$releaseDate(movie.getReleaseDate());
    realmSet$directory(movie.getDirectory());
    realmSet$dateUpdate(movie.getDateUpdate());
    realmSet$movieStatus(movie.getMovieStatus());
    realmSet$bitRate(movie.getBitRate());
    realmSet$sub(movie.getSub());
    realmSet$audio(movie.getAudio());
    realmSet$audioDub(movie.getAudioDub());
    realmSet$serverId(movie.getServerId());
    realmSet$hlsCacheLink(movie.getHlsCacheLink());
    realmSet$hlsServerId(movie.getHlsServerId());
    realmSet$adverTime(movie.getAdverTime());
    realmSet$parentControlRated(movie.getParentControlRated());
    realmSet$isCinema(movie.getIsCinema());
    realmSet$tagsV2(movie.getTagsV2());
    realmSet$tagUuid(movie.getTagUuid());
    realmSet$season(movie.getSeason());
    realmSet$episode(movie.getEpisode());
    realmSet$sequence(movie.getSequence());
    realmSet$trailer(movie.getTrailer());
    realmSet$newPoster(movie.getNewPoster());
    realmSet$wrapLink(movie.getWrapLink());
    realmSet$isDrm(movie.getIsdrm());
    realmSet$banner(movie.getBanner());
    realmSet$backdrop(movie.getBackdrop());
    realmSet$serverStreamId(movie.getServerStreamId());
    realmSet$isNew(movie.getIsNew());
    realmSet$ordering(movie.getOrdering());
    // The favorite flag comes from the Movie as given; it has no public getter here, only realmGet$favorite().
    realmSet$favorite(movie.isFavorite());
    realmSet$currentMovie(movie.getCurrentMovie());
    realmSet$listMovieSeen(movie.getListMovieSeen());
  }

  /**
   * Public getters go through realmGet$ rather than the fields, so they return database values on
   * a managed object and field values on an unmanaged one.
   */
  public int getMovieId() {
    return realmGet$movieId();
  }

  public String getMovieName() {
    return realmGet$movieName();
  }

  public String getCast() {
    return realmGet$cast();
  }

  public String getKnownAs() {
    return realmGet$knownAs();
  }

  public String getLanguage() {
    return realmGet$language();
  }

  public String getCreator() {
    return realmGet$creator();
  }

  public String getDirector() {
    return realmGet$director();
  }

  public String getWriter() {
    return realmGet$writer();
  }

  public String getCountry() {
    return realmGet$country();
  }

  public String getCompany() {
    return realmGet$company();
  }

  public String getMpaa() {
    return realmGet$mpaa();
  }

  public String getPlotVi() {
    return realmGet$plotVi();
  }

  public String getPlotEn() {
    return realmGet$plotEn();
  }

  public String getImdbRating() {
    return realmGet$imdbRating();
  }

  public int getImdbVotes() {
    return realmGet$imdbVotes();
  }

  public String getReleaseDate() {
    return realmGet$releaseDate();
  }

  public String getDirectory() {
    return realmGet$directory();
  }

  public String getDateUpdate() {
    return realmGet$dateUpdate();
  }

  public int getMovieStatus() {
    return realmGet$movieStatus();
  }

  public String getBitRate() {
    return realmGet$bitRate();
  }

  public String getSub() {
    return realmGet$sub();
  }

  public int getAudio() {
    return realmGet$audio();
  }

  public int getAudioDub() {
    return realmGet$audioDub();
  }

  public int getServerId() {
    return realmGet$serverId();
  }

  public String getHlsCacheLink() {
    return realmGet$hlsCacheLink();
  }

  public int getHlsServerId() {
    return realmGet$hlsServerId();
  }

  public String getAdverTime() {
    return realmGet$adverTime();
  }

  public int getParentControlRated() {
    return realmGet$parentControlRated();
  }

  public int getIsCinema() {
    return realmGet$isCinema();
  }

  public String getTagsV2() {
    return realmGet$tagsV2();
  }

  public String getTagUuid() {
    return realmGet$tagUuid();
  }

  public int getSeason() {
    return realmGet$season();
  }

  public int getEpisode() {
    return realmGet$episode();
  }

  public int getSequence() {
    return realmGet$sequence();
  }

  public String getTrailer() {
    return realmGet$trailer();
  }

  public String getNewPoster() {
    return realmGet$newPoster();
  }

  public String getWrapLink() {
    return realmGet$wrapLink();
  }

  public int getIsDrm() {
    return realmGet$isDrm();
  }

  public String getBanner() {
    return realmGet$banner();
  }

  public String getBackdrop() {
    return realmGet$backdrop();
  }

  public int getServerStreamId() {
    return realmGet$serverStreamId();
  }

  public int getIsNew() {
    return realmGet$isNew();
  }

  public int getOrdering() {
    return realmGet$ordering();
  }

  public int getCurrentMovie() {
    return realmGet$currentMovie();
  }

  public String getListMovieSeen() {
    return realmGet$listMovieSeen();
  }

  /**
   * realmGet$ methods return the raw fields; on a managed object they are replaced, as described
   * on the class.
   */
  @Override
  public int realmGet$movieId() {
    return movieId;
  }

  @Override
  public String realmGet$movieName() {
    return movieName;
  }

  @Override
  public String realmGet$cast() {
    return cast;
  }

  @Override
  public String realmGet$knownAs() {
    return knownAs;
  }

  @Override
  public String realmGet$language() {
    return language;
  }

  @Override
  public String realmGet$creator() {
    return creator;
  }

  @Override
  public String realmGet$director() {
    return director;
  }

  @Override
  public String realmGet$writer() {
    return writer;
  }

  @Override
  public String realmGet$country() {
    return country;
  }

  @Override
  public String realmGet$company() {
    return company;
  }

  @Override
  public String realmGet$mpaa() {
    return mpaa;
  }

  @Override
  public String realmGet$plotVi() {
    return plotVi;
  }

  @Override
  public String realmGet$plotEn() {
    return plotEn;
  }

  @Override
  public String realmGet$imdbRating() {
    return imdbRating;
  }

  @Override
  public int realmGet$imdbVotes() {
    return imdbVotes;
  }

  @Override
  public String realmGet$releaseDate() {
    return releaseDate;
  }

  @Override
  public String realmGet$directory() {
    return directory;
  }

  @Override
  public String realmGet$dateUpdate() {
    return dateUpdate;
  }

  @Override
  public int realmGet$movieStatus() {
    return movieStatus;
  }

  @Override
  public String realmGet$bitRate() {
    return bitRate;
  }

  @Override
  public String realmGet$sub() {
    return sub;
  }

  /**
   * Writing movieId changes the primary key; on a managed row Realm does not allow the key to
   * change after insertion.
   */
  public void realmSet$movieId(int id) {
    movieId = id;
  }

  @Override
  public void realmSet$movieName(String name) {
    movieName = name;
  }

  /**
   * Set from Movie.isFavorite() in the constructor and read only through realmGet$favorite.
   */
  @Override
  public void realmSet$favorite(boolean f) {
    favorite = f;
  }

  @Override
  public int realmGet$audio() {
    return audio;
  }

  @Override
  public int realmGet$audioDub() {
    return audioDub;
  }

  @Override
  public int realmGet$serverId() {
    return serverId;
  }

  @Override
  public String realmGet$hlsCacheLink() {
    return hlsCacheLink;
  }

  @Override
  public int realmGet$hlsServerId() {
    return hlsServerId;
  }

  @Override
  public String realmGet$adverTime() {
    return adverTime;
  }

  @Override
  public int realmGet$parentControlRated() {
    return parentControlRated;
  }

  @Override
  public int realmGet$isCinema() {
    return isCinema;
  }

  @Override
  public String realmGet$tagsV2() {
    return tagsV2;
  }

  @Override
  public String realmGet$tagUuid() {
    return tagUuid;
  }

  @Override
  public int realmGet$season() {
    return season;
  }

  @Override
  public int realmGet$episode() {
    return episode;
  }

  @Override
  public int realmGet$sequence() {
    return sequence;
  }

  @Override
  public String realmGet$trailer() {
    return trailer;
  }

  @Override
  public String realmGet$newPoster() {
    return newPoster;
  }

  @Override
  public String realmGet$wrapLink() {
    return wrapLink;
  }

  @Override
  public int realmGet$isDrm() {
    return isDrm;
  }

  @Override
  public String realmGet$banner() {
    return banner;
  }

  @Override
  public String realmGet$backdrop() {
    return backdrop;
  }

  @Override
  public int realmGet$serverStreamId() {
    return serverStreamId;
  }

  @Override
  public int realmGet$isNew() {
    return isNew;
  }

  @Override
  public int realmGet$ordering() {
    return ordering;
  }

  /**
   * The only read path for the favorite flag, since no public getter exists for it.
   */
  @Override
  public boolean realmGet$favorite() {
    return favorite;
  }

  @Override
  public int realmGet$currentMovie() {
    return currentMovie;
  }

  @Override
  public String realmGet$listMovieSeen() {
    return listMovieSeen;
  }

  /**
   * realmSet$ methods store their argument as given, with no checks or conversion, so a null
   * string or any int from the Movie is kept unchanged.
   */
  @Override
  public void realmSet$cast(String c) {
    cast = c;
  }

  @Override
  public void realmSet$imdbVotes(int v) {
    imdbVotes = v;
  }

  @Override
  public void realmSet$knownAs(String k) {
    knownAs = k;
  }

  @Override
  public void realmSet$movieStatus(int s) {
    movieStatus = s;
  }

  @Override
  public void realmSet$language(String l) {
    language = l;
  }

  @Override
  public void realmSet$audio(int a) {
    audio = a;
  }

  @Override
  public void realmSet$creator(String c) {
    creator = c;
  }

  @Override
  public void realmSet$audioDub(int a) {
    audioDub = a;
  }

  @Override
  public void realmSet$director(String d) {
    director = d;
  }

  @Override
  public void realmSet$serverId(int i) {
    serverId = i;
  }

  @Override
  public void realmSet$writer(String w) {
    writer = w;
  }

  @Override
  public void realmSet$hlsServerId(int i) {
    hlsServerId = i;
  }

  @Override
  public void realmSet$country(String c) {
    country = c;
  }

  @Override
  public void realmSet$parentControlRated(int p) {
    parentControlRated = p;
  }

  @Override
  public void realmSet$company(String c) {
    company = c;
  }

  @Override
  public void realmSet$isCinema(int i) {
    isCinema = i;
  }

  @Override
  public void realmSet$mpaa(String m) {
    mpaa = m;
  }

  @Override
  public void realmSet$season(int s) {
    season = s;
  }

  @Override
  public void realmSet$plotVi(String p) {
    plotVi = p;
  }

  @Override
  public void realmSet$episode(int e) {
    episode = e;
  }

  @Override
  public void realmSet$plotEn(String p) {
    plotEn = p;
  }

  @Override
  public void realmSet$sequence(int v) {
    sequence = v;
  }

  @Override
  public void realmSet$imdbRating(String i) {
    imdbRating = i;
  }

  @Override
  public void realmSet$isDrm(int i) {
    isDrm = i;
  }

  @Override
  public void realmSet$releaseDate(String r) {
    releaseDate = r;
  }

  @Override
  public void realmSet$serverStreamId(int i) {
    serverStreamId = i;
  }

  @Override
  public void realmSet$directory(String d) {
    directory = d;
  }

  @Override
  public void realmSet$isNew(int i) {
    isNew = i;
  }

  @Override
  public void realmSet$dateUpdate(String d) {
    dateUpdate = d;
  }

  @Override
  public void realmSet$ordering(int i) {
    ordering = i;
  }

  @Override
  public void realmSet$currentMovie(int i) {
    currentMovie = i;
  }

  @Override
  public void realmSet$bitRate(String b) {
    bitRate = b;
  }

  @Override
  public void realmSet$sub(String s) {
    sub = s;
  }

  @Override
  public void realmSet$hlsCacheLink(String h) {
    hlsCacheLink = h;
  }

  @Override
  public void realmSet$adverTime(String a) {
    adverTime = a;
  }

  @Override
  public void realmSet$tagsV2(String t) {
    tagsV2 = t;
  }

  @Override
  public void realmSet$tagUuid(String t) {
    tagUuid = t;
  }

  @Override
  public void realmSet$trailer(String t) {
    trailer = t;
  }

  @Override
  public void realmSet$newPoster(String n) {
    newPoster = n;
  }

  @Override
  public void realmSet$wrapLink(String w) {
    wrapLink = w;
  }

  @Override
  public void realmSet$banner(String b) {
    banner = b;
  }
  @Override
  public void realmSet$backdrop(String b) {
    backdrop = b;
  }

  /**
   * Last of the setters; together with the getters above it covers every field declared at the top
   * of the class.
   */
  @Override
  public void realmSet$listMovieSeen(String c) {
    listMovieSeen = c;
  }
}
