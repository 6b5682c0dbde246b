/*
 * Feeds a banner one full-size image per page. Each page's ImageView is built in code, held by
 * ImageHolder, and reused as the banner pages. onBindView hands the item, of whatever type T is,
 * straight to the image loader.
 */
package com.example.baselibrary.banner;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.utils.glide.MyImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * A banner of images: each item is an image address or a drawable resource id.
 */
public class ImageAdapter<T> extends BannerAdapter<T, ImageAdapter.ImageHolder> {

    public ImageAdapter(List<T> data) {
        super(data);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Built in code rather than inflated. MATCH_PARENT fills the page, and CENTER_CROP crops
        // the image to fill it without stretching.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, T data, int position, int size) {
        // The item goes to the loader unconverted, so T must be something the loader accepts.
        // Reused holders get the new image loaded over the old one.
        MyImageLoader.getBuilder().into(holder.imageView).load(data).show();
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ImageHolder(@NonNull ImageView view) {
            super(view);
            imageView = view;
        }
    }
}
