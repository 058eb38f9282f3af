/*
 * Binds the product_card_stock_status_error_item layout, which holds an error icon and a message
 * on a ConstraintLayout root. It uses the same child IDs as ProductCardErrorItemBinding but,
 * unlike it, exposes no field for the root beyond getRoot. Both inflate paths end in bind, which
 * checks the icon first and then the message.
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

public final class ProductCardStockStatusErrorItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same resource ID as in the product card error item layout. Lookups search only this
     * binding's own view tree, so the two bindings do not conflict.
     */
    @NonNull
    public final ImageView productCardErrorIcon;

    @NonNull
    public final TextView productCardErrorMessage;

    private ProductCardStockStatusErrorItemBinding(@NonNull final ConstraintLayout rootView,
                                                   @NonNull final ImageView productCardErrorIcon,
                                                   @NonNull final TextView productCardErrorMessage) {
        this.rootView = rootView;
        this.productCardErrorIcon = productCardErrorIcon;
        this.productCardErrorMessage = productCardErrorMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProductCardStockStatusErrorItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductCardStockStatusErrorItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                                 @Nullable final ViewGroup parent,
                                                                 final boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_card_stock_status_error_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductCardStockStatusErrorItemBinding bind(@NonNull final View rootView) {

        // The icon lookup runs first, so when both children are missing the exception names only
        // the icon.
        int id = R.id.product_card_error_icon;
        ImageView productCardErrorIcon = rootView.findViewById(R.id.product_card_error_icon);
        if (productCardErrorIcon != null) {
            id = R.id.product_card_error_message;
            TextView productCardErrorMessage = rootView.findViewById(R.id.product_card_error_message);
            if (productCardErrorMessage != null) {
                // The root is cast only after both children are found, so a wrong root type shows
                // up as ClassCastException rather than as the missing-view exception.
                return new ProductCardStockStatusErrorItemBinding((ConstraintLayout) rootView,
                        productCardErrorIcon, productCardErrorMessage);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
