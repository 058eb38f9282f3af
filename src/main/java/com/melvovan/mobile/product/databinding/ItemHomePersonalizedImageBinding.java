/*
 * Wraps the R.layout.item_home_personalized_image layout, whose root is itself an ImageView with
 * no children. The imgProduct field and the root are therefore the same object. inflate passes the
 * root to bind, which checks it for null and casts it. Any failure is reported to
 * HandleExceptionUtils.handleException and turns into a null result.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * @Desc 提供高效的view访问
 */
public final class ItemHomePersonalizedImageBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    /**
     * The same instance as rootView, because bind casts the root once and stores it in both
     * fields.
     */
    @NonNull
    public final ImageView imgProduct;

    private ItemHomePersonalizedImageBinding(@NonNull ImageView rootView, @NonNull ImageView imgProduct) {
        this.rootView = rootView;
        this.imgProduct = imgProduct;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemHomePersonalizedImageBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemHomePersonalizedImageBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Attaching with a null parent while attachToParent is true throws. The catch reports
            // it and returns null.
            View root = inflater.inflate(R.layout.item_home_personalized_image, parent, false);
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
    public static ItemHomePersonalizedImageBinding bind(@NonNull View rootView) {
        try {
            // Without this check, a null root would fail at the cast further down. The thrown
            // exception is caught below either way.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            // There is no child lookup: the layout's only view is the root, so it must be an
            // ImageView, or a ClassCastException leads to a null return.
            ImageView imgProduct = (ImageView) rootView;

            return new ItemHomePersonalizedImageBinding((ImageView) rootView, imgProduct);
        } catch (Exception e) {
            // Covers the explicit null check and a failed cast alike.
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
