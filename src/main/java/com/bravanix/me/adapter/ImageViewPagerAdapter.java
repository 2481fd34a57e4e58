/*
 * Shows an array of image URLs as pager pages, inflating one item view per page and loading its
 * image with Glide, with the launcher icon as the placeholder. The pager calls instantiateItem to
 * build and attach a page, isViewFromObject to match the returned key to that page, and
 * destroyItem to detach it.
 */
package com.bravanix.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bravanix.me.R;
import com.selrovel.core.common.glide.GlideApp;

public class ImageViewPagerAdapter extends PagerAdapter {
    private String[] images;
    private Context context;

    public ImageViewPagerAdapter(String[] images, Context context) {
        this.images = images;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null array gives zero pages instead of failing.
        return images != null ? images.length : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view= LayoutInflater.from(context).inflate(R.layout.module_widget_holder_item_browser_picture,container,false);
        ImageView imageView=view.findViewById(R.id.browser_item_img);
        GlideApp.with(context)
                .load(images[position])
                .placeholder(R.mipmap.ic_launcher)
                .into(imageView);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the view that instantiateItem added, so the cast always holds.
        container.removeView((View) object);
    }
}
