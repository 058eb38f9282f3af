/*
 * Binds the item_home_section_inspiredby_moreconsider_skeleton layout, whose ConstraintLayout root
 * holds five plain views, view0 to view4. inflate creates the tree and calls bind, which looks the
 * five ids up in order from view0 to view4 and builds the binding only when every one is present,
 * so no field of a returned binding is null. Each public method reports a caught exception to
 * HandleExceptionUtils.handleException under its own name and returns null in its place.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemHomeSectionInspiredbyMoreconsiderSkeletonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so callers reach no widget-specific API; view0 to view4 are filled from
     * the lookups in that same order.
     */
    @NonNull
    public final View view0;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception aopScopedException) {
            HandleExceptionUtils.handleException("getRoot", aopScopedException);
            return null;
        }
    }

    private ItemHomeSectionInspiredbyMoreconsiderSkeletonBinding(@NonNull ConstraintLayout rootView,
            @NonNull View view0, @NonNull View view1, @NonNull View view2, @NonNull View view3,
            @NonNull View view4) {
        this.rootView = rootView;
        this.view0 = view0;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    @NonNull
    public static ItemHomeSectionInspiredbyMoreconsiderSkeletonBinding inflate(
            @NonNull LayoutInflater inflater) {
        try {
            // Inflates without a parent, so the root is neither attached nor given parent layout
            // params.
            return inflate(inflater, null, false);
        } catch (Exception aopScopedException) {
            HandleExceptionUtils.handleException("inflate", aopScopedException);
            return null;
        }
    }

    @NonNull
    public static ItemHomeSectionInspiredbyMoreconsiderSkeletonBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // attachToRoot stays false so parent only supplies layout params; attaching, when
            // asked, happens at addView below, which throws on a null parent and leads to a null
            // result.
            View root = inflater.inflate(R.layout.item_home_section_inspiredby_moreconsider_skeleton, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception aopScopedException) {
            HandleExceptionUtils.handleException("inflate", aopScopedException);
            return null;
        }
    }

    @NonNull
    public static ItemHomeSectionInspiredbyMoreconsiderSkeletonBinding bind(
            @NonNull View rootView) {
        try {
            // Leaves the block with the id of the first missing view.
            int id;
            // Example: with view0 to view2 found and view3 absent, the block is left with id equal
            // to R.id.view3, and view4 is never looked up.
            missingId: {
                id = R.id.view0;
                View view0 = ViewBindings.findChildViewById(rootView, id);
                if (view0 == null) {
                    break missingId;
                }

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

                // A root that is not a ConstraintLayout fails this cast, and the
                // ClassCastException ends in the catch with null returned.
                return new ItemHomeSectionInspiredbyMoreconsiderSkeletonBinding((ConstraintLayout) rootView, view0, view1, view2, view3, view4);
            }
            // The resource name of the first missing id goes into the message; the thrown
            // exception is caught just below, so the caller sees null, not the exception.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception aopScopedException) {
            HandleExceptionUtils.handleException("bind", aopScopedException);
            return null;
        }
    }
}
