/*
 * A RelativeLayout that, like StatusBarHeightRelativeLayout, raises its top padding once at
 * construction, but by twice the status bar height. The height is zero below KitKat, and also on N
 * and later when an Activity Context is in multi-window mode, so no offset is added in those
 * cases. The offset stacks on any top padding already read from XML or style.
 */
package com.peldevo.base_common.utils.statusbar.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.peldevo.base_common.utils.statusbar.StatusBarUtil;

public class StatusBarHeightRelativeLayout2 extends RelativeLayout {
    private int statusBarHeight;

    public StatusBarHeightRelativeLayout2(Context context) {
        super(context);
        init();
    }

    public StatusBarHeightRelativeLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StatusBarHeightRelativeLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public StatusBarHeightRelativeLayout2(Context context, AttributeSet attrs, int defStyleAttr,
                                          int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // 如果系统版本不低于4.4， 则设置statusBarHeight
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Read once here; the doubling happens only when the padding is set.
            statusBarHeight = StatusBarUtil.getStatusBarHeight(getContext());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (getContext() instanceof Activity) {
                    Activity activity = (Activity) getContext();
                    // Only a direct Activity Context is checked, and only at construction; later
                    // multi-window changes leave the padding as it is.
                    if (activity.isInMultiWindowMode()) {
                        statusBarHeight = 0;
                    }
                }
            }
        } else {
            statusBarHeight = 0;
        }
        // An inflated paddingTop of 8 and a status bar of 72 give 8 + 72 * 2 = 152.
        setPadding(getPaddingLeft(), getPaddingTop() + statusBarHeight * 2, getPaddingRight(),
                getPaddingBottom());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only delegates; measuring is the plain RelativeLayout's.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
