/*
 * Shows an image under an indeterminate progress spinner in one RelativeLayout. init creates both
 * child views, adds the ImageView first and the ProgressBar second so the bar is drawn on top,
 * sets a placeholder and starts in the loading state. setImageUrl loads a URL straight into the
 * ImageView and can notify a LoadImageCallBack. setImageUrlAsBitmap fetches a Bitmap and sets it.
 * Both paths skip loading in unit tests or for a finishing or destroyed activity, and on success
 * or failure they hide the spinner through setVisibleState. Each method catches its own exceptions
 * and reports them, so none propagate to callers.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.fullstory.FS;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.app.application.MelvoVanApplication;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.image.ImageLoaderKt;
import com.melvovan.mobile.commons.image.ImageOptions;
import com.melvovan.mobile.commons.image.ImageRequestListener;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;

import timber.log.Timber;

public class CustomImageViewWithProgressBar extends RelativeLayout {

    private static final String TAG = "CustomImageViewWithProgressBar";
    private ProgressBar mProgressBar;
    private ImageView mImageView;
    /**
     * Set only by the callback constructor; it stays null otherwise, so onSuccess then skips the
     * notification.
     */
    private LoadImageCallBack mLoadImageCallBack;

    public CustomImageViewWithProgressBar(Context context) {
        super(context);
        init(context, null);
    }

    public CustomImageViewWithProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomImageViewWithProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * The callback is stored before init runs so it is already in place for any load started
     * afterwards.
     */
    public CustomImageViewWithProgressBar(Context context, LoadImageCallBack loadImageCallBack) {
        super(context);
        this.mLoadImageCallBack = loadImageCallBack;
        init(context, null);
    }

    /**
     * The child views must exist before the initialize methods run, because both methods skip
     * adding a view that is null. setLoadingState comes last so the spinner is shown once it has
     * been added.
     */
    public void init(Context context, AttributeSet attrs) {

        try {
            mImageView = new ImageView(context);
            mProgressBar = new ProgressBar(context);

            initializeImageView(attrs);
            initializeProgressBar(context);

            setLoadingState();
        } catch (Exception e) {
        	HandleExceptionUtils.handleException("init", e, "Commons");
        }

    }

    public void initializeImageView(AttributeSet attrs) {
        try {
        	if(mImageView != null) {
                addView(mImageView);
                centerView(mImageView);

                // These MATCH_PARENT params replace the ones centerView just set, so the ImageView
                // fills this layout.
                mImageView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

                if (attrs != null) {
                    // Only adjustViewBounds and scaleType are read from XML; any other attribute
                    // in the styleable is ignored.
                    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomImageViewWithProgressBar);

                    for (int i = 0; i < a.getIndexCount(); i++) {
                        int attr = a.getIndex(i);
                        if (attr == R.styleable.CustomImageViewWithProgressBar_android_adjustViewBounds) {
                            boolean adjustViewBounds = a.getBoolean(attr, false);
                            mImageView.setAdjustViewBounds(adjustViewBounds);
                        } else if (attr == R.styleable.CustomImageViewWithProgressBar_android_scaleType) {
                            // -1 is the fallback that means no scaleType was given, and
                            // setImageScale then leaves the default in place.
                            int index = a.getInt(attr, -1);
                            setImageScale(index);
                        }
                    }
                    a.recycle();
                }

                // Any bitmap currently held is recycled before the placeholder goes in. On a
                // freshly created ImageView the drawable is null, so nothing happens.
                recyleImage();
                FS.Resources_setImageResource(mImageView, R.drawable.icon_placeholder_medium);
            }

        } catch (OutOfMemoryError outOfMemoryError) {
            try {
                NonBusinessUtils.handleException(new Exception(outOfMemoryError.getMessage()));
                Utils.setLog(TAG, "initializeImageView", "OOM");
            } catch (Exception e) {
				HandleExceptionUtils.handleException("initializeImageView", e, "Commons");
            }
        } catch (Exception e) {
            try {
                NonBusinessUtils.handleException(e);
                Utils.setLog(TAG, "initializeImageView", e.getMessage());
            } catch (Exception e1) {
				HandleExceptionUtils.handleException("initializeImageView", e1, "Commons");
            }
        }
    }

    /**
     * The drawable is cast to BitmapDrawable. Any other drawable type throws ClassCastException,
     * which is caught and reported, so no bitmap is recycled in that case.
     */
    private void recyleImage() {
        try {
            if(mImageView.getDrawable() != null && ((BitmapDrawable) mImageView.getDrawable()).getBitmap() != null){
                FS.bitmap_recycle(((BitmapDrawable) mImageView.getDrawable()).getBitmap());
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("recyleImage", e, "Commons");
        }
    }

    /**
     * index is the ordinal of the XML scaleType enum, and it lines up with
     * ImageView.ScaleType.values(); for example, centerCrop gives 6, which maps to CENTER_CROP. An
     * out-of-range index throws, and the exception is caught and reported.
     */
    private void setImageScale(int index) {
        try {

            if (index != -1) {
                ImageView.ScaleType scaleType = ImageView.ScaleType.values()[index];
                mImageView.setScaleType(scaleType);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setImageScale", e, "Commons");
        }

    }

    /**
     * The bar is indeterminate so it animates without any progress values being set.
     */
    public void initializeProgressBar(Context context) {
        try {
            if (mProgressBar != null) {
                addView(mProgressBar);
                centerView(mProgressBar);
                mProgressBar.setIndeterminate(true);
            }
        } catch (Exception e) {
            try {
                NonBusinessUtils.handleException(e);
                Utils.setLog(TAG, "initializeProgressBar", e.getMessage());
            } catch (Exception e1) {
				HandleExceptionUtils.handleException("initializeProgressBar", e1, "Commons");
            }
        }
    }

    /**
     * The view must already have been added, because addView gives it default RelativeLayout
     * params. Without that, getLayoutParams returns null and the addRule call fails into the
     * catch.
     */
    public void centerView(View view) {
        try {
            LayoutParams mParams = (LayoutParams) view.getLayoutParams();
            mParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            view.setLayoutParams(mParams);
        } catch (Exception e) {
            try {
                NonBusinessUtils.handleException(e);
                Utils.setLog(TAG, "centerView", e.getMessage());
            } catch (Exception e1) {
				HandleExceptionUtils.handleException("centerView", e1, "Commons");
            }
        }
    }

    public ImageView getImageView() {
        try {
            return mImageView;
        } catch (Exception e) {
			HandleExceptionUtils.handleException("getImageView", e, "Commons");
            return null;
        }
    }

    public ProgressBar getProgressBar() {
        try {
            return mProgressBar;
        } catch (Exception e) {
			HandleExceptionUtils.handleException("getProgressBar", e, "Commons");
            return null;
        }
    }

    /**
     * Only the field is reassigned to the other instance's ImageView; that view is not added as a
     * child here, so later setters act on a view this layout does not display.
     */
    public void setImageView(CustomImageViewWithProgressBar imageView) {
        try {
            mImageView = imageView.getImageView();
        } catch (Exception e) {
			HandleExceptionUtils.handleException("setImageView", e, "Commons");
        }
    }

    public void setProgressBar(ProgressBar progressBar) {
        try {
            mProgressBar = progressBar;
        } catch (Exception e) {
			HandleExceptionUtils.handleException("setProgressBar", e, "Commons");
        }
    }

    /**
     * Shows the spinner over the image without hiding the ImageView, so the current image stays
     * visible underneath.
     */
    public void setLoadingState() {
        try {
            setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.VISIBLE);
        } catch (Exception e) {
			HandleExceptionUtils.handleException("setLoadingState", e, "Commons");
        }
    }

    /**
     * GONE removes the spinner from layout entirely. The method returns early without any change
     * when the ImageView was never created.
     */
    public void setVisibleState() {
        try{
            if(mImageView == null) {
                return;
            }
            setVisibility(View.VISIBLE);
            mImageView.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setVisibleState", e, "Commons");
        }
    }


    /* --------------- Set Image --------------- */
    public void setImageDrawable(BitmapDrawable bitmapDrawable) {
        try{
            mImageView.setImageDrawable(bitmapDrawable);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setImageDrawable", e, "Commons");
        }
    }

    public void setImageBitmap(Bitmap blacklistedBitmap) {
        try{
            mImageView.setImageBitmap(blacklistedBitmap);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setImageBitmap", e, "Commons");
        }
    }

    public void setImageResource(int resource) {
        try{
            FS.Resources_setImageResource(mImageView, resource);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setImageResource", e, "Commons");
        }
    }

    /* --------------- Get Image --------------- */
    public BitmapDrawable getDrawable() {
        try {
            return (BitmapDrawable) mImageView.getDrawable();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDrawable", e, "Commons");
            return null;
        }
    }

    public void setAdjustViewBounds(boolean isAdjust) {
        try{
            mImageView.setAdjustViewBounds(isAdjust);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdjustViewBounds", e, "Commons");
        }
    }

    public void setImageMatrix(Matrix matrix) {
        try{
            mImageView.setImageMatrix(matrix);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setImageMatrix", e, "Commons");
        }
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        try{
            mImageView.setScaleType(scaleType);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setScaleType", e, "Commons");
        }
    }

    public void setImageDrawable(Drawable drawable) {
        try{
            mImageView.setImageDrawable(drawable);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setImageDrawable", e, "Commons");
        }
    }


    /**
     * The size comes from the view's current width and height. Before the first layout pass both
     * are 0, so the request goes out without a target size.
     */
    public void setImageUrl(Context mContext, String imageUrl) {
        try{
            if (MelvoVanApplication.get(mContext).isUnitTest()) return;
            if (!isValidContextForGlide(mContext)) return;

            loadImage(imageUrl, getWidth(), getHeight());
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setImageUrl", e, "Commons");
        }
    }

    /**
     * A size is requested only when both dimensions are non-zero. For example, 300x200 requests
     * 300x200, while 300x0 falls back to the default options. Both cases set a grey background as
     * the error drawable, and null is returned only if building the options throws.
     */
    private ImageOptions getOptions(int width, int height) {
        try {
            if (width != 0 && height != 0) {
                return ImageOptions.Companion.getDefault().size(width, height)
                        .error(R.drawable.background_gray);
            } else {
                return ImageOptions.Companion.getDefault()
                        .error(R.drawable.background_gray);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getOptions", e, "Commons");
            return null;
        }
    }

    private void loadImage(String imageUrl, int width, int height) {
        try {
            ImageLoaderKt.loadImage(getImageView(), imageUrl, getOptions(width, height), new ImageRequestListener<Drawable>() {

                // On this path onStart only logs; it does not switch back to the loading state,
                // unlike the bitmap path below.
                @Override
                public void onStart() {
                    try{
                        Timber.d(TAG + ": onStart");
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onStart", e, "Commons");
                    }
                }

                @Override
                public void onSuccess(Drawable drawable, boolean isFirstResource) {
                    // The callback fires only for the first resource delivered, and always with
                    // the arguments (true, false). The view is then revealed whether or not a
                    // callback exists.
                    try{
                        if (mLoadImageCallBack != null) {
                            if (isFirstResource)
                                mLoadImageCallBack.imageLoaded(true, false);
                        }
                        setVisibleState();

                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onSuccess", e, "Commons");
                    }

                }

                @Override
                public void onFailed(Throwable t) {
                    try{
                        // A failed load still hides the spinner and shows the ImageView, so the
                        // spinner never stays up forever.
                        setVisibleState();
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onFailed", e, "Commons");
                    }
                }
            });
        } catch (Exception e) {
            HandleExceptionUtils.handleException("loadImage", e, "Commons");
        }
    }

    public void setImageUrlAsBitmap(Context mContext, String imageUrl) {
        try {
            if (MelvoVanApplication.get(mContext).isUnitTest()) return;
            if (!isValidContextForGlide(mContext)) return;
            loadBitmap(imageUrl, getWidth(), getHeight());

        } catch (Exception e) {
            HandleExceptionUtils.handleException("setImageUrlAsBitmap", e, "Commons");
        }

    }

    private void loadBitmap(String imageUrl, int width, int height) {
        try {
            // The bitmap is loaded with this view's own context, not the context that was passed
            // to setImageUrlAsBitmap.
            ImageLoaderKt.loadBitmap(getContext(), imageUrl, getOptions(width, height), new ImageRequestListener<Bitmap>() {

                @Override
                public void onStart() {
                    try {
                        // The spinner is shown again when the request starts, covering a reload
                        // over an earlier image.
                        setLoadingState();
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onStart", e, "Commons");
                    }
                }

                @Override
                public void onSuccess(Bitmap bitmap, boolean isFirstResource) {
                    try {
                        // The view is revealed before the bitmap is set; the bitmap replaces
                        // whatever drawable was shown before.
                        setVisibleState();
                        setImageBitmap(bitmap);
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onSuccess", e, "Commons");
                    }

                }

                @Override
                public void onFailed(Throwable t) {
                    try {
                        setVisibleState();
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onFailed", e, "Commons");
                    }
                }
            });
        } catch (Exception e) {
            HandleExceptionUtils.handleException("loadBitmap", e, "Commons");
        }
    }

    /**
     * Returns false for a null context and for an activity that is destroyed or finishing. Any
     * context that is not an activity, such as the application context, counts as valid.
     */
    public boolean isValidContextForGlide(final Context context) {
        try {
            if (context == null) {
                return false;
            }
            // a destroyed or finishing activity must not receive image loads
            if (context instanceof Activity) {
                final Activity activity = (Activity) context;
                return !((activity).isDestroyed() || (activity).isFinishing());
            }
        } catch (Exception e) {
			HandleExceptionUtils.handleException("isValidContextForGlide", e, "Commons");
            return false;
        }

        return true;
    }

}
