/*
 * Sets up a RecyclerView to sit inside a scrolling parent: each overload installs a layout manager
 * whose vertical scrolling is switched off, turns on auto-measure so the view sizes to its
 * content, and disables nested scrolling so the outer container takes the gestures.
 */
package com.ky.app.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewUtil {

    /**
     * 垂直方向不可滑动的RecyclerView
     */
    public static void noScrollVertically(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext()) {
            @Override
            public boolean canScrollVertically() {
                //设置成不可滑动
                return false;
            }
        };
        // 设置智能测量模式，使RecyclerView的LayoutManager自适应内容高度
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        // The layout manager is set before nested scrolling is disabled; both changes apply to the
        // same view.
        recyclerView.setLayoutManager(layoutManager);
        //禁用嵌套滑动
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Grid variant: column is the span count given to GridLayoutManager, so column 3 lays items
     * out in rows of three; the remaining steps match the single-column overload.
     */
    public static void noScrollVertically(RecyclerView recyclerView, int column) {
        GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), column) {
            @Override
            public boolean canScrollVertically() {
                //设置成不可滑动
                return false;
            }
        };
        // 设置智能测量模式，使RecyclerView的LayoutManager自适应内容高度
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        //禁用嵌套滑动
        recyclerView.setNestedScrollingEnabled(false);
    }

}
