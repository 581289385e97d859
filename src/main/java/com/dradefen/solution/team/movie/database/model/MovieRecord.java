package com.dradefen.solution.team.movie.database.model;

import com.dradefen.solution.team.movie.json.response.Movie;

import io.realm.RealmObject;
import io.realm.aw;
import io.realm.annotations.PrimaryKey;

/**
 * Realm copy of a Movie; field access goes through the Realm accessor methods so managed instances
 * read from storage.
 */
public class MovieRecord extends RealmObject implements aw {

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
  private boolean favorite;
  private int currentMovie;
  private String listMovieSeen;

  /**
   * Realm requires a no-argument constructor.
   */
  public MovieRecord() {
  }

  /**
   * Copies every Movie field through its setter; int and String setters share letters and are told
   * apart by argument type, such as a(int) for the id and a(String) for the name.
   */
  public MovieRecord(Movie movie) {
    a(movie.getMovieId());
    a(movie.getMovieName());
    b(movie.getCast());
    c(movie.getKnownAs());
    d(movie.getLanguage());
    e(movie.getCreator());
    f(movie.getDirector());
    g(movie.getWriter());
    h(movie.getCountry());
    i(movie.getCompany());
    j(movie.getMpaa());
    k(movie.getPlotVi());
    l(movie.getPlotEn());
    m(movie.getImdbRating());
    b(movie.getImdbVotes());
    n(movie.getReleaseDate());
    o(movie.getDirectory());
    p(movie.getDateUpdate());
    c(movie.getMovieStatus());
    q(movie.getBitRate());
    r(movie.getSub());
    d(movie.getAudio());
    e(movie.getAudioDub());
    f(movie.getServerId());
    s(movie.getHlsCacheLink());
    g(movie.getHlsServerId());
    t(movie.getAdverTime());
    h(movie.getParentControlRated());
    i(movie.getIsCinema());
    u(movie.getTagsV2());
    v(movie.getTagUuid());
    j(movie.getSeason());
    k(movie.getEpisode());
    l(movie.getSequence());
    w(movie.getTrailer());
    x(movie.getNewPoster());
    y(movie.getWrapLink());
    m(movie.getIsdrm());
    z(movie.getBanner());
    A(movie.getBackdrop());
    n(movie.getServerStreamId());
    o(movie.getIsNew());
    p(movie.getOrdering());
    // The favorite flag comes from the Movie as given; it has no public getter here, only aK().
    a(movie.isFavorite());
    q(movie.getCurrentMovie());
    B(movie.getListMovieSeen());
  }

  public int getMovieId() {
    return T();
  }

  public String getMovieName() {
    return U();
  }

  public String getCast() {
    return V();
  }

  public String getKnownAs() {
    return W();
  }

  public String getLanguage() {
    return X();
  }

  public String getCreator() {
    return Y();
  }

  public String getDirector() {
    return Z();
  }

  public String getWriter() {
    return aa();
  }

  public String getCountry() {
    return ab();
  }

  public String getCompany() {
    return ac();
  }

  public String getMpaa() {
    return ad();
  }

  public String getPlotVi() {
    return ae();
  }

  public String getPlotEn() {
    return af();
  }

  public String getImdbRating() {
    return ag();
  }

  public int getImdbVotes() {
    return ah();
  }

  public String getReleaseDate() {
    return ai();
  }

  public String getDirectory() {
    return aj();
  }

  public String getDateUpdate() {
    return ak();
  }

  public int getMovieStatus() {
    return al();
  }

  public String getBitRate() {
    return am();
  }

  public String getSub() {
    return an();
  }

  public int getAudio() {
    return ao();
  }

  public int getAudioDub() {
    return ap();
  }

  public int getServerId() {
    return aq();
  }

  public String getHlsCacheLink() {
    return ar();
  }

  public int getHlsServerId() {
    return as();
  }

  public String getAdverTime() {
    return at();
  }

  public int getParentControlRated() {
    return au();
  }

  public int getIsCinema() {
    return av();
  }

  public String getTagsV2() {
    return aw();
  }

  public String getTagUuid() {
    return ax();
  }

  public int getSeason() {
    return ay();
  }

  public int getEpisode() {
    return az();
  }

  public int getSequence() {
    return aA();
  }

  public String getTrailer() {
    return aB();
  }

  public String getNewPoster() {
    return aC();
  }

  public String getWrapLink() {
    return aD();
  }

  public int getIsDrm() {
    return aE();
  }

  public String getBanner() {
    return aF();
  }

  public String getBackdrop() {
    return aG();
  }

  public int getServerStreamId() {
    return aH();
  }

  public int getIsNew() {
    return aI();
  }

  public int getOrdering() {
    return aJ();
  }

  /**
   * Accessor letters skip aK, which holds favorite, so currentMovie is aL.
   */
  public int getCurrentMovie() {
    return aL();
  }

  public String getListMovieSeen() {
    return aM();
  }

  @Override
  public int T() {
    return movieId;
  }

  @Override
  public String U() {
    return movieName;
  }

  @Override
  public String V() {
    return cast;
  }

  @Override
  public String W() {
    return knownAs;
  }

  @Override
  public String X() {
    return language;
  }

  @Override
  public String Y() {
    return creator;
  }

  @Override
  public String Z() {
    return director;
  }

  @Override
  public String aa() {
    return writer;
  }

  @Override
  public String ab() {
    return country;
  }

