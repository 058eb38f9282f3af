/*
 * Binds the product_sale_list_item layout, whose root is a ConstraintLayout, to nineteen public
 * fields covering price, quantity, status, image and button views. bind looks each child up in a
 * fixed order, stops at the first one absent and reports that id by resource name. The inflate
 * overloads build the view tree and funnel into bind. Each method catches any exception, hands it
 * to HandleExceptionUtils with its own name and the MyAccount tag, and returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.myaccount.R;

public final class ProductSaleListItemBinding implements ViewBinding {
  /**
   * Same object as productInfoItem, because bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; visibility set on it applies to the views it references in the
   * layout.
   */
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
  public final ImageView overflowMenu;

  @NonNull
  public final CustomImageViewWithProgressBar prodInfoImg;

  @NonNull
  public final CustomTextView prodQty;

  @NonNull
  public final CustomTextView prodQtyPicker;

  /**
   * Not a separate child but the root view itself, so changes through this field and through
   * getRoot reach the same ConstraintLayout.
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
   * Private; bind calls it only with views it has already checked for null.
   */
  private ProductSaleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group actionButtonsWrap, @NonNull LinearLayout errorMsgList,
      @NonNull CustomTextView itemPrice, @NonNull CustomTextView itemPriceLbl,
      @NonNull Group itemPriceWrapper, @NonNull CustomTextView itemStatus,
      @NonNull ImageView overflowMenu, @NonNull CustomImageViewWithProgressBar prodInfoImg,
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
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ProductSaleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent and no attachment.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ProductSaleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflates unattached, then adds the view to parent by hand only when attachToParent is
      // true; with a null parent that addView throws and the catch returns null.
      View root = inflater.inflate(R.layout.product_sale_list_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // bind handles its own failures and returns null, which is passed straight back.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ProductSaleListItemBinding bind(@NonNull View rootView) {
    try {
      // The id of each lookup is kept so a missing view can be reported by name.
      int id;
      // Before each search, id is set to the view being sought, so breaking out on a null leaves
      // id naming the first missing view and skips the later lookups. If error_msg_list is
      // missing, for instance, id is R.id.error_msg_list and the lookups stop at the second of
      // eighteen.
      missingId: {
        id = R.id.action_buttons_wrap;
        Group actionButtonsWrap = ViewBindings.findChildViewById(rootView, id);
        if (actionButtonsWrap == null) {
          break missingId;
        }

        id = R.id.error_msg_list;
        LinearLayout errorMsgList = ViewBindings.findChildViewById(rootView, id);
        if (errorMsgList == null) {
          break missingId;
        }

        id = R.id.item_price;
        CustomTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
        if (itemPrice == null) {
          break missingId;
        }

        id = R.id.item_price_lbl;
        CustomTextView itemPriceLbl = ViewBindings.findChildViewById(rootView, id);
        if (itemPriceLbl == null) {
          break missingId;
        }

        id = R.id.item_price_wrapper;
        Group itemPriceWrapper = ViewBindings.findChildViewById(rootView, id);
        if (itemPriceWrapper == null) {
          break missingId;
        }

        id = R.id.item_status;
        CustomTextView itemStatus = ViewBindings.findChildViewById(rootView, id);
        if (itemStatus == null) {
          break missingId;
        }

        id = R.id.overflow_menu;
        ImageView overflowMenu = ViewBindings.findChildViewById(rootView, id);
        if (overflowMenu == null) {
          break missingId;
        }

        id = R.id.prod_info_img;
        CustomImageViewWithProgressBar prodInfoImg = ViewBindings.findChildViewById(rootView, id);
        if (prodInfoImg == null) {
          break missingId;
        }

        id = R.id.prod_qty;
        CustomTextView prodQty = ViewBindings.findChildViewById(rootView, id);
        if (prodQty == null) {
          break missingId;
        }

        id = R.id.prod_qty_picker;
        CustomTextView prodQtyPicker = ViewBindings.findChildViewById(rootView, id);
        if (prodQtyPicker == null) {
          break missingId;
        }

        // The root is cast rather than searched for, because productInfoItem names the root
        // itself. If the root is not a ConstraintLayout, the cast throws here, midway through the
        // lookups, and the catch returns null.
        ConstraintLayout productInfoItem = (ConstraintLayout) rootView;

        id = R.id.product_info_text;
        CustomTextView productInfoText = ViewBindings.findChildViewById(rootView, id);
        if (productInfoText == null) {
          break missingId;
        }

        id = R.id.qty_label;
        CustomTextView qtyLabel = ViewBindings.findChildViewById(rootView, id);
        if (qtyLabel == null) {
          break missingId;
        }

        id = R.id.remove_prod_btn;
        CustomTextView removeProdBtn = ViewBindings.findChildViewById(rootView, id);
        if (removeProdBtn == null) {
          break missingId;
        }

        id = R.id.reshipped_msg;
        CustomTextView reshippedMsg = ViewBindings.findChildViewById(rootView, id);
        if (reshippedMsg == null) {
          break missingId;
        }

        id = R.id.stock_status;
        CustomTextView stockStatus = ViewBindings.findChildViewById(rootView, id);
        if (stockStatus == null) {
          break missingId;
        }

        id = R.id.total_price;
        CustomTextView totalPrice = ViewBindings.findChildViewById(rootView, id);
        if (totalPrice == null) {
          break missingId;
        }

        id = R.id.undo_btn;
        CustomTextView undoBtn = ViewBindings.findChildViewById(rootView, id);
        if (undoBtn == null) {
          break missingId;
        }

        id = R.id.weight;
        CustomTextView weight = ViewBindings.findChildViewById(rootView, id);
        if (weight == null) {
          break missingId;
        }

        // Reached only after all eighteen searches found a view. rootView is cast again for the
        // root field, the same object as productInfoItem.
        return new ProductSaleListItemBinding((ConstraintLayout) rootView, actionButtonsWrap,
            errorMsgList, itemPrice, itemPriceLbl, itemPriceWrapper, itemStatus, overflowMenu,
            prodInfoImg, prodQty, prodQtyPicker, productInfoItem, productInfoText, qtyLabel,
            removeProdBtn, reshippedMsg, stockStatus, totalPrice, undoBtn, weight);
      }
      // The message names the resource of the first missing id. The exception is caught by this
      // method's catch, so the caller gets null, not the exception.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
