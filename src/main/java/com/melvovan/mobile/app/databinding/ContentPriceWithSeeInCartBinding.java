/*
 * Binds the content_price_with_see_in_cart layout, a ConstraintLayout root with five required
 * children. Three are AppCompatTextView views with the ids discount_price, list_price and
 * see_price_in_cart, and two are LinearLayout views with the ids in_cart_discount_layout and
 * ll_price_view. inflate builds the tree and passes it to bind. bind looks the ids up in a fixed
 * order and creates the binding only when all five are present with matching types. Every
 * exception is routed to HandleExceptionUtils.handleException, and null is returned if that call
 * returns.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ContentPriceWithSeeInCartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView discountPrice;

    /**
     * Must be a LinearLayout, unlike the binding for the tooltips layout, where the view with the
     * same id may be any View.
     */
    @NonNull
    public final LinearLayout inCartDiscountLayout;

    @NonNull
    public final AppCompatTextView listPrice;

    /**
     * A LinearLayout child found by id, separate from the ConstraintLayout root.
     */
    @NonNull
    public final LinearLayout llPriceView;

    @NonNull
    public final AppCompatTextView seePriceInCart;

    /**
     * Returns the ConstraintLayout passed to bind.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException(
                    "getRoot",
                    exception,
                    "com.melvovan.mobile.app.databinding"
            );
        }
        return null;
    }

    private ContentPriceWithSeeInCartBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView discountPrice,
            @NonNull LinearLayout inCartDiscountLayout, @NonNull AppCompatTextView listPrice,
            @NonNull LinearLayout llPriceView, @NonNull AppCompatTextView seePriceInCart) {
                this.rootView = rootView;
                this.discountPrice = discountPrice;
                this.inCartDiscountLayout = inCartDiscountLayout;
                this.listPrice = listPrice;
                this.llPriceView = llPriceView;
                this.seePriceInCart = seePriceInCart;
    }
    /**
     * No-parent form; the root is neither given parent layout params nor attached.
     */
    @NonNull
    public static ContentPriceWithSeeInCartBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException(
                    "inflate",
                    exception,
                    "com.melvovan.mobile.app.databinding"
            );
        }
        return null;
    }

    @NonNull
    public static ContentPriceWithSeeInCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // The inflater never attaches, so root is the layout's top view. addView below
            // performs the attach on request and throws, caught below, if parent is null.
            View root = inflater.inflate(R.layout.content_price_with_see_in_cart, parent,
                                     false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException(
                    "inflate",
                    exception,
                    "com.melvovan.mobile.app.databinding"
            );
        }
        return null;
    }

    @NonNull
    public static ContentPriceWithSeeInCartBinding bind(@NonNull View rootView) {
        try {
            int id;
            // Each step sets id before looking it up, so a break carries the failing id to the
            // error path. Example: if only ll_price_view is missing, the first three checks pass
            // and id is R.id.ll_price_view after the break.
            missingId: {
                id = R.id.discount_price;
                AppCompatTextView discountPrice = ViewBindings.findChildViewById(rootView, id);
                if (discountPrice == null) {
                    break missingId;
                }

                id = R.id.in_cart_discount_layout;
                // The assignment casts the lookup result to LinearLayout; a view of another class
                // with this id throws ClassCastException, which the catch handles.
                LinearLayout inCartDiscountLayout = ViewBindings.findChildViewById(rootView, id);
                if (inCartDiscountLayout == null) {
                    break missingId;
                }

                id = R.id.list_price;
                AppCompatTextView listPrice = ViewBindings.findChildViewById(rootView, id);
                if (listPrice == null) {
                    break missingId;
                }

                id = R.id.ll_price_view;
                LinearLayout llPriceView = ViewBindings.findChildViewById(rootView, id);
                if (llPriceView == null) {
                    break missingId;
                }

                // The last of the five checks; reaching the return below means every id was found.
                id = R.id.see_price_in_cart;
                AppCompatTextView seePriceInCart = ViewBindings.findChildViewById(rootView, id);
                if (seePriceInCart == null) {
                    break missingId;
                }

                // The root is cast to ConstraintLayout only now, so child failures are reported
                // before a wrong root type.
                return new ContentPriceWithSeeInCartBinding((ConstraintLayout) rootView,
                discountPrice, inCartDiscountLayout, listPrice, llPriceView, seePriceInCart);
            }
            // Builds the error text from the full resource name of the missing id. The thrown
            // NullPointerException is caught just below like any other exception.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception exception) {
            HandleExceptionUtils.handleException(
                    "bind",
                    exception,
                    "com.melvovan.mobile.app.databinding"
            );
        }
        return null;
    }
}
