/*
 * Binds the R.layout.item_image_thumbnail layout, whose root is a CustomImageViewWithProgressBar
 * and its only bound view. bind stores that root in both rootView and prodImgFront after a null
 * check and a cast. inflate creates the view and calls bind. Every method passes any exception to
 * HandleExceptionUtils.handleException with the "Product" tag and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.product.R;

/**
 * @Desc 提供高效的view访问
 */
public final class ItemImageThumbnailBinding implements ViewBinding {
    @NonNull
    private final CustomImageViewWithProgressBar rootView;

    /**
     * The same instance as rootView, because bind casts the root once and stores it in both
     * fields.
     */
    @NonNull
    public final CustomImageViewWithProgressBar prodImgFront;

    private ItemImageThumbnailBinding(@NonNull CustomImageViewWithProgressBar rootView,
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
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemImageThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Delegates with no parent and attachToParent false, so the view comes back detached.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemImageThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        try {
            // Inflates against the parent for layout params only. Adding the view to the parent is
            // a separate step that needs a non-null parent.
            View root = inflater.inflate(R.layout.item_image_thumbnail, parent, false);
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
    public static ItemImageThumbnailBinding bind(@NonNull View rootView) {
        try {
            // A null root is rejected with a named NPE before the cast, then caught below.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            // There is no id lookup, because the layout root itself is the thumbnail view. A root
            // of another type fails the cast.
            CustomImageViewWithProgressBar prodImgFront = (CustomImageViewWithProgressBar) rootView;

            return new ItemImageThumbnailBinding((CustomImageViewWithProgressBar) rootView, prodImgFront);
        } catch (Exception e) {
            // Any failure above leads to a null return after reporting.
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
