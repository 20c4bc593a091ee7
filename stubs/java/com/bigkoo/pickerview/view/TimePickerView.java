// Stand-in for Android-PickerView (com.bigkoo.pickerview): picks a date and time inside a range,
// one wheel per shown field (year, month, day, hours, minutes, seconds).
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * This picker handles Gregorian dates only; the library's time picker can also switch its wheels
 * to a lunar calendar.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Calendar mStart;
    private final Calendar mEnd;
    private final WheelView[] mWheels = new WheelView[FIELDS.length];
    /** The values each wheel shows (months 1-12); year, month and day lists follow the range. */
    private final List<List<Integer>> mValues = new ArrayList<>();

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        mStart = copyOr(pickerOptions.startDate, 1900);
        mEnd = copyOr(pickerOptions.endDate, 2100);
        if (pickerOptions.endDate == null) {
            mEnd.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        for (int i = 0; i < FIELDS.length; i++) {
            mValues.add(new ArrayList<>());
            mWheels[i] = addWheel();
            mWheels[i].setLabel(pickerOptions.labels[i]);
            mWheels[i].setVisibility(pickerOptions.type[i] ? View.VISIBLE : View.GONE);
        }
        mWheels[0].setOnItemSelectedListener(index -> refresh(1));
        mWheels[1].setOnItemSelectedListener(index -> refresh(2));
        setValues(3, 0, 23, -1);
        setValues(4, 0, 59, -1);
        setValues(5, 0, 59, -1);

        Calendar date = pickerOptions.date == null ? Calendar.getInstance() : (Calendar) pickerOptions.date.clone();
        clamp(date);
        setValues(0, mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR), date.get(Calendar.YEAR));
        refresh(1, date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
        for (int i = 3; i < FIELDS.length; i++) {
            mWheels[i].setCurrentItem(date.get(FIELDS[i]));
        }
    }

    private static Calendar copyOr(Calendar calendar, int year) {
        if (calendar != null) {
            return (Calendar) calendar.clone();
        }
        Calendar fallback = Calendar.getInstance();
        fallback.clear();
        fallback.set(year, Calendar.JANUARY, 1);
        return fallback;
    }

    /** Fills wheel i with from..to and selects selected (or the nearest value). */
    private void setValues(int i, int from, int to, int selected) {
        List<Integer> values = mValues.get(i);
        values.clear();
        for (int value = from; value <= to; value++) {
            values.add(value);
        }
        mWheels[i].setAdapter(new ArrayWheelAdapter<>(values));
        mWheels[i].setCurrentItem(Math.max(from, Math.min(selected, to)) - from);
    }

    private int valueOf(int i) {
        List<Integer> values = mValues.get(i);
        return values.isEmpty() ? 0 : values.get(mWheels[i].getCurrentItem());
    }

    /** After the year (or month) wheel moved: rebuilds months and/or days, keeping their values. */
    private void refresh(int from) {
        refresh(from, valueOf(1), valueOf(2));
    }

    private void refresh(int from, int month, int day) {
        int year = valueOf(0);
        if (from <= 1) {
            int first = year == mStart.get(Calendar.YEAR) ? mStart.get(Calendar.MONTH) + 1 : 1;
            int last = year == mEnd.get(Calendar.YEAR) ? mEnd.get(Calendar.MONTH) + 1 : 12;
            setValues(1, first, last, month);
        }
        month = valueOf(1);
        Calendar monthStart = Calendar.getInstance();
        monthStart.clear();
        monthStart.set(year, month - 1, 1);
        boolean startMonth = year == mStart.get(Calendar.YEAR) && month == mStart.get(Calendar.MONTH) + 1;
        boolean endMonth = year == mEnd.get(Calendar.YEAR) && month == mEnd.get(Calendar.MONTH) + 1;
        int first = startMonth ? mStart.get(Calendar.DAY_OF_MONTH) : 1;
        int last = endMonth ? mEnd.get(Calendar.DAY_OF_MONTH) : monthStart.getActualMaximum(Calendar.DAY_OF_MONTH);
        setValues(2, first, last, day);
    }

    private void clamp(Calendar date) {
        if (date.before(mStart)) {
            date.setTimeInMillis(mStart.getTimeInMillis());
        } else if (date.after(mEnd)) {
            date.setTimeInMillis(mEnd.getTimeInMillis());
        }
    }

    @Override
    protected void returnData(View v) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(valueOf(0), valueOf(1) - 1, valueOf(2), valueOf(3), valueOf(4), valueOf(5));
        clamp(date);
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(date.getTime(), v);
        }
    }
}
