/*
 * Binds a layout whose root is a ConstraintLayout with three required children: two
 * AppCompatTextView views and a FlexboxLayout. inflate creates the view tree, optionally attaches
 * it, and calls bind. bind checks the children in order, casts the root and builds the instance,
 * turning the first missing ID into an exception message. Any Exception in any method goes to
 * HandleExceptionUtils.handleException with the method name and package string, and null is
 * returned.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ContentCartPriceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView cartDiscountPrice;

    @NonNull
    public final AppCompatTextView cartListPriceInline;

    /**
     * Not a separate child: bind sets this to the root view itself, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout constraintRoot;

    @NonNull
    public final FlexboxLayout flexboxLayout;

    private ContentCartPriceBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView cartDiscountPrice, @NonNull AppCompatTextView cartListPriceInline,
            @NonNull ConstraintLayout constraintRoot, @NonNull FlexboxLayout flexboxLayout) {
        this.rootView = rootView;
        this.cartDiscountPrice = cartDiscountPrice;
        this.cartListPriceInline = cartListPriceInline;
        this.constraintRoot = constraintRoot;
        this.flexboxLayout = flexboxLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }

    }
    @NonNull
    public static ContentCartPriceBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }

    }
    @NonNull
    public static ContentCartPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Inflates detached, with parent supplied only for layout params, and the optional
            // attach follows. A null parent with attachToParent true makes addView throw and the
            // method return null.
            View root = inflater.inflate(R.layout.content_cart_price, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }

    }
    @NonNull
    public static ContentCartPriceBinding bind(@NonNull View rootView) {
        try {
            // Looks up each required child view; breaks out with the ID of the first one that is missing.
            int id;
            missingId: {
                // If cart_discount_price is missing, the next two lookups never run and the
                // message names that ID. All three children must be present for a binding to
                // exist.
                id = R.id.cart_discount_price;
                AppCompatTextView cartDiscountPrice = ViewBindings.findChildViewById(rootView, id);
                if (cartDiscountPrice == null) {
                    break missingId;
                }

                id = R.id.cart_listPriceInline;
                AppCompatTextView cartListPriceInline = ViewBindings.findChildViewById(rootView, id);
                if (cartListPriceInline == null) {
                    break missingId;
                }

                // The cast sits between the second and third lookups, so a root that is not a
                // ConstraintLayout throws ClassCastException only after both text views were
                // found.
                ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

                id = R.id.flexbox_layout;
                FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
                if (flexboxLayout == null) {
                    break missingId;
                }

                // rootView is cast again for the first argument, so rootView and constraintRoot
                // are the same object.
                return new ContentCartPriceBinding((ConstraintLayout) rootView, cartDiscountPrice,
                        cartListPriceInline, constraintRoot, flexboxLayout);
            }
            // Reached only through the break. id still holds the failed lookup's ID, for example
            // flexbox_layout when only the FlexboxLayout is absent.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }

    }
}
