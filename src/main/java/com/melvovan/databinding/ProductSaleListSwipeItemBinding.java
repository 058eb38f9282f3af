/*
 * Gives typed access to the views of the product_sale_list_swipe_item layout, a row whose root
 * must be a SwipeLayout from the swipe library. Both inflate overloads build that tree and hand
 * its root to bind, which finds each required child by id and throws, naming the first id it could
 * not find. One child is an included layout; instead of storing it as a view, bind wraps it in a
 * nested ShippingSaverContainerSmallBinding, so this binding owns another binding. The fields
 * cover the swipe actions, the price and discount text, the message lists and the quantity
 * spinner. All of them only reference views built by the inflater.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.melvovan.R;
import com.melvovan.mobile.app.databinding.ShippingSaverContainerSmallBinding;
import com.melvovan.mobile.commons.views.customview.legacy.CustomDiscountLabelFlowLayout;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;

public final class ProductSaleListSwipeItemBinding implements ViewBinding {
  /**
   * The root given to bind; the same object is also stored in productSaleSwipeContainer.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout appliedDiscountsWrapper;

  @NonNull
  public final CustomDiscountLabelFlowLayout discountLabelList;

  @NonNull
  public final LinearLayout discountMsgList;

  @NonNull
  public final TextView discountPercentage;

  @NonNull
  public final LinearLayout errorMsgList;

  @NonNull
  public final TextView flashdealCountdownText;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final ImageButton overflowMenu;

  @NonNull
  public final LinearLayout priceWrapper;

  @NonNull
  public final CustomImageViewWithProgressBar prodInfoImg;

  /**
   * Unlike the plain list item binding, productInfoItem here is a RelativeLayout found by id
   * inside the row, not the root.
   */
  @NonNull
  public final RelativeLayout productInfoItem;

  @NonNull
  public final TextView productInfoText;

  @NonNull
  public final LinearLayout productNameWrapper;

  @NonNull
  public final TextView productSaleRemovedItemTextview;

  @NonNull
  public final TextView productSaleRemovedTextview;

  /**
   * The root itself under a second name; no id lookup backs it, so it can never be missing.
   */
  @NonNull
  public final SwipeLayout productSaleSwipeContainer;

  @NonNull
  public final RelativeLayout productSaleSwipeDelete;

  @NonNull
  public final ImageView productSaleSwipeHearticon;

  @NonNull
  public final LinearLayout productSaleSwipeInnerContainer;

  @NonNull
  public final ImageView productSaleSwipeTrashicon;

  @NonNull
  public final RelativeLayout productSaleSwipeWishlist;

  @NonNull
  public final TextView productSaleUndoTextview;

  @NonNull
  public final LinearLayout promoEligibleLinesWrapper;

  @NonNull
  public final LinearLayout promoEligibleSectionsWrapper;

  @NonNull
  public final Spinner quantitySpinner;

  @NonNull
  public final TextView reshippedMsg;

  /**
   * Holds a binding object rather than a view; the included layout's own children are reached
   * through the fields of this nested binding.
   */
  @NonNull
  public final ShippingSaverContainerSmallBinding shippingSaverContainer;

  @NonNull
  public final TextView stockStatus;

  @NonNull
  public final ImageView storeLogo;

  @NonNull
  public final TextView surchargeText;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final LinearLayout warningMsgList;

  @NonNull
  public final TextView weight;

  /**
   * Private, so every instance comes from bind, where each argument except the two root aliases
   * has passed a null check.
   */
  private ProductSaleListSwipeItemBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout appliedDiscountsWrapper,
      @NonNull CustomDiscountLabelFlowLayout discountLabelList,
      @NonNull LinearLayout discountMsgList, @NonNull TextView discountPercentage,
      @NonNull LinearLayout errorMsgList, @NonNull TextView flashdealCountdownText,
      @NonNull TextView itemPrice, @NonNull TextView itemStatus, @NonNull TextView originalPrice,
      @NonNull ImageButton overflowMenu, @NonNull LinearLayout priceWrapper,
      @NonNull CustomImageViewWithProgressBar prodInfoImg,
      @NonNull RelativeLayout productInfoItem, @NonNull TextView productInfoText,
      @NonNull LinearLayout productNameWrapper,
      @NonNull TextView productSaleRemovedItemTextview,
      @NonNull TextView productSaleRemovedTextview,
      @NonNull SwipeLayout productSaleSwipeContainer,
      @NonNull RelativeLayout productSaleSwipeDelete,
      @NonNull ImageView productSaleSwipeHearticon,
      @NonNull LinearLayout productSaleSwipeInnerContainer,
      @NonNull ImageView productSaleSwipeTrashicon,
      @NonNull RelativeLayout productSaleSwipeWishlist,
      @NonNull TextView productSaleUndoTextview,
      @NonNull LinearLayout promoEligibleLinesWrapper,
      @NonNull LinearLayout promoEligibleSectionsWrapper, @NonNull Spinner quantitySpinner,
      @NonNull TextView reshippedMsg,
      @NonNull ShippingSaverContainerSmallBinding shippingSaverContainer,
      @NonNull TextView stockStatus, @NonNull ImageView storeLogo, @NonNull TextView surchargeText,
      @NonNull TextView totalPrice, @NonNull LinearLayout warningMsgList,
      @NonNull TextView weight) {
    this.rootView = rootView;
    this.appliedDiscountsWrapper = appliedDiscountsWrapper;
    this.discountLabelList = discountLabelList;
    this.discountMsgList = discountMsgList;
    this.discountPercentage = discountPercentage;
    this.errorMsgList = errorMsgList;
    this.flashdealCountdownText = flashdealCountdownText;
    this.itemPrice = itemPrice;
    this.itemStatus = itemStatus;
    this.originalPrice = originalPrice;
    this.overflowMenu = overflowMenu;
    this.priceWrapper = priceWrapper;
    this.prodInfoImg = prodInfoImg;
    this.productInfoItem = productInfoItem;
    this.productInfoText = productInfoText;
    this.productNameWrapper = productNameWrapper;
    this.productSaleRemovedItemTextview = productSaleRemovedItemTextview;
    this.productSaleRemovedTextview = productSaleRemovedTextview;
    this.productSaleSwipeContainer = productSaleSwipeContainer;
    this.productSaleSwipeDelete = productSaleSwipeDelete;
    this.productSaleSwipeHearticon = productSaleSwipeHearticon;
    this.productSaleSwipeInnerContainer = productSaleSwipeInnerContainer;
    this.productSaleSwipeTrashicon = productSaleSwipeTrashicon;
    this.productSaleSwipeWishlist = productSaleSwipeWishlist;
    this.productSaleUndoTextview = productSaleUndoTextview;
    this.promoEligibleLinesWrapper = promoEligibleLinesWrapper;
    this.promoEligibleSectionsWrapper = promoEligibleSectionsWrapper;
    this.quantitySpinner = quantitySpinner;
    this.reshippedMsg = reshippedMsg;
    this.shippingSaverContainer = shippingSaverContainer;
    this.stockStatus = stockStatus;
    this.storeLogo = storeLogo;
    this.surchargeText = surchargeText;
    this.totalPrice = totalPrice;
    this.warningMsgList = warningMsgList;
    this.weight = weight;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    // Returning the SwipeLayout type lets callers use the swipe behaviour of the row without
    // casting.
    return rootView;
  }

  @NonNull
  public static ProductSaleListSwipeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no layout params from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSaleListSwipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given, since an attaching inflate would return the
    // parent, and bind must receive the SwipeLayout root.
    View root = inflater.inflate(R.layout.product_sale_list_swipe_item, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSaleListSwipeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // Example: for a row lacking discount_msg_list, the lookups for applied_discounts_wrapper and
    // discount_label_list succeed, id is then set to R.id.discount_msg_list, the null result
    // breaks out, and the message names that entry; error_msg_list and every later id are never
    // looked up.
    missingId: {
      id = R.id.applied_discounts_wrapper;
      LinearLayout appliedDiscountsWrapper = rootView.findViewById(id);
      if (appliedDiscountsWrapper == null) {
        break missingId;
      }

      id = R.id.discount_label_list;
      CustomDiscountLabelFlowLayout discountLabelList = rootView.findViewById(id);
      if (discountLabelList == null) {
        break missingId;
      }

      id = R.id.discount_msg_list;
      LinearLayout discountMsgList = rootView.findViewById(id);
      if (discountMsgList == null) {
        break missingId;
      }

      id = R.id.discount_percentage;
      TextView discountPercentage = rootView.findViewById(id);
      if (discountPercentage == null) {
        break missingId;
      }

      id = R.id.error_msg_list;
      LinearLayout errorMsgList = rootView.findViewById(id);
      if (errorMsgList == null) {
        break missingId;
      }

      id = R.id.flashdeal_countdown_text;
      TextView flashdealCountdownText = rootView.findViewById(id);
      if (flashdealCountdownText == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_status;
      TextView itemStatus = rootView.findViewById(id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.overflow_menu;
      ImageButton overflowMenu = rootView.findViewById(id);
      if (overflowMenu == null) {
        break missingId;
      }

      id = R.id.price_wrapper;
      LinearLayout priceWrapper = rootView.findViewById(id);
      if (priceWrapper == null) {
        break missingId;
      }

      id = R.id.prod_info_img;
      CustomImageViewWithProgressBar prodInfoImg = rootView.findViewById(id);
      if (prodInfoImg == null) {
        break missingId;
      }

      id = R.id.product_info_item;
      RelativeLayout productInfoItem = rootView.findViewById(id);
      if (productInfoItem == null) {
        break missingId;
      }

      id = R.id.product_info_text;
      TextView productInfoText = rootView.findViewById(id);
      if (productInfoText == null) {
        break missingId;
      }

      id = R.id.product_name_wrapper;
      LinearLayout productNameWrapper = rootView.findViewById(id);
      if (productNameWrapper == null) {
        break missingId;
      }

      id = R.id.product_sale_removed_item_textview;
      TextView productSaleRemovedItemTextview = rootView.findViewById(id);
      if (productSaleRemovedItemTextview == null) {
        break missingId;
      }

      id = R.id.product_sale_removed_textview;
      TextView productSaleRemovedTextview = rootView.findViewById(id);
      if (productSaleRemovedTextview == null) {
        break missingId;
      }

      // A cast in the middle of the sequence: a root that is not a SwipeLayout throws
      // ClassCastException here, only after every lookup above has succeeded, and the ids below
      // are then never checked.
      SwipeLayout productSaleSwipeContainer = (SwipeLayout) rootView;

      id = R.id.product_sale_swipe_delete;
      RelativeLayout productSaleSwipeDelete = rootView.findViewById(id);
      if (productSaleSwipeDelete == null) {
        break missingId;
      }

      id = R.id.product_sale_swipe_hearticon;
      ImageView productSaleSwipeHearticon = rootView.findViewById(id);
      if (productSaleSwipeHearticon == null) {
        break missingId;
      }

      id = R.id.product_sale_swipe_inner_container;
      LinearLayout productSaleSwipeInnerContainer = rootView.findViewById(id);
      if (productSaleSwipeInnerContainer == null) {
        break missingId;
      }

      id = R.id.product_sale_swipe_trashicon;
      ImageView productSaleSwipeTrashicon = rootView.findViewById(id);
      if (productSaleSwipeTrashicon == null) {
        break missingId;
      }

      id = R.id.product_sale_swipe_wishlist;
      RelativeLayout productSaleSwipeWishlist = rootView.findViewById(id);
      if (productSaleSwipeWishlist == null) {
        break missingId;
      }

      id = R.id.product_sale_undo_textview;
      TextView productSaleUndoTextview = rootView.findViewById(id);
      if (productSaleUndoTextview == null) {
        break missingId;
      }

      id = R.id.promo_eligible_lines_wrapper;
      LinearLayout promoEligibleLinesWrapper = rootView.findViewById(id);
      if (promoEligibleLinesWrapper == null) {
        break missingId;
      }

      id = R.id.promo_eligible_sections_wrapper;
      LinearLayout promoEligibleSectionsWrapper = rootView.findViewById(id);
      if (promoEligibleSectionsWrapper == null) {
        break missingId;
      }

      id = R.id.quantity_spinner;
      Spinner quantitySpinner = rootView.findViewById(id);
      if (quantitySpinner == null) {
        break missingId;
      }

      id = R.id.reshipped_msg;
      TextView reshippedMsg = rootView.findViewById(id);
      if (reshippedMsg == null) {
        break missingId;
      }

      // Looked up as a plain View because its concrete type is whatever the included layout's root
      // is; reading its children is left to the nested binding.
      id = R.id.shipping_saver_container;
      View shippingSaverContainer = rootView.findViewById(id);
      if (shippingSaverContainer == null) {
        break missingId;
      }
      // The nested bind runs right here, so any failure inside the included layout comes from
      // ShippingSaverContainerSmallBinding before stock_status and the remaining ids are checked,
      // and it is not turned into this method's missing-id message.
      ShippingSaverContainerSmallBinding binding_shippingSaverContainer = ShippingSaverContainerSmallBinding.bind(shippingSaverContainer);

      id = R.id.stock_status;
      TextView stockStatus = rootView.findViewById(id);
      if (stockStatus == null) {
        break missingId;
      }

      id = R.id.store_logo;
      ImageView storeLogo = rootView.findViewById(id);
      if (storeLogo == null) {
        break missingId;
      }

      id = R.id.surcharge_text;
      TextView surchargeText = rootView.findViewById(id);
      if (surchargeText == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.warning_msg_list;
      LinearLayout warningMsgList = rootView.findViewById(id);
      if (warningMsgList == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as productSaleSwipeContainer, and the nested
      // binding takes the place of the raw view found at shipping_saver_container.
      return new ProductSaleListSwipeItemBinding((SwipeLayout) rootView, appliedDiscountsWrapper,
          discountLabelList, discountMsgList, discountPercentage, errorMsgList,
          flashdealCountdownText, itemPrice, itemStatus, originalPrice, overflowMenu, priceWrapper,
          prodInfoImg, productInfoItem, productInfoText, productNameWrapper,
          productSaleRemovedItemTextview, productSaleRemovedTextview, productSaleSwipeContainer,
          productSaleSwipeDelete, productSaleSwipeHearticon, productSaleSwipeInnerContainer,
          productSaleSwipeTrashicon, productSaleSwipeWishlist, productSaleUndoTextview,
          promoEligibleLinesWrapper, promoEligibleSectionsWrapper, quantitySpinner, reshippedMsg,
          binding_shippingSaverContainer, stockStatus, storeLogo, surchargeText, totalPrice,
          warningMsgList, weight);
    }
    // Reached only by a break, so id holds the first missing id; getResourceName gives its
    // package:type/entry name, or throws Resources.NotFoundException if the resources don't know
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is ever returned; the unchecked exception propagates out of
    // inflate as well as bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
