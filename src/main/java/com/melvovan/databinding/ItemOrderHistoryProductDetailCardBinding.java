/*
 * Gives typed access to the views of the item_order_history_product_detail_card layout: an image,
 * four text fields and a frame under a ConstraintLayout root. Inflating always passes through
 * bind, which finds each view by ID and fails fast with a NullPointerException naming the first
 * absent ID. Otherwise it returns a holder whose fields never change.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ItemOrderHistoryProductDetailCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageProductItem;

  @NonNull
  public final CustomTextView orderHistoryProductCancelReasonField;

  /**
   * Separate from the cancel-reason text field above. That field is found under
   * _cancel_reason_field and this FrameLayout under _cancel_reason_fl_field, and bind requires
   * both.
   */
  @NonNull
  public final FrameLayout orderHistoryProductCancelReasonFlField;

  @NonNull
  public final CustomTextView orderHistoryProductDeliveryField;

  @NonNull
  public final CustomTextView orderHistoryProductQuantityField;

  @NonNull
  public final CustomTextView orderHistoryProductTitleField;

  private ItemOrderHistoryProductDetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageProductItem,
      @NonNull CustomTextView orderHistoryProductCancelReasonField,
      @NonNull FrameLayout orderHistoryProductCancelReasonFlField,
      @NonNull CustomTextView orderHistoryProductDeliveryField,
      @NonNull CustomTextView orderHistoryProductQuantityField,
      @NonNull CustomTextView orderHistoryProductTitleField) {
    this.rootView = rootView;
    this.imageProductItem = imageProductItem;
    this.orderHistoryProductCancelReasonField = orderHistoryProductCancelReasonField;
    this.orderHistoryProductCancelReasonFlField = orderHistoryProductCancelReasonFlField;
    this.orderHistoryProductDeliveryField = orderHistoryProductDeliveryField;
    this.orderHistoryProductQuantityField = orderHistoryProductQuantityField;
    this.orderHistoryProductTitleField = orderHistoryProductTitleField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHistoryProductDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the caller must
    // place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHistoryProductDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the card root as the return value. When
    // attachToParent is true the root is added afterwards with addView, so parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.item_order_history_product_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHistoryProductDetailCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Lookup order decides the reported ID. If both the image and the title field are missing, the
    // error names image_product_item because it is checked first.
    missingId: {
      id = R.id.image_product_item;
      ImageView imageProductItem = rootView.findViewById(id);
      if (imageProductItem == null) {
        break missingId;
      }

      id = R.id.order_history_product_cancel_reason_field;
      // findViewById is generic, so its result is cast to the declared CustomTextView. A view of
      // another class under this ID throws ClassCastException instead of reaching the break.
      CustomTextView orderHistoryProductCancelReasonField = rootView.findViewById(id);
      if (orderHistoryProductCancelReasonField == null) {
        break missingId;
      }

      id = R.id.order_history_product_cancel_reason_fl_field;
      FrameLayout orderHistoryProductCancelReasonFlField = rootView.findViewById(id);
      if (orderHistoryProductCancelReasonFlField == null) {
        break missingId;
      }

      id = R.id.order_history_product_delivery_field;
      CustomTextView orderHistoryProductDeliveryField = rootView.findViewById(id);
      if (orderHistoryProductDeliveryField == null) {
        break missingId;
      }

      id = R.id.order_history_product_quantity_field;
      CustomTextView orderHistoryProductQuantityField = rootView.findViewById(id);
      if (orderHistoryProductQuantityField == null) {
        break missingId;
      }

      id = R.id.order_history_product_title_field;
      CustomTextView orderHistoryProductTitleField = rootView.findViewById(id);
      if (orderHistoryProductTitleField == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views. The root itself must be a
      // ConstraintLayout for this cast to succeed.
      return new ItemOrderHistoryProductDetailCardBinding((ConstraintLayout) rootView,
          imageProductItem, orderHistoryProductCancelReasonField,
          orderHistoryProductCancelReasonFlField, orderHistoryProductDeliveryField,
          orderHistoryProductQuantityField, orderHistoryProductTitleField);
    }
    // Reached only through a break, so id is the first view that was not found. getResourceName
    // turns it into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
