/*
 * Binds a layout whose root is a LinearLayout with one required child, a
 * CustomImageViewWithProgressBar with the ID product_image. inflate creates the view tree and
 * calls bind, which looks the child up under the root, casts the root and builds the instance. If
 * the child is missing, bind throws an exception that names its ID. As in the other methods, any
 * Exception is reported to HandleExceptionUtils.handleException with the method name and package
 * string, and null is returned.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;

public final class CompareProductImageItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomImageViewWithProgressBar productImage;

    /**
     * The same LinearLayout as rootView, reachable through this public field as well as through
     * getRoot.
     */
    @NonNull
    public final LinearLayout root;

    private CompareProductImageItemBinding(@NonNull LinearLayout rootView,
            @NonNull CustomImageViewWithProgressBar productImage, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.productImage = productImage;
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }

    }
    @NonNull
    public static CompareProductImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }

    }
    @NonNull
    public static CompareProductImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Passing parent lets the inflater build fitting layout params, while false keeps the
            // view detached until addView below. A null parent with attachToParent true throws
            // there and yields null.
            View root = inflater.inflate(R.layout.compare_product_image_item, parent, false);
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
    public static CompareProductImageItemBinding bind(@NonNull View rootView) {
        try {
            // Looks up each required child view; breaks out with the ID of the first one that is missing.
            int id;
            missingId: {
                id = R.id.product_image;
                CustomImageViewWithProgressBar productImage = ViewBindings.findChildViewById(rootView, id);
                if (productImage == null) {
                    break missingId;
                }

                LinearLayout root = (LinearLayout) rootView;

                return new CompareProductImageItemBinding((LinearLayout) rootView, productImage, root);
            }
            // Reached only through the break. getResourceName turns the numeric ID into its
            // resource name for the message, which here ends in id/product_image.
            String missingId = rootView.getResources().getResourceName(id);
            // Thrown only to be caught just below, so callers see null and not this exception.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }

    }
}
