/*
 * Groups a header string, an optional Category and a list of Movie objects into one value. The
 * two-argument constructor leaves category null, so anyone calling getCategory must handle null.
 * Both constructors store the list they are given by reference, so later changes to that list show
 * through getLstMovie.
 */
package com.dradefen.solution.team.movie.json;

import com.dradefen.solution.team.movie.json.firebase.Category;
import com.dradefen.solution.team.movie.json.response.Movie;

import java.util.ArrayList;
import java.util.List;

public class HomeMovieModel {

    private Category category;
    private String header;
    /**
     * Both constructors assign lstMovie, so this empty default is always replaced; a null argument
     * leaves the field null.
     */
    private List<Movie> lstMovie = new ArrayList<>();

    public HomeMovieModel(Category category, String header, List<Movie> lstMovie) {
        this.category = category;
        this.header = header;
        this.lstMovie = lstMovie;
    }

    public HomeMovieModel(String header, List<Movie> lstMovie) {
        this.header = header;
        this.lstMovie = lstMovie;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public List<Movie> getLstMovie() {
        return lstMovie;
    }

    public void setLstMovie(List<Movie> lstMovie) {
        this.lstMovie = lstMovie;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }
}
