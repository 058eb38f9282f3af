/*
 * Binds the item_view_filter_section layout, a ConstraintLayout root with a required clear button
 * and a title text. Both inflate overloads build the tree and pass it to bind, which checks
 * clearButton and then titleView before creating the instance. getRoot, inflate and bind each
 * report exceptions to HandleExceptionUtils with the "Product" tag and return null instead of
 * throwing. Callers of bind, as well as callers of inflate, must therefore handle a null result.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemViewFilterSectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton clearButton;

    @NonNull
    public final AppCompatTextView titleView;

    private ItemViewFilterSectionBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatButton clearButton, @NonNull AppCompatTextView titleView) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.titleView = titleView;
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
    public static ItemViewFilterSectionBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemViewFilterSectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // The parent is passed only for layout params. Attaching is a separate addView, so the
            // root handed to bind is the inflated view itself.
            View root = inflater.inflate(R.layout.item_view_filter_section, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            // bind returns null rather than throwing when a view is missing, so this line can
            // return null without passing through this handler.
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemViewFilterSectionBinding bind(@NonNull View rootView) {
        try {
            int id;
            missingId: {
                // The id variable tracks the current lookup. If clearButton is found but titleView
                // is not, id holds R.id.titleView when the block is left.
                id = R.id.clearButton;
                AppCompatButton clearButton = ViewBindings.findChildViewById(rootView, id);
                if (clearButton == null) {
                    break missingId;
                }

                id = R.id.titleView;
                AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
                if (titleView == null) {
                    break missingId;
                }

                return new ItemViewFilterSectionBinding((ConstraintLayout) rootView, clearButton, titleView);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            // The failure ends here. A missing view or a root that is not a ConstraintLayout is
            // reported once under bind and becomes null.
            return null;
        }
    }
}
