package com.dradefen.solution.team.movie.api.hdviet;

import com.dradefen.solution.team.movie.json.response.GetFilterResponse;
import com.dradefen.solution.team.movie.json.response.GetMovieDetailResponse;
import com.dradefen.solution.team.movie.json.response.GetMovieLinkResponse;
import com.dradefen.solution.team.movie.json.response.GetRelationMoviesResponse;
import com.dradefen.solution.team.movie.json.response.SearchResponse;

import java.util.Map;

import retrofit2.b.f;
import retrofit2.b.j;
import retrofit2.b.s;
import retrofit2.b.t;
import retrofit2.b_2;

public interface HdVietApi {
    @f(a = "movie/{id}/relations")
    b_2<GetRelationMoviesResponse> getRelationMovies(@j Map<String, String> headers, @s(a = "id") int id, @t(a = "id") int related_movie_id);

    @f(a = "movie")
    b_2<GetMovieDetailResponse> getMovieDetail(@j Map<String, String> headers, @t(a = "id") String id, @t(a = "page") int page, @t(a = "limit") int limit);

    @f(a = "playlist/{id}/")
    b_2<GetMovieLinkResponse> getMovieLinks(@j Map<String, String> headers, @s(a = "id") String id, @t(a = "w") int w, @t(a = "platform") String platform, @t(a = "sequence") int sequence);

    @f(a = "movie/filter")
    b_2<GetFilterResponse> getFilteredMovies(@j Map<String, String> headers, @t(a = "tag") String tag, @t(a = "genre") String genre, @t(a = "page") int page, @t(a = "limit") int limit);

    @f(a = "search")
    b_2<SearchResponse> searchMovies(@j Map<String, String> headers, @t(a = "keyword") String keyword, @t(a = "page") int page, @t(a = "limit") int limit);
}
