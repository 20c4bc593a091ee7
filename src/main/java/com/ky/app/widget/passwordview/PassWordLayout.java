/*
 * Builds a six-box code entry in a FrameLayout: a row of bordered TextViews is added first, then a
 * full-size EditText on top of it. The EditText holds the code; each change runs through
 * onPwdChanged, which copies one character into each box and then passes the text to the listener
 * set with setPwdChangeListener. The boxes only display.
 */
package com.ky.app.widget.passwordview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Entry for the SMS code: one box per digit. The digits go into a transparent EditText laid over
 * the boxes, so a tap anywhere on the row brings up the number keyboard.
 */
public class PassWordLayout extends FrameLayout {
    /**
     * Number of digits in an SMS code.
     */
    private static final int PWD_LENGTH = 6;

    /**
     * Box i shows character i of the code.
     */
    private final TextView[] mBoxes = new TextView[PWD_LENGTH];
    private final EditText mInput;
    private pwdChangeListener mListener;

    public PassWordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout boxRow = new LinearLayout(context);
        boxRow.setOrientation(LinearLayout.HORIZONTAL);
        int margin = dp2px(5);
        for (int i = 0; i < PWD_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(Color.parseColor("#333333"));
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(dp2px(1), Color.parseColor("#CCCCCC"));
            border.setCornerRadius(dp2px(4));
            box.setBackground(border);
            // Width 0 with weight 1 splits the row evenly among the six boxes, each 48 dp tall
            // with 5 dp margins on both sides.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp2px(48), 1);
            params.setMargins(margin, 0, margin, 0);
            boxRow.addView(box, params);
            mBoxes[i] = box;
        }
        // Added first, so it is drawn beneath the EditText added later.
        addView(boxRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mInput = new EditText(context);
        mInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Input beyond six characters is dropped, so onPwdChanged never sees more than PWD_LENGTH
        // characters and every box index stays in range.
        mInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PWD_LENGTH)});
        // Hiding the text and the default background leaves only the boxes showing the digits.
        mInput.setTextColor(Color.TRANSPARENT);
        mInput.setBackground(null);
        mInput.setCursorVisible(false);
        // With long press off, no selection or paste menu opens over the hidden text.
        mInput.setLongClickable(false);
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, deletions included, so the boxes always mirror the whole
                // current text.
                onPwdChanged(s.toString());
            }
        });
        // Filling the parent lets the input cover the whole box row and take every tap on it.
        addView(mInput, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setPwdChangeListener(pwdChangeListener listener) {
        mListener = listener;
    }

    /**
     * Shows each digit in its box, then reports: empty → onNull, otherwise onChange, and a full
     * code is also reported through onFinished.
     */
    private void onPwdChanged(String pwd) {
        for (int i = 0; i < PWD_LENGTH; i++) {
            // Example: "123" fills boxes 0 to 2 and clears 3 to 5, erasing digits left from a
            // longer earlier entry.
            mBoxes[i].setText(i < pwd.length() ? String.valueOf(pwd.charAt(i)) : "");
        }
        // The boxes update even without a listener; only the callbacks are skipped.
        if (mListener == null) {
            return;
        }
        if (pwd.isEmpty()) {
            mListener.onNull();
            // Empty text reports only onNull, never onChange with "".
            return;
        }
        mListener.onChange(pwd);
        // A sixth digit fires onChange then onFinished; deleting it and typing it again fires
        // onFinished again.
        if (pwd.length() == PWD_LENGTH) {
            mListener.onFinished(pwd);
        }
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public interface pwdChangeListener {
        void onChange(String pwd);

        void onNull();

        void onFinished(String pwd);
    }
}
