// Stand-in for RecyclerViewPager (com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager): an
// AndroidX RecyclerView that settles on one page at a time and tells which page is current.
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewPager extends RecyclerView {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    /** the page last scrolled to, current until a page is laid out */
    private int targetPosition = NO_POSITION;

    public RecyclerViewPager(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        snapHelper.attachToRecyclerView(this);
    }

    /** Adapter position of the page the pager shows (rests on), or NO_POSITION when empty. */
    public int getCurrentPosition() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) return NO_POSITION;
        View page = snapHelper.findSnapView(layoutManager);
        return page == null ? targetPosition : getChildAdapterPosition(page);
    }

    @Override
    public void scrollToPosition(int position) {
        targetPosition = position;
        super.scrollToPosition(position);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        targetPosition = position;
        super.smoothScrollToPosition(position);
    }
}
