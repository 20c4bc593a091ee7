/*
 * Part of the plain stand-in for the RongCloud IM SDK (io.rong.imlib), a chat service that is not
 * rebuilt here: the name and portrait shown for a group id.
 */
package io.rong.imlib.model;

import android.net.Uri;

public class Group {
    private final String mId;
    private final String mName;
    private final Uri mPortraitUri;

    public Group(String id, String name, Uri portraitUri) {
        mId = id;
        mName = name;
        mPortraitUri = portraitUri;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }
}
