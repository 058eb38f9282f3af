package com.melvovan.customview;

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

import com.melvovan.R;
import com.melvovan.util.Utils;

/**
 * CustomImageViewWithProgressBar is the container to display and
 * include the ImageView and ProgressBar
 */
public class CustomImageViewWithProgressBar extends RelativeLayout {

    /**
     * Fields
     */
    private ImageView m_ivImage = null;
    /**
     * Both child views are made in each constructor before init, so addView never sees null here.
     */
    private ProgressBar m_pbProgressBar = null;

    /***
     * Constructors
     */
    public CustomImageViewWithProgressBar(Context context) {
        super(context);
        m_ivImage = new ImageView(context);
        m_pbProgressBar = new ProgressBar(context);
        init(context, null);
    }

    public CustomImageViewWithProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        m_ivImage = new ImageView(context);
        m_pbProgressBar = new ProgressBar(context);
        init(context, attrs);
    }

    public CustomImageViewWithProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        m_ivImage = new ImageView(context);
        m_pbProgressBar = new ProgressBar(context);
        init(context, attrs);
    }

    /***
     * This method is to initialize the variables/components of this container
     *
     * @param context
     * @param attrs
     */
    public void init(Context context, AttributeSet attrs) {
        // Order matters: the image and progress bar must be added first, then the loading state
        // hides the image and shows the spinner.
        initializeImageView(attrs);
        initializeProgressBar(context);
        setLoadingState();
    }

    /**
     * This method is to initialize the ImageView of this container
     *
     * @param attrs
     */
    public void initializeImageView(AttributeSet attrs) {
        try {
            if (m_ivImage != null) {
                // Added before centerView, because the RelativeLayout params it casts are only
                // attached when the view is added.
                addView(m_ivImage);
                centerView(m_ivImage);
                // These fresh params replace the ones just centered, so the CENTER_IN_PARENT rule
                // on the image is lost; it fills the parent instead.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                        (
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.MATCH_PARENT
                        );
                m_ivImage.setLayoutParams(layoutParams);
                ImageView.ScaleType scaletype = null;

                if (attrs != null) {
                    TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                            R.styleable.CustomImageViewWithProgressBar);
                    for (int i = 0; i < typedArray.getIndexCount(); ++i) {
                        int attr = typedArray.getIndex(i);
                        switch (attr) {
                            case 0:
                                // The attribute value is used as an ordinal of
                                // ImageView.ScaleType, so the XML enum must list values in that
                                // same order; a value outside the range throws and is caught
                                // below.
                                int idScaleType = typedArray.getInt(attr, -1);
                                if (idScaleType != -1) {
                                    scaletype = ImageView.ScaleType.values()[idScaleType];
                                    m_ivImage.setScaleType(scaletype);
                                }
                                break;
                            case 1:
                                m_ivImage.setAdjustViewBounds(typedArray.getBoolean(attr, false));
                                break;
                        }
                    }
                    typedArray.recycle();
                }
                // Recycle the previous bitmap before setting the placeholder image
                if (m_ivImage.getDrawable() != null) {
                    // Assumes the current drawable is a BitmapDrawable; any other type throws
                    // ClassCastException, which the catch below logs.
                    if (((BitmapDrawable) m_ivImage.getDrawable()).getBitmap() != null) {
                        ((BitmapDrawable) m_ivImage.getDrawable()).getBitmap().recycle();
                    }
                }
                // The placeholder always shows until a real image is set.
                m_ivImage.setImageResource(R.drawable.icon_placeholder_medium);
            }
        } catch (OutOfMemoryError oome) {
            // The OutOfMemoryError is wrapped in an Exception so the shared exception handler can
            // take it.
            Exception e = new Exception(oome.getMessage());
            Utils.handleException(e);
            // Request garbage collection after running out of memory
            System.gc();
            Utils.setLog("CustomImageViewWithProgressBar", "initializeImageView", "OOM");
        } catch (Exception e) {
            Utils.handleException(e);
            Utils.setLog("CustomImageViewWithProgressBar", "initializeImageView", e.getMessage());
        }
    }

    /**
     * This method is to initialize the initializeProgressBar of this container
     *
     * @param context
     */
    public void initializeProgressBar(Context context) {
        try {
            if (m_pbProgressBar != null) {
                addView(m_pbProgressBar);
                centerView(m_pbProgressBar);
                m_pbProgressBar.setIndeterminate(true);
            }
        } catch (Exception e) {
            Utils.handleException(e);
            Utils.setLog("CustomImageViewWithProgressBar", "initializeProgressBar", e.getMessage());
        }
    }

    /**
     * This method is to center the view that are added to this container
     *
     * @param v
     */
    public void centerView(View v) {
        try {
            RelativeLayout.LayoutParams layoutParams
                    = (RelativeLayout.LayoutParams) v.getLayoutParams();
            // -1 (true) turns the centering rule on.
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            v.setLayoutParams(layoutParams);
        } catch (Exception e) {
            Utils.handleException(e);
            Utils.setLog("CustomImageViewWithProgressBar", "centerView", e.getMessage());
        }
    }

    /***
     * Get the ImageView included in this container
     *
     * @return
     */
    public ImageView getImageView() {
        return m_ivImage;
    }

    /**
     * Get the ProgressBar included in this container
     *
     * @return
     */
    public ProgressBar getProgressBar() {
        return m_pbProgressBar;
    }

    /***
     * Set the ImageView for this container
     *
     * @param iv
     */
    public void setImageView(CustomImageViewWithProgressBar iv) {
        // Only the reference is swapped; the new ImageView is not added to this layout and the old
        // one stays on screen.
        m_ivImage = iv.getImageView();
    }

    /**
     * Set the ProgressBar for this container
     *
     * @param pb
     */
    public void setProgressBar(ProgressBar pb) {
        m_pbProgressBar = pb;
    }

    /**
     * Set the loading state. ProgressBar is displayed/visible and ImageView is hidden
     */
    public void setLoadingState() {
        // Only the image is null-checked; the progress bar is assumed set.
        if (m_ivImage != null) {
            setVisibility(View.VISIBLE);
            m_ivImage.setVisibility(View.GONE);
            m_pbProgressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set the visibility state. ProgessBar is hidden and ImageView is displayed/visible.
     */
    public void setVisibleState() {
        if (m_ivImage != null) {
            // Shows the image only when a live, unrecycled bitmap is present; otherwise the
            // loading state stays. A non-bitmap or empty drawable throws here.
            if (((BitmapDrawable) m_ivImage.getDrawable()).getBitmap() != null) {
                if (!((BitmapDrawable) m_ivImage.getDrawable()).getBitmap().isRecycled()) {
                    setVisibility(View.VISIBLE);
                    m_ivImage.setVisibility(View.VISIBLE);
                    m_pbProgressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    /***
     * Sets a drawable as the content of this ImageView.
     *
     * @param bmDrawable
     */
    public void setImageDrawable(BitmapDrawable bmDrawable) {
        m_ivImage.setImageDrawable(bmDrawable);
    }

    /**
     * Sets a Bitmap as the content of this ImageView.
     *
     * @param bm
     */
    public void setImageBitmap(Bitmap bm) {
        m_ivImage.setImageBitmap(bm);
    }

    /**
     * Sets a resource ID as the content of this ImageView.
     *
     * @param imageResourceID
     */
    public void setImageResource(int imageResourceID) {
        m_ivImage.setImageResource(imageResourceID);
    }

    /**
     * Get the Drawable of the content in this ImageView
     *
     * @return
     */
    public BitmapDrawable getDrawable() {
        // The cast throws if the content is not a BitmapDrawable.
        return (BitmapDrawable) m_ivImage.getDrawable();
    }

    /**
     * Set weather the ImageView would follow the property of setAdjustViewBounds
     *
     * @param b
     */
    public void setAdjustViewBounds(boolean b) {
        m_ivImage.setAdjustViewBounds(b);
    }

    /**
     * Set the matrix used in this ImageView
     *
     * @param m
     */
    public void setImageMatrix(Matrix m) {
        m_ivImage.setImageMatrix(m);
    }

    /**
     * Set the ScaleType of this ImageView
     *
     * @param scaletype
     */
    public void setScaleType(ImageView.ScaleType scaletype) {
        m_ivImage.setScaleType(scaletype);
    }

    /**
     * Sets a drawable as the content of this ImageView.
     *
     * @param drawable
     */
    public void setImageDrawable(Drawable drawable) {
        m_ivImage.setImageDrawable(drawable);
    }
}
