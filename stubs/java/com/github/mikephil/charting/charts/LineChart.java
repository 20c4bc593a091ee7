/*
 * Plain stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting), a chart renderer
 * that is not rebuilt here: a view that keeps the LineData it is given and draws each line plainly
 * (straight or horizontal-bezier segments, optional fill and circles) with the x labels from the
 * x axis formatter. Zoom and drag settings are kept but not acted on.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class LineChart extends View {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    /**
     * Unlike MPAndroidChart, which draws both y axes with axis lines, grid lines and labels by
     * default, this stub draws no y axis at all: the right axis is never read, and the left one
     * only gives its space-top and its limits.
     */
    private final YAxis mAxisRight = new YAxis();
    /**
     * The legend is never drawn in this stub, while MPAndroidChart shows one unless it is
     * disabled.
     */
    private final Legend mLegend = new Legend();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private Description mDescription = new Description();
    private LineData mData;
    /**
     * Empty by default, so a chart without data stays blank in this stub; MPAndroidChart shows a
     * default no-data message instead.
     */
    private String mNoDataText = "";
    private int mNoDataTextColor = Color.BLACK;
    private float mExtraLeftOffset, mExtraTopOffset, mExtraRightOffset, mExtraBottomOffset;
    private float mMinOffset;
    private int mBorderColor = Color.BLACK;
    private boolean mDrawGridBackground;
    private boolean mDrawBorders;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mDragEnabled = true;
    private float mScaleMinimumX = 1f, mScaleMinimumY = 1f;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                context.getResources().getDisplayMetrics()));
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setData(LineData data) {
        mData = data;
    }

    public LineData getData() {
        return mData;
    }

    /** Drops the data; the chart shows the no-data text until setData is called again. */
    public void clear() {
        mData = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = left;
        mExtraTopOffset = top;
        mExtraRightOffset = right;
        mExtraBottomOffset = bottom;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    public void setMinOffset(float offset) {
        mMinOffset = offset;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** Switches zooming on or off along both axes. */
    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleMinima(float scaleX, float scaleY) {
        mScaleMinimumX = scaleX;
        mScaleMinimumY = scaleY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                mTextPaint.setColor(mNoDataTextColor);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        float labelHeight = mXAxis.isEnabled() ? mTextPaint.getTextSize() * 1.5f : 0f;
        float left = getPaddingLeft() + mMinOffset + mExtraLeftOffset;
        float top = getPaddingTop() + mMinOffset + mExtraTopOffset;
        float right = getWidth() - getPaddingRight() - mMinOffset - mExtraRightOffset;
        float bottom = getHeight() - getPaddingBottom() - mMinOffset - mExtraBottomOffset - labelHeight;
        if (right <= left || bottom <= top) {
            return;
        }

        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet dataSet : mData.getDataSets()) {
            for (Entry entry : dataSet.getEntries()) {
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                minY = Math.min(minY, entry.getY());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        // Only room above the data is added (values 10 to 50 with space-top 10 give a maximum of
        // 54); MPAndroidChart also leaves space-bottom percent below the minimum, which this stub
        // does not.
        maxY += (maxY - minY) * mAxisLeft.getSpaceTop() / 100f;
        if (mAxisLeft.getAxisMinimum() != null) {
            minY = mAxisLeft.getAxisMinimum();
        }
        if (mAxisLeft.getAxisMaximum() != null) {
            maxY = mAxisLeft.getAxisMaximum();
        }
        float rangeX = maxX > minX ? maxX - minX : 1f;
        float rangeY = maxY > minY ? maxY - minY : 1f;
        float scaleX = (right - left) / rangeX;
        float scaleY = (bottom - top) / rangeY;

        if (mDrawGridBackground) {
            mLinePaint.setStyle(Paint.Style.FILL);
            mLinePaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, mLinePaint);
        }
        if (mDrawBorders) {
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setStrokeWidth(1f);
            mLinePaint.setColor(mBorderColor);
            canvas.drawRect(left, top, right, bottom, mLinePaint);
        }

        float density = getResources().getDisplayMetrics().density;
        for (LineDataSet dataSet : mData.getDataSets()) {
            List<Entry> entries = dataSet.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            Path line = new Path();
            float previousX = 0f, previousY = 0f;
            for (int i = 0; i < entries.size(); i++) {
                float x = left + (entries.get(i).getX() - minX) * scaleX;
                float y = bottom - (entries.get(i).getY() - minY) * scaleY;
                if (i == 0) {
                    line.moveTo(x, y);
                } else if (dataSet.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float middleX = (previousX + x) / 2f;
                    line.cubicTo(middleX, previousY, middleX, y, x, y);
                } else {
                    line.lineTo(x, y);
                }
                previousX = x;
                previousY = y;
            }
            Drawable fill = dataSet.getFillDrawable();
            // Only a fill drawable is drawn here, so a filled set without one gets no fill;
            // MPAndroidChart falls back to the set's fill colour.
            if (dataSet.isDrawFilledEnabled() && fill != null) {
                Path area = new Path(line);
                area.lineTo(previousX, bottom);
                area.lineTo(left + (entries.get(0).getX() - minX) * scaleX, bottom);
                area.close();
                canvas.save();
                canvas.clipPath(area);
                fill.setBounds((int) left, (int) top, (int) right, (int) bottom);
                fill.draw(canvas);
                canvas.restore();
            }
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setStrokeWidth(dataSet.getLineWidth() * density);
            mLinePaint.setColor(dataSet.getColor());
            canvas.drawPath(line, mLinePaint);
            // Plain filled dots: the hole that MPAndroidChart cuts in each circle by default is
            // not drawn in this stub.
            if (dataSet.isDrawCirclesEnabled()) {
                mLinePaint.setStyle(Paint.Style.FILL);
                mLinePaint.setColor(dataSet.getCircleColor());
                for (Entry entry : entries) {
                    canvas.drawCircle(left + (entry.getX() - minX) * scaleX,
                            bottom - (entry.getY() - minY) * scaleY,
                            dataSet.getCircleRadius() * density, mLinePaint);
                }
            }
        }

        // A null formatter means no x labels in this stub, while MPAndroidChart's axis falls back
        // to a default formatter.
        if (mXAxis.isEnabled() && mXAxis.getValueFormatter() != null) {
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float step = Math.max(mXAxis.getGranularity(), 0.001f);
            int positions = (int) (rangeX / step) + 1;
            // Labels sit at every granularity step from minX, thinned to about the label count: a
            // range of 30 with granularity 1 gives 31 positions, and a count of 6 gives every 6th,
            // so labels appear at 0, 6, ..., 30. MPAndroidChart picks rounded intervals instead.
            int every = mXAxis.getLabelCount() > 0 ? (int) Math.ceil(positions / (double) mXAxis.getLabelCount()) : 1;
            for (int i = 0; i < positions; i += Math.max(every, 1)) {
                float value = minX + i * step;
                String label = mXAxis.getValueFormatter().getAxisLabel(value, mXAxis);
                if (label != null) {
                    canvas.drawText(label, left + (value - minX) * scaleX, bottom + labelHeight, mTextPaint);
                }
            }
        }
        if (mDescription != null && mDescription.isEnabled() && !TextUtils.isEmpty(mDescription.getText())) {
            mTextPaint.setColor(mDescription.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), right, bottom - mTextPaint.getTextSize() / 2f, mTextPaint);
        }
    }
}
