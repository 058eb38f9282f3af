/*
 * Binds the item_view_filter_switch layout: a ConstraintLayout root holding a switch, a text view
 * and a divider view. inflate builds the tree and delegates to bind, which checks the children in
 * the order scItem, tvItem, vDivider. The switchContainer field is not a child but the root
 * itself, so getRoot() and switchContainer return the same object. Exceptions in getRoot, inflate
 * and bind are reported under the "Product" tag and turned into null, so no method here passes an
 * Exception on to its caller.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemViewFilterSwitchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwitchCompat scItem;

    /**
     * This is the same reference as the private root, so changes made through it act on the whole
     * item view.
     */
    @NonNull
    public final ConstraintLayout switchContainer;

    @NonNull
    public final AppCompatTextView tvItem;

    /**
     * The divider is typed as a plain View, so any view class in the layout satisfies it.
     */
    @NonNull
    public final View vDivider;

    private ItemViewFilterSwitchBinding(@NonNull ConstraintLayout rootView,
        @NonNull SwitchCompat scItem, @NonNull ConstraintLayout switchContainer,
        @NonNull AppCompatTextView tvItem, @NonNull View vDivider) {
        this.rootView = rootView;
        this.scItem = scItem;
        this.switchContainer = switchContainer;
        this.tvItem = tvItem;
        this.vDivider = vDivider;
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
    public static ItemViewFilterSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemViewFilterSwitchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.item_view_filter_switch, parent, false);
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
    public static ItemViewFilterSwitchBinding bind(@NonNull View rootView) {
        try {
            int id;
            missingId: {
                id = R.id.scItem;
                SwitchCompat scItem = ViewBindings.findChildViewById(rootView, id);
                if (scItem == null) {
                    break missingId;
                }

                // The root is cast here, after scItem is found. If the root is not a
                // ConstraintLayout, the ClassCastException is reported and null is returned before
                // tvItem is checked.
                ConstraintLayout switchContainer = (ConstraintLayout) rootView;

                id = R.id.tvItem;
                AppCompatTextView tvItem = ViewBindings.findChildViewById(rootView, id);
                if (tvItem == null) {
                    break missingId;
                }

                // vDivider is the last required child. If it is missing, id names R.id.vDivider in
                // the message.
                id = R.id.vDivider;
                View vDivider = ViewBindings.findChildViewById(rootView, id);
                if (vDivider == null) {
                    break missingId;
                }

                return new ItemViewFilterSwitchBinding((ConstraintLayout) rootView, scItem, switchContainer, tvItem,
                        vDivider);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            // Null is returned both for a missing child and for a wrong root type, and inflate
            // then returns that null as well.
            return null;
        }
    }
}
