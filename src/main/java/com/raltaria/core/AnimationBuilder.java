/*
 * Builds property animations for one or more views and hands timing and starting to a shared
 * AnimationRunner. Each property call adds one ObjectAnimator per target to a list that
 * getAnimators exposes. Duration, repeat count, repeat mode and interpolator are set on the runner
 * rather than on the builder. withTargets asks the runner for another builder, so one chain can
 * animate several groups of views, and start or withAccelerate return the runner, which ends the
 * builder chain.
 */
package com.raltaria.core;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    //动画管理器
    private final AnimationRunner controller;

    //需要进行动画的view
    private final View[] targets;

    private final List<Animator> animators = new ArrayList<>();

    //动画开始标识
    private boolean started;

    private boolean dpUnits = false;
    private Interpolator interpolator = null;

    //构造器
    public AnimationBuilder(AnimationRunner controller, View... targets) {
        this.controller = controller;

        this.targets = targets;
    }

    /**
     * Convert dp to px.
     *
     * @param dp value represented in dp
     * @return value represented in px
     */
    protected float dpToPx(float dp) {
        // Multiplies by the first target's screen density, so 10 dp at density 2.0 gives 20 px;
        // targets must not be empty.
        return dp * targets[0].getContext().getResources().getDisplayMetrics().density;
    }

    /**
     * Convert values if using dp units.
     *
     * @param values float values to be converted
     * @return converted values of the float array
     */
    protected float[] convertValues(float... values) {
        // While dpUnits is false, the caller's array is returned as is, without copying.
        if (!dpUnits) {
            return values;
        }

        float[] convertedValues = new float[values.length];
        for (int i = 0; i < values.length; i++) {
            convertedValues[i] = dpToPx(values[i]);
        }
        return convertedValues;
    }

    public AnimationBuilder animateProperty(String prop, float... values) {
        // Every target gets its own animator with the same values; ObjectAnimator sets the named
        // property through its setter, such as setAlpha for "alpha".
        for (View target : targets) {
            animators.add(
                    ObjectAnimator.ofFloat(target, prop, convertValues(values)));
        }
        return this;
    }

    public AnimationBuilder translationX(float... values) {
        return animateProperty("translationX", values);
    }

    public AnimationBuilder alpha(float... values) {
        return animateProperty("alpha", values);
    }

    public AnimationBuilder scaleX(float... values) {
        return animateProperty("scaleX", values);
    }

    public AnimationBuilder scaleY(float... values) {
        return animateProperty("scaleY", values);
    }

    protected List<Animator> getAnimators() {
        return animators;
    }

    public AnimationBuilder withTargets(View... targets) {
        return controller.addAnimationBuilder(targets);
    }

    public AnimationBuilder withDuration(long duration) {
        controller.setDuration(duration);
        return this;
    }

    public AnimationBuilder withRepeat(int count) {
        controller.setRepeatCount(count);
        return this;
    }

    public AnimationBuilder withRepeatMode(int mode) {
        controller.setRepeatMode(mode);
        return this;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public AnimationRunner withAccelerate() {
        return controller.setInterpolator(new AccelerateInterpolator());
    }

    public AnimationRunner start() {
        controller.start();
        return controller;
    }

    public View getTarget() {
        return targets[0];
    }

    public boolean isStarted() {
        return started;
    }


    public AnimationBuilder fadeIn() {
        // Five evenly spaced keyframes, which ObjectAnimator places at equal fractions of the run.
        return alpha(0f, 0.25f, 0.5f, 0.75f, 1f);
    }

    public AnimationBuilder fadeOut() {
        return alpha(1f, 0.75f, 0.5f, 0.25f, 0f);
    }

    public AnimationBuilder pulse() {
        // Each target gets two animators, Y and X, each scaling from 1 to 1.1 and back, so one
        // view adds two entries to the list.
        scaleY(1f, 1.1f, 1f);
        scaleX(1f, 1.1f, 1f);
        return this;
    }

}