  @Override
  public String ac() {
    return company;
  }

  @Override
  public String ad() {
    return mpaa;
  }

  @Override
  public String ae() {
    return plotVi;
  }

  @Override
  public String af() {
    return plotEn;
  }

  @Override
  public String ag() {
    return imdbRating;
  }

  @Override
  public int ah() {
    return imdbVotes;
  }

  @Override
  public String ai() {
    return releaseDate;
  }

  @Override
  public String aj() {
    return directory;
  }

  @Override
  public String ak() {
    return dateUpdate;
  }

  @Override
  public int al() {
    return movieStatus;
  }

  @Override
  public String am() {
    return bitRate;
  }

  @Override
  public String an() {
    return sub;
  }

  public void a(int id) {
    movieId = id;
  }

  @Override
  public void a(String name) {
    movieName = name;
  }

  @Override
  public void a(boolean f) {
    favorite = f;
  }

  @Override
  public int ao() {
    return audio;
  }

  @Override
  public int ap() {
    return audioDub;
  }

  @Override
  public int aq() {
    return serverId;
  }

  @Override
  public String ar() {
    return hlsCacheLink;
  }

  @Override
  public int as() {
    return hlsServerId;
  }

  @Override
  public String at() {
    return adverTime;
  }

  @Override
  public int au() {
    return parentControlRated;
  }

  @Override
  public int av() {
    return isCinema;
  }

  @Override
  public String aw() {
    return tagsV2;
  }

  @Override
  public String ax() {
    return tagUuid;
  }

  @Override
  public int ay() {
    return season;
  }

  @Override
  public int az() {
    return episode;
  }

  @Override
  public int aA() {
    return sequence;
  }

  @Override
  public String aB() {
    return trailer;
  }

  @Override
  public String aC() {
    return newPoster;
  }

  @Override
  public String aD() {
    return wrapLink;
  }

  @Override
  public int aE() {
    return isDrm;
  }

  @Override
  public String aF() {
    return banner;
  }

  @Override
  public String aG() {
    return backdrop;
  }

  @Override
  public int aH() {
    return serverStreamId;
  }

  @Override
  public int aI() {
    return isNew;
  }

  @Override
  public int aJ() {
    return ordering;
  }

  @Override
  public boolean aK() {
    return favorite;
  }

  @Override
  public int aL() {
    return currentMovie;
  }

  @Override
  public String aM() {
    return listMovieSeen;
  }

  @Override
  public void b(String c) {
    cast = c;
  }

  @Override
  public void b(int v) {
    imdbVotes = v;
  }

  @Override
  public void c(String k) {
    knownAs = k;
  }

  @Override
  public void c(int s) {
    movieStatus = s;
  }

  @Override
  public void d(String l) {
    language = l;
  }

  @Override
  public void d(int a) {
    audio = a;
  }

  @Override
  public void e(String c) {
    creator = c;
  }

  @Override
  public void e(int a) {
    audioDub = a;
  }

  @Override
  public void f(String d) {
    director = d;
  }

  @Override
  public void f(int i) {
    serverId = i;
  }

  @Override
  public void g(String w) {
    writer = w;
  }

  @Override
  public void g(int i) {
    hlsServerId = i;
  }

  @Override
  public void h(String c) {
    country = c;
  }

  @Override
  public void h(int p) {
    parentControlRated = p;
  }

  @Override
  public void i(String c) {
    company = c;
  }

  @Override
  public void i(int i) {
    isCinema = i;
  }

  @Override
  public void j(String m) {
    mpaa = m;
  }

  @Override
  public void j(int s) {
    season = s;
  }

  @Override
  public void k(String p) {
    plotVi = p;
  }

  @Override
  public void k(int e) {
    episode = e;
  }

  @Override
  public void l(String p) {
    plotEn = p;
  }

  @Override
  public void l(int v) {
    sequence = v;
  }

  @Override
  public void m(String i) {
    imdbRating = i;
  }

  @Override
  public void m(int i) {
    isDrm = i;
  }

  @Override
  public void n(String r) {
    releaseDate = r;
  }

  @Override
  public void n(int i) {
    serverStreamId = i;
  }

  @Override
  public void o(String d) {
    directory = d;
  }

  @Override
  public void o(int i) {
    isNew = i;
  }

  @Override
  public void p(String d) {
    dateUpdate = d;
  }

  @Override
  public void p(int i) {
    ordering = i;
  }

  /**
   * q(int) sets currentMovie and q(String) sets bitRate; keep the argument types distinct when
   * changing these.
   */
  @Override
  public void q(int i) {
    currentMovie = i;
  }

  @Override
  public void q(String b) {
    bitRate = b;
  }

  @Override
  public void r(String s) {
    sub = s;
  }

  @Override
  public void s(String h) {
    hlsCacheLink = h;
  }

  @Override
  public void t(String a) {
    adverTime = a;
  }

  @Override
  public void u(String t) {
    tagsV2 = t;
  }

  @Override
  public void v(String t) {
    tagUuid = t;
  }

  @Override
  public void w(String t) {
    trailer = t;
  }

  @Override
  public void x(String n) {
    newPoster = n;
  }

  @Override
  public void y(String w) {
    wrapLink = w;
  }

  @Override
  public void z(String b) {
    banner = b;
  }
  @Override
  public void A(String b) {
    backdrop = b;
  }

  @Override
  public void B(String c) {
    listMovieSeen = c;
  }
}
