/*
 * Abstract slide for the daimajia image slider that keeps its own builder settings (placeholders,
 * description, bundle, scale type and one image source) and loads the picture through the app's
 * ImageLoaderKt.loadImage. Callers chain the fluent setters. A subclass's getView() then inflates
 * a layout and calls bindEventAndShow, which attaches the click handler and starts loading from
 * whichever source was set. Load progress goes to an optional ImageLoadListener and clicks go to
 * an optional OnSliderClickListener. Both fields are read only when the event fires, so they may
 * be set after the view is built. Each method catches any exception, passes it to
 * HandleExceptionUtils and returns a fallback value.
 */
package com.melvovan.mobile.base.legacy.classes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.image.ImageLoaderKt;
import com.melvovan.mobile.commons.image.ImageOptions;
import com.melvovan.mobile.commons.image.ImageRequestListener;

import java.io.File;

import timber.log.Timber;

public abstract class CustomBaseSliderView extends BaseSliderView {
    //region Fields

    private static final String EXCEPTION_MSG = "Call multi image function,you only have permission to call it once";

    private int mEmptyPlaceHolderRes;
    private int mErrorPlaceHolderRes;
    private String mUrl;
    private File mFile;
    /**
     * 0 means no resource was given, so image(0) leaves the slide without a resource source.
     */
    private int mRes;
    private boolean mErrorDisappear;
    private BaseSliderView.ScaleType mScaleType = BaseSliderView.ScaleType.Fit;
    private String mDescription;
    private Bundle mBundle;
    private CustomBaseSliderView.ImageLoadListener mLoadListener;
    protected CustomBaseSliderView.OnSliderClickListener mOnSliderClickListener;
    //endregion

    //region Constructor

    protected CustomBaseSliderView(Context context) {
        super(context);
    }
    //endregion

    //region Properties

    @Override
    public CustomBaseSliderView empty(int resId) {
        try {
            mEmptyPlaceHolderRes = resId;
            return this;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("empty", e, "com.melvovan.mobile.base.legacy.classes");

        }
        // Reached only if the try block threw. Every fluent setter here follows the same pattern,
        // so a caller chaining on the result then gets null instead of this.
        return null;
    }

    @Override
    public CustomBaseSliderView errorDisappear(boolean disappear) {
        try {
            mErrorDisappear = disappear;
            return this;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("errorDisappear", e, "com.melvovan.mobile.base.legacy.classes");

        }
        return null;
    }

    @Override
    public CustomBaseSliderView error(int resId) {
        try {
            mErrorPlaceHolderRes = resId;
            return this;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("error", e, "com.melvovan.mobile.base.legacy.classes");

        }
        return null;
    }

    @Override
    public CustomBaseSliderView description(String description) {
        try {
            mDescription = description;
            return this;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("description", e, "com.melvovan.mobile.base.legacy.classes");

        }
        return null;
    }

    @Override
    public CustomBaseSliderView image(String url) {
        try {
            // Only one kind of source is allowed. For example, image(file) followed by image(url)
            // throws here, the catch reports it, mUrl stays null and null is returned. Calling
            // image(url) twice is allowed, and the second URL replaces the first.
            if (mFile != null || mRes != 0)
                throw new IllegalStateException(EXCEPTION_MSG);
            mUrl = url;
            return this;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("image", e, "com.melvovan.mobile.base.legacy.classes");

        }
        return null;
    }

    @Override
    public CustomBaseSliderView image(File file) {
        try {
            if (mUrl != null || mRes != 0)
                throw new IllegalStateException(EXCEPTION_MSG);
            mFile = file;
            return this;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("image", e, "com.melvovan.mobile.base.legacy.classes");

        }
        return null;
    }

    @Override
    public CustomBaseSliderView image(int res) {
        try {
            // The resource is compared with 0, so after image(0) a URL or file can still be set.
            if (mUrl != null || mFile != null)
                throw new IllegalStateException(EXCEPTION_MSG);
            mRes = res;
            return this;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("image", e, "com.melvovan.mobile.base.legacy.classes");

        }
        return null;
    }

    @Override
    public CustomBaseSliderView bundle(Bundle b) {
        try {
            mBundle = b;
            return this;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bundle", e, "com.melvovan.mobile.base.legacy.classes");

        }
        return null;
    }

    @Override
    public String getUrl() {
        try {
            return mUrl;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getUrl", e, "com.melvovan.mobile.base.legacy.classes");

        }
        return null;
    }

    @Override
    public boolean isErrorDisappear() {
        try {
            return mErrorDisappear;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isErrorDisappear", e, "com.melvovan.mobile.base.legacy.classes");

        }
        return false;
    }

    @Override
    public int getEmpty() {
        try {
            return mEmptyPlaceHolderRes;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getEmpty", e, "com.melvovan.mobile.base.legacy.classes");

        }
        return 0;
    }

    @Override
    public int getError() {
        try {
            return mErrorPlaceHolderRes;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getError", e, "com.melvovan.mobile.base.legacy.classes");

        }
        return 0;
    }

    @Override
    public String getDescription() {
        try {
            return mDescription;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDescription", e, "com.melvovan.mobile.base.legacy.classes");

        }
        return null;
    }

    @Override
    public Context getContext() {
        try {
            // mContext is the field inherited from BaseSliderView and is filled by the super
            // constructor.
            return mContext;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getContext", e, "com.melvovan.mobile.base.legacy.classes");

        }
        return null;
    }
    //endregion

    //region Public Methods

