/* Stand-in for Glide's RequestManager (not served here in a form that loads): default options, load() and clear(). */
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

public class RequestManager {

    private final Context context;
    private RequestOptions defaultOptions = new RequestOptions();

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestManager applyDefaultRequestOptions(RequestOptions options) {
        // This replaces the defaults outright. Glide merges the given options into them.
        defaultOptions = options;
        return this;
    }

    public RequestBuilder load(String address) {
        return new RequestBuilder(context, address, defaultOptions);
    }

    public RequestBuilder load(Uri uri) {
        return new RequestBuilder(context, uri.toString(), defaultOptions);
    }

    /** Drops the view's pending load and empties it. */
    public void clear(ImageView view) {
        RequestBuilder.cancel(view);
        view.setImageDrawable(null);
    }
}
