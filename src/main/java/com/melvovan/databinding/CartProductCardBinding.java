/*
 * Binds one cart product card. The root is a ConstraintLayout with 24 named descendants spanning
 * product details, pricing, discount and promotion containers, a quantity spinner, a subscription
 * row and text actions. inflate creates the tree from R.layout.cart_product_card and always passes
 * it to bind. bind resolves every id in a fixed sequence and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first id
 * that was not found.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomDiscountLabelFlowLayout;
import com.melvovan.mobile.prepay.cart.customview.MelvovanSpinner;

public final class CartProductCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout, the
   * same type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout productCardAppliedDiscountsContainer;

  @NonNull
  public final TextView productCardBrandName;

  @NonNull
  public final CheckBox productCardCheckBox;

  /**
   * A ConstraintLayout found by id. findViewById checks the root's own id before its descendants,
   * so this is the root only if the layout gives the root this id.
   */
  @NonNull
  public final ConstraintLayout productCardContainer;

  /**
   * Declared as the custom CustomDiscountLabelFlowLayout, so the view under
   * product_card_discount_label_list must be of that class or a subclass.
   */
  @NonNull
  public final CustomDiscountLabelFlowLayout productCardDiscountLabelList;

  @NonNull
  public final LinearLayout productCardDiscountMsgContainer;

  @NonNull
  public final TextView productCardDisplayName;

  /**
   * A nested RecyclerView that bind only locates. Any adapter or layout manager has to be set by
   * the code using this binding.
   */
  @NonNull
  public final RecyclerView productCardErrors;

  @NonNull
  public final AppCompatImageView productCardImage;

  @NonNull
  public final TextView productCardItemPrice;

  @NonNull
  public final TextView productCardMoveToList;

  @NonNull
  public final TextView productCardOriginPrice;

  @NonNull
  public final ConstraintLayout productCardPriceContainer;

  @NonNull
  public final TextView productCardPriceOff;

  @NonNull
  public final LinearLayout productCardPromoEligibleContainer;

  @NonNull
  public final LinearLayout productCardPromoEligibleSectionsContainer;

  @NonNull
  public final MelvovanSpinner productCardQuantitySpinner;

  @NonNull
  public final TextView productCardRemove;

  /**
   * Typed as plain View, so bind accepts any widget under product_card_separator without a type
   * mismatch.
   */
  @NonNull
  public final View productCardSeparator;

  @NonNull
  public final TextView productCardTotalPrice;

  @NonNull
  public final TextView productCardWeight;

  @NonNull
  public final LinearLayout subscribeLl;

  @NonNull
  public final AppCompatTextView subscribeTv;

  @NonNull
  public final AppCompatTextView subscribeTvTitle;

  /**
   * Parameter order matches the field order and the lookup order in bind. Many parameters share a
   * type (TextView, LinearLayout, AppCompatTextView), so two swapped arguments still compile but
   * wire the wrong views.
   */
  private CartProductCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout productCardAppliedDiscountsContainer,
      @NonNull TextView productCardBrandName, @NonNull CheckBox productCardCheckBox,
      @NonNull ConstraintLayout productCardContainer,
      @NonNull CustomDiscountLabelFlowLayout productCardDiscountLabelList,
      @NonNull LinearLayout productCardDiscountMsgContainer,
      @NonNull TextView productCardDisplayName, @NonNull RecyclerView productCardErrors,
      @NonNull AppCompatImageView productCardImage, @NonNull TextView productCardItemPrice,
      @NonNull TextView productCardMoveToList, @NonNull TextView productCardOriginPrice,
      @NonNull ConstraintLayout productCardPriceContainer, @NonNull TextView productCardPriceOff,
      @NonNull LinearLayout productCardPromoEligibleContainer,
      @NonNull LinearLayout productCardPromoEligibleSectionsContainer,
      @NonNull MelvovanSpinner productCardQuantitySpinner, @NonNull TextView productCardRemove,
      @NonNull View productCardSeparator, @NonNull TextView productCardTotalPrice,
      @NonNull TextView productCardWeight, @NonNull LinearLayout subscribeLl,
      @NonNull AppCompatTextView subscribeTv, @NonNull AppCompatTextView subscribeTvTitle) {
    this.rootView = rootView;
    this.productCardAppliedDiscountsContainer = productCardAppliedDiscountsContainer;
    this.productCardBrandName = productCardBrandName;
    this.productCardCheckBox = productCardCheckBox;
    this.productCardContainer = productCardContainer;
    this.productCardDiscountLabelList = productCardDiscountLabelList;
    this.productCardDiscountMsgContainer = productCardDiscountMsgContainer;
    this.productCardDisplayName = productCardDisplayName;
    this.productCardErrors = productCardErrors;
    this.productCardImage = productCardImage;
    this.productCardItemPrice = productCardItemPrice;
    this.productCardMoveToList = productCardMoveToList;
    this.productCardOriginPrice = productCardOriginPrice;
    this.productCardPriceContainer = productCardPriceContainer;
    this.productCardPriceOff = productCardPriceOff;
    this.productCardPromoEligibleContainer = productCardPromoEligibleContainer;
    this.productCardPromoEligibleSectionsContainer = productCardPromoEligibleSectionsContainer;
    this.productCardQuantitySpinner = productCardQuantitySpinner;
    this.productCardRemove = productCardRemove;
    this.productCardSeparator = productCardSeparator;
    this.productCardTotalPrice = productCardTotalPrice;
    this.productCardWeight = productCardWeight;
    this.subscribeLl = subscribeLl;
    this.subscribeTv = subscribeTv;
    this.subscribeTvTitle = subscribeTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params until it is added to
   * a container.
   */
  @NonNull
  public static CartProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it. With
   * attachToParent false, parent only shapes the layout params the inflater creates.
   */
  @NonNull
  public static CartProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartProductCardBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order and stop at the first null. When several ids are missing, only
    // the earliest in this sequence is reported.
    int id;
    missingId: {
      id = R.id.product_card_applied_discounts_container;
      // The type findViewById returns is inferred from the local variable. A view of another class
      // under this id throws ClassCastException here instead of being reported as missing.
      LinearLayout productCardAppliedDiscountsContainer = rootView.findViewById(id);
      if (productCardAppliedDiscountsContainer == null) {
        break missingId;
      }

      id = R.id.product_card_brand_name;
      TextView productCardBrandName = rootView.findViewById(id);
      if (productCardBrandName == null) {
        break missingId;
      }

      id = R.id.product_card_check_box;
      CheckBox productCardCheckBox = rootView.findViewById(id);
      if (productCardCheckBox == null) {
        break missingId;
      }

      id = R.id.product_card_container;
      ConstraintLayout productCardContainer = rootView.findViewById(id);
      if (productCardContainer == null) {
        break missingId;
      }

      id = R.id.product_card_discount_label_list;
      CustomDiscountLabelFlowLayout productCardDiscountLabelList = rootView.findViewById(id);
      if (productCardDiscountLabelList == null) {
        break missingId;
      }

      id = R.id.product_card_discount_msg_container;
      LinearLayout productCardDiscountMsgContainer = rootView.findViewById(id);
      if (productCardDiscountMsgContainer == null) {
        break missingId;
      }

      id = R.id.product_card_display_name;
      TextView productCardDisplayName = rootView.findViewById(id);
      if (productCardDisplayName == null) {
        break missingId;
      }

      id = R.id.product_card_errors;
      // Each lookup searches the whole card tree from the root, so a duplicate id deeper in the
      // layout resolves to the first match found.
      RecyclerView productCardErrors = rootView.findViewById(id);
      if (productCardErrors == null) {
        break missingId;
      }

      id = R.id.product_card_image;
      AppCompatImageView productCardImage = rootView.findViewById(id);
      if (productCardImage == null) {
        break missingId;
      }

      id = R.id.product_card_item_price;
      TextView productCardItemPrice = rootView.findViewById(id);
      if (productCardItemPrice == null) {
        break missingId;
      }

      id = R.id.product_card_move_to_list;
      TextView productCardMoveToList = rootView.findViewById(id);
      if (productCardMoveToList == null) {
        break missingId;
      }

      id = R.id.product_card_origin_price;
      TextView productCardOriginPrice = rootView.findViewById(id);
      if (productCardOriginPrice == null) {
        break missingId;
      }

      id = R.id.product_card_price_container;
      ConstraintLayout productCardPriceContainer = rootView.findViewById(id);
      if (productCardPriceContainer == null) {
        break missingId;
      }

      id = R.id.product_card_price_off;
      TextView productCardPriceOff = rootView.findViewById(id);
      if (productCardPriceOff == null) {
        break missingId;
      }

      id = R.id.product_card_promo_eligible_container;
      LinearLayout productCardPromoEligibleContainer = rootView.findViewById(id);
      if (productCardPromoEligibleContainer == null) {
        break missingId;
      }

      id = R.id.product_card_promo_eligible_sections_container;
      LinearLayout productCardPromoEligibleSectionsContainer = rootView.findViewById(id);
      if (productCardPromoEligibleSectionsContainer == null) {
        break missingId;
      }

      id = R.id.product_card_quantity_spinner;
      // MelvovanSpinner is a custom view, and the lookup succeeds only when the layout places that
      // class or a subclass under this id.
      MelvovanSpinner productCardQuantitySpinner = rootView.findViewById(id);
      if (productCardQuantitySpinner == null) {
        break missingId;
      }

      id = R.id.product_card_remove;
      TextView productCardRemove = rootView.findViewById(id);
      if (productCardRemove == null) {
        break missingId;
      }

      id = R.id.product_card_separator;
      View productCardSeparator = rootView.findViewById(id);
      if (productCardSeparator == null) {
        break missingId;
      }

      id = R.id.product_card_total_price;
      TextView productCardTotalPrice = rootView.findViewById(id);
      if (productCardTotalPrice == null) {
        break missingId;
      }

      id = R.id.product_card_weight;
      TextView productCardWeight = rootView.findViewById(id);
      if (productCardWeight == null) {
        break missingId;
      }

      id = R.id.subscribe_ll;
      // The subscription row's three views are checked last. A layout without them fails only
      // after all earlier product-card ids have been found.
      LinearLayout subscribeLl = rootView.findViewById(id);
      if (subscribeLl == null) {
        break missingId;
      }

      id = R.id.subscribe_tv;
      AppCompatTextView subscribeTv = rootView.findViewById(id);
      if (subscribeTv == null) {
        break missingId;
      }

      id = R.id.subscribe_tv_title;
      AppCompatTextView subscribeTvTitle = rootView.findViewById(id);
      if (subscribeTvTitle == null) {
        break missingId;
      }

      // Every local passed here was null-checked above, which is what lets the binding's fields
      // carry @NonNull.
      return new CartProductCardBinding((ConstraintLayout) rootView,
          productCardAppliedDiscountsContainer, productCardBrandName, productCardCheckBox,
          productCardContainer, productCardDiscountLabelList, productCardDiscountMsgContainer,
          productCardDisplayName, productCardErrors, productCardImage, productCardItemPrice,
          productCardMoveToList, productCardOriginPrice, productCardPriceContainer,
          productCardPriceOff, productCardPromoEligibleContainer,
          productCardPromoEligibleSectionsContainer, productCardQuantitySpinner,
          productCardRemove, productCardSeparator, productCardTotalPrice, productCardWeight,
          subscribeLl, subscribeTv, subscribeTvTitle);
    }
    // Example: if product_card_check_box is absent, id holds that value when the block breaks. The
    // exception message is the fixed prefix followed by that id's package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
