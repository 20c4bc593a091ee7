/*
 * Keeps a content view's child above the area the window loses at the bottom, when the window is
 * not resized for soft input. fixAndroidBug5497 clears the resize mode and installs a layout
 * listener; on each change of the content view's hidden height it sets the child's bottom padding
 * to its original value plus the decor view's hidden height. Both height helpers treat gaps no
 * taller than the status and navigation bars as zero.
 */
package com.ky.app.utils;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.BarUtils;

public class MyKeyboardUtils {

  /**
   * Baseline gap of the decor view, stored whenever the gap is no taller than the bars and
   * subtracted from larger gaps later; shared by all windows.
   */
  private static int sDecorViewDelta = 0;

  /**
   * non fullScreen
   * @param window window
   * @param contentView parent of the view whose bottom padding is adjusted
   */
  public static void fixAndroidBug5497(final Window window, final ViewGroup contentView) {
    //强制为false
    window.setSoftInputMode(window.getAttributes().softInputMode & ~WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    // contentView must have a child. The new padding goes on that child, built from the child's
    // original bottom padding.
    final View contentViewChild = contentView.getChildAt(0);
    final int contentViewBottomPadding = contentViewChild.getPaddingBottom();
    // A one-element array so the anonymous listener can update the last seen height.
    final int[] contentViewInvisibleHeightPre5497 = {
        getContentViewInvisibleHeight(window)
    };

    contentView.getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {

          @Override
          public void onGlobalLayout() {
            int height = getContentViewInvisibleHeight(window);
            if (contentViewInvisibleHeightPre5497[0] != height) {
              int paddingLeft = contentViewChild.getPaddingLeft();
              int paddingTop = contentViewChild.getPaddingTop();
              int paddingRight = contentViewChild.getPaddingRight();

              // Uses the child's padding captured at install time, so repeated changes do not
              // stack padding.
              int paddingBottom = contentViewBottomPadding + getDecorViewInvisibleHeight(window);
              contentViewChild.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

              contentViewInvisibleHeightPre5497[0] = height;
            }
          }
        });
  }

  private static int getContentViewInvisibleHeight(final Window window) {
    View contentView = window.findViewById(android.R.id.content);
    if (contentView == null) {
      return 0;
    }
    Rect r = new Rect();
    contentView.getWindowVisibleDisplayFrame(r);
    Log.d("KeyboardUtils", "getContentViewInvisibleHeight: "
        + (contentView.getBottom() - r.bottom));
    int delta = Math.abs(contentView.getBottom() - r.bottom);
    if (delta <= BarUtils.getStatusBarHeight() + BarUtils.getNavBarHeight()) {
      return 0;
    }
    return delta;
  }

  private static int getDecorViewInvisibleHeight(final Window window) {
    final View decorView = window.getDecorView();
    Rect outRect = new Rect();
    decorView.getWindowVisibleDisplayFrame(outRect);
    Log.d("KeyboardUtils", "getDecorViewInvisibleHeight: "
        + (decorView.getBottom() - outRect.bottom));
    int delta  = Math.abs(decorView.getBottom() - outRect.bottom);
    if (delta <= BarUtils.getNavBarHeight() + BarUtils.getStatusBarHeight()) {
      sDecorViewDelta = delta;
      return 0;
    }
    // Example: with bars totaling 150 px, a 100 px gap is stored as baseline, then a 900 px gap
    // yields 800 px.
    return delta - sDecorViewDelta;
  }

}
