/*
 * Part of the plain stand-in for the RongCloud IM SDK (io.rong.imlib), a chat service that is not
 * rebuilt here: the low-level client, which keeps the app key it is started with.
 */
package io.rong.imlib;

import android.content.Context;

import io.rong.imlib.model.InitOption;

public class RongCoreClient {
    private static String sAppKey;
    private static InitOption sInitOption;

    public static void init(Context context, String appKey, InitOption initOption) {
        sAppKey = appKey;
        sInitOption = initOption;
    }
}
