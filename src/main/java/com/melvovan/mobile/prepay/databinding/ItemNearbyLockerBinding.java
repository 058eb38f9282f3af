/*
 * Binds the nearby locker item layout to typed references for its carrier views, text fields, a
 * Compose host and a radio button. The inflate overloads build the tree and call bind, which
 * requires ten children by id before constructing the instance. Unlike the inflate methods, bind
 * has no catch of its own. A missing child or a root that is not a ConstraintLayout throws
 * straight to the caller. The same failures reached through inflate go to
 * HandleExceptionUtils.handleException tagged "Checkout" and become a null return.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ItemNearbyLockerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView carrierIcon;

    public final ComposeView carrierIconCompose;

    public final FlexboxLayout carrierList;

    public final TextView carrierNameText;

    public final TextView costText;

    public final TextView distanceText;

    public final TextView locationText;

    public final TextView nameText;

    public final AppCompatRadioButton selectButton;

    public final TextView typeText;

    /**
     * Private and without checks; bind passes only references it has already verified as non-null.
     */
    private ItemNearbyLockerBinding(
            ConstraintLayout rootView, ImageView carrierIcon,
            ComposeView carrierIconCompose,
            FlexboxLayout carrierList,
            TextView carrierNameText,
            TextView costText,
            TextView distanceText,
            TextView locationText,
            TextView nameText,
            AppCompatRadioButton selectButton,
            TextView typeText) {
        this.rootView = rootView;
        this.carrierIcon = carrierIcon;
        this.carrierIconCompose = carrierIconCompose;
        this.carrierList = carrierList;
        this.carrierNameText = carrierNameText;
        this.costText = costText;
        this.distanceText = distanceText;
        this.locationText = locationText;
        this.nameText = nameText;
        this.selectButton = selectButton;
        this.typeText = typeText;
    }

    @Override
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getRoot", ex, "Checkout");
        }
        return null;
    }

    /**
     * Null parent and no attachment; a null result means inflation or binding failed and the
     * exception went to handleException.
     */
    public static ItemNearbyLockerBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("inflate", ex, "Checkout");
        }
        return null;
    }

    public static ItemNearbyLockerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        try {
            // Kept unattached so the inflated root, not the parent, reaches bind; the parent still
            // shapes its LayoutParams.
            View root = inflater.inflate(R.layout.item_nearby_locker, parent, false);
            // A true flag with a null parent makes addView throw; the catch turns that into null.
            if (attachToParent) {
                parent.addView(root);
            }
            // Any exception from bind, including its missing-view NullPointerException, is caught
            // by this method's handler instead of reaching the caller.
            return bind(root);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("inflate", ex, "Checkout");
        }
        return null;
    }

    /**
     * Called directly, this method either returns a complete binding or throws; unlike the inflate
     * overloads, it never returns null.
     */
    public static ItemNearbyLockerBinding bind(View rootView) {
        int id;
        // A break leaves id at the first id not found, checked in field order from carrier_icon to
        // type_text. For example, with every child present except cost_text, id is R.id.cost_text
        // and the message names that resource.
        missingId:
        {
            id = R.id.carrier_icon;
            ImageView carrierIcon = ViewBindings.findChildViewById(rootView, id);
            if (carrierIcon == null) {
                break missingId;
            }

            id = R.id.carrier_icon_compose;
            ComposeView carrierIconCompose = ViewBindings.findChildViewById(rootView, id);
            if (carrierIconCompose == null) {
                break missingId;
            }

            id = R.id.carrier_list;
            FlexboxLayout carrierList = ViewBindings.findChildViewById(rootView, id);
            if (carrierList == null) {
                break missingId;
            }

            id = R.id.carrier_name_text;
            TextView carrierNameText = ViewBindings.findChildViewById(rootView, id);
            if (carrierNameText == null) {
                break missingId;
            }

            id = R.id.cost_text;
            TextView costText = ViewBindings.findChildViewById(rootView, id);
            if (costText == null) {
                break missingId;
            }

            id = R.id.distance_text;
            TextView distanceText = ViewBindings.findChildViewById(rootView, id);
            if (distanceText == null) {
                break missingId;
            }

            id = R.id.location_text;
            TextView locationText = ViewBindings.findChildViewById(rootView, id);
            if (locationText == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.select_button;
            AppCompatRadioButton selectButton = ViewBindings.findChildViewById(rootView, id);
            if (selectButton == null) {
                break missingId;
            }

            id = R.id.type_text;
            TextView typeText = ViewBindings.findChildViewById(rootView, id);
            if (typeText == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes after all ten lookups, so missing children are
            // reported ahead of a wrong root type; a cast failure surfaces to a direct caller as a
            // ClassCastException.
            return new ItemNearbyLockerBinding((ConstraintLayout) rootView, carrierIcon, carrierIconCompose,
                    carrierList, carrierNameText, costText, distanceText, locationText, nameText,
                    selectButton, typeText);
        }

        // Missing identifier.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
