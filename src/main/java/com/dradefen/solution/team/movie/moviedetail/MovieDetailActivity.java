/*
 * Shows one movie from a Gson-encoded "Movie" intent extra, with a backdrop banner, a pager of
 * detail tabs, a favorite star and an ExoMedia video player. Playing is a chain of steps. Tapping
 * the play button shows a loading view and an interstitial ad, onAdDismissed requests the stream
 * link for the current sequence, onResponse hands the playlist URI to the player, and onPrepared
 * starts it. Any failure along the way swaps the player back for the banner. Fullscreen follows
 * screen orientation: the fullscreen button and Back request an orientation, and
 * onConfigurationChanged adjusts the bars, ads and controls to match.
 */
package com.dradefen.solution.team.movie.moviedetail;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradefen.solution.team.movie.adapter.MovieDetailPagerAdapter;
import com.dradefen.solution.team.movie.base.BaseActivity;
import com.dradefen.solution.team.movie.config.AppConfig;
import com.dradefen.solution.team.movie.database.MovieDatabase;
import com.dradefen.solution.team.movie.database.model.MovieRecord;
import com.dradefen.solution.team.movie.api.hdviet.HdVietApiProvider;
import com.dradefen.solution.team.movie.json.EventFavoriteMovie;
import com.dradefen.solution.team.movie.json.response.GetMovieLinkResponse;
import com.dradefen.solution.team.movie.json.response.Movie;
import com.dradefen.solution.team.movie.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.listener.VideoControlsButtonListener;
import com.devbrackets.android.exomedia.ui.widget.VideoControls;
import com.devbrackets.android.exomedia.ui.widget.VideoControlsCore;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.google.gson.Gson;
import com.longtd.movie.R;

import io.realm.Realm;
import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own listener for the ad, the player, the player's control buttons and the Retrofit
 * link call, so every callback works on the fields below.
 */
public class MovieDetailActivity extends BaseActivity implements BaseActivity.AdCallback, OnCompletionListener, OnErrorListener, OnPreparedListener, VideoControlsButtonListener, Callback<GetMovieLinkResponse> {

