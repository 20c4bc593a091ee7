package com.peldevo.base_common.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The unread marker on a bottom tab. It shows the count when there is one and is a plain dot at 0;
 * whether it is shown at all is up to the caller.
 */
public class DotView extends TextView {
    private int unReadCount;

    public DotView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
        setText(unReadCount > 0 ? String.valueOf(unReadCount) : "");
    }
}
