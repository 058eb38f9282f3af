/*
 * Binds the empty-cart product card layout: a root ProductCardEmptyView holding three text views
 * and an icon, all required. inflate creates the layout from
 * R.layout.cart_section_product_empty_card and hands it to bind. bind looks the four children up
 * by id, casts the root, and builds the binding only when all four exist. Failures at any step,
 * including the missing-view error bind raises itself, go to HandleExceptionUtils.handleException
 * and come back to the caller as null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.cart.view.sections.productcard.ProductCardEmptyView;

public final class CartSectionProductEmptyCardBinding implements ViewBinding {
    @NonNull
    private final ProductCardEmptyView rootView;

    @NonNull
    public final TextView emptyCartSectionAsRecommendation;

    @NonNull
    public final TextView emptyCartSectionDescription;

    @NonNull
    public final ImageView emptyCartSectionIcon;

    @NonNull
    public final TextView signInButton;

    /**
     * Called only from bind after all four lookups succeed, so the stored views are non-null and
     * belong to the same root.
     */
    private CartSectionProductEmptyCardBinding(@NonNull ProductCardEmptyView rootView,
            @NonNull TextView emptyCartSectionAsRecommendation,
            @NonNull TextView emptyCartSectionDescription, @NonNull ImageView emptyCartSectionIcon,
            @NonNull TextView signInButton) {
        this.rootView = rootView;
        this.emptyCartSectionAsRecommendation = emptyCartSectionAsRecommendation;
        this.emptyCartSectionDescription = emptyCartSectionDescription;
        this.emptyCartSectionIcon = emptyCartSectionIcon;
        this.signInButton = signInButton;
    }

    @Override
    @NonNull
    public ProductCardEmptyView getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e);
            return null;
        }
    }

    @NonNull
    public static CartSectionProductEmptyCardBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    @NonNull
    public static CartSectionProductEmptyCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // attachToRoot is false, so the returned view is the card itself, while a non-null
            // parent still provides its layout params; attaching, if requested, happens on the
            // next lines.
            View root = inflater.inflate(R.layout.cart_section_product_empty_card, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            // If the layout lacks a required child, bind returns null and so does this method,
            // though the root may already have been added to parent.
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    @NonNull
    public static CartSectionProductEmptyCardBinding bind(@NonNull View rootView) {
        try {
            // Leaves the block with the id of the first required view that is missing.
            int id;
            missingId: {
                // The order here decides which id is reported: with both the description and the
                // icon missing, the message names empty_cart_section_description because it is
                // checked first.
                id = R.id.empty_cart_section_as_recommendation;
                TextView emptyCartSectionAsRecommendation = ViewBindings.findChildViewById(rootView, id);
                if (emptyCartSectionAsRecommendation == null) {
                    break missingId;
                }

                id = R.id.empty_cart_section_description;
                TextView emptyCartSectionDescription = ViewBindings.findChildViewById(rootView, id);
                if (emptyCartSectionDescription == null) {
                    break missingId;
                }

                id = R.id.empty_cart_section_icon;
                ImageView emptyCartSectionIcon = ViewBindings.findChildViewById(rootView, id);
                if (emptyCartSectionIcon == null) {
                    break missingId;
                }

                id = R.id.sign_in_button;
                TextView signInButton = ViewBindings.findChildViewById(rootView, id);
                if (signInButton == null) {
                    break missingId;
                }

                // The cast to ProductCardEmptyView is the last check; a root of another type
                // raises ClassCastException, which the catch below turns into null.
                return new CartSectionProductEmptyCardBinding((ProductCardEmptyView) rootView,
                        emptyCartSectionAsRecommendation, emptyCartSectionDescription,
                        emptyCartSectionIcon, signInButton);
            }
            String missingId = rootView.getResources().getResourceName(id);
            // The message carries the full resource name from getResourceName; the catch below
            // receives it, so bind returns null rather than throwing.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e);
            return null;
        }
    }
}
