/*
 * Part of the plain stand-in for the RongCloud IM kit (io.rong.imkit), a chat UI that is not
 * rebuilt here: the row of actions under the message input.
 * A plain LinearLayout for the app's layouts.
 */
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MoreActionLayout extends LinearLayout {

    public MoreActionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
