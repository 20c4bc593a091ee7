// Stand-in for Android-PickerView's wheel (com.contrarywind.view): a column of items; the one in
// the middle band is the selected one. Drag it up or down, or tap a row to bring it to the middle.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

public class WheelView extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int DIVIDER_COLOR = 0xFFD5D5D5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;
    private ArrayWheelAdapter<?> mAdapter;
    private OnItemSelectedListener mListener;
    private int mTextColorCenter = 0xFF2A2A2A;
    private int mTextColorOut = 0xFFA8A8A8;
    private float mLineSpacingMultiplier = 1.6f;
    private int mItemsVisible = 5;
    private boolean mCyclic;
    private boolean mIsOptions;
    private boolean mCenterLabel;
    private String mLabel;
    /** Selected row plus the fraction of a row the wheel is dragged by. */
    private float mPosition;
    private float mDownY;
    private float mLastY;
    private int mDownItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        mAdapter = adapter;
        setCurrentItem(getCurrentItem());
        requestLayout();
    }

    public void setCurrentItem(int index) {
        int count = getItemsCount();
        mPosition = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        invalidate();
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        return count == 0 ? 0 : Math.floorMod(Math.round(mPosition), count);
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    /** Option columns show their items as they are, without a unit label. */
    public void setIsOptions(boolean isOptions) {
        mIsOptions = isOptions;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /** Unit label drawn after the items ("year", ...): after every row, or the middle row only. */
    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    public void isCenterLabel(boolean centerLabel) {
        mCenterLabel = centerLabel;
        invalidate();
    }

    public void setTextSize(float sp) {
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        mTextColorOut = color;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        mLineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public void setItemsVisibleCount(int count) {
        mItemsVisible = count;
        requestLayout();
    }

    private int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float getItemHeight() {
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        return Math.max(metrics.descent - metrics.ascent, mPaint.getTextSize()) * mLineSpacingMultiplier;
    }

    private String getText(int index, boolean center) {
        Object item = mAdapter.getItem(index);
        String text = item == null ? null : item.toString();
        if (text == null) {
            text = "";
        }
        if (!mIsOptions && mLabel != null && (!mCenterLabel || center)) {
            text += mLabel;
        }
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            width = Math.max(width, mPaint.measureText(getText(i, true)));
        }
        int desiredWidth = (int) width + getPaddingLeft() + getPaddingRight();
        int desiredHeight = (int) (getItemHeight() * mItemsVisible) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(desiredWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(desiredHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    /**
     * Rows are drawn flat, evenly spaced and unscaled; the library's wheel draws them bent round a
     * cylinder, squeezed toward the top and bottom.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        mPaint.setColor(DIVIDER_COLOR);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mPaint);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2;
        int base = (int) Math.floor(mPosition);
        float fraction = mPosition - base;
        int half = mItemsVisible / 2 + 1;
        for (int row = -half; row <= half; row++) {
            int index = base + row;
            if (mCyclic) {
                index = Math.floorMod(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + (row - fraction) * itemHeight;
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            mPaint.setColor(center ? mTextColorCenter : mTextColorOut);
            canvas.drawText(getText(index, center), getWidth() / 2f, y + baselineShift, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getItemsCount();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = event.getY();
                mDownItem = getCurrentItem();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (count > 0) {
                    mPosition += (mLastY - event.getY()) / getItemHeight();
                    if (!mCyclic) {
                        mPosition = Math.max(0, Math.min(mPosition, count - 1));
                    }
                    invalidate();
                }
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (count > 0) {
                    float target = Math.round(mPosition);
                    if (event.getActionMasked() == MotionEvent.ACTION_UP
                            && Math.abs(event.getY() - mDownY) < mTouchSlop) {
                        // A tap on a row above or below the middle moves that row to the middle.
                        target += Math.round((event.getY() - getHeight() / 2f) / getItemHeight());
                        performClick();
                    }
                    // On release the wheel jumps straight to the nearest row, and the listener is
                    // called at once. The library's wheel keeps a fling going, animates the settle
                    // and reports the selection only after it stops.
                    mPosition = mCyclic ? Math.floorMod((int) target, count) : Math.max(0, Math.min(target, count - 1));
                    invalidate();
                    if (getCurrentItem() != mDownItem && mListener != null) {
                        mListener.onItemSelected(getCurrentItem());
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
