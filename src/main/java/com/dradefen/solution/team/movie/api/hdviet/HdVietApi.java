/*
 * Declares the Retrofit endpoints for the movie service: relations, detail, playlist link, filter
 * and search. Each returns a Call whose JSON body Gson maps onto the named response type, and each
 * takes a header map, such as the one HdVietApiProvider.getDefaultHeaders builds.
 */
package com.dradefen.solution.team.movie.api.hdviet;

import com.dradefen.solution.team.movie.json.response.GetFilterResponse;
import com.dradefen.solution.team.movie.json.response.GetMovieDetailResponse;
import com.dradefen.solution.team.movie.json.response.GetMovieLinkResponse;
import com.dradefen.solution.team.movie.json.response.GetRelationMoviesResponse;
import com.dradefen.solution.team.movie.json.response.SearchResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Call;

public interface HdVietApi {
    @GET("movie/{id}/relations")
    Call<GetRelationMoviesResponse> getRelationMovies(@HeaderMap Map<String, String> headers, @Path("id") int id, @Query("id") int related_movie_id);

    @GET("movie")
    Call<GetMovieDetailResponse> getMovieDetail(@HeaderMap Map<String, String> headers, @Query("id") String id, @Query("page") int page, @Query("limit") int limit);

    @GET("playlist/{id}/")
    Call<GetMovieLinkResponse> getMovieLink(@HeaderMap Map<String, String> headers, @Path("id") String id, @Query("w") int w, @Query("platform") String platform, @Query("sequence") int sequence);

    @GET("movie/filter")
    Call<GetFilterResponse> getFilter(@HeaderMap Map<String, String> headers, @Query("tag") String tag, @Query("genre") String genre, @Query("page") int page, @Query("limit") int limit);

    @GET("search")
    Call<SearchResponse> searchMovies(@HeaderMap Map<String, String> headers, @Query("keyword") String keyword, @Query("page") int page, @Query("limit") int limit);
}
