package com.ky.app.utils;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Gps status tool.
 */
public class GpsUtils {
    /**
     * @param context Context
     * @return Whether gps switch is turned.
     */
    public static boolean isGpsEnabled(Context context) {
        // Only the GPS provider is checked. Network-based location being on still returns false.
        LocationManager locationManager = ((LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE));
        return locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Open gps dialog.
     *
     * @param fragment Activity
     * @param gpsRequestCode gpsRequestCode
     */
    public static void openGpsSettings(FragmentActivity fragment, int gpsRequestCode) {
        // The result arrives in this activity's onActivityResult under gpsRequestCode. Callers
        // re-check with isGpsEnabled there.
        Intent gpsStatusIntent = new Intent(
                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        fragment.startActivityForResult(gpsStatusIntent, gpsRequestCode);
    }

    /**
     * Open gps dialog.
     *
     * @param fragment Fragment
     * @param gpsRequestCode gpsRequestCode
     */
    public static void openGpsSettings(Fragment fragment, int gpsRequestCode) {
        // Same as the activity overload, but the result goes to the fragment's onActivityResult.
        Intent gpsStatusIntent = new Intent(
                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        fragment.startActivityForResult(gpsStatusIntent, gpsRequestCode);
    }
}
