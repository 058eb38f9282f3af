/*
 * Binds the four views of the buy_now_order_total layout to typed fields. The one-argument inflate
 * calls the three-argument inflate, which calls bind; bind builds an instance only when all four
 * ids are found under the root. inflate and bind hand any Exception to
 * HandleExceptionUtils.handleException with the "Checkout" tag and then rethrow it, so callers
 * receive either a complete binding or the exception. getRoot is the exception: on failure it
 * reports the exception and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class BuyNowOrderTotalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView buyNowCheckoutTotal;

    @NonNull
    public final ConstraintLayout buyNowTotalSection;

    /**
     * Must be a CheckBox or a subclass in the layout; otherwise the assignment in bind throws
     * ClassCastException, which is reported and rethrown.
     */
    @NonNull
    public final CheckBox orderreviewRadiobuttonTandc;

    @NonNull
    public final ImageView rightArrow;

    /**
     * Takes the root and the views exactly as bind found them, all already checked for null.
     */
    private BuyNowOrderTotalBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView buyNowCheckoutTotal,
            @NonNull ConstraintLayout buyNowTotalSection,
            @NonNull CheckBox orderreviewRadiobuttonTandc,
            @NonNull ImageView rightArrow
    ) {
        this.rootView = rootView;
        this.buyNowCheckoutTotal = buyNowCheckoutTotal;
        this.buyNowTotalSection = buyNowTotalSection;
        this.orderreviewRadiobuttonTandc = orderreviewRadiobuttonTandc;
        this.rightArrow = rightArrow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }

    }

    @NonNull
    public static BuyNowOrderTotalBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // An exception raised in bind passes through three catch blocks: bind, the
            // three-argument inflate and this one. Each calls handleException before rethrowing,
            // so a single missing view is reported three times.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            throw e;
        }

    }

    @NonNull
    public static BuyNowOrderTotalBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Passing false makes inflate return the new root rather than the parent, which is the
            // view bind has to search.
            View root = inflater.inflate(R.layout.buy_now_order_total, parent, false);
            // When attachToParent is true a parent is required; with null, the
            // NullPointerException is logged and rethrown.
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            // Rethrows the same exception object, so callers see the NullPointerException or
            // ClassCastException as it was first raised.
            throw e;
        }

    }

    @NonNull
    public static BuyNowOrderTotalBinding bind(@NonNull View rootView) {
        // Failures are logged with the "Checkout" tag and then rethrown.
        try {
            // Leaves the block with the id of the first missing view.
            int id;
            missingId:
            {
                id = R.id.buy_now_checkout_total;
                TextView buyNowCheckoutTotal = ViewBindings.findChildViewById(rootView, id);
                if (buyNowCheckoutTotal == null) {
                    break missingId;
                }

                id = R.id.buy_now_total_section;
                ConstraintLayout buyNowTotalSection = ViewBindings.findChildViewById(rootView, id);
                if (buyNowTotalSection == null) {
                    break missingId;
                }

                id = R.id.orderreview_radiobutton_tandc;
                CheckBox orderreviewRadiobuttonTandc = ViewBindings.findChildViewById(rootView, id);
                if (orderreviewRadiobuttonTandc == null) {
                    break missingId;
                }

                id = R.id.right_arrow;
                ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
                if (rightArrow == null) {
                    break missingId;
                }

                // The root is cast to ConstraintLayout; any other root type throws, is logged
                // below and rethrown.
                return new BuyNowOrderTotalBinding((ConstraintLayout) rootView, buyNowCheckoutTotal,
                        buyNowTotalSection, orderreviewRadiobuttonTandc, rightArrow);
            }
            // Reached only through a break; id is the failing lookup, for example right_arrow when
            // the first three views were found and it was not.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            throw e;
        }

    }
}
