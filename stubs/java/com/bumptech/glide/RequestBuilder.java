/* Stand-in for Glide's RequestBuilder (not served here in a form that loads): into() reads an asset or http(s) image off the main thread and shows it. */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class RequestBuilder {

    private static final String ASSET_PREFIX = "file:///android_asset/";

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "glide-stand-in");
            thread.setDaemon(true);
            return thread;
        }
    });
    /** The latest request per view (main thread only): an older one finishing later does not overwrite it. */
    private static final Map<ImageView, RequestBuilder> CURRENT = new WeakHashMap<>();

    private final Context context;
    private final String address;
    private final RequestOptions options;

    RequestBuilder(Context context, String address, RequestOptions options) {
        this.context = context;
        this.address = address;
        this.options = options;
    }

    /** Shows the placeholder now, then the loaded image, or the error image when the load fails. */
    public void into(final ImageView view) {
        CURRENT.put(view, this);
        if (options.getPlaceholderId() != 0) {
            view.setImageResource(options.getPlaceholderId());
        } else {
            view.setImageDrawable(null);
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (CURRENT.get(view) != RequestBuilder.this) return;
                        CURRENT.remove(view);
                        if (bitmap != null) {
                            view.setImageBitmap(bitmap);
                        } else if (options.getErrorId() != 0) {
                            view.setImageResource(options.getErrorId());
                        }
                    }
                });
            }
        });
    }

    /** Drops the view's pending load, so it shows nothing later. */
    static void cancel(ImageView view) {
        CURRENT.remove(view);
    }

    /** The image at the address, or null when it cannot be read or decoded. */
    private Bitmap decode() {
        try (InputStream in = address.startsWith(ASSET_PREFIX)
                ? context.getAssets().open(address.substring(ASSET_PREFIX.length()))
                : new URL(address).openStream()) {
            // This decodes at full size with no cache. Glide downsamples to the view and caches.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
