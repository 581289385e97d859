/* Stand-in for recyclerview-v7's SimpleItemAnimator (not served by any registry here): only what this app calls. */
package android.support.v7.widget;

/**
 * The stand-in RecyclerView does not animate, so the flag changes nothing.
 */
public abstract class SimpleItemAnimator extends RecyclerView.ItemAnimator {

    public void setSupportsChangeAnimations(boolean supportsChangeAnimations) {
    }
}
