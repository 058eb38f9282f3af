/*
 * Gives typed access to the views of the item_ordered_product_list_expanded layout, whose root is
 * a LinearLayout. Both inflate overloads finish in bind, which looks up twelve required views by
 * ID in a fixed order. It stops at the first missing one with a NullPointerException naming it. On
 * success every view is stored in a final field, so the binding keeps the same view objects for
 * its whole life.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFlowLayout;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ItemOrderedProductListExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView orderDetailProductCancelReasonField;

  /**
   * The FrameLayout found under _cancel_reason_fl_field. The text field above uses a separate ID,
   * and bind requires both.
   */
  @NonNull
  public final FrameLayout orderDetailProductCancelReasonFlField;

  /**
   * Typed as CustomFlowLayout, so the view under ordered_items_buttons_field must be that class or
   * a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CustomFlowLayout orderedItemsButtonsField;

  @NonNull
  public final CustomTextView orderedItemsBuyAgainField;

  @NonNull
  public final CustomTextView orderedItemsDiscountedPrice;

  @NonNull
  public final CustomTextView orderedItemsListPrice;

  @NonNull
  public final CustomTextView orderedItemsProductDeliveryField;

  /**
   * The view found under ordered_items_product_image must be an AppCompatImageView instance, or
   * the cast in bind throws.
   */
  @NonNull
  public final AppCompatImageView orderedItemsProductImage;

  /**
   * A LinearLayout container under ordered_items_product_price_field, bound separately from the
   * two price text fields.
   */
  @NonNull
  public final LinearLayout orderedItemsProductPriceField;

  @NonNull
  public final CustomTextView orderedItemsProductQtyField;

  @NonNull
  public final CustomTextView orderedItemsProductTitleField;

  @NonNull
  public final CustomTextView orderedItemsWriteReviewField;

  private ItemOrderedProductListExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView orderDetailProductCancelReasonField,
      @NonNull FrameLayout orderDetailProductCancelReasonFlField,
      @NonNull CustomFlowLayout orderedItemsButtonsField,
      @NonNull CustomTextView orderedItemsBuyAgainField,
      @NonNull CustomTextView orderedItemsDiscountedPrice,
      @NonNull CustomTextView orderedItemsListPrice,
      @NonNull CustomTextView orderedItemsProductDeliveryField,
      @NonNull AppCompatImageView orderedItemsProductImage,
      @NonNull LinearLayout orderedItemsProductPriceField,
      @NonNull CustomTextView orderedItemsProductQtyField,
      @NonNull CustomTextView orderedItemsProductTitleField,
      @NonNull CustomTextView orderedItemsWriteReviewField) {
    this.rootView = rootView;
    this.orderDetailProductCancelReasonField = orderDetailProductCancelReasonField;
    this.orderDetailProductCancelReasonFlField = orderDetailProductCancelReasonFlField;
    this.orderedItemsButtonsField = orderedItemsButtonsField;
    this.orderedItemsBuyAgainField = orderedItemsBuyAgainField;
    this.orderedItemsDiscountedPrice = orderedItemsDiscountedPrice;
    this.orderedItemsListPrice = orderedItemsListPrice;
    this.orderedItemsProductDeliveryField = orderedItemsProductDeliveryField;
    this.orderedItemsProductImage = orderedItemsProductImage;
    this.orderedItemsProductPriceField = orderedItemsProductPriceField;
    this.orderedItemsProductQtyField = orderedItemsProductQtyField;
    this.orderedItemsProductTitleField = orderedItemsProductTitleField;
    this.orderedItemsWriteReviewField = orderedItemsWriteReviewField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderedProductListExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderedProductListExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the method gets the new LinearLayout back rather than
    // parent. Attaching is then done with addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ordered_product_list_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderedProductListExpandedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Twelve lookups follow in field order. id is overwritten before each one, so on a break it
    // names exactly the view that was not found.
    missingId: {
      id = R.id.order_detail_product_cancel_reason_field;
      // The generic findViewById result is cast to the variable's type. A view of the wrong class
      // under this ID throws ClassCastException rather than reaching the break.
      CustomTextView orderDetailProductCancelReasonField = rootView.findViewById(id);
      if (orderDetailProductCancelReasonField == null) {
        break missingId;
      }

      id = R.id.order_detail_product_cancel_reason_fl_field;
      FrameLayout orderDetailProductCancelReasonFlField = rootView.findViewById(id);
      if (orderDetailProductCancelReasonFlField == null) {
        break missingId;
      }

      id = R.id.ordered_items_buttons_field;
      CustomFlowLayout orderedItemsButtonsField = rootView.findViewById(id);
      if (orderedItemsButtonsField == null) {
        break missingId;
      }

      id = R.id.ordered_items_buy_again_field;
      CustomTextView orderedItemsBuyAgainField = rootView.findViewById(id);
      if (orderedItemsBuyAgainField == null) {
        break missingId;
      }

      // The discounted and list prices are two separate required text fields. A layout carrying
      // only one of them fails here or at the next lookup.
      id = R.id.ordered_items_discounted_price;
      CustomTextView orderedItemsDiscountedPrice = rootView.findViewById(id);
      if (orderedItemsDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.ordered_items_list_price;
      CustomTextView orderedItemsListPrice = rootView.findViewById(id);
      if (orderedItemsListPrice == null) {
        break missingId;
      }

      id = R.id.ordered_items_product_delivery_field;
      CustomTextView orderedItemsProductDeliveryField = rootView.findViewById(id);
      if (orderedItemsProductDeliveryField == null) {
        break missingId;
      }

      id = R.id.ordered_items_product_image;
      AppCompatImageView orderedItemsProductImage = rootView.findViewById(id);
      if (orderedItemsProductImage == null) {
        break missingId;
      }

      id = R.id.ordered_items_product_price_field;
      LinearLayout orderedItemsProductPriceField = rootView.findViewById(id);
      if (orderedItemsProductPriceField == null) {
        break missingId;
      }

      id = R.id.ordered_items_product_qty_field;
      CustomTextView orderedItemsProductQtyField = rootView.findViewById(id);
      if (orderedItemsProductQtyField == null) {
        break missingId;
      }

      id = R.id.ordered_items_product_title_field;
      CustomTextView orderedItemsProductTitleField = rootView.findViewById(id);
      if (orderedItemsProductTitleField == null) {
        break missingId;
      }

      // This is the last lookup. When only the write-review field is missing, all eleven earlier
      // lookups succeed and the error names ordered_items_write_review_field.
      id = R.id.ordered_items_write_review_field;
      CustomTextView orderedItemsWriteReviewField = rootView.findViewById(id);
      if (orderedItemsWriteReviewField == null) {
        break missingId;
      }

      // Reached only after all twelve views were found. The root itself must be a LinearLayout for
      // this cast to succeed.
      return new ItemOrderedProductListExpandedBinding((LinearLayout) rootView,
          orderDetailProductCancelReasonField, orderDetailProductCancelReasonFlField,
          orderedItemsButtonsField, orderedItemsBuyAgainField, orderedItemsDiscountedPrice,
          orderedItemsListPrice, orderedItemsProductDeliveryField, orderedItemsProductImage,
          orderedItemsProductPriceField, orderedItemsProductQtyField, orderedItemsProductTitleField,
          orderedItemsWriteReviewField);
    }
    // Runs only after a break. getResourceName converts the failed ID to its package:id/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
