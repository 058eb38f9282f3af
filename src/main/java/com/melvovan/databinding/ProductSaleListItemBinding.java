/*
 * Gives typed access to the child views of the product_sale_list_item layout, whose root must be a
 * ConstraintLayout. Both inflate overloads build the view tree from that layout and pass its root
 * to bind. bind looks up each required child by id and either wraps the whole set in a new
 * instance or throws, naming the first id it could not find. An instance only holds references to
 * views that already exist, and getRoot returns the same root object that bind received.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ProductSaleListItemBinding implements ViewBinding {
  /**
   * The root handed to bind, exposed only through getRoot; it is the very same object stored in
   * productInfoItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group actionButtonsWrap;

  @NonNull
  public final LinearLayout errorMsgList;

  @NonNull
  public final CustomTextView itemPrice;

  @NonNull
  public final CustomTextView itemPriceLbl;

  @NonNull
  public final Group itemPriceWrapper;

  @NonNull
  public final CustomTextView itemStatus;

  @NonNull
  public final ImageButton overflowMenu;

  @NonNull
  public final CustomImageViewWithProgressBar prodInfoImg;

  @NonNull
  public final CustomTextView prodQty;

  @NonNull
  public final CustomTextView prodQtyPicker;

  /**
   * Not found by id: bind stores the root itself here, so this field and getRoot always return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout productInfoItem;

  @NonNull
  public final CustomTextView productInfoText;

  @NonNull
  public final CustomTextView qtyLabel;

  @NonNull
  public final CustomTextView removeProdBtn;

  @NonNull
  public final CustomTextView reshippedMsg;

  @NonNull
  public final CustomTextView stockStatus;

  @NonNull
  public final CustomTextView totalPrice;

  @NonNull
  public final CustomTextView undoBtn;

  @NonNull
  public final CustomTextView weight;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up argument
   * for null before calling it.
   */
  private ProductSaleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group actionButtonsWrap, @NonNull LinearLayout errorMsgList,
      @NonNull CustomTextView itemPrice, @NonNull CustomTextView itemPriceLbl,
      @NonNull Group itemPriceWrapper, @NonNull CustomTextView itemStatus,
      @NonNull ImageButton overflowMenu, @NonNull CustomImageViewWithProgressBar prodInfoImg,
      @NonNull CustomTextView prodQty, @NonNull CustomTextView prodQtyPicker,
      @NonNull ConstraintLayout productInfoItem, @NonNull CustomTextView productInfoText,
      @NonNull CustomTextView qtyLabel, @NonNull CustomTextView removeProdBtn,
      @NonNull CustomTextView reshippedMsg, @NonNull CustomTextView stockStatus,
      @NonNull CustomTextView totalPrice, @NonNull CustomTextView undoBtn,
      @NonNull CustomTextView weight) {
    this.rootView = rootView;
    this.actionButtonsWrap = actionButtonsWrap;
    this.errorMsgList = errorMsgList;
    this.itemPrice = itemPrice;
    this.itemPriceLbl = itemPriceLbl;
    this.itemPriceWrapper = itemPriceWrapper;
    this.itemStatus = itemStatus;
    this.overflowMenu = overflowMenu;
    this.prodInfoImg = prodInfoImg;
    this.prodQty = prodQty;
    this.prodQtyPicker = prodQtyPicker;
    this.productInfoItem = productInfoItem;
    this.productInfoText = productInfoText;
    this.qtyLabel = qtyLabel;
    this.removeProdBtn = removeProdBtn;
    this.reshippedMsg = reshippedMsg;
    this.stockStatus = stockStatus;
    this.totalPrice = totalPrice;
    this.undoBtn = undoBtn;
    this.weight = weight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot to a view group itself.
   */
  @NonNull
  public static ProductSaleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSaleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against it, but the inflater is
    // always told not to attach, because an attaching inflate returns the parent rather than the
    // new root that bind needs.
    View root = inflater.inflate(R.layout.product_sale_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSaleListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // Example: if action_buttons_wrap and error_msg_list are found but item_price is not, the
    // break leaves id equal to R.id.item_price, and the thrown message ends with that entry's
    // name, such as id/item_price; later ids are never checked.
    missingId: {
      id = R.id.action_buttons_wrap;
      Group actionButtonsWrap = rootView.findViewById(id);
      if (actionButtonsWrap == null) {
        break missingId;
      }

      id = R.id.error_msg_list;
      LinearLayout errorMsgList = rootView.findViewById(id);
      if (errorMsgList == null) {
        break missingId;
      }

      id = R.id.item_price;
      CustomTextView itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_price_lbl;
      CustomTextView itemPriceLbl = rootView.findViewById(id);
      if (itemPriceLbl == null) {
        break missingId;
      }

      id = R.id.item_price_wrapper;
      Group itemPriceWrapper = rootView.findViewById(id);
      if (itemPriceWrapper == null) {
        break missingId;
      }

      id = R.id.item_status;
      CustomTextView itemStatus = rootView.findViewById(id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.overflow_menu;
      ImageButton overflowMenu = rootView.findViewById(id);
      if (overflowMenu == null) {
        break missingId;
      }

      id = R.id.prod_info_img;
      CustomImageViewWithProgressBar prodInfoImg = rootView.findViewById(id);
      if (prodInfoImg == null) {
        break missingId;
      }

      id = R.id.prod_qty;
      CustomTextView prodQty = rootView.findViewById(id);
      if (prodQty == null) {
        break missingId;
      }

      id = R.id.prod_qty_picker;
      CustomTextView prodQtyPicker = rootView.findViewById(id);
      if (prodQtyPicker == null) {
        break missingId;
      }

      // A cast, not a lookup, so the root's own id is never checked; a root of any other type
      // throws ClassCastException here, after the lookups above have already succeeded.
      ConstraintLayout productInfoItem = (ConstraintLayout) rootView;

      id = R.id.product_info_text;
      CustomTextView productInfoText = rootView.findViewById(id);
      if (productInfoText == null) {
        break missingId;
      }

      id = R.id.qty_label;
      CustomTextView qtyLabel = rootView.findViewById(id);
      if (qtyLabel == null) {
        break missingId;
      }

      id = R.id.remove_prod_btn;
      CustomTextView removeProdBtn = rootView.findViewById(id);
      if (removeProdBtn == null) {
        break missingId;
      }

      id = R.id.reshipped_msg;
      CustomTextView reshippedMsg = rootView.findViewById(id);
      if (reshippedMsg == null) {
        break missingId;
      }

      id = R.id.stock_status;
      CustomTextView stockStatus = rootView.findViewById(id);
      if (stockStatus == null) {
        break missingId;
      }

      id = R.id.total_price;
      CustomTextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.undo_btn;
      CustomTextView undoBtn = rootView.findViewById(id);
      if (undoBtn == null) {
        break missingId;
      }

      id = R.id.weight;
      CustomTextView weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as productInfoItem.
      return new ProductSaleListItemBinding((ConstraintLayout) rootView, actionButtonsWrap,
          errorMsgList, itemPrice, itemPriceLbl, itemPriceWrapper, itemStatus, overflowMenu,
          prodInfoImg, prodQty, prodQtyPicker, productInfoItem, productInfoText, qtyLabel,
          removeProdBtn, reshippedMsg, stockStatus, totalPrice, undoBtn, weight);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, and it throws Resources.NotFoundException for an id the resources
    // don't contain.
    String missingId = rootView.getResources().getResourceName(id);
    // The method either returns a fully filled binding or throws; no partially bound instance ever
    // escapes, and the unchecked exception needs no throws clause in callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
