/*
 * Loads an image from a URL into the inherited image view through Glide, with the inherited
 * progress bar showing while the request runs and hidden once a drawable arrives. setImageUrl
 * starts no request under unit tests or when isValidContextForGlide rejects the context: a null
 * context, a destroyed Activity or a finishing Activity. An optional callback is told about each
 * load that did not come from Glide's memory cache, and only the two-argument constructor sets it.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.melvovan.app.application.MelvoVanApplication;

public class CustomImageViewWithProgressBarGlide extends CustomImageViewWithProgressBar {

    /**
     * Null unless the two-argument constructor was used, so with any other constructor no load
     * notifications are sent.
     */
    private LoadImageCallBack mLoadImageCallBack;

    public CustomImageViewWithProgressBarGlide(Context context) {
        super(context);
    }

    public CustomImageViewWithProgressBarGlide(Context context, LoadImageCallBack loadImageCallBack) {
        super(context);
        mLoadImageCallBack = loadImageCallBack;
    }

    public CustomImageViewWithProgressBarGlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageViewWithProgressBarGlide(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public void setLoadingState() {
        // Shows the whole view as well as the spinner, so the progress bar appears even if this
        // view was hidden.
        setVisibility(VISIBLE);
        getProgressBar().setVisibility(VISIBLE);
    }

    public void setImageUrl(final Context mContext, String imageUrl) {
        // Under unit tests no request starts, so the progress bar keeps whatever visibility it
        // had.
        if (MelvoVanApplication.get(mContext).isUnitTest()) {
            return;
        }
        if(!isValidContextForGlide(mContext)){
            return;
        }
        // DATA caching keeps the downloaded source data on disk rather than transformed results,
        // and dontAnimate turns off Glide's transition.
        Glide.with(mContext)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide apply its normal failure handling to the
                        // target, and the progress bar is left as it is on failure.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Memory-cache hits are not reported, so the callback, always called with
                        // true and false, fires only for loads served from disk or network.
                        if (mLoadImageCallBack != null && dataSource != DataSource.MEMORY_CACHE) {
                            mLoadImageCallBack.imageLoaded(true, false);
                        }
                        getProgressBar().setVisibility(View.GONE);
                        // False lets Glide set the drawable on the image view itself.
                        return false;
                    }
                }).into(getImageView());
    }

    public boolean isValidContextForGlide(Context context){
        if(context == null){
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so on older devices only the
            // finishing check applies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                return false;
            }
            return !activity.isFinishing();
        }
        // Non-Activity contexts, such as an application context, are always accepted.
        return true;
    }
}
