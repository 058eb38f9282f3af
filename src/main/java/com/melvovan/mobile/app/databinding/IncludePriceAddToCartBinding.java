/*
 * Binds the include_price_add_to_cart layout. It exposes a TextView addToCart_button, an
 * ImageButton wishlist_button, and the LinearLayout root, which also serves as
 * productPriceAddContainer. The inflate overloads inflate the layout detached, add it to the
 * parent if asked, and call bind. bind finds the two children in order and builds the holder only
 * if both exist. Any exception, including a missing view, is passed to
 * HandleExceptionUtils.handleException, and null is returned.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

/**
 * The binding class of layout include_price_add_to_cart.xml.
 */
public final class IncludePriceAddToCartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addToCartButton;

    @NonNull
    public final LinearLayout productPriceAddContainer;

    @NonNull
    public final ImageButton wishlistButton;

    /**
     * productPriceAddContainer is always the same object as rootView, because bind takes both from
     * the root.
     */
    private IncludePriceAddToCartBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addToCartButton, @NonNull LinearLayout productPriceAddContainer,
            @NonNull ImageButton wishlistButton) {
        this.rootView = rootView;
        this.addToCartButton = addToCartButton;
        this.productPriceAddContainer = productPriceAddContainer;
        this.wishlistButton = wishlistButton;
    }

    @Override
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getRoot", exception, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static IncludePriceAddToCartBinding inflate(LayoutInflater inflater) {
        try {
            // Detached inflation: the caller must add the returned root to a hierarchy.
            return inflate(inflater, null, false);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("inflate", exception, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static IncludePriceAddToCartBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // Passing false keeps the return value the layout root rather than the parent, which
            // bind relies on for its casts.
            View root = inflater.inflate(R.layout.include_price_add_to_cart, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("inflate", exception, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static IncludePriceAddToCartBinding bind(@NonNull View rootView) {
        try {
        int id;
        // id tracks the ID currently being looked up. A break leaves it naming the first absent
        // view: for example, if wishlist_button is missing after addToCart_button is found, the
        // error names wishlist_button.
        missingId: {
          id = R.id.addToCart_button;
          TextView addToCartButton = ViewBindings.findChildViewById(rootView, id);
          if (addToCartButton == null) {
            break missingId;
          }

          // The container is the root, so it is cast rather than looked up, and it does not change
          // id.
          LinearLayout productPriceAddContainer = (LinearLayout) rootView;

          id = R.id.wishlist_button;
          // The cast to ImageButton happens at assignment, so a view of another type with this ID
          // throws ClassCastException.
          ImageButton wishlistButton = ViewBindings.findChildViewById(rootView, id);
          if (wishlistButton == null) {
            break missingId;
          }

          return new IncludePriceAddToCartBinding((LinearLayout) rootView, addToCartButton,
              productPriceAddContainer, wishlistButton);
        }
        // Only a break reaches this point. The exception is thrown into the enclosing catch, so
        // callers receive null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("bind", exception, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
