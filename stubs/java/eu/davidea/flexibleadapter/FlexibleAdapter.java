/* Stand-in for FlexibleAdapter 5.1's FlexibleAdapter (its AAR needs the unserved support RecyclerView): only what this app calls. */
package eu.davidea.flexibleadapter;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter whose rows are IFlexible items: the view type of a row is its item's layout, the item
 * makes and fills the holder. It keeps its own copy of the items given to it.
 * <p>
 * Endless scroll: while it is on, the progress item sits after the items; binding it (the list
 * reached its end) asks the listener for the next page, and onLoadMoreComplete appends that page.
 * A page shorter than the page size, or null, ends endless scroll and leaves the progress row
 * telling so.
 * <p>
 * Filter: filterItems shows only the items whose IFilterable.filter accepts the filter; with no
 * filter all items come back. The progress row is hidden while filtering.
 * <p>
 * The scroll animation settings are accepted but no animation is run.
 */
public class FlexibleAdapter<T extends IFlexible> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        /** Called on a click on a row; true when the click was handled. */
        boolean onItemClick(View view, int position);
    }

    public interface EndlessScrollListener {
        /** Called when endless scroll ends, with the size of the last page. */
        void noMoreLoad(int newItemsSize);

        /** Asks for the page after currentPage, the number of pages loaded so far. */
        void onLoadMore(int lastPosition, int currentPage);
    }

    public interface OnUpdateListener {
        /** Called after changes with the number of items shown, the progress row not counted. */
        void onUpdateEmptyView(int size);
    }

    public OnItemClickListener mItemClickListener;
    private OnUpdateListener mUpdateListener;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private RecyclerView mRecyclerView;

    /** Every item given to the adapter, whatever the filter; never the progress item. */
    private final List<T> mAllItems = new ArrayList<>();
    /** The rows: the items the filter lets through, then the progress item when it is shown. */
    private final List<T> mItems = new ArrayList<>();
    /** One item of each view type, to make the holders of that type. */
    private final Map<Integer, T> mTypeItems = new HashMap<>();

    private Serializable mFilter;
    private Serializable mAppliedFilter;
    private final Runnable mFilterRunnable = new Runnable() {
        @Override
        public void run() {
            mAppliedFilter = mFilter;
            rebuildRows();
            notifyDataSetChanged();
            updateEmptyView();
        }
    };

    private EndlessScrollListener mEndlessScrollListener;
    private T mProgressItem;
    private boolean mEndlessScrollEnabled;
    /** The progress row belongs after the items (it is hidden only while filtering). */
    private boolean mShowProgress;
    private boolean mLoading;
    private boolean mLoadingAtStartUp;
    private int mEndlessPageSize;

    public FlexibleAdapter(List<T> items) {
        this(items, null);
    }

    /**
     * @param listeners an object implementing any of OnItemClickListener and OnUpdateListener
     */
    public FlexibleAdapter(List<T> items, Object listeners) {
        mAllItems.addAll(items);
        mItems.addAll(items);
        addListener(listeners);
    }

    public FlexibleAdapter<T> addListener(Object listener) {
        if (listener instanceof OnItemClickListener) {
            mItemClickListener = (OnItemClickListener) listener;
        }
        if (listener instanceof OnUpdateListener) {
            mUpdateListener = (OnUpdateListener) listener;
            updateEmptyView();
        }
        return this;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    // ---- items ----

    public T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void updateDataSet(List<T> items) {
        updateDataSet(items, false);
    }

    /** Replaces all items (the filter in use still applies); animate changes nothing here. */
    public void updateDataSet(List<T> items, boolean animate) {
        mAllItems.clear();
        mAllItems.addAll(items);
        rebuildRows();
        notifyDataSetChanged();
        updateEmptyView();
    }

    /** Removes every row, the progress row too. */
    public void clear() {
        mAllItems.clear();
        mItems.clear();
        mShowProgress = false;
        notifyDataSetChanged();
        updateEmptyView();
    }

    // ---- holders ----

    @Override
    public int getItemViewType(int position) {
        T item = mItems.get(position);
        int viewType = item.getLayoutRes();
        mTypeItems.put(viewType, item);
        return viewType;
    }

    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return mTypeItems.get(viewType).createViewHolder(view, (FlexibleAdapter) this);
    }

    /** Binding the progress row means the list reached its end: the next page is asked for. */
    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        T item = mItems.get(position);
        item.bindViewHolder((FlexibleAdapter) this, holder, position, payloads);
        if (item == mProgressItem && mEndlessScrollEnabled && !mLoading) {
            loadMore(position);
        }
    }

    // ---- endless scroll ----

    public FlexibleAdapter<T> setEndlessScrollListener(EndlessScrollListener endlessScrollListener, T progressItem) {
        mEndlessScrollListener = endlessScrollListener;
        return setEndlessProgressItem(progressItem);
    }

    /** The progress item turns endless scroll on. */
    public FlexibleAdapter<T> setEndlessProgressItem(T progressItem) {
        mProgressItem = progressItem;
        mEndlessScrollEnabled = true;
        if (!mAllItems.isEmpty() || mLoadingAtStartUp) {
            showProgressItem();
        }
        return this;
    }

    /** With an empty list, shows the progress row at once so the first page is asked for. */
    public FlexibleAdapter<T> setLoadingMoreAtStartUp(boolean enable) {
        mLoadingAtStartUp = enable;
        if (enable && mEndlessScrollEnabled && mAllItems.isEmpty()) {
            showProgressItem();
        }
        return this;
    }

    /** A page with fewer new items than this ends endless scroll. */
    public FlexibleAdapter<T> setEndlessPageSize(int endlessPageSize) {
        mEndlessPageSize = endlessPageSize;
        return this;
    }

    /** Ignored: every row is bound here, so loading starts when the progress row is bound. */
    public FlexibleAdapter<T> setEndlessScrollThreshold(int thresholdItems) {
        return this;
    }

    /** Ignored: the progress row always goes after the items. */
    public FlexibleAdapter<T> setTopEndless(boolean topEndless) {
        return this;
    }

    public boolean isEndlessScrollEnabled() {
        return mEndlessScrollEnabled;
    }

    /**
     * Ends the load in progress: the progress row is taken off, the new items are appended and the
     * row comes back after them. Null or fewer items than the page size end endless scroll: the
     * listener's noMoreLoad is called and the row is told with Payload.NO_MORE_LOAD.
     */
    public void onLoadMoreComplete(List<T> newItems) {
        mLoading = false;
        int newItemsSize = newItems == null ? 0 : newItems.size();
        boolean wasShown = mShowProgress;
        hideProgressItem();
        if (newItemsSize > 0) {
            mAllItems.addAll(newItems);
            int start = mItems.size();
            for (T item : newItems) {
                if (accepts(item)) {
                    mItems.add(item);
                }
            }
            if (mItems.size() > start) {
                notifyItemRangeInserted(start, mItems.size() - start);
            }
        }
        if (mEndlessScrollEnabled && (newItems == null || newItemsSize < mEndlessPageSize)) {
            mEndlessScrollEnabled = false;
            showProgressItem();
            if (isProgressDisplayed()) {
                notifyItemChanged(mItems.size() - 1, Payload.NO_MORE_LOAD);
            }
            mEndlessScrollListener.noMoreLoad(newItemsSize);
        } else if (mEndlessScrollEnabled || wasShown) {
            showProgressItem();
        }
        updateEmptyView();
    }

    private void loadMore(final int lastPosition) {
        mLoading = true;
        final int currentPage = (mAllItems.size() + mEndlessPageSize - 1) / mEndlessPageSize;
        // Called after the binding in progress, as the list must not change while it binds.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mEndlessScrollListener.onLoadMore(lastPosition, currentPage);
            }
        });
    }

    private boolean isProgressDisplayed() {
        return mProgressItem != null && !mItems.isEmpty() && mItems.get(mItems.size() - 1) == mProgressItem;
    }

    private void showProgressItem() {
        mShowProgress = true;
        if (mProgressItem != null && !isFiltering() && !isProgressDisplayed()) {
            mItems.add(mProgressItem);
            notifyItemInserted(mItems.size() - 1);
        }
    }

    private void hideProgressItem() {
        mShowProgress = false;
        if (isProgressDisplayed()) {
            mItems.remove(mItems.size() - 1);
            notifyItemRemoved(mItems.size());
        }
    }

    // ---- filter ----

    /** True when the filter differs from the one set. */
    public boolean hasNewFilter(Serializable filter) {
        return !normalize(filter).equals(mFilter);
    }

    /** Sets the filter filterItems will use, a String, trimmed and lower-cased. */
    public void setFilter(Serializable filter) {
        mFilter = normalize(filter);
    }

    /** True when a filter is set and not empty. */
    public boolean hasFilter() {
        return !isEmptyFilter(mFilter);
    }

    /** Applies the filter set after delay milliseconds; a newer call replaces a pending one. */
    public void filterItems(long delay) {
        mHandler.removeCallbacks(mFilterRunnable);
        mHandler.postDelayed(mFilterRunnable, delay);
    }

    private static Serializable normalize(Serializable filter) {
        // In this stub, a null or non-String filter throws here. FlexibleAdapter accepts any
        // Serializable and only trims and lower-cases Strings.
        return ((String) filter).trim().toLowerCase();
    }

    private static boolean isEmptyFilter(Serializable filter) {
        return filter == null || ((String) filter).isEmpty();
    }

    private boolean isFiltering() {
        return !isEmptyFilter(mAppliedFilter);
    }

    @SuppressWarnings("unchecked")
    private boolean accepts(T item) {
        return !isFiltering() || ((IFilterable) item).filter(mAppliedFilter);
    }

    private void rebuildRows() {
        mItems.clear();
        for (T item : mAllItems) {
            if (accepts(item)) {
                mItems.add(item);
            }
        }
        if (mShowProgress && mProgressItem != null && !isFiltering()) {
            mItems.add(mProgressItem);
        }
    }

    private void updateEmptyView() {
        if (mUpdateListener != null) {
            mUpdateListener.onUpdateEmptyView(mItems.size() - (isProgressDisplayed() ? 1 : 0));
        }
    }

    // ---- animation settings (accepted, no animation is run) ----

    public FlexibleAdapter<T> setAnimationOnForwardScrolling(boolean enabled) {
        return this;
    }

    public FlexibleAdapter<T> setAnimationDelay(long delay) {
        return this;
    }

    public FlexibleAdapter<T> setAnimationDuration(long duration) {
        return this;
    }

    public FlexibleAdapter<T> setAnimationInterpolator(Interpolator interpolator) {
        return this;
    }
}
