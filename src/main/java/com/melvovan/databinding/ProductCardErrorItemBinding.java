/*
 * Binds the product_card_error_item layout, a ConstraintLayout holding an error icon and a message
 * text. Inflating goes through bind, which looks up the icon and then the message, and throws with
 * the missing ID before building the holder.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ProductCardErrorItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView productCardErrorIcon;

    /**
     * Refers to the root view itself, the same object as rootView, not to a child found by ID.
     */
    @NonNull
    public final ConstraintLayout productCardErrorItem;

    @NonNull
    public final TextView productCardErrorMessage;

    private ProductCardErrorItemBinding(@NonNull final ConstraintLayout rootView,
                                        @NonNull final ImageView productCardErrorIcon,
                                        @NonNull final ConstraintLayout productCardErrorItem,
                                        @NonNull final TextView productCardErrorMessage) {
        this.rootView = rootView;
        this.productCardErrorIcon = productCardErrorIcon;
        this.productCardErrorItem = productCardErrorItem;
        this.productCardErrorMessage = productCardErrorMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProductCardErrorItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductCardErrorItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                      @Nullable final ViewGroup parent,
                                                      final boolean attachToParent) {
        // Inflates detached and adds the root only if attachToParent is true, in which case parent
        // must be non-null.
        View root = inflater.inflate(R.layout.product_card_error_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductCardErrorItemBinding bind(@NonNull final View rootView) {

        int id = R.id.product_card_error_icon;
        ImageView productCardErrorIcon = rootView.findViewById(R.id.product_card_error_icon);
        if (productCardErrorIcon != null) {
            // The cast sits between the two lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException after the icon is found but before the message is looked
            // up.
            ConstraintLayout productCardErrorItem = (ConstraintLayout) rootView;
            // id moves to the message only after the icon check passes. A missing icon is
            // therefore reported as product_card_error_icon, and a missing message as
            // product_card_error_message.
            id = R.id.product_card_error_message;
            TextView productCardErrorMessage = rootView.findViewById(R.id.product_card_error_message);
            if (productCardErrorMessage != null) {
                return new ProductCardErrorItemBinding((ConstraintLayout) rootView,
                        productCardErrorIcon, productCardErrorItem, productCardErrorMessage);
            }
        }
        // The message is the prefix plus the full resource name of whichever lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
