/*
 * Builds the view object for the brand_week_item layout, whose root view is itself an ImageView,
 * so the binding holds that one view twice. An instance comes either from inflate, which creates
 * the view and hands it to bind, or from bind called directly on a view that was already inflated.
 * Each public method catches any Exception, passes it to HandleExceptionUtils.handleException with
 * the method name and the tag "Product", and then returns null. Callers therefore get null instead
 * of an exception.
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

public final class BrandWeekItemBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView brandImage;

    private BrandWeekItemBinding(@NonNull ImageView rootView, @NonNull ImageView brandImage) {
        this.rootView = rootView;
        this.brandImage = brandImage;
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
    public static BrandWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static BrandWeekItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Passing false means parent only supplies layout parameters, and attaching happens by
            // hand below. If attachToParent is true while parent is null, addView throws, the
            // catch reports it, and the method returns null.
            View root = inflater.inflate(R.layout.brand_week_item, parent, false);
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
    public static BrandWeekItemBinding bind(@NonNull View rootView) {
        try {
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }
            // A root that is not an ImageView throws ClassCastException here, and the catch turns
            // that into a null result.
            ImageView brandImage = (ImageView) rootView;

            return new BrandWeekItemBinding((ImageView) rootView, brandImage);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
