/*
 * Binds the shipping_method_item_layout layout, a LinearLayout root with sixteen required child
 * views exposed as public fields. The inflate overloads inflate the layout, attach it only on
 * request and pass the root to bind. bind looks up each child by id in a fixed order, stops at the
 * first one missing, and otherwise passes all of them to the private constructor. Every public
 * method catches any Exception, reports it to HandleExceptionUtils.handleException with the method
 * name and the package, and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

/**
 * Instances come only from bind, since the constructor is private. All fields of a returned
 * binding are final and set once.
 */
public final class ShippingMethodItemLayoutBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot with its LinearLayout type; the cast that gives it
     * that type happens in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field below, this is found by id inside the root. It is never null on a
     * built binding, since bind returns no binding when any lookup fails.
     */
    @NonNull
    public final RelativeLayout ddpContainerLayout;

    @NonNull
    public final TextView dutieTaxesCostTextview;

    @NonNull
    public final TextView dutieTaxesTextview;

    @NonNull
    public final CustomTextView estDates;

    @NonNull
    public final CustomTextView estDeliveryRange;

    @NonNull
    public final TextView prepaidShippingTextview;

    @NonNull
    public final RadioButton radioBtn;

    @NonNull
    public final CustomTextView shipDesc;

    @NonNull
    public final ImageView shipImg;

    @NonNull
    public final CustomTextView shipTitle;

    @NonNull
    public final TextView shippingCostTextview;

    @NonNull
    public final LinearLayout shippingInfoContainer;

    @NonNull
    public final TextView shippingTextview;

    @NonNull
    public final CustomTextView unavailableMessage;

    @NonNull
    public final LinearLayout unavailableNotesContainer;

    @NonNull
    public final LinearLayout unavailableReasonsContainer;

    /**
     * Takes the children in the same order bind finds them, which is alphabetical by id. The
     * argument list at the bottom of bind must keep this order, because adjacent parameters often
     * share a type and a swap would still compile.
     */
    private ShippingMethodItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout ddpContainerLayout,
            @NonNull TextView dutieTaxesCostTextview, @NonNull TextView dutieTaxesTextview,
            @NonNull CustomTextView estDates, @NonNull CustomTextView estDeliveryRange,
            @NonNull TextView prepaidShippingTextview, @NonNull RadioButton radioBtn,
            @NonNull CustomTextView shipDesc, @NonNull ImageView shipImg,
            @NonNull CustomTextView shipTitle, @NonNull TextView shippingCostTextview,
            @NonNull LinearLayout shippingInfoContainer, @NonNull TextView shippingTextview,
            @NonNull CustomTextView unavailableMessage,
            @NonNull LinearLayout unavailableNotesContainer,
            @NonNull LinearLayout unavailableReasonsContainer) {
        this.rootView = rootView;
        this.ddpContainerLayout = ddpContainerLayout;
        this.dutieTaxesCostTextview = dutieTaxesCostTextview;
        this.dutieTaxesTextview = dutieTaxesTextview;
        this.estDates = estDates;
        this.estDeliveryRange = estDeliveryRange;
        this.prepaidShippingTextview = prepaidShippingTextview;
        this.radioBtn = radioBtn;
        this.shipDesc = shipDesc;
        this.shipImg = shipImg;
        this.shipTitle = shipTitle;
        this.shippingCostTextview = shippingCostTextview;
        this.shippingInfoContainer = shippingInfoContainer;
        this.shippingTextview = shippingTextview;
        this.unavailableMessage = unavailableMessage;
        this.unavailableNotesContainer = unavailableNotesContainer;
        this.unavailableReasonsContainer = unavailableReasonsContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e,
                    "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static ShippingMethodItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Detached inflation with no parent, so the root gets no parent-derived layout params.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e,
                    "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static ShippingMethodItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Attachment is never delegated to the inflater. The guarded addView below does it,
            // and with a null parent it throws, leaving the caller with null.
            View root = inflater.inflate(R.layout.shipping_method_item_layout, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            // bind does every lookup, so a layout missing one of the sixteen ids makes this
            // overload return null too, even after the root has already been added to parent.
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e,
                    "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static ShippingMethodItemLayoutBinding bind(@NonNull View rootView) {
        try {
            // On a missing child view, breaks out with its id left in "id".
            int id;
            missingId: {
                // Checks run in this fixed order and the first miss ends them, so only one missing
                // id is ever reported. With ddp_container_layout and ship_img both absent, the
                // message names ddp_container_layout.
                id = R.id.ddp_container_layout;
                RelativeLayout ddpContainerLayout = ViewBindings.findChildViewById(rootView, id);
                if (ddpContainerLayout == null) {
                    break missingId;
                }

                id = R.id.dutie_taxes_cost_textview;
                TextView dutieTaxesCostTextview = ViewBindings.findChildViewById(rootView, id);
                if (dutieTaxesCostTextview == null) {
                    break missingId;
                }

                id = R.id.dutie_taxes_textview;
                TextView dutieTaxesTextview = ViewBindings.findChildViewById(rootView, id);
                if (dutieTaxesTextview == null) {
                    break missingId;
                }

                id = R.id.est_dates;
                // findChildViewById is generic, so the declared type here sets the CustomTextView
                // cast. A view with this id but another class throws ClassCastException, which the
                // catch handles.
                CustomTextView estDates = ViewBindings.findChildViewById(rootView, id);
                if (estDates == null) {
                    break missingId;
                }

                id = R.id.est_delivery_range;
                CustomTextView estDeliveryRange = ViewBindings.findChildViewById(rootView, id);
                if (estDeliveryRange == null) {
                    break missingId;
                }

                id = R.id.prepaid_shipping_textview;
                TextView prepaidShippingTextview = ViewBindings.findChildViewById(rootView, id);
                if (prepaidShippingTextview == null) {
                    break missingId;
                }

                id = R.id.radio_btn;
                // Same pattern for the one RadioButton. Each break leaves id holding the last id
                // assigned, which is exactly the lookup that failed.
                RadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
                if (radioBtn == null) {
                    break missingId;
                }

                id = R.id.ship_desc;
                CustomTextView shipDesc = ViewBindings.findChildViewById(rootView, id);
                if (shipDesc == null) {
                    break missingId;
                }

                id = R.id.ship_img;
                ImageView shipImg = ViewBindings.findChildViewById(rootView, id);
                if (shipImg == null) {
                    break missingId;
                }

                id = R.id.ship_title;
                CustomTextView shipTitle = ViewBindings.findChildViewById(rootView, id);
                if (shipTitle == null) {
                    break missingId;
                }

                id = R.id.shipping_cost_textview;
                TextView shippingCostTextview = ViewBindings.findChildViewById(rootView, id);
                if (shippingCostTextview == null) {
                    break missingId;
                }

                id = R.id.shipping_info_container;
                LinearLayout shippingInfoContainer = ViewBindings.findChildViewById(rootView, id);
                if (shippingInfoContainer == null) {
                    break missingId;
                }

                id = R.id.shipping_textview;
                TextView shippingTextview = ViewBindings.findChildViewById(rootView, id);
                if (shippingTextview == null) {
                    break missingId;
                }

                id = R.id.unavailable_message;
                CustomTextView unavailableMessage = ViewBindings.findChildViewById(rootView, id);
                if (unavailableMessage == null) {
                    break missingId;
                }

                id = R.id.unavailable_notes_container;
                LinearLayout unavailableNotesContainer = ViewBindings.findChildViewById(rootView, id);
                if (unavailableNotesContainer == null) {
                    break missingId;
                }

                id = R.id.unavailable_reasons_container;
                // Last lookup; passing it means all sixteen ids were found in the root.
                LinearLayout unavailableReasonsContainer = ViewBindings.findChildViewById(rootView, id);
                if (unavailableReasonsContainer == null) {
                    break missingId;
                }

                // The root is cast to LinearLayout only here, after every lookup succeeded. A root
                // of another type is therefore detected last, as a ClassCastException that the
                // catch reports.
                return new ShippingMethodItemLayoutBinding((LinearLayout) rootView,
                        ddpContainerLayout, dutieTaxesCostTextview, dutieTaxesTextview, estDates,
                        estDeliveryRange, prepaidShippingTextview, radioBtn, shipDesc, shipImg,
                        shipTitle, shippingCostTextview, shippingInfoContainer, shippingTextview,
                        unavailableMessage, unavailableNotesContainer, unavailableReasonsContainer);
            }
            // Reached only through a break. id holds the failed id, and getResourceName renders it
            // as package:type/entry for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // Catches the NullPointerException just thrown as well as cast or resource errors, so
            // bind never lets them escape and returns null.
            HandleExceptionUtils.handleException("bind", e,
                    "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
