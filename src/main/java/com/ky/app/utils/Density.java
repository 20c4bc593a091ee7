package com.ky.app.utils;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * Screen adaptation: scales the density so the screen is designWidthDp wide, so sizes in dp from a
 * design of that width take the same share of any screen.
 */
public class Density {
    private static float sTargetDensity;
    private static float sTargetScaledDensity;
    private static int sTargetDensityDpi;

    /**
     * Applies to the application now and to every activity as it is created. For example, a
     * 1080 px wide screen with a 375 dp design gets density 2.88.
     */
    public static void setDensity(Application application, float designWidthDp) {
        Resources resources = application.getBaseContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // scaledDensity carries the user's font size; the ratio is kept.
        float fontScale = metrics.scaledDensity / metrics.density;
        sTargetDensity = metrics.widthPixels / designWidthDp;
        sTargetScaledDensity = sTargetDensity * fontScale;
        sTargetDensityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * sTargetDensity);
        apply(resources);

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                apply(activity.getBaseContext().getResources());
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Works on the base resources: App and BaseActivity hand out a new LangResources on every
     * getResources(), built from these metrics and this configuration, whose densityDpi decides
     * the density, so both are set.
     */
    private static void apply(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = sTargetDensity;
        metrics.scaledDensity = sTargetScaledDensity;
        metrics.densityDpi = sTargetDensityDpi;
        resources.getConfiguration().densityDpi = sTargetDensityDpi;
    }
}
