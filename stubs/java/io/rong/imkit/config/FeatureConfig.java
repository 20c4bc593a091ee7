/*
 * Part of the plain stand-in for the RongCloud IM kit (io.rong.imkit), a chat UI that is not
 * rebuilt here: kit-wide features, the image engine that loads portraits.
 */
package io.rong.imkit.config;

import io.rong.imkit.GlideKitImageEngine;

public class FeatureConfig {
    private GlideKitImageEngine mKitImageEngine = new GlideKitImageEngine();

    public void setKitImageEngine(GlideKitImageEngine kitImageEngine) {
        mKitImageEngine = kitImageEngine;
    }

    public GlideKitImageEngine getKitImageEngine() {
        return mKitImageEngine;
    }
}
