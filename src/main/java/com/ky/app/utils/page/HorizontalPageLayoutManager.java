package com.ky.app.utils.page;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向分页布局：每页 rows 行 × columns 列，每页占 RecyclerView 一个宽度，按页横向排列。
 * With a wrap_content height the view is as tall as rows items (fewer if the data fills fewer
 * rows), measured from the first item.
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {

    private final int rows;
    private final int columns;
    private final int onePageSize;
    /**
     * 当前横向滚动距离（像素）
     */
    private int offsetX = 0;
    /**
     * Page to show at the next layout, set by scrollToPosition. -1 when none is pending.
     */
    private int pendingPage = -1;
    /**
     * Width at the last layout, so a new width keeps the same page in view.
     */
    private int lastWidth = 0;

    public HorizontalPageLayoutManager(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
        this.onePageSize = rows * columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int width = View.MeasureSpec.getSize(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int height = View.MeasureSpec.getSize(heightSpec);
        if (heightMode != View.MeasureSpec.EXACTLY) {
            int wrapHeight = getPaddingTop() + getPaddingBottom();
            int itemCount = state.getItemCount();
            if (itemCount > 0) {
                // The first item, measured at its wrap height, sets the height of every row.
                View first = recycler.getViewForPosition(0);
                measureItem(first, getItemWidth(width), 0);
                int usedRows = Math.min(rows, (itemCount + columns - 1) / columns);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) first.getLayoutParams();
                wrapHeight += usedRows * (getDecoratedMeasuredHeight(first) + lp.topMargin + lp.bottomMargin);
                recycler.recycleView(first);
            }
            height = heightMode == View.MeasureSpec.AT_MOST ? Math.min(height, wrapHeight) : wrapHeight;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) {
            return;
        }
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offsetX = 0;
            return;
        }
        if (pendingPage >= 0) {
            offsetX = pendingPage * getWidth();
            pendingPage = -1;
        } else if (lastWidth > 0 && lastWidth != getWidth()) {
            offsetX = (int) ((long) offsetX * getWidth() / lastWidth);
        }
        lastWidth = getWidth();
        // Items removed since the last layout may leave the offset past the last page.
        offsetX = Math.max(0, Math.min(offsetX, getMaxOffset()));
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int newOffset = Math.max(0, Math.min(offsetX + dx, getMaxOffset()));
        int consumed = newOffset - offsetX;
        if (consumed == 0) {
            return 0;
        }
        offsetX = newOffset;
        fill(recycler);
        return consumed;
    }

    /**
     * 跳转到 position 所在的页
     */
    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        pendingPage = position / onePageSize;
        requestLayout();
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return getPageCount() * getWidth();
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getWidth();
    }

    /**
     * Lays out afresh the items of the pages that intersect the visible area; views that fell out
     * of it go back to the pool.
     */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int pageWidth = getWidth();
        if (pageWidth > 0) {
            int itemWidth = getItemWidth(pageWidth);
            int itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
            int itemCount = getItemCount();
            int firstPage = offsetX / pageWidth;
            int lastPage = (offsetX + pageWidth - 1) / pageWidth;
            int end = Math.min(itemCount, (lastPage + 1) * onePageSize);
            for (int position = firstPage * onePageSize; position < end; position++) {
                int page = position / onePageSize;
                int indexInPage = position % onePageSize;
                int left = page * pageWidth + getPaddingLeft() + (indexInPage % columns) * itemWidth - offsetX;
                int top = getPaddingTop() + (indexInPage / columns) * itemHeight;
                if (left + itemWidth <= 0 || left >= pageWidth) {
                    continue;
                }
                View view = recycler.getViewForPosition(position);
                addView(view);
                measureItem(view, itemWidth, itemHeight);
                layoutDecoratedWithMargins(view, left, top, left + itemWidth, top + itemHeight);
            }
        }
        List<RecyclerView.ViewHolder> scrapList = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrapList) {
            recycler.recycleView(holder.itemView);
        }
    }

    /**
     * Measures the item to the cell width, and to the cell height when itemHeight is above 0,
     * else to its own height (fixed or wrap).
     */
    private void measureItem(View view, int itemWidth, int itemHeight) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        Rect insets = new Rect();
        calculateItemDecorationsForChild(view, insets);
        int widthUsed = insets.left + insets.right + lp.leftMargin + lp.rightMargin;
        int heightUsed = insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, itemWidth - widthUsed), View.MeasureSpec.EXACTLY);
        int heightSpec = itemHeight > 0
                ? View.MeasureSpec.makeMeasureSpec(Math.max(0, itemHeight - heightUsed), View.MeasureSpec.EXACTLY)
                : getChildMeasureSpec(0, View.MeasureSpec.UNSPECIFIED, heightUsed, lp.height, true);
        view.measure(widthSpec, heightSpec);
    }

    private int getItemWidth(int pageWidth) {
        return (pageWidth - getPaddingLeft() - getPaddingRight()) / columns;
    }

    private int getPageCount() {
        return (getItemCount() + onePageSize - 1) / onePageSize;
    }

    private int getMaxOffset() {
        return Math.max(0, (getPageCount() - 1) * getWidth());
    }
}
