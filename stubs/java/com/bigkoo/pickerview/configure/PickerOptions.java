// Stand-in for Android-PickerView (com.bigkoo.pickerview): the settings a picker builder collects.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    public String textContentTitle = "";
    public String textContentCancel;
    public String textContentConfirm;
    public int textColorCancel = 0xFF057DFF;
    public int textColorConfirm = 0xFF057DFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = 0xFFFFFFFF;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int textSizeContent = 18;
    public float lineSpacingMultiplier = 1.6f;
    public int itemsVisibleCount = 5;
    public boolean outSideCancelable = true;
    public boolean cyclic;
    public boolean isCenterLabel = true;

    /** Options picker: preselected first column; whether a parent change resets the children to 0. */
    public int option1;
    public boolean isRestoreItem;

    /** Time picker: shown columns (year, month, day, hours, minutes, seconds), range, start, labels. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar startDate;
    public Calendar endDate;
    public Calendar date;
    public String[] labels = {"", "", "", "", "", ""};

    public PickerOptions(Context context) {
        this.context = context;
        textContentCancel = context.getString(android.R.string.cancel);
        textContentConfirm = context.getString(android.R.string.ok);
    }
}
