/*
 * Wraps the item_autoship_save_carousels_category layout and gives typed access to its ImageView
 * and TextView under a ConstraintLayout root. Both inflate overloads end in bind, which finds each
 * child by ID and builds the instance only when every child is present. Each method catches any
 * exception, reports it through HandleExceptionUtils.handleException with its own name and the
 * "Product" tag, and returns null. Callers therefore check the result for null rather than
 * catching.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * A view binding utility class providing some useful methods for XML ViewBinding
 */
public final class ItemAutoshipSaveCarouselsCategoryBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivCategoryPic;

    public final TextView tvCategoryName;

    private ItemAutoshipSaveCarouselsCategoryBinding(ConstraintLayout rootView,
            ImageView ivCategoryPic, TextView tvCategoryName) {
        this.rootView = rootView;
        this.ivCategoryPic = ivCategoryPic;
        this.tvCategoryName = tvCategoryName;
    }

    @Override
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    public static ItemAutoshipSaveCarouselsCategoryBinding inflate(
            LayoutInflater inflater) {
        try {
            // With no parent, the root gets no parent LayoutParams and is not attached, so the
            // caller has to place getRoot() itself.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    public static ItemAutoshipSaveCarouselsCategoryBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // The inflater is told not to attach, so it returns the item root rather than the
            // parent, and attaching is done by addView. A null parent with attachToParent true
            // fails at addView, and the catch turns that into null.
            View root = inflater.inflate(R.layout.item_autoship_save_carousels_category, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    public static ItemAutoshipSaveCarouselsCategoryBinding bind(View rootView) {
        try {
            int id;
            missingId:
            {
                // Each lookup stores its ID first, so after a break, id still names the view that
                // was missing.
                id = R.id.ivCategoryPic;
                ImageView ivCategoryPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivCategoryPic == null) {
                    break missingId;
                }

                id = R.id.tvCategoryName;
                TextView tvCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvCategoryName == null) {
                    break missingId;
                }

                return new ItemAutoshipSaveCarouselsCategoryBinding((ConstraintLayout) rootView, ivCategoryPic,
                        tvCategoryName);
            }
            // Builds the message from the missing view's resource name. The exception thrown next
            // is caught by this same method, so the caller sees only null.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
