/*
 * Inflates the fragment_quantity_picker layout and binds its single NumberPicker, requiring a
 * ConstraintLayout root. Both inflate overloads delegate to bind, which looks up the picker and
 * reports its absence as an exception. Every exception is handed to
 * HandleExceptionUtils.handleException with the "Product" tag and turned into a null return.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentQuantityPickerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final NumberPicker numberpicker;

    private FragmentQuantityPickerBinding(
            ConstraintLayout rootView, NumberPicker numberpicker) {
        this.rootView = rootView;
        this.numberpicker = numberpicker;
    }

    @Override
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
        }
        return null;
    }

    /**
     * Delegates with a null parent and no attaching, so the root carries no parent-derived layout
     * params.
     */
    public static FragmentQuantityPickerBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
        }
        return null;
    }

    public static FragmentQuantityPickerBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
        try {
            // The parent is used here only for layout params; the root is added to it below, and
            // only when attachToParent is true.
            View root = inflater.inflate(R.layout.fragment_quantity_picker, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
        }
        return null;
    }

    /**
     * rootView must be a ConstraintLayout; any other type fails the cast at the return and, like a
     * missing picker, yields null.
     */
    public static FragmentQuantityPickerBinding bind(View rootView) {
        try {
            int id;
            missingId:
            {
                id = R.id.numberpicker;
                // findChildViewById searches the views below rootView, so an ID set on rootView
                // itself would not match here.
                NumberPicker numberpicker = ViewBindings.findChildViewById(rootView, id);
                if (numberpicker == null) {
                    break missingId;
                }

                return new FragmentQuantityPickerBinding((ConstraintLayout) rootView, numberpicker);
            }
            // Reached only through the break above, so id is R.id.numberpicker here. The message
            // is built and thrown only to be caught below and passed on.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
        }
        return null;
    }
}
