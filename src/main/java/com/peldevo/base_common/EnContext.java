package com.peldevo.base_common;

import android.content.Context;

/**
 * The application context, for code that has no other context at hand.
 */
public class EnContext {
    private static Context sContext;

    static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context get() {
        return sContext;
    }
}
