/*
 * Binds a cart-product preview item for order review: the root container, a product image and a
 * quantity text. inflate inflates the layout and passes the root to bind. bind casts the root,
 * finds the two children by id and builds the instance. A missing child throws a
 * NullPointerException naming its id.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class OrderreviewCartproductpreviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set to the root itself by bind, so it is the same object getRoot returns.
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderreviewCartproductpreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderreviewCartproductpreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns this item's root. A parent, if given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.orderreview_cartproductpreview_item, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderreviewCartproductpreviewItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; a missing one breaks out with its id.
    int id;
    // Only the two child lookups can break out. The root cast cannot, since it either succeeds or
    // throws a ClassCastException.
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails before any child is
      // checked.
      ConstraintLayout orderreviewCartproductpreviewitemContainer = (ConstraintLayout) rootView;

      id = R.id.orderreview_cartproductpreviewitem_image;
      ImageView orderreviewCartproductpreviewitemImage = rootView.findViewById(id);
      if (orderreviewCartproductpreviewitemImage == null) {
        break missingId;
      }

      id = R.id.orderreview_cartproductpreviewitem_quantity;
      TextView orderreviewCartproductpreviewitemQuantity = rootView.findViewById(id);
      if (orderreviewCartproductpreviewitemQuantity == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the container, so the two fields
      // share one view.
      return new OrderreviewCartproductpreviewItemBinding((ConstraintLayout) rootView,
          orderreviewCartproductpreviewitemContainer, orderreviewCartproductpreviewitemImage,
          orderreviewCartproductpreviewitemQuantity);
    }
    // For example, a missing quantity view is reported as
    // orderreview_cartproductpreviewitem_quantity after the image was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