    /**
     * set a listener to get a message , if you need
     */
    public CustomBaseSliderView setOnSliderClickListener(CustomBaseSliderView.OnSliderClickListener l) {
        try {
            // Only stored here. setClickListener's lambda reads the field at click time, so
            // replacing it after getView still changes which listener is called.
            mOnSliderClickListener = l;
            return this;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setOnSliderClickListener", e, "com.melvovan.mobile.base.legacy.classes");

        }
        return null;
    }
    //endregion

    //region Abstract Methods

    //when you want to implement your own slider view, please call this method in the end in `getView()` method
    @Override
    protected void bindEventAndShow(final View v, ImageView targetImageView) {
        try {
            // Attached before the null check, so a layout without an ImageView still reports
            // clicks.
            setClickListener(v, this);
            if (targetImageView == null)
                return;
            // Picks the source in the order URL, then file, then a non-zero resource. Because the
            // setters refuse mixing kinds, normally at most one is set. With none set, null is
            // passed on to the loader.
            Object loadTarget = mUrl;
            if (loadTarget == null) {
                loadTarget = mFile;
                if (loadTarget == null) {
                    if (mRes != 0) {
                        loadTarget = mRes;
                    } else {
                        loadTarget = null;
                    }
                }
            }
            showImage(loadTarget, targetImageView, v, this);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bindEventAndShow", e, "com.melvovan.mobile.base.legacy.classes");

        }
    }

    /**
     * The callbacks capture v and l, so they hide the loading bar inside this slide's own inflated
     * view and report this slide as the target.
     */
    private void showImage(Object url, ImageView targetImageView, View v, CustomBaseSliderView l) {
        try {
            ImageLoaderKt.loadImage(
                    targetImageView,
                    url,
                    ImageOptions.Companion.getDefault(),
                    new ImageRequestListener<Drawable>() {
                        @Override
                        public void onStart() {
                            try {
                                if (mLoadListener != null)
                                    mLoadListener.onStart(l);
                            } catch (Exception e) {
                                HandleExceptionUtils.handleException("onStart", e, "com.melvovan.mobile.base.legacy.classes");

                            }
                        }

                        @Override
                        public void onSuccess(Drawable result, boolean cached) {
                            try {
                                // The bar is looked up first because the layout may not contain
                                // one. DefaultSliderView may already have hidden it when
                                // hideProgressBar is true.
                                if (v.findViewById(R.id.loading_bar) != null) {
                                    v.findViewById(R.id.loading_bar).setVisibility(View.GONE);
                                }
                                // Success is reported only through onSuccessLoaded(true). onEnd is
                                // called only on the failure path.
                                if (mLoadListener != null)
                                    mLoadListener.onSuccessLoaded(true, l);
                            } catch (Exception e) {
                                HandleExceptionUtils.handleException("onSuccess", e, "com.melvovan.mobile.base.legacy.classes");

                            }
                        }

                        @Override
                        public void onFailed(Throwable error) {
                            try {
                                Timber.tag(getClass().getSimpleName())
                                        .v("Error : CustomBaseSlider %s", error.getLocalizedMessage());
                                // Failure reports onEnd(false) before the loading bar is hidden.
                                if (mLoadListener != null)
                                    mLoadListener.onEnd(false, l);
                                if (v.findViewById(R.id.loading_bar) != null) {
                                    v.findViewById(R.id.loading_bar).setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                HandleExceptionUtils.handleException("onFailed", e, "com.melvovan.mobile.base.legacy.classes");

                            }
                        }
                    });
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showImage", e, "com.melvovan.mobile.base.legacy.classes");

        }

    }

    private void setClickListener(View v, final CustomBaseSliderView l) {
        try {
            // The listener is read when the click happens, so a null listener makes the click a
            // no-op.
            v.setOnClickListener(view -> {
                try {
                    if (mOnSliderClickListener != null) {
                        mOnSliderClickListener.onSliderClick(l);
                    }
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$setClickListener$0", e, "com.melvovan.mobile.base.legacy.classes");

                }
            });
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setClickListener", e, "com.melvovan.mobile.base.legacy.classes");

        }
    }
    //endregion

    @Override
    public CustomBaseSliderView setScaleType(BaseSliderView.ScaleType type) {
        try {
            mScaleType = type;
            return this;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setScaleType", e, "com.melvovan.mobile.base.legacy.classes");

        }
        return null;
    }

    @Override
    public BaseSliderView.ScaleType getScaleType() {
        try {
            return mScaleType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getScaleType", e, "com.melvovan.mobile.base.legacy.classes");

        }
        return null;
    }

    /**
     * Redeclared abstract so every subclass builds its own layout and calls bindEventAndShow with
     * it.
     */
    @Override
    public abstract View getView();

    //region Nested Types

    /**
     * when image loading started, this will be called,you can do anything to modify imageslider,eg show loadingbar and so on
     */
    public interface ImageLoadListener {
        void onStart(CustomBaseSliderView target);

        /**
         * Called from the load failure callback, with result false.
         */
        void onEnd(boolean result, CustomBaseSliderView target);

        /**
         * Called from the load success callback, with result true.
         */
        void onSuccessLoaded(boolean result, CustomBaseSliderView target);
    }

    public interface OnSliderClickListener {

        void onSliderClick(CustomBaseSliderView slider);
    }

    /**
     * Like the click listener, this is read when each load callback fires, so setting it after
     * getView still takes effect for a pending load.
     */
    public void setOnImageLoadListener(CustomBaseSliderView.ImageLoadListener l) {
        try {
            this.mLoadListener = l;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setOnImageLoadListener", e, "com.melvovan.mobile.base.legacy.classes");

        }
    }

    /**
     * get your bundle , in order to transfer value to next activity
     */
    @Override
    public Bundle getBundle() {
        try {
            return mBundle;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBundle", e, "com.melvovan.mobile.base.legacy.classes");

        }
        return null;
    }
    //endregion
}
