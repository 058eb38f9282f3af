/*
 * Binds the shipping_method_select_item layout to typed fields. inflate builds the view tree from
 * the layout resource, optionally attaches it to a parent, and passes the root to bind. bind looks
 * up fourteen child views by id, reuses the root itself as methodContainer, and wraps all of them
 * in one holder whose fields never change. Every public method wraps its body in a try/catch that
 * reports any exception to HandleExceptionUtils.handleException under the method's name and the
 * tag "Checkout", then returns null. A caller therefore sees null, not an exception, when
 * inflation, a lookup or a cast fails.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ShippingMethodSelectItemBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts it to LinearLayout, so the
     * layout root must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView deliveryDate;

    @NonNull
    public final ConstraintLayout errorContainer;

    @NonNull
    public final AppCompatImageView errorIcon;

    @NonNull
    public final TextView freeShipping;

    @NonNull
    public final ConstraintLayout infoContainer;

    /**
     * Same object as rootView: bind assigns the root itself here instead of looking a view up by
     * id.
     */
    @NonNull
    public final LinearLayout methodContainer;

    @NonNull
    public final TextView methodErrors;

    @NonNull
    public final AppCompatImageView methodIcon;

    @NonNull
    public final TextView methodPrice;

    @NonNull
    public final RadioButton methodSelected;

    @NonNull
    public final TextView shippingCostTv;

    @NonNull
    public final TextView shippingDutyTaxTv;

    @NonNull
    public final TextView shippingMethodHtml;

    @NonNull
    public final ImageView shippingPromoImage;

    @NonNull
    public final TextView viewMoreOrLess;

    /**
     * Private, so instances come only from bind, which has already checked that every looked-up
     * view is non-null.
     */
    private ShippingMethodSelectItemBinding(@NonNull LinearLayout rootView,
        @NonNull TextView deliveryDate, @NonNull ConstraintLayout errorContainer,
        @NonNull AppCompatImageView errorIcon, @NonNull TextView freeShipping,
        @NonNull ConstraintLayout infoContainer, @NonNull LinearLayout methodContainer,
        @NonNull TextView methodErrors, @NonNull AppCompatImageView methodIcon,
        @NonNull TextView methodPrice, @NonNull RadioButton methodSelected,
        @NonNull TextView shippingCostTv, @NonNull TextView shippingDutyTaxTv,
        @NonNull TextView shippingMethodHtml, @NonNull ImageView shippingPromoImage,
        @NonNull TextView viewMoreOrLess) {
        this.rootView = rootView;
        this.deliveryDate = deliveryDate;
        this.errorContainer = errorContainer;
        this.errorIcon = errorIcon;
        this.freeShipping = freeShipping;
        this.infoContainer = infoContainer;
        this.methodContainer = methodContainer;
        this.methodErrors = methodErrors;
        this.methodIcon = methodIcon;
        this.methodPrice = methodPrice;
        this.methodSelected = methodSelected;
        this.shippingCostTv = shippingCostTv;
        this.shippingDutyTaxTv = shippingDutyTaxTv;
        this.shippingMethodHtml = shippingMethodHtml;
        this.shippingPromoImage = shippingPromoImage;
        this.viewMoreOrLess = viewMoreOrLess;
    }

    /**
     * Returns the root view that bind received, under which all the other fields sit.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    /**
     * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
     * parent.
     */
    @NonNull
    public static ShippingMethodSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Inflates the layout, attaches it to parent only when attachToParent is true, then binds it;
     * attachToParent true with a null parent makes addView throw inside the try, so null is
     * returned.
     */
    @NonNull
    public static ShippingMethodSelectItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Passing parent lets the root get layout params suited to it, while false makes
            // LayoutInflater return the layout root itself, not the parent, which is what bind
            // needs.
            View root = inflater.inflate(R.layout.shipping_method_select_item, parent, false);
            if (attachToParent) {
                // Attached here, after inflation, so the same root view can still be handed to
                // bind below.
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Looks up each required child in a fixed order and builds the binding only if all are found;
     * the first missing one stops the search, and its resource name goes into a
     * NullPointerException that the catch turns into a reported null result.
     */
    @NonNull
    public static ShippingMethodSelectItemBinding bind(@NonNull View rootView) {
        try {
            // Breaks out with the id of the first required view that is missing.
            int id;
            // Each step sets id before its lookup, so at a break id still names the view that was
            // not found; for example, if deliveryDate and errorContainer exist but errorIcon does
            // not, id is R.id.errorIcon when control leaves the block.
            missingId: {
                id = R.id.deliveryDate;
                // findChildViewById searches the views below rootView, not rootView itself, and
                // returns null when none has this id.
                TextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
                if (deliveryDate == null) {
                    break missingId;
                }

                id = R.id.errorContainer;
                ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
                if (errorContainer == null) {
                    break missingId;
                }

                id = R.id.errorIcon;
                AppCompatImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
                if (errorIcon == null) {
                    break missingId;
                }

                id = R.id.freeShipping;
                TextView freeShipping = ViewBindings.findChildViewById(rootView, id);
                if (freeShipping == null) {
                    break missingId;
                }

                id = R.id.infoContainer;
                ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
                if (infoContainer == null) {
                    break missingId;
                }

                // No lookup here: methodContainer is the root, so this cast throws
                // ClassCastException, caught below, if the layout root is not a LinearLayout.
                LinearLayout methodContainer = (LinearLayout) rootView;

                id = R.id.methodErrors;
                TextView methodErrors = ViewBindings.findChildViewById(rootView, id);
                if (methodErrors == null) {
                    break missingId;
                }

                id = R.id.methodIcon;
                AppCompatImageView methodIcon = ViewBindings.findChildViewById(rootView, id);
                if (methodIcon == null) {
                    break missingId;
                }

                id = R.id.methodPrice;
                TextView methodPrice = ViewBindings.findChildViewById(rootView, id);
                if (methodPrice == null) {
                    break missingId;
                }

                id = R.id.methodSelected;
                RadioButton methodSelected = ViewBindings.findChildViewById(rootView, id);
                if (methodSelected == null) {
                    break missingId;
                }

                id = R.id.shipping_cost_tv;
                TextView shippingCostTv = ViewBindings.findChildViewById(rootView, id);
                if (shippingCostTv == null) {
                    break missingId;
                }

                id = R.id.shipping_duty_tax_tv;
                TextView shippingDutyTaxTv = ViewBindings.findChildViewById(rootView, id);
                if (shippingDutyTaxTv == null) {
                    break missingId;
                }

                id = R.id.shippingMethodHtml;
                TextView shippingMethodHtml = ViewBindings.findChildViewById(rootView, id);
                if (shippingMethodHtml == null) {
                    break missingId;
                }

                id = R.id.shipping_promo_image;
                ImageView shippingPromoImage = ViewBindings.findChildViewById(rootView, id);
                if (shippingPromoImage == null) {
                    break missingId;
                }

                id = R.id.viewMoreOrLess;
                TextView viewMoreOrLess = ViewBindings.findChildViewById(rootView, id);
                if (viewMoreOrLess == null) {
                    break missingId;
                }

                // Reached only when all fourteen lookups succeeded; the root appears twice, as
                // rootView and again as methodContainer.
                return new ShippingMethodSelectItemBinding((LinearLayout) rootView, deliveryDate,
                        errorContainer, errorIcon, freeShipping, infoContainer, methodContainer,
                        methodErrors, methodIcon, methodPrice, methodSelected, shippingCostTv,
                        shippingDutyTaxTv, shippingMethodHtml, shippingPromoImage, viewMoreOrLess);
            }
            // id still holds the resource whose lookup failed, and getResourceName turns it into
            // its full name so the report says which view is missing.
            String missingId = rootView.getResources().getResourceName(id);
            // Thrown inside the try, so it is reported under "bind" and the method returns null
            // instead of propagating it.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
