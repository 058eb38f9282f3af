/*
 * Binds the item_choose_shipping_method row, a ConstraintLayout holding thirteen required child
 * views of several widget types, including a nested ConstraintLayout. inflate passes the new tree
 * to bind, which resolves every child by ID in a fixed order and builds the holder only when all
 * are present. Because the lookups are nested, adding or removing a required view means adding or
 * removing one level of nesting and one constructor argument in the matching position.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ItemChooseShippingMethodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView deliveryDate;

    @NonNull
    public final TextView freeShipping;

    /**
     * This nested ConstraintLayout is found by ID like the other children rather than taken from
     * rootView.
     */
    @NonNull
    public final ConstraintLayout infoContainer;

    /**
     * Typed as AppCompatImageView, so the view declared under methodIcon must be that class or a
     * subclass; otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView methodIcon;

    @NonNull
    public final TextView methodPrice;

    @NonNull
    public final AppCompatImageView methodSelect;

    @NonNull
    public final ImageView shippingPromoImage;

    @NonNull
    public final AppCompatTextView tvActionChange;

    @NonNull
    public final AppCompatTextView tvActionSelect;

    @NonNull
    public final AppCompatTextView tvDestination;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvWeight;

    @NonNull
    public final AppCompatTextView tvZipCode;

    /**
     * Private: instances come only from bind, which guarantees every argument is non-null.
     */
    private ItemChooseShippingMethodBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView deliveryDate, @NonNull TextView freeShipping,
            @NonNull ConstraintLayout infoContainer, @NonNull AppCompatImageView methodIcon,
            @NonNull TextView methodPrice, @NonNull AppCompatImageView methodSelect,
            @NonNull ImageView shippingPromoImage, @NonNull AppCompatTextView tvActionChange,
            @NonNull AppCompatTextView tvActionSelect, @NonNull AppCompatTextView tvDestination,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWeight,
            @NonNull AppCompatTextView tvZipCode) {
        this.rootView = rootView;
        this.deliveryDate = deliveryDate;
        this.freeShipping = freeShipping;
        this.infoContainer = infoContainer;
        this.methodIcon = methodIcon;
        this.methodPrice = methodPrice;
        this.methodSelect = methodSelect;
        this.shippingPromoImage = shippingPromoImage;
        this.tvActionChange = tvActionChange;
        this.tvActionSelect = tvActionSelect;
        this.tvDestination = tvDestination;
        this.tvTitle = tvTitle;
        this.tvWeight = tvWeight;
        this.tvZipCode = tvZipCode;
    }

    /**
     * Returns the same ConstraintLayout that bind received, not a wrapper.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChooseShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root receives no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChooseShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflating detached. A true flag with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_choose_shipping_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChooseShippingMethodBinding bind(@NonNull View rootView) {
        // Lookup order runs from deliveryDate, freeShipping, infoContainer and methodIcon down to
        // tvZipCode. id is updated before each call, so it always names the view being checked.
        // Example: if deliveryDate through shippingPromoImage exist but tvActionChange does not,
        // id is R.id.tvActionChange when control falls to the throw.
        int id = R.id.deliveryDate;
        TextView deliveryDate = rootView.findViewById(R.id.deliveryDate);
        if (deliveryDate != null) {
            id = R.id.freeShipping;
            TextView freeShipping = rootView.findViewById(R.id.freeShipping);
            if (freeShipping != null) {
                id = R.id.infoContainer;
                ConstraintLayout infoContainer = rootView.findViewById(R.id.infoContainer);
                if (infoContainer != null) {
                    id = R.id.methodIcon;
                    AppCompatImageView methodIcon = rootView.findViewById(R.id.methodIcon);
                    if (methodIcon != null) {
                        id = R.id.methodPrice;
                        TextView methodPrice = rootView.findViewById(R.id.methodPrice);
                        if (methodPrice != null) {
                            id = R.id.methodSelect;
                            // methodSelect has the same type as methodIcon; the two differ only by
                            // ID.
                            AppCompatImageView methodSelect = rootView.findViewById(R.id.methodSelect);
                            if (methodSelect != null) {
                                id = R.id.shipping_promo_image;
                                ImageView shippingPromoImage = rootView.findViewById(R.id.shipping_promo_image);
                                if (shippingPromoImage != null) {
                                    id = R.id.tvActionChange;
                                    AppCompatTextView tvActionChange = rootView.findViewById(R.id.tvActionChange);
                                    if (tvActionChange != null) {
                                        id = R.id.tvActionSelect;
                                        AppCompatTextView tvActionSelect = rootView.findViewById(R.id.tvActionSelect);
                                        if (tvActionSelect != null) {
                                            id = R.id.tvDestination;
                                            AppCompatTextView tvDestination = rootView.findViewById(R.id.tvDestination);
                                            if (tvDestination != null) {
                                                id = R.id.tvTitle;
                                                AppCompatTextView tvTitle = rootView.findViewById(R.id.tvTitle);
                                                if (tvTitle != null) {
                                                    id = R.id.tvWeight;
                                                    AppCompatTextView tvWeight = rootView.findViewById(R.id.tvWeight);
                                                    if (tvWeight != null) {
                                                        id = R.id.tvZipCode;
                                                        AppCompatTextView tvZipCode = rootView.findViewById(R.id.tvZipCode);
                                                        if (tvZipCode != null) {
                                                            // Arguments must follow the constructor's parameter
                                                            // order. Several share a type (TextView,
                                                            // AppCompatImageView, AppCompatTextView), so a swap
                                                            // would still compile but bind the wrong views.
                                                            return new ItemChooseShippingMethodBinding((ConstraintLayout) rootView, deliveryDate, freeShipping, infoContainer, methodIcon, methodPrice, methodSelect, shippingPromoImage, tvActionChange, tvActionSelect, tvDestination, tvTitle, tvWeight, tvZipCode);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. It reports that single ID, so a later
        // missing view shows up only after the earlier one is restored.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
