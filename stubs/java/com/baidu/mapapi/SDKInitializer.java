/*
 * Part of the plain stand-in for the Baidu map SDK (com.baidu.mapapi), a map service that is not
 * rebuilt here: records the privacy consent and the initialisation.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean sAgreePrivacy;
    private static boolean sInitialized;

    public static void setAgreePrivacy(Context context, boolean agree) {
        sAgreePrivacy = agree;
    }

    public static void initialize(Context context) {
        sInitialized = true;
    }
}
