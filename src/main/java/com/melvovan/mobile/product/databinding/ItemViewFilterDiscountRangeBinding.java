/*
 * Binds the item_view_filter_discount_range layout to a typed holder of its ConstraintLayout root
 * and one required radio button. Both inflate overloads create the view tree and pass it to bind.
 * Only bind looks up the child and builds the instance through the private constructor. Errors in
 * getRoot and inflate are reported to HandleExceptionUtils with the method name and the "Product"
 * tag, and the method then returns null. bind reports its error and then rethrows it.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemViewFilterDiscountRangeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatRadioButton radioButtonView;

    private ItemViewFilterDiscountRangeBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatRadioButton radioButtonView) {
        this.rootView = rootView;
        this.radioButtonView = radioButtonView;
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
    public static ItemViewFilterDiscountRangeBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // No parent is passed, so the root is created without layout params from a container
            // and is not attached.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemViewFilterDiscountRangeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // attachToRoot is false even when a parent is given, so the parent only supplies
            // layout params. Attaching is done by hand below, so bind always receives the inflated
            // root itself.
            View root = inflater.inflate(R.layout.item_view_filter_discount_range, parent, false);
            if (attachToParent) {
                // If the flag is true and the parent is null, this call throws, and the handler
                // below reports it and returns null.
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemViewFilterDiscountRangeBinding bind(@NonNull View rootView) {
        try {
            int id;
            missingId: {
                // id is set before the lookup so that, after the break, it names the view that was
                // not found for the message.
                id = R.id.radioButtonView;
                AppCompatRadioButton radioButtonView = ViewBindings.findChildViewById(rootView, id);
                if (radioButtonView == null) {
                    break missingId;
                }

                // A root that is not a ConstraintLayout throws ClassCastException here, which is
                // handled like a missing view and rethrown to the caller.
                return new ItemViewFilterDiscountRangeBinding((ConstraintLayout) rootView, radioButtonView);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            // The rethrown exception reaches inflate's handler, so a failure during inflate is
            // reported twice, once as bind and once as inflate, before inflate returns null.
            throw e;
        }
    }
}
