/*
 * Runs a pulse on two views under Robolectric with the choreographer paused. It checks that the
 * builder holds four animators, that both views reach scale 1.1 near the middle of the 3000 ms run
 * and that they return to 1 afterwards.
 */
package com.raltaria.core;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class AnimationBuilderTest {

    @Test
    public void pulseScalesBothAxesTo1_1AndBackInPlainValues() {
        ShadowChoreographer.setPaused(true); // one frame per looper step, the first one starting the pulse
        View icon = new View(RuntimeEnvironment.getApplication());
        View other = new View(RuntimeEnvironment.getApplication());
        AnimationBuilder builder = AnimationRunner.animate(icon, other).pulse().withDuration(3000);
        assertEquals(4, builder.getAnimators().size());
        builder.start();
        // 1550 ms is just past half of the 3000 ms duration, where the pulse peaks.
        idle(1550);
        // Density 2 here: nothing turns dpUnits on, so the values stay unconverted.
        assertEquals(1.1f, icon.getScaleX(), 0.01f);
        assertEquals(1.1f, icon.getScaleY(), 0.01f);
        assertEquals(1.1f, other.getScaleX(), 0.01f);
        // 3150 ms in total is past the end of the run, so both views must be back at scale 1.
        idle(1600);
        assertEquals(1f, icon.getScaleX(), 0.001f);
        assertEquals(1f, other.getScaleY(), 0.001f);
    }

    private static void idle(long millis) {
        // Advances in 50 ms steps, one frame each, rounding up to a whole step: 1550 gives 31
        // steps and 1600 gives 32.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
