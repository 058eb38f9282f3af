package com.melvovan.mobile.commons.views.customview.legacy;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melvovan.mobile.commons.R;

/**
 * Entry for a product's 360 view: a product image (the first frame) with the 360 mark over it.
 * By default the mark fills the view; setSmall360Overlay shrinks it to a corner badge for use as
 * a thumbnail.
 */
public class Image360View extends RelativeLayout {

    private static final int SMALL_OVERLAY_DP = 24;

    private ImageView productImage;
    private ImageView overlay;

    public Image360View(Context context) {
        super(context);
        init(context);
    }

    public Image360View(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public Image360View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        productImage = new ImageView(context);
        productImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        productImage.setAdjustViewBounds(true);
        addView(productImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        overlay = new ImageView(context);
        overlay.setImageResource(R.drawable.icon_360_large);
        overlay.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        LayoutParams overlayParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        overlayParams.addRule(CENTER_IN_PARENT);
        addView(overlay, overlayParams);
    }

    /** The view the product frame is loaded into. */
    public ImageView getProductImage() {
        return productImage;
    }

    /** Shows the 360 mark as a small badge in the bottom end corner. */
    public void setSmall360Overlay() {
        int size = Math.round(SMALL_OVERLAY_DP * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(ALIGN_PARENT_END);
        overlay.setLayoutParams(params);
    }
}
