/*
 * A LinearLayout that pushes its content below the status bar by adding the status bar height to
 * its top padding once, during construction. On KitKat and later the height comes from
 * StatusBarUtil; below KitKat nothing is added. The added amount stacks on any top padding from
 * XML or style, because all four constructors run init after the superclass has read those
 * attributes.
 */
package com.peldevo.base_common.utils.statusbar.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.peldevo.base_common.utils.statusbar.StatusBarUtil;

public class StatusBarHeightLinearLayout extends LinearLayout {
    /**
     * Height as read at construction; it is not refreshed later.
     */
    private int statusBarHeight;

    public StatusBarHeightLinearLayout(Context context) {
        super(context);
        init();
    }

    public StatusBarHeightLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StatusBarHeightLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public StatusBarHeightLinearLayout(Context context, AttributeSet attrs, int defStyleAttr,
                                       int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // 如果系统版本不低于4.4， 则设置statusBarHeight
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarHeight = StatusBarUtil.getStatusBarHeight(getContext());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (getContext() instanceof Activity) {
                    Activity activity = (Activity) getContext();
                    activity.isInMultiWindowMode();
                }
            }
        } else {
            statusBarHeight = 0;
        }
        // An XML paddingTop of 8 and a status bar of 72 give 80. A later setPadding call replaces
        // this value and drops the status bar offset.
        setPadding(getPaddingLeft(), getPaddingTop() + statusBarHeight, getPaddingRight(),
                getPaddingBottom());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only delegates; measuring is the plain LinearLayout's.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
