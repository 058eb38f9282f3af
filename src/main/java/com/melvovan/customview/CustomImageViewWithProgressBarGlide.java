/*
 * Loads an image URL into the inherited image view with Glide and hides the inherited progress bar
 * when the image arrives. Callers show the spinner with setLoadingState and then call setImageUrl.
 * The spinner is hidden only on success, so after a failed load it stays visible.
 */
package com.melvovan.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Image view with a progress bar whose image is loaded by Glide from a URL; the progress bar is
 * hidden once the image is ready.
 */
public class CustomImageViewWithProgressBarGlide extends CustomImageViewWithProgressBar {

    public CustomImageViewWithProgressBarGlide(Context context) {
        super(context);
    }

    public CustomImageViewWithProgressBarGlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageViewWithProgressBarGlide(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setLoadingState() {
        // Makes both the view and its spinner visible, ready for a new load.
        setVisibility(VISIBLE);
        getProgressBar().setVisibility(VISIBLE);
    }

    public void setImageUrl(Context context, String imageUrl) {
        // No load is started for a null context or for an activity that is finishing or destroyed,
        // because Glide rejects requests tied to a destroyed activity.
        if (context == null || (context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()))) {
            return;
        }
        // Caches the downloaded source data on disk and sets the image without a fade-in.
        Glide.with(context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure as usual; the progress bar
                        // is left as it is.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        getProgressBar().setVisibility(View.GONE);
                        // Returning false lets Glide still put the drawable into the image view
                        // after the spinner is hidden.
                        return false;
                    }
                })
                .into(getImageView());
    }
}
