/* Stand-in for support-v4's SwipeRefreshLayout (not served by any registry here): only what this app calls. */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Holds one content view. While enabled and not refreshing, a downward drag that starts with the
 * content at its top, and pulls half its length past 64dp, calls the listener (no spinner drawn).
 */
public class SwipeRefreshLayout extends ViewGroup {
    private static final float DRAG_RATE = .5f;
    private static final int TRIGGER_DISTANCE_DP = 64;

    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private final int mTouchSlop;
    private final float mTriggerDistance;
    private float mInitialDownY;
    private boolean mBeingDragged;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = TRIGGER_DISTANCE_DP * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /** Shows or hides the refresh state; setting it does not call the listener. */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
    }

    private boolean canStartPull() {
        return isEnabled() && !mRefreshing && !getChildAt(0).canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canStartPull()) {
            mBeingDragged = false;
            return false;
        }
        track(ev);
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canStartPull()) {
            mBeingDragged = false;
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && mBeingDragged
                && (ev.getY() - mInitialDownY) * DRAG_RATE > mTriggerDistance) {
            mBeingDragged = false;
            mRefreshing = true;
            mListener.onRefresh();
            return true;
        }
        track(ev);
        return true;
    }

    private void track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialDownY = ev.getY();
                mBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - mInitialDownY > mTouchSlop) {
                    mBeingDragged = true;
                }
                break;
            default:
                mBeingDragged = false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        getChildAt(0).measure(
                MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        getChildAt(0).layout(getPaddingLeft(), getPaddingTop(),
                r - l - getPaddingRight(), b - t - getPaddingBottom());
    }
}
