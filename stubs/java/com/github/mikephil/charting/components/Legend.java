/*
 * Plain stand-in for MPAndroidChart (com.github.mikephil.charting), a chart renderer that is not
 * rebuilt here: the legend, which the app only switches off.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