    @BindView(R.id.loading)
    View loading;
    @BindView(R.id.main_layout)
    ViewGroup mainLayout;
    @BindView(R.id.tabs)
    ViewPager tabs;
    @BindView(R.id.tabs_layout)
    TabLayout tabLayout;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.video_action)
    ImageView videoAction;
    @BindView(R.id.top_bar)
    ViewGroup topBar;
    @BindView(R.id.favorite)
    ImageView favorite;

    private Realm realm;
    /**
     * Pending stream-link request, kept so onDestroy can cancel it.
     */
    private Call<GetMovieLinkResponse> linkCall;
    private Movie movie;
    private MovieDetailPagerAdapter pagerAdapter;
    private VideoControls videoControls;

    /**
     * Raw extra text; it stays empty when the intent has no extras, and then no movie is parsed.
     */
    private String movieJson = "";

    private Gson gson = new Gson();

    /**
     * Current part to play: 0 for a movie without parts, otherwise a 1-based part number that
     * onCompletion advances and onAdDismissed passes to requestVideoLink.
     */
    public int sequence = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_detail);
        ButterKnife.bind(this);

        // One Realm instance serves both the favorite lookup in setupViews and the saves in
        // onViewClicked.
        realm = MovieDatabase.getRealm();
        // Registers this activity for ad callbacks, so onAdDismissed can continue the play chain
        // that loadVideo starts.
        interstitialCallback = this;
        setupViews();
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, Back leaves fullscreen instead of closing the screen: forcing portrait
        // leads to the portrait branch of onConfigurationChanged, which turns the controls'
        // fullscreen off.
        if (videoControls != null && videoControls.isFullscreen()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        videoView.pause(true);
        super.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait restores the top bar, the window decorations and the ads, and landscape hides
        // them; the controls' fullscreen flag is set to match, so isFullscreen reflects the
        // current orientation.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            topBar.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setAdsVisible(true);
            if (videoControls != null) {
                videoControls.setFullscreen(false);
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            topBar.setVisibility(View.GONE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setAdsVisible(false);
            if (videoControls != null) {
                videoControls.setFullscreen(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (linkCall != null) {
            linkCall.cancel();
        }
        super.onDestroy();
    }

    private void setupViews() {
        // When AppUtils.isReviewVersionOld() is true the play button is hidden, so no video can be
        // started from this screen.
        if (AppUtils.isReviewVersionOld()) {
            videoAction.setVisibility(View.GONE);
        }

        if (getIntent().getExtras() != null) {
            movieJson = getIntent().getExtras().getString("Movie");
        }

        if (!AppUtils.isNullOrEmpty(movieJson)) {
            movie = gson.fromJson(movieJson, Movie.class);
            sequence = movie.getSequence() == 0 ? 0 : 1; // If already has sequence then show part 1

            // The banner URL is the configured backdrop root followed by the movie's backdrop
            // path; the same URL also becomes the player's preview image.
            String banner_url = AppConfig.getInstance().firebaseData.rootURL.backdrop + movie.getBackdrop();
            int placeholder = R.drawable.placeholder;
            // One placeholder is shown both while the image loads and when the load fails.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(placeholder)
                    .error(placeholder);

            Glide.with(banner)
                    .applyDefaultRequestOptions(requestOptions)
                    .load(banner_url)
                    .into(banner);
            videoView.setPreviewImage(Uri.parse(banner_url));

            setTitleText(AppUtils.isEnglishLanguage(MovieDetailActivity.this) ?
                    movie.getMovieName() : movie.getKnownAs());

            // Keeps up to two pages on each side of the current one alive, so tabs are not rebuilt
            // when swiping back to them.
            tabs.setOffscreenPageLimit(2);
            pagerAdapter = new MovieDetailPagerAdapter(this, getSupportFragmentManager(), movie);
            tabs.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(tabs);
        }

        videoView.setActivity(this);
        videoView.setOnPreparedListener(this);
        videoView.setOnErrorListener(this);
        videoView.setOnCompletionListener(this);

        VideoControlsCore videoControlsCore = videoView.getVideoControlsCore();
        // Only the stock VideoControls exposes the fullscreen state and the button listener; with
        // other controls videoControls stays null and every fullscreen path here does nothing.
        if (videoControlsCore instanceof VideoControls) {
            videoControls = (VideoControls) videoControlsCore;
            videoControls.setButtonListener(this);
        }

        // For favorite state
        RealmResults<MovieRecord> records = realm.where(MovieRecord.class).equalTo("favorite", true).findAll();
        // Scans every favorite record for this movie's id; a match fills the star and marks the
        // Movie, so the first tap on the star removes the favorite.
        if (records != null && records.size() > 0) {
            for (MovieRecord movieRecord : records) {
                if (movie.getMovieId() == movieRecord.getMovieId()) {
                    favorite.setImageResource(R.drawable.ic_star_full);
                    movie.setFavorite(true);
                }
            }
        }
    }

    @OnClick(R.id.video_action)
    public void loadVideo() {
        // The loading view stays up until the interstitial is dismissed; the link is requested
        // only then, in onAdDismissed.
        loading.setVisibility(View.VISIBLE);
        loadInterstitialAd();
    }

    /**
     * p is the part number sent with the link request.
     */
    public void requestVideoLink(int p) {
        // Reset first so the previous stream stops before the new link arrives.
        videoView.reset();
        linkCall = HdVietApiProvider.getHdVietApi().getMovieLink(
                HdVietApiProvider.getDefaultHeaders(), String.valueOf(movie.getMovieId()), 1920 /* Full HD */,
                "AndroidBox", p);
        linkCall.enqueue(this);
        // The player is shown right away, before the response, so the banner is already hidden
        // while the link loads.
        showVideo();
    }

    @Override
    public void onPrepared() {
        // Playback starts as soon as the source set in onResponse is prepared.
        videoView.start();
    }

    @Override
    public boolean onError(Exception e) {
        // Resets the player and brings back the banner, so the play button can be tapped again.
        videoView.reset();
        showBanner();
        return false;
    }

    @Override
    public void onCompletion() {
        showBanner();
        // Means it supports sequences and the sequence is not out of bound
        if (movie.getSequence() > 0 && sequence < movie.getSequence()) {
            // Example: a movie with 3 parts starts at sequence 1; when part 1 ends, sequence
            // becomes 2 and the sequence tab selects index 1, its zero-based position. At sequence
            // 3 the check fails and nothing advances.
            sequence++;
            MovieSequenceFragment fragment = pagerAdapter.getSequenceFragment();
            if (fragment != null) {
                fragment.selectSequence(sequence - 1);
            }
        }
    }

    @Override
    public void onResponse(Call<GetMovieLinkResponse> call, Response<GetMovieLinkResponse> response) {
        GetMovieLinkResponse getMovieLinkResponse = response.body();
        // An empty body or missing data brings the banner and the play button back, as onFailure
        // does.
        if (getMovieLinkResponse == null || getMovieLinkResponse.getData() == null) {
            showBanner();
            return;
        }

        // The playlist string is used as the stream URI; onPrepared runs once it is ready.
        videoView.setVideoURI(Uri.parse(getMovieLinkResponse.getData().getPlayList()));
    }

    @Override
    public void onFailure(Call<GetMovieLinkResponse> call, Throwable t) {
        showBanner();
    }

    private void showBanner() {
        // Exact inverse of showVideo: the player is hidden and the banner and play button come
        // back.
        videoView.setVisibility(View.INVISIBLE);
        videoAction.setVisibility(View.VISIBLE);
        banner.setVisibility(View.VISIBLE);
    }

    private void showVideo() {
        videoView.setVisibility(View.VISIBLE);
        videoAction.setVisibility(View.INVISIBLE);
        banner.setVisibility(View.INVISIBLE);
    }

    // Toggles between portrait and landscape
    @Override
    public boolean onFullScreenClicked() {
        if (videoControls != null) {
            // The sensor variants let the device use either portrait or either landscape
            // direction; returning true marks the click as handled by this listener.
            setRequestedOrientation(videoControls.isFullscreen() ?
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        return true;
    }

    @Override
    public boolean onPlayPauseClicked() {
        // Returning false leaves this button and the ones below to the controls' own handling.
        return false;
    }

    @Override
    public boolean onPreviousClicked() {
        return false;
    }

    @Override
    public boolean onNextClicked() {
        return false;
    }

    @Override
    public boolean onRewindClicked() {
        return false;
    }

    @Override
    public boolean onFastForwardClicked() {
        return false;
    }

    @OnClick({R.id.favorite, R.id.help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.favorite:
                // Each toggle flips the icon and the Movie's flag, then saves the whole Movie to
                // Realm; both branches save, so the stored record receives the new flag either
                // way.
                if (!movie.isFavorite()) {
                    favorite.setImageResource(R.drawable.ic_star_full);
                    movie.setFavorite(true);
                    MovieDatabase.saveMovie(realm, movie);
                } else {
                    favorite.setImageResource(R.drawable.ic_star_border);
                    movie.setFavorite(false);
                    MovieDatabase.saveMovie(realm, movie);
                }

                // Posted to the default EventBus after either change, for any subscriber outside
                // this screen.
                EventBus.getDefault().post(new EventFavoriteMovie());
                break;
        }
    }

    @Override
    public void onAdReady() {}

    @Override
    public void onAdDismissed() {
        loading.setVisibility(View.GONE);
        // Requests the link for the current part, completing the chain begun in loadVideo.
        requestVideoLink(sequence);
    }
}
