/*
 * Maps provider URIs under one authority to codes: 1 and 2 for frames by id or all, 3 and 4 for
 * frameVersions, 5 and 6 for framesetInfo; anything else gives NO_MATCH.
 */
package app.frameset;

import android.content.UriMatcher;

public final class FramesetUriMatcher extends UriMatcher {
    public FramesetUriMatcher() {
        super(NO_MATCH);
        String authority = "com.lorvonix.mirror2.frames.extension1.provider";
        addURI(authority, "framesetInfo/#", 5);
        addURI(authority, "framesetInfo", 6);
        addURI(authority, "frames/#", 1);
        addURI(authority, "frames", 2);
        addURI(authority, "frameVersions/#", 3);
        addURI(authority, "frameVersions", 4);
    }
}
