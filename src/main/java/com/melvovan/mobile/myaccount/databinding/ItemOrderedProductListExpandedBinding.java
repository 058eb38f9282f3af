/*
 * Binds item_ordered_product_list_expanded: a LinearLayout root and thirteen child views, each
 * kept in a public final field. The inflate overloads inflate the layout without attaching it, add
 * it to the parent when asked, and pass the root to bind. bind looks up all thirteen ids in turn
 * and builds the binding only if every one is found with the expected class. Any exception in
 * these methods is passed to HandleExceptionUtils.handleException with the method name and the
 * "MyAccount" tag, and the method returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFlowLayout;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.myaccount.R;

public final class ItemOrderedProductListExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CustomTextView separate from the FrameLayout below, which has a similar id; bind requires
   * both.
   */
  @NonNull
  public final CustomTextView orderDetailProductCancelReasonField;

  @NonNull
  public final FrameLayout orderDetailProductCancelReasonFlField;

  /**
   * Typed as CustomFlowLayout, so bind fails unless the view with this id is of that class.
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
   * Looked up by id under the root, not taken from the root as in the collapsed row binding.
   */
  @NonNull
  public final AppCompatImageView orderedItemsProductImage;

  /**
   * Held as LinearLayout, so bind needs that id to name a LinearLayout.
   */
  @NonNull
  public final LinearLayout orderedItemsProductPriceField;

  @NonNull
  public final CustomTextView orderedItemsProductQtyField;

  @NonNull
  public final CustomTextView orderedItemsProductTitleField;

  @NonNull
  public final CustomTextView orderedItemsProductTotalPriceField;

  @NonNull
  public final CustomTextView orderedItemsWriteReviewField;

  /**
   * Private and called only from bind, with each argument already checked for null.
   */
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
      @NonNull CustomTextView orderedItemsProductTotalPriceField,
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
    this.orderedItemsProductTotalPriceField = orderedItemsProductTotalPriceField;
    this.orderedItemsWriteReviewField = orderedItemsWriteReviewField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout bind was given, which is the root of the inflated layout.
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ItemOrderedProductListExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // A null parent means the layout gets no container layout params and is never attached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ItemOrderedProductListExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot false makes inflate return the layout's root instead of parent, so bind sees
      // the row itself.
      View root = inflater.inflate(R.layout.item_ordered_product_list_expanded, parent, false);
      if (attachToParent) {
        // Requires a non-null parent; with null, the throw is caught and null is returned.
        parent.addView(root);
      }
      // If bind fails it returns null itself, so this also returns null, while the view, if added
      // above, stays in parent.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ItemOrderedProductListExpandedBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first missing child view.
      int id;
      // Thirteen lookups run in the alphabetical order of the id names. For example, if
      // order_detail_product_cancel_reason_field is present but
      // order_detail_product_cancel_reason_fl_field is absent, id is left at the latter and the
      // message names it.
      missingId: {
        id = R.id.order_detail_product_cancel_reason_field;
        CustomTextView orderDetailProductCancelReasonField = ViewBindings.findChildViewById(rootView, id);
        if (orderDetailProductCancelReasonField == null) {
          break missingId;
        }

        id = R.id.order_detail_product_cancel_reason_fl_field;
        // Each typed lookup casts at assignment, so a view of the wrong class throws
        // ClassCastException into the catch rather than breaking out of the block.
        FrameLayout orderDetailProductCancelReasonFlField = ViewBindings.findChildViewById(rootView, id);
        if (orderDetailProductCancelReasonFlField == null) {
          break missingId;
        }

        id = R.id.ordered_items_buttons_field;
        CustomFlowLayout orderedItemsButtonsField = ViewBindings.findChildViewById(rootView, id);
        if (orderedItemsButtonsField == null) {
          break missingId;
        }

        id = R.id.ordered_items_buy_again_field;
        CustomTextView orderedItemsBuyAgainField = ViewBindings.findChildViewById(rootView, id);
        if (orderedItemsBuyAgainField == null) {
          break missingId;
        }

        id = R.id.ordered_items_discounted_price;
        CustomTextView orderedItemsDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
        if (orderedItemsDiscountedPrice == null) {
          break missingId;
        }

        id = R.id.ordered_items_list_price;
        CustomTextView orderedItemsListPrice = ViewBindings.findChildViewById(rootView, id);
        if (orderedItemsListPrice == null) {
          break missingId;
        }

        id = R.id.ordered_items_product_delivery_field;
        CustomTextView orderedItemsProductDeliveryField = ViewBindings.findChildViewById(rootView, id);
        if (orderedItemsProductDeliveryField == null) {
          break missingId;
        }

        id = R.id.ordered_items_product_image;
        AppCompatImageView orderedItemsProductImage = ViewBindings.findChildViewById(rootView, id);
        if (orderedItemsProductImage == null) {
          break missingId;
        }

        id = R.id.ordered_items_product_price_field;
        LinearLayout orderedItemsProductPriceField = ViewBindings.findChildViewById(rootView, id);
        if (orderedItemsProductPriceField == null) {
          break missingId;
        }

        id = R.id.ordered_items_product_qty_field;
        CustomTextView orderedItemsProductQtyField = ViewBindings.findChildViewById(rootView, id);
        if (orderedItemsProductQtyField == null) {
          break missingId;
        }

        id = R.id.ordered_items_product_title_field;
        CustomTextView orderedItemsProductTitleField = ViewBindings.findChildViewById(rootView, id);
        if (orderedItemsProductTitleField == null) {
          break missingId;
        }

        id = R.id.ordered_items_product_total_price_field;
        CustomTextView orderedItemsProductTotalPriceField = ViewBindings.findChildViewById(rootView, id);
        if (orderedItemsProductTotalPriceField == null) {
          break missingId;
        }

        id = R.id.ordered_items_write_review_field;
        CustomTextView orderedItemsWriteReviewField = ViewBindings.findChildViewById(rootView, id);
        if (orderedItemsWriteReviewField == null) {
          break missingId;
        }

        // Reached only after all thirteen views are found; the root must be a LinearLayout for the
        // cast to pass.
        return new ItemOrderedProductListExpandedBinding((LinearLayout) rootView,
            orderDetailProductCancelReasonField, orderDetailProductCancelReasonFlField,
            orderedItemsButtonsField, orderedItemsBuyAgainField, orderedItemsDiscountedPrice,
            orderedItemsListPrice, orderedItemsProductDeliveryField, orderedItemsProductImage,
            orderedItemsProductPriceField, orderedItemsProductQtyField,
            orderedItemsProductTitleField, orderedItemsProductTotalPriceField,
            orderedItemsWriteReviewField);
      }
      // getResourceName gives the full name of the missing id for the message. The
      // NullPointerException is caught by this method, which then returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Exceptions from the lookups, the casts and the name lookup all end here under the "bind"
      // name.
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
