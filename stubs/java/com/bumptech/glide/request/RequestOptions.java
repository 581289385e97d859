/* Stand-in for Glide's RequestOptions (not served here in a form that loads): only what this app calls. */
package com.bumptech.glide.request;

public class RequestOptions {

    private int placeholderId;
    private int errorId;

    public RequestOptions placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public RequestOptions error(int resourceId) {
        errorId = resourceId;
        return this;
    }

    /** 0 when no placeholder is set. */
    public int getPlaceholderId() {
        return placeholderId;
    }

    /** 0 when no error image is set. */
    public int getErrorId() {
        return errorId;
    }
}
