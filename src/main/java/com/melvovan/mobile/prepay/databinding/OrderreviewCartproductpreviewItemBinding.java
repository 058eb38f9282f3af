/*
 * Binds a cart product preview item whose root ConstraintLayout is itself the container and holds
 * a product image and a quantity text. inflate builds R.layout.orderreview_cartproductpreview_item
 * and passes the root to bind. bind casts the root to get the container and looks up the image and
 * the quantity by id. Any failure in bind or inflate is reported to HandleExceptionUtils under
 * "Checkout" and comes back as null, so every caller must check the result.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class OrderreviewCartproductpreviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root to both, so changes made
   * through either field act on one view.
   */
  @NonNull
  public final ConstraintLayout orderreviewCartproductpreviewitemContainer;

  @NonNull
  public final ImageView orderreviewCartproductpreviewitemImage;

  @NonNull
  public final TextView orderreviewCartproductpreviewitemQuantity;

  private OrderreviewCartproductpreviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout orderreviewCartproductpreviewitemContainer,
      @NonNull ImageView orderreviewCartproductpreviewitemImage,
      @NonNull TextView orderreviewCartproductpreviewitemQuantity) {
    this.rootView = rootView;
    this.orderreviewCartproductpreviewitemContainer = orderreviewCartproductpreviewitemContainer;
    this.orderreviewCartproductpreviewitemImage = orderreviewCartproductpreviewitemImage;
    this.orderreviewCartproductpreviewitemQuantity = orderreviewCartproductpreviewitemQuantity;
  }

  @Override
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  public static OrderreviewCartproductpreviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  public static OrderreviewCartproductpreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // With attachToParent true, the root is added to parent before binding, so a failed bind
      // leaves the item attached while the caller receives null.
      View root = inflater.inflate(R.layout.orderreview_cartproductpreview_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  public static OrderreviewCartproductpreviewItemBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first view that is not found.
      int id;
      missingId: {
        // The container is the root view itself, taken by cast rather than by lookup, because
        // findChildViewById searches only below the root. A root of another type throws
        // ClassCastException here, and the catch reports it.
        ConstraintLayout orderreviewCartproductpreviewitemContainer = (ConstraintLayout) rootView;

        // Setting id before each lookup lets the code after the block name the missing view. If
        // the image is absent, id still holds R.id.orderreview_cartproductpreviewitem_image when
        // the block is left.
        id = R.id.orderreview_cartproductpreviewitem_image;
        ImageView orderreviewCartproductpreviewitemImage = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewCartproductpreviewitemImage == null) {
          break missingId;
        }

        id = R.id.orderreview_cartproductpreviewitem_quantity;
        TextView orderreviewCartproductpreviewitemQuantity = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewCartproductpreviewitemQuantity == null) {
          break missingId;
        }

        return new OrderreviewCartproductpreviewItemBinding((ConstraintLayout) rootView,
            orderreviewCartproductpreviewitemContainer, orderreviewCartproductpreviewitemImage,
            orderreviewCartproductpreviewitemQuantity);
      }
      // Reached only by a break. The NullPointerException built from the resource name is caught
      // at once below, so the caller gets null after the report rather than the exception.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
