/*
 * Binds the order-review shipping-method panel layout to typed fields. inflate reads
 * R.layout.panel_orderreview_shippingmethod_new, can add the result to a parent, and passes the
 * root to bind. bind looks up each required child by id and builds the instance through the
 * private constructor. Two children are wrapped in their own binding classes instead of being held
 * as views, and the RelativeLayout root is exposed twice: through getRoot() and as
 * orderreviewPanelShippingmethod. Every public method catches any exception, passes it to
 * HandleExceptionUtils.handleException with its method name and the tag Checkout, and returns
 * null, so callers can get null instead of a binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.carticl.ui.views.DrawableTextView;

/**
 * Holds one final reference per required view of the layout, each set once in the constructor.
 * There are no setters, so a freshly inflated view tree needs a new binding from bind.
 */
public final class PanelOrderreviewShippingmethodNewBinding implements ViewBinding {
    /**
     * Kept private and handed out by getRoot. The same object is also published as
     * orderreviewPanelShippingmethod, because bind uses the cast root for both.
     */
    @NonNull
    private final RelativeLayout rootView;
  
    @NonNull
    public final AppCompatImageView carrierPromotionIconIv;
  
    @NonNull
    public final TextView changePickupToDeliveryEntrance;
  
    @NonNull
    public final ConstraintLayout clChangeToShippingAddress;
  
    @NonNull
    public final AppCompatImageView climateControlIconIv;
  
    @NonNull
    public final AppCompatTextView climateControlTv;
  
    @NonNull
    public final TextView deliveryDateText;
  
    @NonNull
    public final DrawableTextView freeShippingLabelTv;
  
    @NonNull
    public final ConstraintLayout orderreviewContainerShippingmethod;
  
    @NonNull
    public final ConstraintLayout orderreviewContainerShippingmethodempty;
  
    @NonNull
    public final ImageView orderreviewImageSelecthippingmethodRightArrow;
  
    /**
     * Declared as a plain View, so bind only requires that some view carries this id and puts no
     * type requirement on it.
     */
    @NonNull
    public final View orderreviewImageShippingmethod;
  
    /**
     * This is not a child lookup: bind assigns the root view itself here, so this field is the
     * same object as getRoot() and changes made through it affect the whole panel.
     */
    @NonNull
    public final RelativeLayout orderreviewPanelShippingmethod;
  
    @NonNull
    public final TextView orderreviewShippingmethodNameprice;
  
    @NonNull
    public final TextView orderreviewTextSelectshippingmethod;
  
    @NonNull
    public final TextView orderreviewTitleShippingmethod;
  
    @NonNull
    public final LinearLayout panelMessageContainer;
  
    /**
     * A nested binding built by OrderreviewShippingInfoItemBinding.bind over the view with id
     * shipping_banner_info_container, so that view's children are reached through this object
     * rather than as fields here.
     */
    @NonNull
    public final OrderreviewShippingInfoItemBinding shippingBannerInfoContainer;
  
    /**
     * A nested binding built by OrderreviewShippingWarningItemBinding.bind over the view with id
     * shipping_banner_warning_container.
     */
    @NonNull
    public final OrderreviewShippingWarningItemBinding shippingBannerWarningContainer;
  
    @NonNull
    public final ConstraintLayout shippingMethodErrorContainer;
  
    @NonNull
    public final TextView shippingMethodErroritemErrormessage;
  
    @NonNull
    public final ImageView shippingMethodErroritemIcon;
  
    @NonNull
    public final ImageView shippingServiceLogo;
  
    /**
     * Like orderreviewImageShippingmethod, this is held as a plain View, so any view type with
     * this id is accepted.
     */
    @NonNull
    public final View splitShippingInfoEntrance;
  
