/*
 * Gives typed access to every view in the pdp_buy_box_enhancement_normal layout, so callers never
 * look views up by id themselves. Both inflate overloads create the layout and pass its root to
 * bind. bind finds each required id under that root, wraps the two included sub-layouts in their
 * own binding objects, and only then calls the private constructor, so an instance exists only
 * after every lookup has succeeded. Failures in inflate or bind go to
 * HandleExceptionUtils.handleException with the method name and the "Product" tag and are then
 * thrown again. Once built, the object holds only final references and does not change.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * getRoot satisfies the ViewBinding contract by returning the ConstraintLayout that bind was
 * given.
 */
public final class PdpBuyBoxEnhancementNormalBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout. It is the same object that
   * buyingOptionsContainer holds, so the two fields always point at one instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding object, not a view. bind builds it from the view with id
   * add_to_order_container, so that sub-layout's own views are reached through this object.
   */
  @NonNull
  public final IncludeAddToRecurringOrderBinding addToOrderContainer;

  /**
   * Typed as plain View, so bind accepts any view class at this id and cannot fail here with a
   * cast error.
   */
  @NonNull
  public final View backgroundAutoShipSave;

  @NonNull
  public final View backgroundOneTimePurchase;

  /**
   * Barrier is a ConstraintLayout helper placed at the outer edge of the views it references. It
   * is bound like any other child, so its id must exist under the root.
   */
  @NonNull
  public final Barrier barrierAsNewMessage;

  @NonNull
  public final Barrier barrierCurrentPrice;

  @NonNull
  public final Barrier barrierQuantitySelector;

  @NonNull
  public final ImageView bestByTipsIcon;

  @NonNull
  public final Button btnBuyingMain;

  @NonNull
  public final Button btnBuyingNow;

  /**
   * Not looked up by id; bind assigns the root itself here, so any change made through this field
   * is a change to getRoot().
   */
  @NonNull
  public final ConstraintLayout buyingOptionsContainer;

  @NonNull
  public final ConstraintLayout clSubscribeErrorMessageContainer;

  @NonNull
  public final Space dividerAtcAs;

  @NonNull
  public final Space dividerPriceStart;

  @NonNull
  public final Space dividerTitlePriceStart;

  @NonNull
  public final FrameLayout flFrequencyChooser;

  /**
   * Flow is a ConstraintLayout virtual layout that arranges the views it references. Keeping a
   * reference lets code change which views it holds or how it arranges them at runtime.
   */
  @NonNull
  public final Flow flowAsPrice;

  @NonNull
  public final Flow flowCurrentPrice;

  @NonNull
  public final Flow flowOtPrice;

  @NonNull
  public final Flow flowSaveValue;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting
   * visibility here affects several views at once.
   */
  @NonNull
  public final Group groupFrequencyChooser;

  @NonNull
  public final ImageButton ibFreeShippingTooltip;

  @NonNull
  public final ImageButton ibMinus;

  @NonNull
  public final ImageButton ibPlus;

  @NonNull
  public final ImageButton ibTooltipPriceInCart;

  @NonNull
  public final ImageButton ibTooltipQuantityLimit;

  @NonNull
  public final TextInputLayout inputDeliveryFrequency;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final ImageView ivInputDeliveryFrequencyArrow;

  /**
   * Like addToOrderContainer, this is a nested binding built from the included view at
   * ll_price_info_box rather than the view itself.
   */
  @NonNull
  public final IncludePriceInfoBoxBinding llPriceInfoBox;

  @NonNull
  public final LinearLayout llQuantitySelectorWrapperBuying;

  @NonNull
  public final MaterialRadioButton rbAutoShipSave;

  @NonNull
  public final MaterialRadioButton rbOneTimePurchase;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceInfo;

  @NonNull
  public final ImageView toolTipsIcon;

  @NonNull
  public final TextView tvAsDiscountMessage;

  @NonNull
  public final ConstraintLayout tvAsDiscountMessageLayout;

  @NonNull
  public final TextView tvAsDiscountedPrice;

  @NonNull
  public final TextView tvAsListPrice;

  @NonNull
  public final TextView tvAutoShipSave;

  @NonNull
  public final TextView tvAutoShipSaveSubtitle;

  @NonNull
  public final ImageView tvAutoShipSaveSubtitleIcon;

  @NonNull
  public final TextView tvFreeShippingLabelBuying;

  @NonNull
  public final TextView tvListPriceStrikethrough;

  @NonNull
  public final AppCompatTextView tvManageSubscriptions;

  @NonNull
  public final TextView tvNoCheckoutNeeded;

  @NonNull
  public final TextView tvNotifyYouMessage;

  @NonNull
  public final TextView tvOneTimePurchase;

  @NonNull
  public final TextView tvOosMessage;

  @NonNull
  public final TextView tvOosTitle;

  @NonNull
  public final TextView tvOtDiscountedPrice;

  @NonNull
  public final TextView tvOtListPrice;

  @NonNull
  public final TextView tvPricePerUnit;

  @NonNull
  public final TextView tvPrimaryPrice;

  @NonNull
  public final TextView tvPrimaryPriceLabel;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityLimitLabelBuying;

  @NonNull
  public final TextView tvSaveValue;

  @NonNull
  public final TextView tvSaveValueLabel;

  /**
   * Typed as TextInputEditText, so bind throws a ClassCastException if the view at
   * tv_selected_frequency_label is some other TextView subclass.
   */
  @NonNull
  public final TextInputEditText tvSelectedFrequencyLabel;

  @NonNull
  public final AppCompatTextView tvSubscribeErrorMessage;

  /**
   * Private, and called only at the end of bind, after all sixty id lookups have returned
   * non-null. That is why no argument is checked here.
   */
  private PdpBuyBoxEnhancementNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeAddToRecurringOrderBinding addToOrderContainer,
      @NonNull View backgroundAutoShipSave, @NonNull View backgroundOneTimePurchase,
      @NonNull Barrier barrierAsNewMessage, @NonNull Barrier barrierCurrentPrice,
      @NonNull Barrier barrierQuantitySelector, @NonNull ImageView bestByTipsIcon,
      @NonNull Button btnBuyingMain, @NonNull Button btnBuyingNow,
      @NonNull ConstraintLayout buyingOptionsContainer,
      @NonNull ConstraintLayout clSubscribeErrorMessageContainer, @NonNull Space dividerAtcAs,
      @NonNull Space dividerPriceStart, @NonNull Space dividerTitlePriceStart,
      @NonNull FrameLayout flFrequencyChooser, @NonNull Flow flowAsPrice,
      @NonNull Flow flowCurrentPrice, @NonNull Flow flowOtPrice, @NonNull Flow flowSaveValue,
      @NonNull Group groupFrequencyChooser, @NonNull ImageButton ibFreeShippingTooltip,
      @NonNull ImageButton ibMinus, @NonNull ImageButton ibPlus,
      @NonNull ImageButton ibTooltipPriceInCart, @NonNull ImageButton ibTooltipQuantityLimit,
      @NonNull TextInputLayout inputDeliveryFrequency, @NonNull AppCompatImageView ivError,
      @NonNull ImageView ivInputDeliveryFrequencyArrow,
      @NonNull IncludePriceInfoBoxBinding llPriceInfoBox,
      @NonNull LinearLayout llQuantitySelectorWrapperBuying,
      @NonNull MaterialRadioButton rbAutoShipSave,
      @NonNull MaterialRadioButton rbOneTimePurchase, @NonNull Space spaceBottom,
      @NonNull Space spaceInfo, @NonNull ImageView toolTipsIcon,
      @NonNull TextView tvAsDiscountMessage,
      @NonNull ConstraintLayout tvAsDiscountMessageLayout,
      @NonNull TextView tvAsDiscountedPrice, @NonNull TextView tvAsListPrice,
      @NonNull TextView tvAutoShipSave, @NonNull TextView tvAutoShipSaveSubtitle,
      @NonNull ImageView tvAutoShipSaveSubtitleIcon,
      @NonNull TextView tvFreeShippingLabelBuying,
      @NonNull TextView tvListPriceStrikethrough,
      @NonNull AppCompatTextView tvManageSubscriptions,
      @NonNull TextView tvNoCheckoutNeeded, @NonNull TextView tvNotifyYouMessage,
      @NonNull TextView tvOneTimePurchase, @NonNull TextView tvOosMessage,
      @NonNull TextView tvOosTitle, @NonNull TextView tvOtDiscountedPrice,
      @NonNull TextView tvOtListPrice, @NonNull TextView tvPricePerUnit,
      @NonNull TextView tvPrimaryPrice, @NonNull TextView tvPrimaryPriceLabel,
      @NonNull TextView tvQuantity, @NonNull TextView tvQuantityLimitLabelBuying,
      @NonNull TextView tvSaveValue, @NonNull TextView tvSaveValueLabel,
      @NonNull TextInputEditText tvSelectedFrequencyLabel,
      @NonNull AppCompatTextView tvSubscribeErrorMessage) {
    // Plain assignments with no copying or validation. Each field keeps exactly the reference bind
    // passed in, for the life of the binding.
    this.rootView = rootView;
    this.addToOrderContainer = addToOrderContainer;
    this.backgroundAutoShipSave = backgroundAutoShipSave;
    this.backgroundOneTimePurchase = backgroundOneTimePurchase;
    this.barrierAsNewMessage = barrierAsNewMessage;
    this.barrierCurrentPrice = barrierCurrentPrice;
    this.barrierQuantitySelector = barrierQuantitySelector;
    this.bestByTipsIcon = bestByTipsIcon;
    this.btnBuyingMain = btnBuyingMain;
    this.btnBuyingNow = btnBuyingNow;
    this.buyingOptionsContainer = buyingOptionsContainer;
    this.clSubscribeErrorMessageContainer = clSubscribeErrorMessageContainer;
    this.dividerAtcAs = dividerAtcAs;
    this.dividerPriceStart = dividerPriceStart;
    this.dividerTitlePriceStart = dividerTitlePriceStart;
    this.flFrequencyChooser = flFrequencyChooser;
    this.flowAsPrice = flowAsPrice;
    this.flowCurrentPrice = flowCurrentPrice;
    this.flowOtPrice = flowOtPrice;
    this.flowSaveValue = flowSaveValue;
    this.groupFrequencyChooser = groupFrequencyChooser;
    this.ibFreeShippingTooltip = ibFreeShippingTooltip;
    this.ibMinus = ibMinus;
    this.ibPlus = ibPlus;
    this.ibTooltipPriceInCart = ibTooltipPriceInCart;
    this.ibTooltipQuantityLimit = ibTooltipQuantityLimit;
    this.inputDeliveryFrequency = inputDeliveryFrequency;
    this.ivError = ivError;
    this.ivInputDeliveryFrequencyArrow = ivInputDeliveryFrequencyArrow;
    this.llPriceInfoBox = llPriceInfoBox;
    this.llQuantitySelectorWrapperBuying = llQuantitySelectorWrapperBuying;
    this.rbAutoShipSave = rbAutoShipSave;
    this.rbOneTimePurchase = rbOneTimePurchase;
    this.spaceBottom = spaceBottom;
    this.spaceInfo = spaceInfo;
    this.toolTipsIcon = toolTipsIcon;
    this.tvAsDiscountMessage = tvAsDiscountMessage;
    this.tvAsDiscountMessageLayout = tvAsDiscountMessageLayout;
    this.tvAsDiscountedPrice = tvAsDiscountedPrice;
    this.tvAsListPrice = tvAsListPrice;
    this.tvAutoShipSave = tvAutoShipSave;
    this.tvAutoShipSaveSubtitle = tvAutoShipSaveSubtitle;
    this.tvAutoShipSaveSubtitleIcon = tvAutoShipSaveSubtitleIcon;
    this.tvFreeShippingLabelBuying = tvFreeShippingLabelBuying;
    this.tvListPriceStrikethrough = tvListPriceStrikethrough;
    this.tvManageSubscriptions = tvManageSubscriptions;
    this.tvNoCheckoutNeeded = tvNoCheckoutNeeded;
    this.tvNotifyYouMessage = tvNotifyYouMessage;
    this.tvOneTimePurchase = tvOneTimePurchase;
    this.tvOosMessage = tvOosMessage;
    this.tvOosTitle = tvOosTitle;
    this.tvOtDiscountedPrice = tvOtDiscountedPrice;
    this.tvOtListPrice = tvOtListPrice;
    this.tvPricePerUnit = tvPricePerUnit;
    this.tvPrimaryPrice = tvPrimaryPrice;
    this.tvPrimaryPriceLabel = tvPrimaryPriceLabel;
    this.tvQuantity = tvQuantity;
    this.tvQuantityLimitLabelBuying = tvQuantityLimitLabelBuying;
    this.tvSaveValue = tvSaveValue;
    this.tvSaveValueLabel = tvSaveValueLabel;
    this.tvSelectedFrequencyLabel = tvSelectedFrequencyLabel;
    this.tvSubscribeErrorMessage = tvSubscribeErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the reference stored by the constructor. Unlike inflate and bind, the catch on this
    // path passes "getRoot" to the handler and returns null instead of throwing.
    try {
        return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"Product");
      return null;
    }
  }

  @NonNull
  public static PdpBuyBoxEnhancementNormalBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        // Delegates with no parent and attachToParent false. The new view is therefore left
        // unattached, and the inflater has no parent from which to build LayoutParams for the
        // root, so its layout_width and layout_height are not applied until the caller adds it
        // with its own params.
        return inflate(inflater, null, false);
    } catch (Exception e) {
      // This catch also sees exceptions that the three-argument overload has already handled and
      // rethrown. For example, a missing id reaches handleException three times: as "bind", as
      // "inflate" from the inner overload, and as "inflate" again here.
      HandleExceptionUtils.handleException("inflate",e,"Product");
      // The try body can throw only unchecked exceptions, so Java's precise rethrow lets "throw e"
      // compile without a throws clause. Errors such as OutOfMemoryError are not Exceptions and
      // skip this catch entirely.
      throw e;
    }
  }

  /**
   * Inflates the layout and binds it. Any exception along the way, including from bind(), is
   * reported under the "Product" tag, and the method then rethrows it.
   */
  @NonNull
  public static PdpBuyBoxEnhancementNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        // Always passes false, so the inflater returns the layout's own root rather than the
        // parent. When parent is non-null it still supplies LayoutParams for that root.
        View root = inflater.inflate(R.layout.pdp_buy_box_enhancement_normal, parent, false);
        // If attachToParent is true and parent is null, addView throws. That exception is caught
        // below, reported, and rethrown.
        if (attachToParent) {
            // Attachment happens before bind runs, so if bind then throws, the new view stays in
            // parent even though the caller gets no binding.
            parent.addView(root);
        }
        // bind receives the inflated root, not parent, so lookups are confined to this layout even
        // when parent holds other views with the same ids.
        return bind(root);
    } catch (Exception e) {
      // Any exception from inflater.inflate, addView or bind arrives here. bind's own exceptions
      // were already passed to the handler under "bind" before they reach this point.
      HandleExceptionUtils.handleException("inflate",e,"Product");
      throw e;
    }
  }

  /**
   * Requires rootView to be the root of pdp_buy_box_enhancement_normal, or a ConstraintLayout
   * holding every id below. Each id is looked up among rootView's descendants. The first id not
   * found ends the labelled block, and its resource name goes into the exception message. Any
   * exception, including a root that is not a ConstraintLayout, is reported under the "Product"
   * tag, and then rethrown.
   */
  @NonNull
  public static PdpBuyBoxEnhancementNormalBinding bind(@NonNull View rootView) {
    // The labelled block's normal exit is the return statement. Falling out of it through a break
    // leads to the missing-view exception below.
    try {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        missingId: {
          // Lookups run in field order, not layout order. If both ib_minus and tv_quantity are
          // absent, the loop stops at ib_minus and only that name appears in the message.
          id = R.id.add_to_order_container;
          // findChildViewById is generic, and the result is cast to the variable's type on
          // assignment. A View variable like this one accepts anything, while typed variables
          // below can throw ClassCastException.
          View addToOrderContainer = ViewBindings.findChildViewById(rootView, id);
          if (addToOrderContainer == null) {
            break missingId;
          }
          // The included view is bound right away, before the remaining ids are checked. Any
          // exception from the nested bind leaves through the outer catch, and no later lookup
          // runs.
          IncludeAddToRecurringOrderBinding binding_addToOrderContainer = IncludeAddToRecurringOrderBinding.bind(addToOrderContainer);

          id = R.id.background_auto_ship_save;
          // Kept as a plain View, so only presence is checked for this id. Its class never
          // matters.
          View backgroundAutoShipSave = ViewBindings.findChildViewById(rootView, id);
          if (backgroundAutoShipSave == null) {
            break missingId;
          }

          id = R.id.background_one_time_purchase;
          View backgroundOneTimePurchase = ViewBindings.findChildViewById(rootView, id);
          if (backgroundOneTimePurchase == null) {
            break missingId;
          }

          id = R.id.barrier_as_new_message;
          // Assigning to Barrier casts the found view. If a view with this id exists but has
          // another type, a ClassCastException goes to the catch instead of the missing-id path,
          // and its message carries no resource name.
          Barrier barrierAsNewMessage = ViewBindings.findChildViewById(rootView, id);
          if (barrierAsNewMessage == null) {
            break missingId;
          }

          id = R.id.barrier_current_price;
          Barrier barrierCurrentPrice = ViewBindings.findChildViewById(rootView, id);
          if (barrierCurrentPrice == null) {
            break missingId;
          }

          id = R.id.barrier_quantity_selector;
          Barrier barrierQuantitySelector = ViewBindings.findChildViewById(rootView, id);
          if (barrierQuantitySelector == null) {
            break missingId;
          }

          id = R.id.best_by_tips_icon;
          ImageView bestByTipsIcon = ViewBindings.findChildViewById(rootView, id);
          if (bestByTipsIcon == null) {
            break missingId;
          }

          id = R.id.btn_buying_main;
          Button btnBuyingMain = ViewBindings.findChildViewById(rootView, id);
          if (btnBuyingMain == null) {
            break missingId;
          }

          id = R.id.btn_buying_now;
          Button btnBuyingNow = ViewBindings.findChildViewById(rootView, id);
          if (btnBuyingNow == null) {
            break missingId;
          }

          // This cast runs only after the nine lookups above have succeeded. A root that is not a
          // ConstraintLayout and also lacks an earlier id therefore fails with the missing-id
          // message, not a ClassCastException.
          ConstraintLayout buyingOptionsContainer = (ConstraintLayout) rootView;

          id = R.id.clSubscribeErrorMessageContainer;
          // Each lookup searches the whole subtree under rootView, so a matching id nested inside
          // one of the included sub-layouts would also satisfy it.
          ConstraintLayout clSubscribeErrorMessageContainer = ViewBindings.findChildViewById(rootView, id);
          if (clSubscribeErrorMessageContainer == null) {
            break missingId;
          }

          id = R.id.divider_atc_as;
          Space dividerAtcAs = ViewBindings.findChildViewById(rootView, id);
          if (dividerAtcAs == null) {
            break missingId;
          }

          id = R.id.divider_price_start;
          Space dividerPriceStart = ViewBindings.findChildViewById(rootView, id);
          if (dividerPriceStart == null) {
            break missingId;
          }

          id = R.id.divider_title_price_start;
          Space dividerTitlePriceStart = ViewBindings.findChildViewById(rootView, id);
          if (dividerTitlePriceStart == null) {
            break missingId;
          }

          id = R.id.fl_frequency_chooser;
          FrameLayout flFrequencyChooser = ViewBindings.findChildViewById(rootView, id);
          if (flFrequencyChooser == null) {
            break missingId;
          }

          id = R.id.flow_as_price;
          Flow flowAsPrice = ViewBindings.findChildViewById(rootView, id);
          if (flowAsPrice == null) {
            break missingId;
          }

          id = R.id.flow_current_price;
          Flow flowCurrentPrice = ViewBindings.findChildViewById(rootView, id);
          if (flowCurrentPrice == null) {
            break missingId;
          }

          id = R.id.flow_ot_price;
          Flow flowOtPrice = ViewBindings.findChildViewById(rootView, id);
          if (flowOtPrice == null) {
            break missingId;
          }

          id = R.id.flow_save_value;
          Flow flowSaveValue = ViewBindings.findChildViewById(rootView, id);
          if (flowSaveValue == null) {
            break missingId;
          }

          id = R.id.group_frequency_chooser;
          // A Group found here only proves the id exists. Which views it references is fixed by
          // the layout, not by this method.
          Group groupFrequencyChooser = ViewBindings.findChildViewById(rootView, id);
          if (groupFrequencyChooser == null) {
            break missingId;
          }

          id = R.id.ib_free_shipping_tooltip;
          ImageButton ibFreeShippingTooltip = ViewBindings.findChildViewById(rootView, id);
          if (ibFreeShippingTooltip == null) {
            break missingId;
          }

          id = R.id.ib_minus;
          ImageButton ibMinus = ViewBindings.findChildViewById(rootView, id);
          if (ibMinus == null) {
            break missingId;
          }

          id = R.id.ib_plus;
          ImageButton ibPlus = ViewBindings.findChildViewById(rootView, id);
          if (ibPlus == null) {
            break missingId;
          }

          id = R.id.ib_tooltip_price_in_cart;
          ImageButton ibTooltipPriceInCart = ViewBindings.findChildViewById(rootView, id);
          if (ibTooltipPriceInCart == null) {
            break missingId;
          }

          id = R.id.ib_tooltip_quantity_limit;
          ImageButton ibTooltipQuantityLimit = ViewBindings.findChildViewById(rootView, id);
          if (ibTooltipQuantityLimit == null) {
            break missingId;
          }

          id = R.id.input_delivery_frequency;
          TextInputLayout inputDeliveryFrequency = ViewBindings.findChildViewById(rootView, id);
          if (inputDeliveryFrequency == null) {
            break missingId;
          }

          id = R.id.ivError;
          AppCompatImageView ivError = ViewBindings.findChildViewById(rootView, id);
          if (ivError == null) {
            break missingId;
          }

          id = R.id.iv_input_delivery_frequency_arrow;
          ImageView ivInputDeliveryFrequencyArrow = ViewBindings.findChildViewById(rootView, id);
          if (ivInputDeliveryFrequencyArrow == null) {
            break missingId;
          }

          id = R.id.ll_price_info_box;
          View llPriceInfoBox = ViewBindings.findChildViewById(rootView, id);
          if (llPriceInfoBox == null) {
            break missingId;
          }
          // Built before the quantity-selector lookups, so an exception from this nested bind
          // hides any missing ids that come later in the order.
          IncludePriceInfoBoxBinding binding_llPriceInfoBox = IncludePriceInfoBoxBinding.bind(llPriceInfoBox);

          id = R.id.ll_quantity_selector_wrapper_buying;
          LinearLayout llQuantitySelectorWrapperBuying = ViewBindings.findChildViewById(rootView, id);
          if (llQuantitySelectorWrapperBuying == null) {
            break missingId;
          }

          id = R.id.rb_auto_ship_save;
          MaterialRadioButton rbAutoShipSave = ViewBindings.findChildViewById(rootView, id);
          if (rbAutoShipSave == null) {
            break missingId;
          }

          id = R.id.rb_one_time_purchase;
          MaterialRadioButton rbOneTimePurchase = ViewBindings.findChildViewById(rootView, id);
          if (rbOneTimePurchase == null) {
            break missingId;
          }

          id = R.id.space_bottom;
          Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
          if (spaceBottom == null) {
            break missingId;
          }

          id = R.id.space_info;
          Space spaceInfo = ViewBindings.findChildViewById(rootView, id);
          if (spaceInfo == null) {
            break missingId;
          }

          id = R.id.tool_tips_icon;
          ImageView toolTipsIcon = ViewBindings.findChildViewById(rootView, id);
          if (toolTipsIcon == null) {
            break missingId;
          }

          id = R.id.tv_as_discount_message;
          TextView tvAsDiscountMessage = ViewBindings.findChildViewById(rootView, id);
          if (tvAsDiscountMessage == null) {
            break missingId;
          }

          id = R.id.tv_as_discount_message_layout;
          ConstraintLayout tvAsDiscountMessageLayout = ViewBindings.findChildViewById(rootView, id);
          if (tvAsDiscountMessageLayout == null) {
            break missingId;
          }

          id = R.id.tv_as_discounted_price;
          TextView tvAsDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
          if (tvAsDiscountedPrice == null) {
            break missingId;
          }

          id = R.id.tv_as_list_price;
          TextView tvAsListPrice = ViewBindings.findChildViewById(rootView, id);
          if (tvAsListPrice == null) {
            break missingId;
          }

          id = R.id.tv_auto_ship_save;
          TextView tvAutoShipSave = ViewBindings.findChildViewById(rootView, id);
          if (tvAutoShipSave == null) {
            break missingId;
          }

          id = R.id.tv_auto_ship_save_subtitle;
          TextView tvAutoShipSaveSubtitle = ViewBindings.findChildViewById(rootView, id);
          if (tvAutoShipSaveSubtitle == null) {
            break missingId;
          }

          id = R.id.tv_auto_ship_save_subtitle_icon;
          ImageView tvAutoShipSaveSubtitleIcon = ViewBindings.findChildViewById(rootView, id);
          if (tvAutoShipSaveSubtitleIcon == null) {
            break missingId;
          }

          id = R.id.tv_free_shipping_label_buying;
          TextView tvFreeShippingLabelBuying = ViewBindings.findChildViewById(rootView, id);
          if (tvFreeShippingLabelBuying == null) {
            break missingId;
          }

          id = R.id.tv_list_price_strikethrough;
          TextView tvListPriceStrikethrough = ViewBindings.findChildViewById(rootView, id);
          if (tvListPriceStrikethrough == null) {
            break missingId;
          }

          id = R.id.tvManageSubscriptions;
          AppCompatTextView tvManageSubscriptions = ViewBindings.findChildViewById(rootView, id);
          if (tvManageSubscriptions == null) {
            break missingId;
          }

          id = R.id.tv_no_checkout_needed;
          TextView tvNoCheckoutNeeded = ViewBindings.findChildViewById(rootView, id);
          if (tvNoCheckoutNeeded == null) {
            break missingId;
          }

          id = R.id.tv_notify_you_message;
          TextView tvNotifyYouMessage = ViewBindings.findChildViewById(rootView, id);
          if (tvNotifyYouMessage == null) {
            break missingId;
          }

          id = R.id.tv_one_time_purchase;
          TextView tvOneTimePurchase = ViewBindings.findChildViewById(rootView, id);
          if (tvOneTimePurchase == null) {
            break missingId;
          }

          id = R.id.tv_oos_message;
          TextView tvOosMessage = ViewBindings.findChildViewById(rootView, id);
          if (tvOosMessage == null) {
            break missingId;
          }

          id = R.id.tv_oos_title;
          TextView tvOosTitle = ViewBindings.findChildViewById(rootView, id);
          if (tvOosTitle == null) {
            break missingId;
          }

          id = R.id.tv_ot_discounted_price;
          TextView tvOtDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
          if (tvOtDiscountedPrice == null) {
            break missingId;
          }

          id = R.id.tv_ot_list_price;
          TextView tvOtListPrice = ViewBindings.findChildViewById(rootView, id);
          if (tvOtListPrice == null) {
            break missingId;
          }

          id = R.id.tv_price_per_unit;
          TextView tvPricePerUnit = ViewBindings.findChildViewById(rootView, id);
          if (tvPricePerUnit == null) {
            break missingId;
          }

          id = R.id.tv_primary_price;
          TextView tvPrimaryPrice = ViewBindings.findChildViewById(rootView, id);
          if (tvPrimaryPrice == null) {
            break missingId;
          }

          id = R.id.tv_primary_price_label;
          TextView tvPrimaryPriceLabel = ViewBindings.findChildViewById(rootView, id);
          if (tvPrimaryPriceLabel == null) {
            break missingId;
          }

          id = R.id.tv_quantity;
          TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
          if (tvQuantity == null) {
            break missingId;
          }

          id = R.id.tv_quantity_limit_label_buying;
          TextView tvQuantityLimitLabelBuying = ViewBindings.findChildViewById(rootView, id);
          if (tvQuantityLimitLabelBuying == null) {
            break missingId;
          }

          id = R.id.tv_save_value;
          TextView tvSaveValue = ViewBindings.findChildViewById(rootView, id);
          if (tvSaveValue == null) {
            break missingId;
          }

          id = R.id.tv_save_value_label;
          TextView tvSaveValueLabel = ViewBindings.findChildViewById(rootView, id);
          if (tvSaveValueLabel == null) {
            break missingId;
          }

          id = R.id.tv_selected_frequency_label;
          // As with the other typed lookups, the id must match both by presence and by a
          // compatible class before the next id is tried.
          TextInputEditText tvSelectedFrequencyLabel = ViewBindings.findChildViewById(rootView, id);
          if (tvSelectedFrequencyLabel == null) {
            break missingId;
          }

          id = R.id.tvSubscribeErrorMessage;
          AppCompatTextView tvSubscribeErrorMessage = ViewBindings.findChildViewById(rootView, id);
          if (tvSubscribeErrorMessage == null) {
            break missingId;
          }

          // Reached only when all sixty lookups are non-null. The root is cast again here; that
          // cannot fail, because the same cast at the buyingOptionsContainer step already
          // succeeded.
          return new PdpBuyBoxEnhancementNormalBinding((ConstraintLayout) rootView,
              binding_addToOrderContainer, backgroundAutoShipSave, backgroundOneTimePurchase,
              barrierAsNewMessage, barrierCurrentPrice, barrierQuantitySelector, bestByTipsIcon,
              btnBuyingMain, btnBuyingNow, buyingOptionsContainer, clSubscribeErrorMessageContainer,
              dividerAtcAs, dividerPriceStart, dividerTitlePriceStart, flFrequencyChooser,
              flowAsPrice, flowCurrentPrice, flowOtPrice, flowSaveValue, groupFrequencyChooser,
              ibFreeShippingTooltip, ibMinus, ibPlus, ibTooltipPriceInCart, ibTooltipQuantityLimit,
              inputDeliveryFrequency, ivError, ivInputDeliveryFrequencyArrow,
              binding_llPriceInfoBox, llQuantitySelectorWrapperBuying, rbAutoShipSave,
              rbOneTimePurchase, spaceBottom, spaceInfo, toolTipsIcon, tvAsDiscountMessage,
              tvAsDiscountMessageLayout, tvAsDiscountedPrice, tvAsListPrice, tvAutoShipSave,
              tvAutoShipSaveSubtitle, tvAutoShipSaveSubtitleIcon, tvFreeShippingLabelBuying,
              tvListPriceStrikethrough, tvManageSubscriptions, tvNoCheckoutNeeded,
              tvNotifyYouMessage, tvOneTimePurchase, tvOosMessage, tvOosTitle, tvOtDiscountedPrice,
              tvOtListPrice, tvPricePerUnit, tvPrimaryPrice, tvPrimaryPriceLabel, tvQuantity,
              tvQuantityLimitLabelBuying, tvSaveValue, tvSaveValueLabel, tvSelectedFrequencyLabel,
              tvSubscribeErrorMessage);
        }
        // id still holds the value set just before the failed lookup, because every assignment
        // comes before its null check. getResourceName returns the form "package:type/entry", for
        // example something ending in ":id/ib_plus" when ib_plus is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // This exception is caught immediately by the surrounding handler, which reports it and
        // then rethrows it to the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // e may be the missing-view NullPointerException from above, a ClassCastException from a
      // mistyped view or a non-ConstraintLayout root, or anything thrown by the two nested bind
      // calls.
      HandleExceptionUtils.handleException("bind",e,"Product");
      // Precise rethrow again: the exception keeps its original type, and callers such as the
      // three-argument inflate pass it to the handler once more.
      throw e;
    }
  }
}
