/*
 * Snaps a horizontally scrolling RecyclerView to whole-width pages and reports the page it settles
 * on. The fling listener turns a fling into a smooth scroll of one page from where the drag began.
 * The scroll listener records that start page when a drag begins. At idle it either snaps a
 * partial offset to the nearest page or reports the page. All page arithmetic reads the view's
 * scroll offset, range and width, so it suits any layout manager that reports these, such as
 * HorizontalPageLayoutManager. Nothing acts until setUpRecycleView has run.
 */
package com.ky.app.utils.page;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向分页滚动辅助：松手或快速滑动后对齐到整页（一页为 RecyclerView 一个宽度），并回调当前页下标。
 * A RecyclerView can be set up again with a new helper; only the helper whose fling listener is
 * installed acts, so one set up earlier stays quiet.
 */
public class PagingScrollHelper {

    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private OnPageChangeListener mOnPageChangeListener;
    /**
     * 当前页下标
     */
    private int mCurrentPage = 0;
    /**
     * 开始拖动时所在页，快速滑动以它为起点翻一页
     */
    private int mDragStartPage = 0;

    /**
     * Returning true tells RecyclerView the fling is handled, so it starts no fling of its own;
     * false leaves the default fling in place.
     */
    private final RecyclerView.OnFlingListener mOnFlingListener = new RecyclerView.OnFlingListener() {
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            if (!isActive() || velocityX == 0) {
                return false;
            }
            // One fling turns exactly one page from where the drag began.
            int target = mDragStartPage + (velocityX > 0 ? 1 : -1);
            // Example: a drag began on page 2 and velocityX is positive, so the target is page 3,
            // clamped later to the last page.
            smoothScrollToPage(target);
            return true;
        }
    };

    private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (!isActive()) {
                return;
            }
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // Recorded at the start of each drag; onFling counts its one page from here.
                mDragStartPage = getNearestPage();
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // A drag released without a fling snaps to the nearest page.
                int width = mRecyclerView.getWidth();
                // Example: with width 1080 and offset 1500, the remainder is 420 and the nearest
                // page is (1500 + 540) / 1080 = 1, so it scrolls back by 420.
                if (width > 0 && mRecyclerView.computeHorizontalScrollOffset() % width != 0) {
                    smoothScrollToPage(getNearestPage());
                } else {
                    // Already on a page boundary, as when a smooth scroll ends, so only the report
                    // is left.
                    reportPage();
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // A layout or a jump reports (0, 0) while idle; the page it settled on is reported.
            if (isActive() && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                reportPage();
            }
        }
    };

    /**
     * Installing the fling listener replaces any earlier one on this view; the scroll listener is
     * added alongside any others.
     */
    public void setUpRecycleView(RecyclerView recycleView) {
        mRecyclerView = recycleView;
        mRecyclerView.setOnFlingListener(mOnFlingListener);
        mRecyclerView.addOnScrollListener(mOnScrollListener);
        // Reads the view's current layout manager, so one should be set before this call;
        // otherwise isActive stays false until updateLayoutManger runs.
        updateLayoutManger();
    }

    /**
     * RecyclerView 更换 LayoutManager 后调用，从第一页重新开始
     */
    public void updateLayoutManger() {
        if (mRecyclerView == null) {
            return;
        }
        mLayoutManager = mRecyclerView.getLayoutManager();
        // Only the counters reset and the view is not scrolled; if it already rests on page 0, the
        // next report sees no change and calls nothing.
        mCurrentPage = 0;
        mDragStartPage = 0;
    }

    /**
     * 跳转到 position 所在的页
     */
    public void scrollToPosition(int position) {
        if (mRecyclerView == null) {
            return;
        }
        // The page this lands on is reported through onScrolled once the layout runs.
        mRecyclerView.scrollToPosition(position);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    private boolean isActive() {
        // Also false before setUpRecycleView or with a layout manager that scrolls only
        // vertically.
        return mRecyclerView != null && mRecyclerView.getOnFlingListener() == mOnFlingListener
                && mLayoutManager != null && mLayoutManager.canScrollHorizontally();
    }

    private int getNearestPage() {
        int width = mRecyclerView.getWidth();
        if (width <= 0) {
            return 0;
        }
        int offset = mRecyclerView.computeHorizontalScrollOffset();
        // Rounds to the nearest page: with width 1080, offsets 0 to 539 give page 0 and 540 to
        // 1619 give page 1.
        return (offset + width / 2) / width;
    }

    private int getPageCount() {
        int width = mRecyclerView.getWidth();
        if (width <= 0) {
            return 0;
        }
        // Ceiling of range / width: a range of 2500 over width 1080 counts 3 pages.
        return (mRecyclerView.computeHorizontalScrollRange() + width - 1) / width;
    }

    private void smoothScrollToPage(int page) {
        int width = mRecyclerView.getWidth();
        int lastPage = Math.max(0, getPageCount() - 1);
        // Clamping keeps a fling on the first or last page from aiming past the content.
        page = Math.max(0, Math.min(page, lastPage));
        // Example: page 2, width 1080 and offset 1900 give dx = 260.
        int dx = page * width - mRecyclerView.computeHorizontalScrollOffset();
        if (dx != 0) {
            mRecyclerView.smoothScrollBy(dx, 0);
        } else {
            // With no scroll started, no idle state follows, so the report is made here.
            reportPage();
        }
    }

    /**
     * Reports the page the view rests on, once per change of page.
     */
    private void reportPage() {
        int width = mRecyclerView.getWidth();
        if (width <= 0) {
            return;
        }
        int offset = mRecyclerView.computeHorizontalScrollOffset();
        // Mid-page offsets are skipped; the report comes once the snap finishes.
        if (offset % width != 0) {
            return;
        }
        int page = offset / width;
        // mCurrentPage starts at 0, so first settling on page 0 fires no callback.
        if (page != mCurrentPage) {
            mCurrentPage = page;
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageChange(page);
            }
        }
    }

    public interface OnPageChangeListener {
        void onPageChange(int index);
    }
}
