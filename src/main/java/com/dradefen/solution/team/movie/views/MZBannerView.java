/*
 * Shows a list as swipeable pages: a ViewPager fills the layout and a CircleIndicator sits centred
 * at its bottom edge. setData keeps the list and holder creator, installs the single adapter on
 * its first call, and then calls notifyDataChanged. notifyDataChanged rebuilds every page and
 * links the indicator again. For each page the adapter takes a new holder from the creator, which
 * makes the page's view and binds the item at that position. A click on a page goes to the
 * listener with that page's position.
 */
package com.dradefen.solution.team.movie.views;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import me.relex.circleindicator.CircleIndicator;

import java.util.List;

/**
 * Banner pager: one page per data item, each made and bound by a holder from the creator, with a
 * dot indicator at the bottom.
 */
public class MZBannerView<T> extends RelativeLayout {
    private final ViewPager viewPager;
    private final CircleIndicator indicator;
    /**
     * Null until setData; getCount then reports no pages.
     */
    private List<T> data;
    private MZHolderCreator holderCreator;
    /**
     * Made by the first setData only; later calls reuse it and just refresh it.
     */
    private BannerPagerAdapter adapter;
    private OnPageClickListener pageClickListener;

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // The pager is added first, so the indicator, added after it, is drawn on top of the
        // pages.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicator = new CircleIndicator(context, null);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        indicatorParams.addRule(ALIGN_PARENT_BOTTOM);
        indicatorParams.addRule(CENTER_HORIZONTAL);
        addView(indicator, indicatorParams);
    }

    /**
     * The list is kept, not copied, so notifyDataChanged shows later changes made to it.
     */
    public void setData(List<T> data, MZHolderCreator holderCreator) {
        this.data = data;
        this.holderCreator = holderCreator;
        if (adapter == null) {
            adapter = new BannerPagerAdapter();
            viewPager.setAdapter(adapter);
        }
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The indicator is linked again after each change so that it reads the adapter's current
        // page count.
        indicator.setViewPager(viewPager);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setIndicatorVisible(boolean visible) {
        indicator.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBannerPageClickListener(OnPageClickListener pageClickListener) {
        this.pageClickListener = pageClickListener;
    }

    public interface OnPageClickListener {
        void onPageClick(View view, int position);
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key object of each page is its view itself, as instantiateItem returns it.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Holders are never reused: each page, including one rebuilt after a data change, gets
            // a new one.
            MZViewHolder<T> holder = holderCreator.createViewHolder();
            View page = holder.createView(container.getContext());
            // The position must be below data.size(), which getCount keeps true as long as every
            // change to the list is followed by notifyDataChanged.
            holder.onBind(container.getContext(), position, data.get(position));
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pageClickListener != null) {
                        // The position is fixed when the page is made; because getItemPosition
                        // forces a rebuild on every change, it stays in step with the data.
                        pageClickListener.onPageClick(view, position);
                    }
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Every page is made again on a data change, so each shows its item's new content.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
