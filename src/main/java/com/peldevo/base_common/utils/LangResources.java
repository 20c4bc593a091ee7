/*
 * Wraps an existing Resources so that string lookups first try the text loaded into LanguageUtils'
 * stringMap, keyed by resource entry name. When there is no non-empty override, they fall back to
 * the wrapped object. All other lookups go through the base Resources built from the wrapped
 * assets, metrics and configuration.
 */
package com.peldevo.base_common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

/**
 * desc   : 自定义Resources
 */
public class LangResources extends Resources {
    private Resources injectResources;
    private Context context;

    public LangResources(Resources injectResources, Context context) {
        super(injectResources.getAssets(), injectResources.getDisplayMetrics(), injectResources.getConfiguration());
        this.injectResources = injectResources;
        this.context = context;
    }

    @Override
    public String getString(int id, Object... formatArgs) throws NotFoundException {
        String value = LanguageUtils.getInstance().getString(context, id);
        if (!TextUtils.isEmpty(value)) {
            // The override text becomes the format pattern, so its placeholders must fit
            // formatArgs or String.format throws.
            return String.format(value, formatArgs);
        }
        // An empty override, a missing key and resId 0 all fall through to the packaged string
        // here.
        return injectResources.getString(id, formatArgs);
    }

    @Override
    public String getString(int id) throws NotFoundException {
        String string = LanguageUtils.getInstance().getString(context, id);
        if (!TextUtils.isEmpty(string)) {
            return string;
        }
        return injectResources.getString(id);
    }
}
