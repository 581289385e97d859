/* Stand-in for FlexibleAdapter 5's AnimatorHelper (its AAR needs the unserved support RecyclerView): only what this app calls. */
package eu.davidea.flexibleadapter.helpers;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/**
 * Builds the scroll animators a holder adds to the list it is given.
 */
public class AnimatorHelper {

    /** Fades the view in from alphaFrom. */
    public static void alphaAnimator(List<Animator> animators, View view, float alphaFrom) {
        animators.add(ObjectAnimator.ofFloat(view, "alpha", alphaFrom, 1f));
    }

    /** Slides the view in from the right, starting percent of the list's width away. */
    public static void slideInFromRightAnimator(List<Animator> animators, View view,
                                                RecyclerView recyclerView, float percent) {
        animators.add(ObjectAnimator.ofFloat(view, "translationX", recyclerView.getWidth() * percent, 0f));
    }

    /** Grows the view from scaleFrom to its size. */
    public static void scaleAnimator(List<Animator> animators, View view, float scaleFrom) {
        animators.add(ObjectAnimator.ofFloat(view, "scaleX", scaleFrom, 1f));
        animators.add(ObjectAnimator.ofFloat(view, "scaleY", scaleFrom, 1f));
    }

    /** Flips the view in around its horizontal axis. */
    public static void flipAnimator(List<Animator> animators, View view) {
        animators.add(ObjectAnimator.ofFloat(view, "rotationX", 90f, 0f));
    }
}
