/*
 * Inflates or wraps one order-history card and gives typed access to its five buttons, eight label
 * and value text views, a copy text view, and a product-image RecyclerView under a
 * ConstraintLayout root. inflate returns the card root unattached, adds it to parent when asked,
 * and then calls bind. bind looks up fifteen ids in the same order as the fields, exiting at the
 * first one that is missing. Only a binding whose views were all found is returned.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

/**
 * The public fields are final and assigned once in the constructor, so a binding always refers to
 * the views of the one card it was built from.
 */
public final class CardviewOrderHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCompletePayment;

  @NonNull
  public final Button buttonModifyOrder;

  @NonNull
  public final Button buttonReorder;

  @NonNull
  public final Button buttonTrackPackage;

  @NonNull
  public final Button buttonViewOrderDetails;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView labelOrderNumber;

  @NonNull
  public final TextView labelOrderStatus;

  @NonNull
  public final TextView labelTotalCost;

  @NonNull
  public final RecyclerView recyclerviewProductImages;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textOrderNumber;

  @NonNull
  public final TextView textOrderStatus;

  @NonNull
  public final TextView textTotalCost;

  @NonNull
  public final TextView tvCopy;

  /**
   * Many parameters share a type, with five Buttons and nine TextViews, so swapping two arguments
   * of the same type still compiles but wires the wrong views. The argument order in bind must
   * match this parameter order.
   */
  private CardviewOrderHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCompletePayment, @NonNull Button buttonModifyOrder,
      @NonNull Button buttonReorder, @NonNull Button buttonTrackPackage,
      @NonNull Button buttonViewOrderDetails, @NonNull TextView labelDate,
      @NonNull TextView labelOrderNumber, @NonNull TextView labelOrderStatus,
      @NonNull TextView labelTotalCost, @NonNull RecyclerView recyclerviewProductImages,
      @NonNull TextView textDate, @NonNull TextView textOrderNumber,
      @NonNull TextView textOrderStatus, @NonNull TextView textTotalCost, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.buttonCompletePayment = buttonCompletePayment;
    this.buttonModifyOrder = buttonModifyOrder;
    this.buttonReorder = buttonReorder;
    this.buttonTrackPackage = buttonTrackPackage;
    this.buttonViewOrderDetails = buttonViewOrderDetails;
    this.labelDate = labelDate;
    this.labelOrderNumber = labelOrderNumber;
    this.labelOrderStatus = labelOrderStatus;
    this.labelTotalCost = labelTotalCost;
    this.recyclerviewProductImages = recyclerviewProductImages;
    this.textDate = textDate;
    this.textOrderNumber = textOrderNumber;
    this.textOrderStatus = textOrderStatus;
    this.textTotalCost = textTotalCost;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is returned unattached so that a caller such as a RecyclerView adapter can pass its
    // parent for layout params and let the list add the view itself.
    View root = inflater.inflate(R.layout.cardview_order_history_item, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewOrderHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow alphabetical order by field name, and the first null ends the search. For
      // example, if both button_reorder and tv_copy are missing, only button_reorder is reported.
      id = R.id.button_complete_payment;
      Button buttonCompletePayment = rootView.findViewById(id);
      if (buttonCompletePayment == null) {
        break missingId;
      }

      id = R.id.button_modify_order;
      Button buttonModifyOrder = rootView.findViewById(id);
      if (buttonModifyOrder == null) {
        break missingId;
      }

      id = R.id.button_reorder;
      Button buttonReorder = rootView.findViewById(id);
      if (buttonReorder == null) {
        break missingId;
      }

      id = R.id.button_track_package;
      Button buttonTrackPackage = rootView.findViewById(id);
      if (buttonTrackPackage == null) {
        break missingId;
      }

      id = R.id.button_view_order_details;
      Button buttonViewOrderDetails = rootView.findViewById(id);
      if (buttonViewOrderDetails == null) {
        break missingId;
      }

      id = R.id.label_date;
      TextView labelDate = rootView.findViewById(id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.label_order_number;
      TextView labelOrderNumber = rootView.findViewById(id);
      if (labelOrderNumber == null) {
        break missingId;
      }

      id = R.id.label_order_status;
      TextView labelOrderStatus = rootView.findViewById(id);
      if (labelOrderStatus == null) {
        break missingId;
      }

      id = R.id.label_total_cost;
      TextView labelTotalCost = rootView.findViewById(id);
      if (labelTotalCost == null) {
        break missingId;
      }

      id = R.id.recyclerview_product_images;
      // findViewById matches by id and then casts to RecyclerView. A view of another class with
      // this id throws ClassCastException.
      RecyclerView recyclerviewProductImages = rootView.findViewById(id);
      if (recyclerviewProductImages == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_order_number;
      TextView textOrderNumber = rootView.findViewById(id);
      if (textOrderNumber == null) {
        break missingId;
      }

      id = R.id.text_order_status;
      TextView textOrderStatus = rootView.findViewById(id);
      if (textOrderStatus == null) {
        break missingId;
      }

      id = R.id.text_total_cost;
      TextView textTotalCost = rootView.findViewById(id);
      if (textTotalCost == null) {
        break missingId;
      }

      // tv_copy is the last lookup, so it is checked only after the other fourteen views have been
      // found.
      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a root of the wrong type is detected only after
      // all fifteen children have been found.
      return new CardviewOrderHistoryItemBinding((ConstraintLayout) rootView,
          buttonCompletePayment, buttonModifyOrder, buttonReorder, buttonTrackPackage,
          buttonViewOrderDetails, labelDate, labelOrderNumber, labelOrderStatus, labelTotalCost,
          recyclerviewProductImages, textDate, textOrderNumber, textOrderStatus, textTotalCost,
          tvCopy);
    }
    // id names whichever lookup broke out of the block, and getResourceName turns it into text
    // such as package:id/text_total_cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
