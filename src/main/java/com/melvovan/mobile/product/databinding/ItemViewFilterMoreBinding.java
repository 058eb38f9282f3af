/*
 * Binds the item_view_filter_more layout, whose ConstraintLayout root holds one required button,
 * moreButton. Callers either inflate the layout here or pass an already inflated view to bind.
 * inflate always ends in bind, so the lookup and the check for the button happen in one place.
 * getRoot and inflate report any exception under the "Product" tag and return null, whereas bind
 * reports and then rethrows.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemViewFilterMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton moreButton;

    private ItemViewFilterMoreBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatButton moreButton) {
        this.rootView = rootView;
        this.moreButton = moreButton;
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
    public static ItemViewFilterMoreBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemViewFilterMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Inflating without attaching lets a given parent supply the root's layout params. The
            // root, not the parent, stays the view that is passed to bind.
            View root = inflater.inflate(R.layout.item_view_filter_more, parent, false);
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
    public static ItemViewFilterMoreBinding bind(@NonNull View rootView) {
        try {
            int id;
            missingId: {
                // Keeping the id in a variable lets the code after the labeled block turn it into
                // a resource name when moreButton is absent.
                id = R.id.moreButton;
                AppCompatButton moreButton = ViewBindings.findChildViewById(rootView, id);
                if (moreButton == null) {
                    break missingId;
                }

                // The root is cast rather than looked up. A root of another type raises
                // ClassCastException, which the handler treats like a missing view.
                return new ItemViewFilterMoreBinding((ConstraintLayout) rootView, moreButton);
            }
            String missingId = rootView.getResources().getResourceName(id);
            // This exception is reported just below and then passed on to the caller.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            throw e;
        }
    }
}
