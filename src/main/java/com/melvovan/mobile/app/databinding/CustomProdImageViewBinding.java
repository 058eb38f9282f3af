/*
 * Binds the custom_prod_image_view layout, whose root is itself a CustomImageViewWithProgressBar
 * with no child lookups. bind casts the given view and stores it twice, as rootView and as
 * prodImgFront, so both fields refer to the same object. The inflate overloads build the layout
 * and then call bind, and each method reports any Exception to
 * HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;

public final class CustomProdImageViewBinding implements ViewBinding {
    @NonNull
    private final CustomImageViewWithProgressBar rootView;

    /**
     * This is the same object as rootView, because bind passes one cast view for both constructor
     * arguments.
     */
    @NonNull
    public final CustomImageViewWithProgressBar prodImgFront;

    private CustomProdImageViewBinding(@NonNull CustomImageViewWithProgressBar rootView,
                                       @NonNull CustomImageViewWithProgressBar prodImgFront) {
        this.rootView = rootView;
        this.prodImgFront = prodImgFront;
    }

    @Override
    @NonNull
    public CustomImageViewWithProgressBar getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * Delegates with a null parent and false, so the root comes back detached from any parent.
     */
    @NonNull
    public static CustomProdImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static CustomProdImageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Attaching is left to addView below, so bind is always given the inflated view rather
            // than the parent. A true flag with a null parent makes addView throw, and that ends
            // in a null return.
            View root = inflater.inflate(R.layout.custom_prod_image_view, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static CustomProdImageViewBinding bind(@NonNull View rootView) {
        try {
            // In Java a cast of null succeeds, so without this check a binding with null fields
            // would be built; here the NullPointerException is thrown and caught, and null is
            // returned.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            // If the root is any other view type, this throws ClassCastException, which is caught
            // and ends in a null return.
            CustomImageViewWithProgressBar prodImgFront = (CustomImageViewWithProgressBar) rootView;

            return new CustomProdImageViewBinding((CustomImageViewWithProgressBar) rootView, prodImgFront);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
