/*
 * Binds the views of the pickup-location panel in the order review. inflate loads the layout
 * detached, optionally adds it to the given parent, then passes the root to bind, which looks up
 * sixteen child views by id and stores them with the LinearLayout root in final public fields.
 * bind checks the ids in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names that id. getRoot and both inflate overloads catch any Exception,
 * report it to HandleExceptionUtils with the method name and the "Checkout" tag, and return null.
 * bind itself has no such catch, so its exceptions reach direct callers.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class PanelOrderreviewPickuplocationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is set once from bind's lookups and is non-null whenever an instance
     * exists, since bind returns no instance when any lookup fails.
     */
    @NonNull
    public final ConstraintLayout clShippingInfoChangeEmailOnPickup;

    @NonNull
    public final ConstraintLayout orderreviewContainerPickuplocation;

    @NonNull
    public final ConstraintLayout orderreviewContainerPickuplocationempty;

    @NonNull
    public final View orderreviewImagePickuplocation;

    @NonNull
    public final View orderreviewImageSelectpickuplocation;

    @NonNull
    public final TextView orderreviewPickupLocationName;

    @NonNull
    public final TextView orderreviewPickuplocationLockerDesc;

    @NonNull
    public final TextView orderreviewTextSelectpickuplocation;

    @NonNull
    public final TextView orderreviewTitlePickuplocation;

    @NonNull
    public final RelativeLayout panelOrderreviewPickuplocation;

    @NonNull
    public final ImageView pickupLocationLogo;

    /**
     * A ComposeView, so this slot hosts Compose content inside the view hierarchy rather than a
     * classic widget.
     */
    @NonNull
    public final ComposeView pickupLocationValidateError;

    @NonNull
    public final TextView recommendationButton;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView shippingInfoChangeEmailOnPickup;

    @NonNull
    public final View splitShippingInfoChangeEmailOnPickup;

    /**
     * Parameter order must match the argument order in bind's constructor call. Several parameters
     * share a type (View, TextView, ConstraintLayout), so swapping two of them would still compile
     * and silently bind the wrong views to fields.
     */
    private PanelOrderreviewPickuplocationBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clShippingInfoChangeEmailOnPickup, @NonNull ConstraintLayout orderreviewContainerPickuplocation, @NonNull ConstraintLayout orderreviewContainerPickuplocationempty, @NonNull View orderreviewImagePickuplocation, @NonNull View orderreviewImageSelectpickuplocation, @NonNull TextView orderreviewPickupLocationName, @NonNull TextView orderreviewPickuplocationLockerDesc, @NonNull TextView orderreviewTextSelectpickuplocation, @NonNull TextView orderreviewTitlePickuplocation, @NonNull RelativeLayout panelOrderreviewPickuplocation, @NonNull ImageView pickupLocationLogo, @NonNull ComposeView pickupLocationValidateError, @NonNull TextView recommendationButton, @NonNull View separator, @NonNull TextView shippingInfoChangeEmailOnPickup, @NonNull View splitShippingInfoChangeEmailOnPickup) {
        this.rootView = rootView;
        this.clShippingInfoChangeEmailOnPickup = clShippingInfoChangeEmailOnPickup;
        this.orderreviewContainerPickuplocation = orderreviewContainerPickuplocation;
        this.orderreviewContainerPickuplocationempty = orderreviewContainerPickuplocationempty;
        this.orderreviewImagePickuplocation = orderreviewImagePickuplocation;
        this.orderreviewImageSelectpickuplocation = orderreviewImageSelectpickuplocation;
        this.orderreviewPickupLocationName = orderreviewPickupLocationName;
        this.orderreviewPickuplocationLockerDesc = orderreviewPickuplocationLockerDesc;
        this.orderreviewTextSelectpickuplocation = orderreviewTextSelectpickuplocation;
        this.orderreviewTitlePickuplocation = orderreviewTitlePickuplocation;
        this.panelOrderreviewPickuplocation = panelOrderreviewPickuplocation;
        this.pickupLocationLogo = pickupLocationLogo;
        this.pickupLocationValidateError = pickupLocationValidateError;
        this.recommendationButton = recommendationButton;
        this.separator = separator;
        this.shippingInfoChangeEmailOnPickup = shippingInfoChangeEmailOnPickup;
        this.splitShippingInfoChangeEmailOnPickup = splitShippingInfoChangeEmailOnPickup;
    }

    /**
     * Returns the same LinearLayout that bind was given, which is the inflated root when the
     * instance came from inflate.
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
     * Delegates with a null parent and no attaching, so the root is created without layout params
     * from any parent.
     */
    @NonNull
    public static PanelOrderreviewPickuplocationBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static PanelOrderreviewPickuplocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // The false argument keeps inflate from attaching. The parent, when given, only
            // supplies layout params for the root, and attaching is left to the explicit addView
            // below.
            View root = inflater.inflate(R.layout.panel_orderreview_pickuplocation, parent, false);
            if (attachToParent) {
                // With attachToParent true and a null parent this throws NullPointerException,
                // which the catch reports before returning null.
                parent.addView(root);
            }
            // This method's handler catches exceptions from bind, including its missing-view
            // NullPointerException, so through inflate a missing view yields null instead of a
            // throw.
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Unlike the other public methods there is no try here: a missing child or a root of the wrong
     * type throws straight to a caller that calls bind directly.
     */
    @NonNull
    public static PanelOrderreviewPickuplocationBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id kept for the error message.
        int id;
        // Labelled block: each failed lookup breaks out with id still holding the id just tried,
        // which skips the constructor call.
        missingId: 
        {
            // Lookups run in a fixed order, so only the first missing id is reported. If both
            // recommendation_button and separator were absent, the message would name
            // recommendation_button because it is checked first.
            id = R.id.cl_shipping_info_change_email_on_pickup;
            // The lookup's generic result is cast to the local's type, so a view of another class
            // under this id throws ClassCastException at the assignment rather than returning
            // null.
            ConstraintLayout clShippingInfoChangeEmailOnPickup = ViewBindings.findChildViewById(rootView, id);
            if (clShippingInfoChangeEmailOnPickup == null) {
                break missingId;
            }
            id = R.id.orderreview_container_pickuplocation;
            ConstraintLayout orderreviewContainerPickuplocation = ViewBindings.findChildViewById(rootView, id);
            if (orderreviewContainerPickuplocation == null) {
                break missingId;
            }
            id = R.id.orderreview_container_pickuplocationempty;
            ConstraintLayout orderreviewContainerPickuplocationempty = ViewBindings.findChildViewById(rootView, id);
            if (orderreviewContainerPickuplocationempty == null) {
                break missingId;
            }
            id = R.id.orderreview_image_pickuplocation;
            View orderreviewImagePickuplocation = ViewBindings.findChildViewById(rootView, id);
            if (orderreviewImagePickuplocation == null) {
                break missingId;
            }
            id = R.id.orderreview_image_selectpickuplocation;
            View orderreviewImageSelectpickuplocation = ViewBindings.findChildViewById(rootView, id);
            if (orderreviewImageSelectpickuplocation == null) {
                break missingId;
            }
            id = R.id.orderreview_pickup_location_name;
            TextView orderreviewPickupLocationName = ViewBindings.findChildViewById(rootView, id);
            if (orderreviewPickupLocationName == null) {
                break missingId;
            }
            id = R.id.orderreview_pickuplocation_locker_desc;
            TextView orderreviewPickuplocationLockerDesc = ViewBindings.findChildViewById(rootView, id);
            if (orderreviewPickuplocationLockerDesc == null) {
                break missingId;
            }
            id = R.id.orderreview_text_selectpickuplocation;
            TextView orderreviewTextSelectpickuplocation = ViewBindings.findChildViewById(rootView, id);
            if (orderreviewTextSelectpickuplocation == null) {
                break missingId;
            }
            id = R.id.orderreview_title_pickuplocation;
            TextView orderreviewTitlePickuplocation = ViewBindings.findChildViewById(rootView, id);
            if (orderreviewTitlePickuplocation == null) {
                break missingId;
            }
            id = R.id.panel_orderreview_pickuplocation;
            RelativeLayout panelOrderreviewPickuplocation = ViewBindings.findChildViewById(rootView, id);
            if (panelOrderreviewPickuplocation == null) {
                break missingId;
            }
            id = R.id.pickup_location_logo;
            ImageView pickupLocationLogo = ViewBindings.findChildViewById(rootView, id);
            if (pickupLocationLogo == null) {
                break missingId;
            }
            id = R.id.pickup_location_validate_error;
            ComposeView pickupLocationValidateError = ViewBindings.findChildViewById(rootView, id);
            if (pickupLocationValidateError == null) {
                break missingId;
            }
            id = R.id.recommendation_button;
            TextView recommendationButton = ViewBindings.findChildViewById(rootView, id);
            if (recommendationButton == null) {
                break missingId;
            }
            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }
            id = R.id.shipping_info_change_email_on_pickup;
            TextView shippingInfoChangeEmailOnPickup = ViewBindings.findChildViewById(rootView, id);
            if (shippingInfoChangeEmailOnPickup == null) {
                break missingId;
            }
            id = R.id.split_shipping_info_change_email_on_pickup;
            View splitShippingInfoChangeEmailOnPickup = ViewBindings.findChildViewById(rootView, id);
            if (splitShippingInfoChangeEmailOnPickup == null) {
                break missingId;
            }
            // The root must itself be a LinearLayout, or this cast throws ClassCastException to
            // the caller.
            return new PanelOrderreviewPickuplocationBinding((LinearLayout) rootView, clShippingInfoChangeEmailOnPickup, orderreviewContainerPickuplocation, orderreviewContainerPickuplocationempty, orderreviewImagePickuplocation, orderreviewImageSelectpickuplocation, orderreviewPickupLocationName, orderreviewPickuplocationLockerDesc, orderreviewTextSelectpickuplocation, orderreviewTitlePickuplocation, panelOrderreviewPickuplocation, pickupLocationLogo, pickupLocationValidateError, recommendationButton, separator, shippingInfoChangeEmailOnPickup, splitShippingInfoChangeEmailOnPickup);
        }
        // Reached only after a break; getResourceName turns the int id into its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the missing view by resource name; for example, it ends in
        // id/separator when only that lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
