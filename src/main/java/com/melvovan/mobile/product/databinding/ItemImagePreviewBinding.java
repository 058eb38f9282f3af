/*
 * Binds the R.layout.item_image_preview layout, whose single view is its root, a
 * ZoomableImageView. zoomImage and rootView therefore hold the same object. inflate builds the
 * layout, optionally adds it to a parent, and calls bind, which checks the root for null and casts
 * it. Exceptions are reported through HandleExceptionUtils.handleException, and the method then
 * returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.pdp.view.ZoomableImageView;

/**
 * @Desc 提供高效的view访问
 */
public final class ItemImagePreviewBinding implements ViewBinding {
    @NonNull
    private final ZoomableImageView rootView;

    /**
     * The same object as rootView. There is no separate child view to look up.
     */
    @NonNull
    public final ZoomableImageView zoomImage;

    private ItemImagePreviewBinding(@NonNull ZoomableImageView rootView, @NonNull ZoomableImageView zoomImage) {
        this.rootView = rootView;
        this.zoomImage = zoomImage;
    }

    @Override
    @NonNull
    public ZoomableImageView getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // A null parent with no attachment leaves the root without layout params from a
            // container.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        try {
            // The parent gives layout params only. When attachToParent is true, it must be
            // non-null for the addView below.
            View root = inflater.inflate(R.layout.item_image_preview, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemImagePreviewBinding bind(@NonNull View rootView) {
        try {
            // Turns a null root into an NPE named "rootView", which the catch below reports.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            // The root must be a ZoomableImageView. Any other view type causes a
            // ClassCastException and a null result.
            ZoomableImageView zoomImage = (ZoomableImageView) rootView;

            return new ItemImagePreviewBinding((ZoomableImageView) rootView, zoomImage);
        } catch (Exception e) {
            // Handles both the null check and a failed cast.
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
