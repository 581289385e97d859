/*
 * Plays the animations of several views as one run. animate and addAnimationBuilder hand out
 * builders, each holding views and producing animators, and start collects every builder's
 * animators into one AnimatorSet that plays them together. Duration, repeat and interpolator are
 * kept on the runner and applied only inside start, so setters called after start count only for
 * the next start. cancel stops the set made by the latest start.
 */
package com.raltaria.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the builders of one animation and plays all their animators together, with the shared
 * duration, repeat and interpolator.
 */
public class AnimationRunner {
    private final List<AnimationBuilder> animationList = new ArrayList<>();

    /**
     * 300 ms unless set; the AnimatorSet passes this duration to every child, so it replaces any
     * duration a builder gave its animators.
     */
    private long duration = 300;
    /**
     * 0 plays each animator once.
     */
    private int repeatCount = 0;
    private int repeatMode = ValueAnimator.RESTART;
    private Interpolator interpolator = null;

    private AnimatorSet animatorSet;

    /**
     * Returns the new runner's first builder, not the runner; the builder is handed the runner.
     */
    public static AnimationBuilder animate(View... views) {
        AnimationRunner runner = new AnimationRunner();
        return runner.addAnimationBuilder(views);
    }

    public AnimationBuilder addAnimationBuilder(View... views) {
        AnimationBuilder animationBuilder = new AnimationBuilder(this, views);
        animationList.add(animationBuilder);
        return animationBuilder;
    }

    public AnimationRunner setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimationRunner setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    public AnimationRunner setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        return this;
    }

    public AnimationRunner setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    /**
     * Repeat is set on each animator, since an AnimatorSet does not repeat its children.
     */
    public AnimationRunner start() {
        List<Animator> animators = new ArrayList<>();
        for (AnimationBuilder animationBuilder : animationList) {
            for (Animator animator : animationBuilder.getAnimators()) {
                // Only ValueAnimators, ObjectAnimator included, take the repeat settings; other
                // animators are still played, once.
                if (animator instanceof ValueAnimator) {
                    ((ValueAnimator) animator).setRepeatCount(repeatCount);
                    ((ValueAnimator) animator).setRepeatMode(repeatMode);
                }
                animators.add(animator);
            }
        }

        // A new set is made on each start; after a second start, cancel can no longer reach the
        // first set.
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.setDuration(duration);
        // With no interpolator set, each child keeps its own.
        if (interpolator != null) {
            animatorSet.setInterpolator(interpolator);
        }
        animatorSet.start();
        return this;
    }

    public void cancel() {
        // Before any start there is nothing to stop.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }
}
