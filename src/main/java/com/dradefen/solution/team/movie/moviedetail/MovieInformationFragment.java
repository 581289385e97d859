/*
 * Fills the information tab for the shared movie; each row is a highlighted label followed by its
 * value, built with SpannableBuilder. After filling the rows it requests the movie detail, and the
 * only thing used from that response is the trailer URL, copied onto the Movie. The watch-trailer
 * button later reads that URL, pulls out the video id and opens it in the YouTube app, falling
 * back to the web page. View bindings are released in onDestroyView and the pending request is
 * cancelled in onDestroy.
 */
package com.dradefen.solution.team.movie.moviedetail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dradefen.solution.team.movie.api.hdviet.HdVietApiProvider;
import com.dradefen.solution.team.movie.json.response.GetMovieDetailResponse;
import com.dradefen.solution.team.movie.utils.AppUtils;
import com.dradefen.solution.team.movie.utils.SpannableBuilder;
import com.longtd.movie.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MovieInformationFragment extends BaseMovieDetailFragment {
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.director)
    TextView director;
    @BindView(R.id.actor)
    TextView cast;
    @BindView(R.id.duration)
    TextView duration;
    @BindView(R.id.rating)
    TextView rating;
    @BindView(R.id.year)
    TextView year;
    @BindView(R.id.country)
    TextView country;

    private Unbinder unbinder;
    /**
     * Detail request started by populateInfo and cancelled in onDestroy.
     */
    private Call<GetMovieDetailResponse> detailCall;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_movie_information, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding, because populateInfo writes into the bound TextViews.
        populateInfo();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (detailCall != null) {
            detailCall.cancel();
        }
        super.onDestroy();
    }

    private void populateInfo() {
        // Without a movie the rows keep their layout text and no request is made.
        if (movie == null) {
            return;
        }

        // One highlight color is used for every label.
        int color = getResources().getColor(R.color.high_light_color);

        SpannableBuilder descriptionBuilder = new SpannableBuilder();
        descriptionBuilder.appendWithSpace(getResources().getString(R.string.information_description), new ForegroundColorSpan(color));
        // The plot follows the app language; a null or empty plot shows the "updating" string
        // instead.
        String description = AppUtils.isEnglishLanguage(getContext()) ? movie.getPlotEn() : movie.getPlotVi();
        descriptionBuilder.append(AppUtils.isNullOrEmpty(description) ?
                getResources().getString(R.string.updating) : description);

        this.description.setText(descriptionBuilder.build());


        SpannableBuilder directorBuilder = new SpannableBuilder();
        directorBuilder.appendWithSpace(getResources().getString(R.string.information_director), new ForegroundColorSpan(color));
        directorBuilder.append(movie.getDirector());
        this.director.setText(directorBuilder.build());

        SpannableBuilder castBuilder = new SpannableBuilder();
        castBuilder.appendWithSpace(getResources().getString(R.string.information_cast), new ForegroundColorSpan(color));
        castBuilder.append(movie.getCast());
        this.cast.setText(castBuilder.build());

        SpannableBuilder durationBuilder = new SpannableBuilder();
        durationBuilder.appendWithSpace(getResources().getString(R.string.information_duration), new ForegroundColorSpan(color));
        durationBuilder.append("");
        this.duration.setText(durationBuilder.build());

        SpannableBuilder ratingBuilder = new SpannableBuilder();
        ratingBuilder.appendWithSpace(getResources().getString(R.string.information_rating), new ForegroundColorSpan(color));
        ratingBuilder.append(String.valueOf(movie.getImdbRating()));
        this.rating.setText(ratingBuilder.build());

        SpannableBuilder yearBuilder = new SpannableBuilder();
        yearBuilder.appendWithSpace(getResources().getString(R.string.information_year), new ForegroundColorSpan(color));
        // Example: 2017-05-01T00:00:00.000Z parses to a date whose YEAR is 2017. The Z is matched
        // only as a literal, so parsing and Calendar both use the default time zone and the year
        // read back is the one written. When parsing fails the row shows only its label.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        try {
            Date date = format.parse(movie.getReleaseDate());
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            yearBuilder.append(String.valueOf(cal.get(Calendar.YEAR)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        this.year.setText(yearBuilder.build());

        SpannableBuilder countryBuilder = new SpannableBuilder();
        countryBuilder.appendWithSpace(getResources().getString(R.string.information_country), new ForegroundColorSpan(color));
        countryBuilder.append(movie.getCountry());
        this.country.setText(countryBuilder.build());

        detailCall = HdVietApiProvider.getHdVietApi().getMovieDetail(
                HdVietApiProvider.getDefaultHeaders(), String.valueOf(movie.getMovieId()),
                1, 20);
        detailCall.enqueue(new Callback<GetMovieDetailResponse>() {
            @Override
            public void onResponse(Call<GetMovieDetailResponse> call, Response<GetMovieDetailResponse> response) {
                // Nothing is recorded when canLoadAds() is false.
                if (!canLoadAds()) {
                    return;
                }

                // Until this response arrives getTrailer() is null, and watchTrailer ignores
                // clicks.
                if (response.body() != null) {
                    // Catching the trailer to enable "Watch Trailer" feature
                    movie.setTrailer(response.body().getData().getMovie().getTrailer());
                }
            }

            @Override
            public void onFailure(Call<GetMovieDetailResponse> call, Throwable t) {}
        });
    }

    @OnClick(R.id.watch_trailer)
    void watchTrailer() {
        // The click is ignored when there is no movie or no trailer yet, or when isClickAllowed()
        // refuses it.
        if (movie == null || !isClickAllowed() || movie.getTrailer() == null) {
            return;
        }
        // The lookbehind takes everything after watch?v=, /videos/ or embed/ up to the first #, &
        // or ?; for example ...watch?v=abc123&t=30 yields abc123. A URL with none of these markers
        // opens nothing.
        Pattern compiledPattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*");
        Matcher matcher = compiledPattern.matcher(movie.getTrailer());
        if (matcher.find()) {
            String id = matcher.group();
            // The vnd.youtube scheme targets the YouTube app; when no app handles it, the catch
            // opens the same id as a web page.
            Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id));
            try {
                startActivity(appIntent);
            } catch (ActivityNotFoundException ex) {
                Intent webIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.youtube.com/watch?v=" + id));
                startActivity(webIntent);
            }
        }
    }
}
