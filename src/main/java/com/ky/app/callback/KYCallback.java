package com.ky.app.callback;

import java.util.Map;

/**
 * <pre>
 *     desc   : Callback
 * </pre>
 */
public interface KYCallback {
    /**
     * The keys and value types in the map are set by each caller; nothing here fixes them.
     */
    void onCallback(Map<String, Object> map);
}
