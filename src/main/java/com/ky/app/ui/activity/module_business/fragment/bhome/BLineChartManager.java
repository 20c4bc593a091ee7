/*
 * Sets up an MPAndroidChart line chart (hiding the right axis, legend and grid) and then fills it
 * with one filled, smoothed line per series, labelling the X axis with time strings. The
 * constructor fixes axis styling and offsets once and then calls initLineChart, so callers only
 * need initLineDataSet to load data. Afterwards they can optionally narrow the Y range with
 * setYAxis or add a description. The field timeDate is shared state: initLineDataSet rebuilds it
 * on every load, and the X axis formatter reads it whenever labels are drawn.
 */
package com.ky.app.ui.activity.module_business.fragment.bhome;

import android.graphics.Color;
import android.graphics.Matrix;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.ky.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BLineChartManager {

    private LineChart mLineChart;
    private XAxis xAxis;                //X轴
    private YAxis leftAxis;             //左侧Y轴

    /**
     * Maps each X index to its time label; the axis formatter reads it, so it is cleared and
     * refilled on each data load rather than replaced.
     */
    private Map<Integer, String> timeDate = new HashMap<>();

    public BLineChartManager(LineChart mLineChart) {
        this.mLineChart = mLineChart;

        mLineChart.getAxisRight().setEnabled(false);

        xAxis = mLineChart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#66000000"));
        xAxis.setGranularity(1f);
        mLineChart.setNoDataText(mLineChart.getContext().getString(R.string.shp_home_chart_no_data));
        mLineChart.setNoDataTextColor(Color.parseColor("#FF1A1A1A"));

        leftAxis = mLineChart.getAxisLeft();
        leftAxis.setTextColor(Color.parseColor("#66000000"));
        leftAxis.setDrawAxisLine(false); // 去除轴线
        leftAxis.setSpaceTop(SizeUtils.dp2px(6)); //设置不顶到最上

        mLineChart.setExtraOffsets(0f, 0f, SizeUtils.dp2px(6), 0f);
        mLineChart.setMinOffset(0);
        mLineChart.setExtraBottomOffset(SizeUtils.dp2px(2));

        mLineChart.getDescription().setEnabled(false);  //不显示描述
        mLineChart.setBorderColor(Color.parseColor("#FFE7E7E7"));

        initLineChart();
    }

    /**
     * setScaleEnabled(false) turns off both X and Y scaling, so setScaleXEnabled(true) must come
     * after it to re-enable horizontal zoom only.
     */
    private void initLineChart() {
        //背景颜色
        mLineChart.setDrawGridBackground(false);
        //不显示边界
        mLineChart.setDrawBorders(false);
        //不显示图例
        Legend mLegend = mLineChart.getLegend();
        mLegend.setEnabled(false);
        //显示位置 下方
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //不绘制x轴的方格
        xAxis.setDrawGridLines(false);

        //  缩放相关设置
        mLineChart.setScaleEnabled(false);
        mLineChart.setDragEnabled(true);
        mLineChart.setScaleXEnabled(true);

        // Keeps the Y axis starting at zero until setYAxis sets another minimum.
        leftAxis.setAxisMinimum(0f);
    }

    /**
     * 初始化LineDataSet, 一个LineDataSet就是一条线
     *
     * @param lineColors
     */
    public synchronized void initLineDataSet(List<String> names, List<Integer> lineColors
            , Map<Integer, List<Integer>> chartDataList
            , Map<Integer, List<String>> lineTimeList) {
        // Drops the previous data sets so a reload replaces the lines instead of adding to them.
        mLineChart.clear();
        // The labels under key 0 set the X length for every line; the maps must contain key 0.
        int dataLength = lineTimeList.get(0).size();
        // Forces a minimum horizontal zoom of length/6, so about six points are visible at once.
        // For example, 24 points give a minimum scale of 4, showing roughly 6 of them, with the
        // rest reachable by dragging.
        mLineChart.setScaleMinima(dataLength / 6f, 1f);
        // Resets any zoom or pan left from the last load by refreshing with an identity matrix,
        // which the handler then limits to the new minimum scale.
        mLineChart.getViewPortHandler().refresh(new Matrix(), mLineChart, true);

        timeDate.clear();
        List<String> timeList = lineTimeList.get(0);
        for (int i = 0; i < timeList.size(); i++) {
            timeDate.put(i, lineTimeList.get(0).get(i));
        }

        //动态设置x轴数据
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Wraps the index by the label count, so with 7 labels an axis value of 9 shows
                // label 2; the label map must not be empty here.
                return timeDate.get(((int) value) % timeDate.size());
            }
        });

        xAxis.setLabelCount(timeList.size());
        LineData data = new LineData();
        // The count of names sets the number of lines, so chartDataList and lineColors need an
        // entry for every index below it.
        for (int i = 0; i < names.size(); i++) {
            List<Entry> yValue = new ArrayList<>();
            List<Integer> dataList = chartDataList.get(i);
            for (int j = 0; j < dataList.size(); j++) {
                // Uses the list index as X so each point lines up with the timeDate label of the
                // same key.
                Entry entry = new Entry(j, dataList.get(j));
                yValue.add(entry);
            }

            LineDataSet lineDataSet = new LineDataSet(yValue, names.get(i));
            lineDataSet.setColor(lineColors.get(i));
            lineDataSet.setLineWidth(1.5f);
            lineDataSet.setCircleRadius(1.5f);
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setDrawCircles(true);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillDrawable(ContextCompat.getDrawable(mLineChart.getContext(), R.drawable.shape_chat_fill));
            lineDataSet.setCircleColor(lineColors.get(i)); //设置折点颜色
            lineDataSet.setHighLightColor(lineColors.get(i));
            lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER); //LINEAR,CUBIC_BEZIER,HORIZONTAL_BEZIER
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineDataSet.setValueTextSize(10f);

            data.addDataSet(lineDataSet);
        }
        mLineChart.setData(data);
        mLineChart.invalidate();
    }

    /**
     * y轴的数值范围
     *
     * @param max 最大
     * @param min 最小
     */
    public void setYAxis(float max, float min) {
        // A reversed range is ignored and the previous bounds stay in effect.
        if (max < min) {
            return;
        }
        leftAxis.setAxisMaximum(max);
        leftAxis.setAxisMinimum(min);

        mLineChart.invalidate();
    }

    /**
     * 设置描述信息
     *
     * @param str
     */
    public void setDescription(String str) {
        // A new Description is enabled by default, so this shows text even though the constructor
        // disabled the chart's original description.
        Description description = new Description();
        description.setText(str);
        mLineChart.setDescription(description);
        mLineChart.invalidate();
    }
}
