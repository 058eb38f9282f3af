package com.melvovan.activities.demo;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import android.graphics.drawable.Drawable;

/**
 * Loads images from URLs into image views in the background (through Glide), scaled down to at
 * most the given size, with its disk and memory caches.
 */
public class ImageFetcher {
    private final Context mContext;
    private final int mImageSize;
    private ImageCache.ImageCacheParams mCacheParams;
    private boolean mFadeInBitmap = true;
    private boolean mExitTasksEarly = false;

    public ImageFetcher(Context context, int imageSize) {
        mContext = context.getApplicationContext();
        mImageSize = imageSize;
    }

    public void addImageCache(FragmentManager fragmentManager, ImageCache.ImageCacheParams cacheParams) {
        mCacheParams = cacheParams;
    }

    public void setImageFadeIn(boolean fadeIn) {
        mFadeInBitmap = fadeIn;
    }

    /** While true (the screen is paused), new loads are not started. */
    public void setExitTasksEarly(boolean exitTasksEarly) {
        mExitTasksEarly = exitTasksEarly;
    }

    public void loadImage(Object data, ImageView imageView) {
        if (data == null || mExitTasksEarly) {
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(imageView).load(data)
                .override(mImageSize)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        if (mFadeInBitmap) {
            request = request.transition(DrawableTransitionOptions.withCrossFade());
        }
        request.into(imageView);
    }

    /** Glide writes its disk cache as it goes, so there is nothing pending to write. */
    public void flushCache() {
    }

    public void closeCache() {
        Glide.get(mContext).clearMemory();
    }
}
