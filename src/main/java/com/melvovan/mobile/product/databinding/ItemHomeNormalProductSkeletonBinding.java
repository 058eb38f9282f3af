/*
 * Binds the R.layout.item_home_normal_product_skeleton layout, whose root is a LinearLayout, to
 * four plain View fields named view1 through view4. inflate creates the layout, optionally adds it
 * to a parent, and then calls bind, which finds each view by id under the root. If any view is
 * missing, or any step throws, the exception is passed to HandleExceptionUtils.handleException
 * with the "Product" tag and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * @Desc 提供高效的view访问
 */
public final class ItemHomeNormalProductSkeletonBinding implements ViewBinding {
    /**
     * The LinearLayout root that getRoot returns. It is the container of view1 to view4.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    /**
     * Only bind calls this constructor, after all four lookups have succeeded.
     */
    private ItemHomeNormalProductSkeletonBinding(@NonNull LinearLayout rootView, @NonNull View view1,
                                                 @NonNull View view2, @NonNull View view3, @NonNull View view4) {
        this.rootView = rootView;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemHomeNormalProductSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Inflates with no parent and does not attach the result.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemHomeNormalProductSkeletonBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // The parent only supplies layout params here. Attaching happens in the next step and
            // needs a non-null parent when attachToParent is true.
            View root = inflater.inflate(R.layout.item_home_normal_product_skeleton, parent, false);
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
    public static ItemHomeNormalProductSkeletonBinding bind(@NonNull View rootView) {
        try {
            int id;
            // A break leaves this block with id set to the lookup that failed. Control then falls
            // through to build the error message.
            missingId:
            {
                // The views are checked in order from view1 to view4, and the first missing one
                // ends the search.
                id = R.id.view1;
                View view1 = ViewBindings.findChildViewById(rootView, id);
                if (view1 == null) {
                    break missingId;
                }

                id = R.id.view2;
                View view2 = ViewBindings.findChildViewById(rootView, id);
                if (view2 == null) {
                    break missingId;
                }

                id = R.id.view3;
                View view3 = ViewBindings.findChildViewById(rootView, id);
                if (view3 == null) {
                    break missingId;
                }

                id = R.id.view4;
                View view4 = ViewBindings.findChildViewById(rootView, id);
                if (view4 == null) {
                    break missingId;
                }

                // Casting to LinearLayout fails for any other root type. The catch below then
                // returns null.
                return new ItemHomeNormalProductSkeletonBinding((LinearLayout) rootView, view1, view2, view3, view4);
            }
            // For example, if view3 is missing, id is R.id.view3 and the thrown message ends with
            // its "package:id/view3" resource name.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // Handles the exception thrown above and every other failure in this method, so a null
            // return is the only sign of an error.
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
