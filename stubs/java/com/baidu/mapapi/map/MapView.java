/*
 * Part of the plain stand-in for the Baidu map SDK (com.baidu.mapapi), a map renderer that is not
 * rebuilt here: a plain FrameLayout that draws no tiles; it shows the map centre and the device
 * position as text.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

public class MapView extends FrameLayout {
    private final BaiduMap mMap = new BaiduMap(this);
    private final TextView mStateText;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStateText = new TextView(context);
        mStateText.setGravity(Gravity.CENTER);
        addView(mStateText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BaiduMap getMap() {
        return mMap;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        removeAllViews();
    }

    void showState(LatLng center, MyLocationData myLocation) {
        StringBuilder text = new StringBuilder();
        if (center != null) {
            text.append(String.format(Locale.US, "%.6f, %.6f", center.latitude, center.longitude));
        }
        if (myLocation != null) {
            text.append(String.format(Locale.US, "\n(%.6f, %.6f ±%.0f m)",
                    myLocation.latitude, myLocation.longitude, myLocation.accuracy));
        }
        mStateText.setText(text);
    }
}
