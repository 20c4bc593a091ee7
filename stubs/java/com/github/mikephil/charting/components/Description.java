/*
 * Plain stand-in for MPAndroidChart (com.github.mikephil.charting), a chart renderer that is not
 * rebuilt here: the description text drawn in the chart's corner.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String mText = "";

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
