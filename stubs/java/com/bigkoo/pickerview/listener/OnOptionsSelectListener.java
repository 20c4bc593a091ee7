// Stand-in for Android-PickerView (com.bigkoo.pickerview): answer of an options picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The picked index of each column (0 for a column the picker does not show). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
