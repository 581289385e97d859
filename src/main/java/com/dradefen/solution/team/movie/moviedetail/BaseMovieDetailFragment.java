/*
 * Base for the detail tabs; the public movie field is the film each tab renders.
 */
package com.dradefen.solution.team.movie.moviedetail;

import com.dradefen.solution.team.movie.base.BaseFragment;
import com.dradefen.solution.team.movie.json.response.Movie;

public class BaseMovieDetailFragment extends BaseFragment {
    public Movie movie;
}
