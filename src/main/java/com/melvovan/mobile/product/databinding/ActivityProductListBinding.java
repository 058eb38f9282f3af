/*
 * Builds a binding for activity_product_list that holds the ConstraintLayout root and two
 * FrameLayout children, content_main and includeBottomMenu. inflate(inflater) passes a null parent
 * and false. The three-argument inflate inflates the layout and attaches it if asked, and bind
 * resolves both children by id before it builds the instance. A failure at any step is caught,
 * sent to HandleExceptionUtils with the method name and "Product", and turned into a null return.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ActivityProductListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout contentMain;

    @NonNull
    public final FrameLayout includeBottomMenu;

    /**
     * Stores the views that bind has already checked; because it is private, bind is its only
     * caller.
     */
    private ActivityProductListBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout contentMain, @NonNull FrameLayout includeBottomMenu) {
        this.rootView = rootView;
        this.contentMain = contentMain;
        this.includeBottomMenu = includeBottomMenu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.activity_product_list, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    /**
     * Resolves content_main first and includeBottomMenu second. If both are absent, the reported
     * id is content_main, because the first failed lookup ends the search.
     */
    @NonNull
    public static ActivityProductListBinding bind(@NonNull View rootView) {
        try {
            int id;
            missingId: {
                id = R.id.content_main;
                FrameLayout contentMain = ViewBindings.findChildViewById(rootView, id);
                if (contentMain == null) {
                    break missingId;
                }

                id = R.id.includeBottomMenu;
                FrameLayout includeBottomMenu = ViewBindings.findChildViewById(rootView, id);
                if (includeBottomMenu == null) {
                    break missingId;
                }

                return new ActivityProductListBinding((ConstraintLayout) rootView, contentMain,
                        includeBottomMenu);
            }
            // getResourceName turns the int id back into its package:type/name resource string for
            // the message. For example, it gives the name of includeBottomMenu when only that view
            // is missing.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // Covers the missing-view exception thrown just above, a failed ConstraintLayout cast
            // and any lookup error in the same way.
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
