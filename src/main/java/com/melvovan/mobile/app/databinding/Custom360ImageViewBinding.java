/*
 * Wraps the 360 image layout, whose ConstraintLayout root holds three ImageViews exposed as final
 * fields. The inflate overloads build the view tree and pass its root to bind, which requires all
 * three children by id before calling the private constructor. Every public method catches any
 * Exception, hands it to HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class Custom360ImageViewBinding implements ViewBinding {

    /**
     * Typed as ConstraintLayout because bind casts the root to it. A root of another type fails
     * the cast, and bind returns null.
     */
    private final ConstraintLayout rootView;

    public final ImageView large360;

    public final ImageView productImage;

    public final ImageView small360;

    private Custom360ImageViewBinding(ConstraintLayout rootView, ImageView large360, ImageView productImage,
            ImageView small360) {
        this.rootView = rootView;
        this.large360 = large360;
        this.productImage = productImage;
        this.small360 = small360;
    }

    @Override
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static Custom360ImageViewBinding inflate(LayoutInflater inflater) {
        try {
            return Custom360ImageViewBinding.inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static Custom360ImageViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        try {
            // The root is created unattached so bind receives it directly. With attachToParent
            // true it is added to parent afterwards, and a null parent then ends in the catch.
            View root = inflater.inflate(R.layout.custom_360_image_view, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return Custom360ImageViewBinding.bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * Checks large_360, then product_image, then small_360. If product_image is the first one
     * missing, id holds R.id.product_image when the block is left, and small_360 is not searched.
     */
    public static Custom360ImageViewBinding bind(View rootView) {
        try {
            // On a missing view, leaves the block with id set to that view's id.
            int id;
            missingId:
            {
                id = R.id.large_360;
                ImageView large360 = ViewBindings.findChildViewById(rootView, id);
                if (large360 == null) {
                    break missingId;
                }

                id = R.id.product_image;
                ImageView productImage = ViewBindings.findChildViewById(rootView, id);
                if (productImage == null) {
                    break missingId;
                }

                id = R.id.small_360;
                ImageView small360 = ViewBindings.findChildViewById(rootView, id);
                if (small360 == null) {
                    break missingId;
                }

                return new Custom360ImageViewBinding((ConstraintLayout) rootView, large360, productImage,
                        small360);
            }
            // Converts the failed id to its resource name for the message. The handler below
            // catches the NullPointerException, so it never reaches the caller.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
