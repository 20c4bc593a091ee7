/*
 * Wraps a LineChart. The constructor sets the styling once: only the left Y axis, an X axis at the
 * bottom with whole-number steps, side padding, no legend or description, and horizontal zoom plus
 * drag. initLineDataSet then replaces all plotted lines and the date labels for their X positions.
 * timeDate is shared: initLineDataSet fills it and the X axis formatter reads it on every draw, so
 * the labels follow the latest call. setYAxis and setDescription adjust a chart that is already
 * built and redraw it.
 */
package com.ky.app.ui.test;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.ky.app.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LineChartManager {

    private LineChart mLineChart;//折线图对象
    private XAxis xAxis;//折线图x轴
    private YAxis leftAxis;//折线图y轴
    /**
     * Labels are formatted as two-digit month then day. The formatter is static, so all instances
     * share it.
     */
    static final SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
    /**
     * Maps an X index, which is an entry's position, to its date label.
     */
    private Map<Integer, String> timeDate = new HashMap<>();

    public LineChartManager(LineChart mLineChart) {
        this.mLineChart = mLineChart;
        mLineChart.getAxisRight().setEnabled(false);
        xAxis = this.mLineChart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#66000000"));
        // A granularity of 1 keeps axis labels on whole numbers, and whole numbers are the only
        // keys in timeDate.
        xAxis.setGranularity(1f);

        this.mLineChart.setNoDataText("没有数据");//没有数据时的默认文字提示
        this.mLineChart.setNoDataTextColor(Color.parseColor("#FF1A1A1A"));//设置默认文字提示的颜色

        leftAxis = this.mLineChart.getAxisLeft();
        leftAxis.setTextColor(Color.parseColor("#66000000"));
        leftAxis.setDrawAxisLine(false);


        // Converts 10dp to pixels for the left and right padding.
        float f_10 = SizeUtils.dp2px(10);

        this.mLineChart.setExtraOffsets(f_10, 0, f_10, 0);//设置左右Y轴与边缘的间距
        this.mLineChart.setMinOffset(0);
        this.mLineChart.setExtraBottomOffset(SizeUtils.dp2px(2));
        this.mLineChart.getDescription().setEnabled(false);
        this.mLineChart.setBorderColor(Color.parseColor("#FFE7E7E7"));
        // This must come after xAxis and leftAxis are assigned, because initLineChart uses both.
        initLineChart();
    }

    /**
     * 初始化折线图
     */
    private void initLineChart() {
        // In the scale settings below, order matters. setScaleEnabled(false) turns off zoom on
        // both axes, and setScaleXEnabled(true) then turns X back on, so the user can only zoom
        // horizontally. The left axis starts at 0 until setYAxis changes it.
        mLineChart.setDrawGridBackground(false);//不绘制网格背景
        mLineChart.setDrawBorders(false);//边框是否可见

        mLineChart.getLegend().setEnabled(false);//隐藏左下角

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//x轴位置
        xAxis.setDrawGridLines(false);

        // 缩放
        mLineChart.setScaleEnabled(false);
        // 拖拽
        mLineChart.setDragEnabled(true);
        //X轴可缩放
        mLineChart.setScaleXEnabled(true);

        //********************** 左侧Y轴 **************************
        leftAxis.setAxisMinimum(0f);
    }

    /**
     * 初始化LineDataSet
     * names：多个 lineDataset 名字集合  colour:线条颜色  tempList：Y轴数据
     * timeType：X轴日期类型（"1" 近7天，"2" 近30天，其它为昨天）
     */
    public void initLineDataSet(List<String> names, List<Integer> colour, Map<Integer, List<Integer>> tempList, String timeType) {
        // clear drops the old data and setScaleMinima resets the minimum zoom, so each call starts
        // from a fresh, unzoomed chart.
        mLineChart.clear();
        mLineChart.setScaleMinima(1f, 1f);
        timeDate.clear();
        // The first series alone decides how many dates are built and how many labels are shown.
        // tempList must contain key 0, and the other series need the same length for their points
        // to line up with the dates.
        List<Integer> lineDataSet = tempList.get(0);
        for (int i = 0; i < lineDataSet.size(); i++) {
            Calendar instance = Calendar.getInstance();
            instance.setTime(new Date());

            Date date;
            // With "1" and 7 points, i=0 gives today minus 6 days and i=6 gives today. With "2"
            // and 30 points, i=0 gives today minus 29 and i=29 gives today. Any other type gives
            // yesterday for every index.
            if ("1".equals(timeType)) {
                instance.add(Calendar.DATE, -(6 - i));
                date = instance.getTime();
            } else if ("2".equals(timeType)) {
                instance.add(Calendar.DATE, -(29 - i));
                date = instance.getTime();
            } else { //昨天
                instance.add(Calendar.DATE, -1);
                date = instance.getTime();
            }
            String time = sdf.format(date);
            timeDate.put(i, time);
        }
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The modulo wraps a value past the last key back to the start: with 7 labels,
                // value 8 becomes 8 % 7 = 1, which is the label for index 1.
                return timeDate.get(((int) value) % (timeDate.size()));
            }
        });
        xAxis.setLabelCount(lineDataSet.size());
        LineData data = new LineData();
        // Builds one dataset per name. colour and tempList must hold an entry at each index i, and
        // tempList.get(i) uses i as a map key.
        for (int i = 0; i < names.size(); i++) {
            List<Entry> yVals = new ArrayList<>();
            List<Integer> dataList = tempList.get(i);
            for (int j = 0; j < dataList.size(); j++) {
                // X is the position j and Y is the integer value, so X matches the keys in
                // timeDate.
                yVals.add(new Entry(j, dataList.get(j)));
            }
            LineDataSet lineData = new LineDataSet(yVals, names.get(i));
            lineData.setColor(colour.get(i));//线条颜色
            lineData.setLineWidth(1.5f);//线宽
            lineData.setCircleRadius(1.5f);//小圆圈的大小
            lineData.setDrawCircleHole(false);// 小圆圈空心实心
            lineData.setDrawCircles(true);//是否画小圆圈
            // The area under each line is filled with the drawable shape_chat_fill.
            lineData.setDrawFilled(true);
            lineData.setFillDrawable(ContextCompat.getDrawable(mLineChart.getContext(), R.drawable.shape_chat_fill));
            lineData.setCircleColor(colour.get(i));//小圆圈的颜色
            lineData.setHighLightColor(colour.get(i));
            // 线模式为曲线
            lineData.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            // 设置在左侧坐标轴
            lineData.setAxisDependency(YAxis.AxisDependency.LEFT);
            //设置折线图上文字的大小
            lineData.setValueTextSize(10f);
            data.addDataSet(lineData);
        }

        mLineChart.setData(data);
        mLineChart.invalidate();
    }

    public void setYAxis(float max, float min) {
        // An inverted range is ignored and the previous bounds stay; max equal to min is accepted.
        if (max < min) {
            return;
        }
        leftAxis.setAxisMaximum(max);
        leftAxis.setAxisMinimum(min);
        mLineChart.invalidate();
    }

    /**
     * 设置描述信息
     */
    public void setDescription(String str) {
        // A new Description is enabled by default, so its text shows even though the constructor
        // disabled the chart's original description.
        Description description = new Description();
        description.setText(str);
        mLineChart.setDescription(description);
        mLineChart.invalidate();
    }

}
