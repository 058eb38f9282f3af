package com.melvovan.mobile.commons.views.customview.legacy;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The large image of the review image slide-out (fragment_image_slideout's prod_img_zoom): an image
 * loaded by URL with its progress bar, as CustomImageViewWithProgressBar draws it.
 */
public class GenericZoomableImageView extends CustomImageViewWithProgressBar {

    public GenericZoomableImageView(Context context) {
        super(context);
    }

    public GenericZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GenericZoomableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
