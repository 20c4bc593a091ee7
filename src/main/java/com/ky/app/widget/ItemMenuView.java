package com.ky.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevo.base_common.inter.IBaseItemView;

/**
 * A settings row: a title on the left and a value on the right. BaseActivity's inflater factory
 * fills both from the ItemViewMenu_left_name / ItemViewMenu_right_name attributes.
 */
public class ItemMenuView extends RelativeLayout implements IBaseItemView {
    private final TextView mLeftText;
    private final TextView mRightText;

    public ItemMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = dp2px(15);
        // Padding given in the layout wins; a row without any gets the default inset.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
        }
        setMinimumHeight(dp2px(50));
        setGravity(Gravity.CENTER_VERTICAL);

        mLeftText = new TextView(context);
        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftText.setTextColor(Color.parseColor("#333333"));
        mLeftText.setSingleLine();
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(ALIGN_PARENT_START);
        leftParams.addRule(CENTER_VERTICAL);
        addView(mLeftText, leftParams);

        mRightText = new TextView(context);
        mRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRightText.setTextColor(Color.parseColor("#999999"));
        mRightText.setSingleLine();
        mRightText.setEllipsize(TextUtils.TruncateAt.END);
        mRightText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_END);
        rightParams.addRule(CENTER_VERTICAL);
        // A long value stops short of the title instead of covering it.
        rightParams.setMarginStart(padding);
        mLeftText.setId(generateViewId());
        rightParams.addRule(END_OF, mLeftText.getId());
        addView(mRightText, rightParams);
    }

    public void setLeftText(String text) {
        mLeftText.setText(text);
    }

    public void setRightText(String text) {
        mRightText.setText(text);
    }

    /**
     * Returns the value as shown, "" when none was set.
     */
    public String getRightText() {
        return mRightText.getText().toString();
    }

    @Override
    public void setItemLeft(String left) {
        setLeftText(left);
    }

    @Override
    public void setItemRight(String right) {
        setRightText(right);
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
