/*
 * Supplies a four-page pager of help images loaded from app assets, picking the English or
 * Vietnamese folder from the context's language. Each page is a freshly inflated item_help layout
 * that instantiateItem adds to the container and destroyItem removes from it.
 */
package com.dradefen.solution.team.movie.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dradefen.solution.team.movie.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.longtd.movie.R;

public class HelpPagerAdapter extends PagerAdapter {
    private Context context;
    private String[] images = {"lock_screen.png", "slide.png", "brightness.png", "volume.png"};

    public HelpPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Any language for which isEnglishLanguage is false falls back to the vi asset folder.
        String language = AppUtils.isEnglishLanguage(context) ? "en" : "vi";
        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_help, container, false);
        ImageView imageView = layout.findViewById(R.id.imageView);
        // For position 1 in English this builds the asset path en/slide.png under the
        // android_asset root.
        String imageUrl = "file:///android_asset/" + language + "/" + images[position];
        Glide.with(imageView)
                .load(Uri.parse(imageUrl))
                .into(imageView);
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
