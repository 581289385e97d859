/*
 * Shows a splash screen while remote configuration and the category list load, then opens
 * MainActivity and finishes. After a 1000 ms delay it starts a pulsing icon animation and listens
 * for child events on the Firebase database root, parsing each added or changed child into the
 * shared AppConfig. onDone is reached through the FirebaseData callback or after a cancelled read.
 * It sets up ads when a current ad exists and requests the category list; both success and failure
 * lead to MainActivity. An intent carrying a Restart extra skips all loading and opens
 * MainActivity after 1000 ms.
 */
package com.dradefen.solution.team.movie;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.dradefen.solution.team.movie.api.pastebin.CategoryServiceProvider;
import com.dradefen.solution.team.movie.config.AppConfig;
import com.dradefen.solution.team.movie.config.Language;
import com.dradefen.solution.team.movie.json.category.CategoryList;
import com.dradefen.solution.team.movie.json.firebase.FirebaseData;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.longtd.movie.R;
import com.raltaria.core.AnimationRunner;

import io.fabric.sdk.android.Fabric;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity implements FirebaseData.FirebaseCallback, ChildEventListener {

    @BindView(R.id.icon)
    View icon;
    @BindView(R.id.loading)
    View loading;
    private AnimationRunner animation;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Crash reporting is set up before the layout is inflated and loading begins.
        Fabric.with(this, new Crashlytics(), new Answers());
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        startLoading();
    }

    @Override
    protected void onDestroy() {
        // The delayed post is dropped, so a splash closed within 1000 ms starts nothing.
        handler.removeCallbacksAndMessages(null);
        if (animation != null) {
            animation.cancel();
        }
        super.onDestroy();
    }

    private void startLoading() {

        // 重启时直接进入主界面
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("Restart")) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    openMainActivity();
                }
            }, 1000);
            return;
        }
        AppConfig.getInstance().reset();
        // The language name is requested in English, so a device set to Vietnamese yields
        // "Vietnamese" whatever its own locale; every other language falls back to English.
        switch (Locale.getDefault().getDisplayLanguage(Locale.ENGLISH)) {
            case "Vietnamese":
                AppConfig.getInstance().language = Language.Vietnamese;
                break;
            case "English":
                AppConfig.getInstance().language = Language.English;
                break;
            default:
                AppConfig.getInstance().language = Language.English;

                break;
        }

        // The callback is registered here, 1000 ms before the database listener is attached, so it
        // is in place before any data arrives.
        AppConfig.getInstance().firebaseData.setFirebaseCallback(this);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The icon scales from 1 to 1.1 and back over 3000 ms, reversing and repeating
                // without end; the runner is kept so onDestroy can cancel it.
                animation = AnimationRunner.animate(icon).pulse().withDuration(3000).withRepeatMode(ValueAnimator.REVERSE).withRepeat(ValueAnimator.INFINITE).start();
                loading.setVisibility(View.VISIBLE);
                FirebaseDatabase.getInstance().getReference().addChildEventListener(SplashActivity.this);
            }
        }, 1000);
    }

    @Override
    public void onDone() {
        // Without a current ad, ad setup is skipped and only the category request runs.
        if (AppConfig.getInstance().getCurrentAd() != null) {
            FirebaseApp.initializeApp(this);
            MobileAds.initialize(this, AppConfig.getInstance().getCurrentAd().appId);
        }

        CategoryServiceProvider.getCategoryService()
                .getCategoryList()
                .enqueue(new Callback<CategoryList>() {
                    @Override
                    public void onResponse(Call<CategoryList> call, Response<CategoryList> response) {
                        if (response.body() != null) {
                            // Clearing before adding replaces the list instead of appending to it,
                            // so a second response cannot duplicate categories; a null body leaves
                            // the previous list as it was.
                            AppConfig.getInstance().firebaseData.listCategory.clear();
                            AppConfig.getInstance().firebaseData.listCategory.addAll(response.body().getSecondaryList());
                        }

                        openMainActivity();
                    }

                    @Override
                    public void onFailure(Call<CategoryList> call, Throwable t) {
                        openMainActivity();
                    }
                });

    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
        // Same parse as onChildChanged below, differing only in the flag: true here, false there.
        AppConfig.getInstance().firebaseData.parseData(dataSnapshot, true);
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
        AppConfig.getInstance().firebaseData.parseData(dataSnapshot, false);
    }

    /**
     * Removed and moved children leave the parsed configuration unchanged.
     */
    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // A config that cannot be read moves on as well, so the splash never stays.
        onDone();
    }

    private void openMainActivity() {
        // Calling overridePendingTransition right after startActivity applies the zoom-out
        // animation to this switch, and finish removes the splash from the back stack.
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(R.anim.activity_zoom_out_animation, 0);
        finish();
    }

    /**
     * The empty body makes the back key do nothing while the splash is shown.
     */
    @Override
    public void onBackPressed() {
    }
}
