/*
 * Holds typed references to every required view of the pdp_include_add_to_cart_section layout so
 * callers can reach them without repeated id lookups. Callers get an instance through inflate,
 * which inflates the layout and hands its root to bind, or they call bind directly on a root that
 * is already inflated. bind resolves each child id in a fixed order, wraps two included
 * sub-layouts in their own binding classes, and passes everything to the private constructor,
 * which only stores the references. A missing view ends binding with a NullPointerException that
 * names the resource. The inflate and getRoot paths report any exception through
 * HandleExceptionUtils under the "Product" tag and return null.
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
import androidx.compose.ui.platform.ComposeView;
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
 * Instances are fixed after construction: every field is final and set once by the constructor,
 * and all views belong to the one hierarchy rooted at rootView, so holding an instance keeps that
 * whole hierarchy reachable.
 */
public final class PdpIncludeAddToCartSectionBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. It is the same object as
   * buyingOptionsContainer, because bind stores the root under both names.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the included add_to_order_container sub-layout rather than a raw view, so that
   * sub-layout's children are reached through this object's own fields.
   */
  @NonNull
  public final IncludeAddToRecurringOrderBinding addToOrderContainer;

  @NonNull
  public final View backgroundAutoShipSave;

  @NonNull
  public final View backgroundOneTimePurchase;

  /**
   * The four Barrier fields are ConstraintLayout helpers that sit at the outermost edge of the
   * views they reference. They draw nothing and exist so other views can be constrained against
   * them.
   */
  @NonNull
  public final Barrier barrierAsHeader;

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
   * Not a child view: bind assigns the root itself here, so this field is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout buyingOptionsContainer;

  @NonNull
  public final ConstraintLayout clSubscribeErrorMessageContainer;

  /**
   * A ComposeView hosts Compose content inside this View hierarchy. bind only locates it, so any
   * content must be set by the caller.
   */
  @NonNull
  public final ComposeView destinationPanel;

  @NonNull
  public final Space dividerAtcAs;

  @NonNull
  public final Space dividerPriceStart;

  @NonNull
  public final Space dividerTitlePriceStart;

  @NonNull
  public final FrameLayout flFrequencyChooser;

  /**
   * The four Flow fields are virtual ConstraintLayout helpers that lay out a referenced set of
   * views as a chain or wrapped rows. They are not parents of those views in the hierarchy.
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
   * A ConstraintLayout Group applies its own visibility to every view it references. Visibility
   * set directly on a referenced view can therefore be replaced when the group's state is applied.
   */
  @NonNull
  public final Group groupFrequencyChooser;

  @NonNull
  public final ImageButton ibFreeShippingTooltip;

  /**
   * Only references are held. bind attaches no listeners, so click handling for ibMinus and ibPlus
   * and the text of tvQuantity are left to the caller.
   */
  @NonNull
  public final ImageButton ibMinus;

  @NonNull
  public final ImageButton ibPlus;

  @NonNull
  public final ImageButton ibTooltipPriceInCart;

  @NonNull
  public final ImageButton ibTooltipQuantityLimit;

  /**
   * The wrapping TextInputLayout. Its edit field is bound separately as tvSelectedFrequencyLabel.
   */
  @NonNull
  public final TextInputLayout inputDeliveryFrequency;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final ImageView ivInputDeliveryFrequencyArrow;

  /**
   * A second nested binding, built in bind from the view with id ll_price_info_box.
   */
  @NonNull
  public final IncludePriceInfoBoxBinding llPriceInfoBox;

  @NonNull
  public final LinearLayout llQuantitySelectorWrapperBuying;

  /**
   * bind finds both radio buttons on their own and groups them in nothing, so checked state stays
   * as the inflated layout defines it until the caller changes it.
   */
  @NonNull
  public final MaterialRadioButton rbAutoShipSave;

  @NonNull
  public final MaterialRadioButton rbOneTimePurchase;

  /**
   * Space views take up layout room but draw nothing.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceInfo;

  @NonNull
  public final ImageView toolTipsIcon;

  @NonNull
  public final TextView tvAsDiscountMessage;

  /**
   * Although its name starts with tv, this field is typed as ConstraintLayout, so bind requires
   * the view with this id to be one.
   */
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

  @NonNull
  public final TextInputEditText tvSelectedFrequencyLabel;

  @NonNull
  public final AppCompatTextView tvSubscribeErrorMessage;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It runs no checks
   * and copies each argument into the field of the same name.
   */
  private PdpIncludeAddToCartSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeAddToRecurringOrderBinding addToOrderContainer,
      @NonNull View backgroundAutoShipSave, @NonNull View backgroundOneTimePurchase,
      @NonNull Barrier barrierAsHeader, @NonNull Barrier barrierAsNewMessage,
      @NonNull Barrier barrierCurrentPrice, @NonNull Barrier barrierQuantitySelector,
      @NonNull ImageView bestByTipsIcon, @NonNull Button btnBuyingMain, @NonNull Button btnBuyingNow,
      @NonNull ConstraintLayout buyingOptionsContainer,
      @NonNull ConstraintLayout clSubscribeErrorMessageContainer,
      @NonNull ComposeView destinationPanel, @NonNull Space dividerAtcAs,
      @NonNull Space dividerPriceStart, @NonNull Space dividerTitlePriceStart,
      @NonNull FrameLayout flFrequencyChooser, @NonNull Flow flowAsPrice,
      @NonNull Flow flowCurrentPrice, @NonNull Flow flowOtPrice, @NonNull Flow flowSaveValue,
      @NonNull Group groupFrequencyChooser, @NonNull ImageButton ibFreeShippingTooltip,
      @NonNull ImageButton ibMinus, @NonNull ImageButton ibPlus,
      @NonNull ImageButton ibTooltipPriceInCart, @NonNull ImageButton ibTooltipQuantityLimit,
      @NonNull TextInputLayout inputDeliveryFrequency, @NonNull AppCompatImageView ivError,
      @NonNull ImageView ivInputDeliveryFrequencyArrow, @NonNull IncludePriceInfoBoxBinding llPriceInfoBox,
      @NonNull LinearLayout llQuantitySelectorWrapperBuying,
      @NonNull MaterialRadioButton rbAutoShipSave, @NonNull MaterialRadioButton rbOneTimePurchase,
      @NonNull Space spaceBottom, @NonNull Space spaceInfo, @NonNull ImageView toolTipsIcon,
      @NonNull TextView tvAsDiscountMessage, @NonNull ConstraintLayout tvAsDiscountMessageLayout,
      @NonNull TextView tvAsDiscountedPrice, @NonNull TextView tvAsListPrice,
      @NonNull TextView tvAutoShipSave, @NonNull TextView tvAutoShipSaveSubtitle,
      @NonNull ImageView tvAutoShipSaveSubtitleIcon, @NonNull TextView tvFreeShippingLabelBuying,
      @NonNull TextView tvListPriceStrikethrough, @NonNull AppCompatTextView tvManageSubscriptions,
      @NonNull TextView tvNoCheckoutNeeded, @NonNull TextView tvNotifyYouMessage,
      @NonNull TextView tvOneTimePurchase, @NonNull TextView tvOosMessage,
      @NonNull TextView tvOosTitle, @NonNull TextView tvOtDiscountedPrice,
      @NonNull TextView tvOtListPrice, @NonNull TextView tvPricePerUnit,
      @NonNull TextView tvPrimaryPrice, @NonNull TextView tvPrimaryPriceLabel,
      @NonNull TextView tvQuantity, @NonNull TextView tvQuantityLimitLabelBuying,
      @NonNull TextView tvSaveValue, @NonNull TextView tvSaveValueLabel,
      @NonNull TextInputEditText tvSelectedFrequencyLabel,
      @NonNull AppCompatTextView tvSubscribeErrorMessage) {
    // bind passes the same root object here and as buyingOptionsContainer below.
    this.rootView = rootView;
    // Nested bindings are stored whole, so their inner views are reached as
    // addToOrderContainer.<field> and llPriceInfoBox.<field>.
    this.addToOrderContainer = addToOrderContainer;
    this.backgroundAutoShipSave = backgroundAutoShipSave;
    this.backgroundOneTimePurchase = backgroundOneTimePurchase;
    this.barrierAsHeader = barrierAsHeader;
    this.barrierAsNewMessage = barrierAsNewMessage;
    this.barrierCurrentPrice = barrierCurrentPrice;
    this.barrierQuantitySelector = barrierQuantitySelector;
    this.bestByTipsIcon = bestByTipsIcon;
    this.btnBuyingMain = btnBuyingMain;
    this.btnBuyingNow = btnBuyingNow;
    this.buyingOptionsContainer = buyingOptionsContainer;
    this.clSubscribeErrorMessageContainer = clSubscribeErrorMessageContainer;
    this.destinationPanel = destinationPanel;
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

  /**
   * Satisfies ViewBinding by returning the layout's outermost view, the same ConstraintLayout that
   * was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      // Reports the exception with the method name "getRoot" and the "Product" tag, then returns
      // null in place of the root.
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  /**
   * Overload for a hierarchy that is not attached yet. It delegates with a null parent and
   * attachToParent false, so no parent LayoutParams are generated for the root, and the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static PdpIncludeAddToCartSectionBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      // Reports under the name "inflate" with the "Product" tag and returns null.
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  /**
   * Inflates the layout, attaches it if asked, then binds it. When attachToParent is true, parent
   * must be non-null: with a null parent the addView call throws, and the catch below turns that
   * into a reported exception and a null result.
   */
  @NonNull
  public static PdpIncludeAddToCartSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing false keeps LayoutInflater from attaching while still letting a non-null parent
      // supply LayoutParams for the root. Attaching is done explicitly below, so the View returned
      // here is always the inflated root and never the parent.
      View root = inflater.inflate(R.layout.pdp_include_add_to_cart_section, parent, false);
      if (attachToParent) {
        // Attaching happens before binding. If bind then fails on a missing view, the root is
        // already inside parent when the exception reaches the catch.
        parent.addView(root);
      }
      // The binding returned wraps the same root that was just attached, so getRoot() on it equals
      // the child added to parent.
      return bind(root);
    } catch (Exception e) {
      // Covers inflation errors, the null-parent case above, and the missing-view or
      // ClassCastException from bind. Each is reported under "inflate" and the "Product" tag, and
      // null is returned.
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  /**
   * Resolves every required child of an already inflated root and builds the binding. Unlike
   * inflate it has no catch, so a missing id reaches the caller as a NullPointerException, and a
   * root that is not a ConstraintLayout as a ClassCastException.
   */
  @NonNull
  public static PdpIncludeAddToCartSectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
    // Lookups stop at the first missing id. If several views are absent, one exception reports
    // only the earliest in this order, and the others show up one at a time on later runs.
    missingId: {
      id = R.id.add_to_order_container;
      View addToOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (addToOrderContainer == null) {
        break missingId;
      }
      // The included sub-layout is bound at once, so its own children are checked before any of
      // this layout's remaining ids. An exception from that bind propagates straight out of this
      // method.
      IncludeAddToRecurringOrderBinding binding_addToOrderContainer = IncludeAddToRecurringOrderBinding.bind(addToOrderContainer);

      id = R.id.background_auto_ship_save;
      View backgroundAutoShipSave = ViewBindings.findChildViewById(rootView, id);
      if (backgroundAutoShipSave == null) {
        break missingId;
      }

      id = R.id.background_one_time_purchase;
      View backgroundOneTimePurchase = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOneTimePurchase == null) {
        break missingId;
      }

      id = R.id.barrier_as_header;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this id but of another class fails here with ClassCastException,
      // not with the missing-view error.
      Barrier barrierAsHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierAsHeader == null) {
        break missingId;
      }

      id = R.id.barrier_as_new_message;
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

      // No lookup: the root itself is used as this container, so the cast is the only check. A
      // root of another type throws ClassCastException here, before the remaining ids are
      // examined.
      ConstraintLayout buyingOptionsContainer = (ConstraintLayout) rootView;

      id = R.id.clSubscribeErrorMessageContainer;
      ConstraintLayout clSubscribeErrorMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSubscribeErrorMessageContainer == null) {
        break missingId;
      }

      id = R.id.destination_panel;
      // Only found, never configured here. Its composition is set elsewhere, after binding.
      ComposeView destinationPanel = ViewBindings.findChildViewById(rootView, id);
      if (destinationPanel == null) {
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
      // Found like any child even though a Group draws nothing. Its id must still exist under
      // rootView or binding stops here.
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
      // Looked up as a plain View and then wrapped, the same way as add_to_order_container. The
      // sub-layout's own view types are checked by IncludePriceInfoBoxBinding.
      View llPriceInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (llPriceInfoBox == null) {
        break missingId;
      }
      // Runs between the ll_price_info_box and ll_quantity_selector_wrapper_buying lookups, so an
      // exception thrown by it prevents every remaining lookup.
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
      // The camelCase id only changes which R.id constant is read. The lookup and null check work
      // as they do for the snake_case ids.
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
      // Looked up from rootView by its own id, not through inputDeliveryFrequency, so it is
      // checked as a separate required view.
      TextInputEditText tvSelectedFrequencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedFrequencyLabel == null) {
        break missingId;
      }

      id = R.id.tvSubscribeErrorMessage;
      AppCompatTextView tvSubscribeErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeErrorMessage == null) {
        break missingId;
      }

      // Every local is non-null at this point. rootView is cast again for the root field, and the
      // same object is also passed as buyingOptionsContainer, so the root fills two constructor
      // arguments.
      return new PdpIncludeAddToCartSectionBinding((ConstraintLayout) rootView,
          binding_addToOrderContainer, backgroundAutoShipSave, backgroundOneTimePurchase,
          barrierAsHeader, barrierAsNewMessage, barrierCurrentPrice, barrierQuantitySelector,
          bestByTipsIcon, btnBuyingMain, btnBuyingNow, buyingOptionsContainer,
          clSubscribeErrorMessageContainer, destinationPanel, dividerAtcAs, dividerPriceStart,
          dividerTitlePriceStart, flFrequencyChooser, flowAsPrice, flowCurrentPrice, flowOtPrice,
          flowSaveValue, groupFrequencyChooser, ibFreeShippingTooltip, ibMinus, ibPlus,
          ibTooltipPriceInCart, ibTooltipQuantityLimit, inputDeliveryFrequency, ivError,
          ivInputDeliveryFrequencyArrow, binding_llPriceInfoBox, llQuantitySelectorWrapperBuying,
          rbAutoShipSave, rbOneTimePurchase, spaceBottom, spaceInfo, toolTipsIcon, tvAsDiscountMessage,
          tvAsDiscountMessageLayout, tvAsDiscountedPrice, tvAsListPrice, tvAutoShipSave,
          tvAutoShipSaveSubtitle, tvAutoShipSaveSubtitleIcon, tvFreeShippingLabelBuying,
          tvListPriceStrikethrough, tvManageSubscriptions, tvNoCheckoutNeeded, tvNotifyYouMessage,
          tvOneTimePurchase, tvOosMessage, tvOosTitle, tvOtDiscountedPrice, tvOtListPrice,
          tvPricePerUnit, tvPrimaryPrice, tvPrimaryPriceLabel, tvQuantity,
          tvQuantityLimitLabelBuying, tvSaveValue, tvSaveValueLabel, tvSelectedFrequencyLabel,
          tvSubscribeErrorMessage);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full
    // package:type/entry form, so a missing tv_quantity, for example, is reported by a name ending
    // in id/tv_quantity rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown outside any try in this method, so direct callers of bind receive it, while calls
    // made through inflate have it caught and reported there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