    /**
     * Private, so an instance can only come from bind, either directly or through inflate.
     * Arguments must follow the field order exactly: many share a type such as TextView or
     * ConstraintLayout, and a swap would still compile while binding the wrong views.
     */
    private PanelOrderreviewShippingmethodNewBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView carrierPromotionIconIv,
            @NonNull TextView changePickupToDeliveryEntrance,
            @NonNull ConstraintLayout clChangeToShippingAddress,
            @NonNull AppCompatImageView climateControlIconIv,
            @NonNull AppCompatTextView climateControlTv,
            @NonNull TextView deliveryDateText, @NonNull DrawableTextView freeShippingLabelTv,
            @NonNull ConstraintLayout orderreviewContainerShippingmethod,
            @NonNull ConstraintLayout orderreviewContainerShippingmethodempty,
            @NonNull ImageView orderreviewImageSelecthippingmethodRightArrow,
            @NonNull View orderreviewImageShippingmethod,
            @NonNull RelativeLayout orderreviewPanelShippingmethod,
            @NonNull TextView orderreviewShippingmethodNameprice,
            @NonNull TextView orderreviewTextSelectshippingmethod,
            @NonNull TextView orderreviewTitleShippingmethod,
            @NonNull LinearLayout panelMessageContainer,
            @NonNull OrderreviewShippingInfoItemBinding shippingBannerInfoContainer,
            @NonNull OrderreviewShippingWarningItemBinding shippingBannerWarningContainer,
            @NonNull ConstraintLayout shippingMethodErrorContainer,
            @NonNull TextView shippingMethodErroritemErrormessage,
            @NonNull ImageView shippingMethodErroritemIcon,
            @NonNull ImageView shippingServiceLogo, @NonNull View splitShippingInfoEntrance) {
        this.rootView = rootView;
        this.carrierPromotionIconIv = carrierPromotionIconIv;
        this.changePickupToDeliveryEntrance = changePickupToDeliveryEntrance;
        this.clChangeToShippingAddress = clChangeToShippingAddress;
        this.climateControlIconIv = climateControlIconIv;
        this.climateControlTv = climateControlTv;
        this.deliveryDateText = deliveryDateText;
        this.freeShippingLabelTv = freeShippingLabelTv;
        this.orderreviewContainerShippingmethod = orderreviewContainerShippingmethod;
        this.orderreviewContainerShippingmethodempty = orderreviewContainerShippingmethodempty;
        this.orderreviewImageSelecthippingmethodRightArrow = orderreviewImageSelecthippingmethodRightArrow;
        this.orderreviewImageShippingmethod = orderreviewImageShippingmethod;
        this.orderreviewPanelShippingmethod = orderreviewPanelShippingmethod;
        this.orderreviewShippingmethodNameprice = orderreviewShippingmethodNameprice;
        this.orderreviewTextSelectshippingmethod = orderreviewTextSelectshippingmethod;
        this.orderreviewTitleShippingmethod = orderreviewTitleShippingmethod;
        this.panelMessageContainer = panelMessageContainer;
        this.shippingBannerInfoContainer = shippingBannerInfoContainer;
        this.shippingBannerWarningContainer = shippingBannerWarningContainer;
        this.shippingMethodErrorContainer = shippingMethodErrorContainer;
        this.shippingMethodErroritemErrormessage = shippingMethodErroritemErrormessage;
        this.shippingMethodErroritemIcon = shippingMethodErroritemIcon;
        this.shippingServiceLogo = shippingServiceLogo;
        this.splitShippingInfoEntrance = splitShippingInfoEntrance;
    }

    /**
     * Returns the root captured by bind. The catch sends any exception to the handler and yields
     * null.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere until the caller adds it.
     */
    @NonNull
    public static PanelOrderreviewShippingmethodNewBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Attaching happens in two steps. The layout is inflated with attachToRoot false and then
     * added by hand, so bind always receives the panel root itself and never the parent that
     * LayoutInflater returns when it attaches.
     */
    @NonNull
    public static PanelOrderreviewShippingmethodNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Passing parent while attachToRoot is false lets LayoutInflater build layout params
            // for the root that match the parent's type, without adding the root yet.
            View root = inflater.inflate(R.layout.panel_orderreview_shippingmethod_new, parent, false);
            if (attachToParent) {
                // When attachToParent is true and parent is null, this throws a
                // NullPointerException, which the catch below turns into a null result.
                parent.addView(root);
            }
            // If any required child is missing, bind returns null and this method passes that null
            // straight back.
            return bind(root);
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Looks up each required id under rootView with ViewBindings.findChildViewById, which returns
     * null when no descendant has that id, and returns a binding only when every lookup succeeds.
     * rootView must be a RelativeLayout; otherwise the cast fails, the ClassCastException is
     * caught and null is returned.
     */
    @NonNull
    public static PanelOrderreviewShippingmethodNewBinding bind(@NonNull View rootView) {
        try {
            // On the first missing view, leave the block with its id to report it.
            int id;
            // id is assigned before each search, so when a lookup breaks out, id still names that
            // view. Checks run in field order, so only the first absent id is reported and the ids
            // after it are never searched.
            missingId: {
                id = R.id.carrier_promotion_icon_iv;
                AppCompatImageView carrierPromotionIconIv = ViewBindings.findChildViewById(rootView, id);
                if (carrierPromotionIconIv == null) {
                    break missingId;
                }

                id = R.id.change_pickup_to_delivery_entrance;
                TextView changePickupToDeliveryEntrance = ViewBindings.findChildViewById(rootView, id);
                if (changePickupToDeliveryEntrance == null) {
                    break missingId;
                }

                id = R.id.cl_change_to_shipping_address;
                ConstraintLayout clChangeToShippingAddress = ViewBindings.findChildViewById(rootView, id);
                if (clChangeToShippingAddress == null) {
                    break missingId;
                }

                id = R.id.climate_control_icon_iv;
                AppCompatImageView climateControlIconIv = ViewBindings.findChildViewById(rootView, id);
                if (climateControlIconIv == null) {
                    break missingId;
                }

                id = R.id.climate_control_tv;
                AppCompatTextView climateControlTv = ViewBindings.findChildViewById(rootView, id);
                if (climateControlTv == null) {
                    break missingId;
                }

                id = R.id.delivery_date_text;
                TextView deliveryDateText = ViewBindings.findChildViewById(rootView, id);
                if (deliveryDateText == null) {
                    break missingId;
                }

                id = R.id.free_shipping_label_tv;
                DrawableTextView freeShippingLabelTv = ViewBindings.findChildViewById(rootView, id);
                if (freeShippingLabelTv == null) {
                    break missingId;
                }

                id = R.id.orderreview_container_shippingmethod;
                ConstraintLayout orderreviewContainerShippingmethod = ViewBindings.findChildViewById(rootView, id);
                if (orderreviewContainerShippingmethod == null) {
                    break missingId;
                }

                id = R.id.orderreview_container_shippingmethodempty;
                ConstraintLayout orderreviewContainerShippingmethodempty = ViewBindings.findChildViewById(rootView, id);
                if (orderreviewContainerShippingmethodempty == null) {
                    break missingId;
                }

                id = R.id.orderreview_image_selecthippingmethod_right_arrow;
                ImageView orderreviewImageSelecthippingmethodRightArrow = ViewBindings.findChildViewById(rootView, id);
                if (orderreviewImageSelecthippingmethodRightArrow == null) {
                    break missingId;
                }

                id = R.id.orderreview_image_shippingmethod;
                View orderreviewImageShippingmethod = ViewBindings.findChildViewById(rootView, id);
                if (orderreviewImageShippingmethod == null) {
                    break missingId;
                }

                // The root is cast here instead of being searched for. This local and the root
                // passed to the constructor are the same object.
                RelativeLayout orderreviewPanelShippingmethod = (RelativeLayout) rootView;

                id = R.id.orderreview_shippingmethod_nameprice;
                TextView orderreviewShippingmethodNameprice = ViewBindings.findChildViewById(rootView, id);
                if (orderreviewShippingmethodNameprice == null) {
                    break missingId;
                }

                id = R.id.orderreview_text_selectshippingmethod;
                TextView orderreviewTextSelectshippingmethod = ViewBindings.findChildViewById(rootView, id);
                if (orderreviewTextSelectshippingmethod == null) {
                    break missingId;
                }

                id = R.id.orderreview_title_shippingmethod;
                TextView orderreviewTitleShippingmethod = ViewBindings.findChildViewById(rootView, id);
                if (orderreviewTitleShippingmethod == null) {
                    break missingId;
                }

                id = R.id.panel_message_container;
                LinearLayout panelMessageContainer = ViewBindings.findChildViewById(rootView, id);
                if (panelMessageContainer == null) {
                    break missingId;
                }

                id = R.id.shipping_banner_info_container;
                View shippingBannerInfoContainer = ViewBindings.findChildViewById(rootView, id);
                if (shippingBannerInfoContainer == null) {
                    break missingId;
                }
                // The nested binding is built right after its view is found. Its result goes to
                // the constructor as it is, and anything it throws lands in the catch below.
                OrderreviewShippingInfoItemBinding binding_shippingBannerInfoContainer = OrderreviewShippingInfoItemBinding.bind(shippingBannerInfoContainer);

                id = R.id.shipping_banner_warning_container;
                View shippingBannerWarningContainer = ViewBindings.findChildViewById(rootView, id);
                if (shippingBannerWarningContainer == null) {
                    break missingId;
                }
                OrderreviewShippingWarningItemBinding binding_shippingBannerWarningContainer = OrderreviewShippingWarningItemBinding.bind(shippingBannerWarningContainer);

                id = R.id.shipping_method_error_container;
                ConstraintLayout shippingMethodErrorContainer = ViewBindings.findChildViewById(rootView, id);
                if (shippingMethodErrorContainer == null) {
                    break missingId;
                }

                id = R.id.shipping_method_erroritem_errormessage;
                TextView shippingMethodErroritemErrormessage = ViewBindings.findChildViewById(rootView, id);
                if (shippingMethodErroritemErrormessage == null) {
                    break missingId;
                }

                id = R.id.shipping_method_erroritem_icon;
                ImageView shippingMethodErroritemIcon = ViewBindings.findChildViewById(rootView, id);
                if (shippingMethodErroritemIcon == null) {
                    break missingId;
                }

                id = R.id.shipping_service_logo;
                ImageView shippingServiceLogo = ViewBindings.findChildViewById(rootView, id);
                if (shippingServiceLogo == null) {
                    break missingId;
                }

                id = R.id.split_shipping_info_entrance;
                View splitShippingInfoEntrance = ViewBindings.findChildViewById(rootView, id);
                if (splitShippingInfoEntrance == null) {
                    break missingId;
                }

                // Reached only when every lookup succeeded. The root is cast again here, and that
                // cast cannot fail because the same cast already passed above.
                return new PanelOrderreviewShippingmethodNewBinding((RelativeLayout) rootView, carrierPromotionIconIv,
                        changePickupToDeliveryEntrance, clChangeToShippingAddress, climateControlIconIv,
                        climateControlTv, deliveryDateText, freeShippingLabelTv,
                        orderreviewContainerShippingmethod, orderreviewContainerShippingmethodempty,
                        orderreviewImageSelecthippingmethodRightArrow, orderreviewImageShippingmethod,
                        orderreviewPanelShippingmethod, orderreviewShippingmethodNameprice,
                        orderreviewTextSelectshippingmethod, orderreviewTitleShippingmethod,
                        panelMessageContainer, binding_shippingBannerInfoContainer,
                        binding_shippingBannerWarningContainer, shippingMethodErrorContainer,
                        shippingMethodErroritemErrormessage, shippingMethodErroritemIcon,
                        shippingServiceLogo, splitShippingInfoEntrance);
            }
            // Example: if climate_control_tv is absent, the block exits with id equal to
            // R.id.climate_control_tv, and getResourceName turns that into a full name of the form
            // package:id/climate_control_tv for the message.
            String missingId = rootView.getResources().getResourceName(id);
            // The exception is thrown inside the try, so it never leaves bind; it reaches the
            // catch like any other failure.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // Reports the failure under the method name bind and the tag Checkout, then returns
            // null. Callers of inflate receive that same null.
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
