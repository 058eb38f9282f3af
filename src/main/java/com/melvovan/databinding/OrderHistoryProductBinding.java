/*
 * Binds a single-image order-history layout. The root must be a FrameLayout, and it must hold the
 * image view. inflate inflates and delegates to bind. bind returns the binding or throws a
 * NullPointerException naming the missing image id.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class OrderHistoryProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageProductItem;

  private OrderHistoryProductBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageProductItem) {
    this.rootView = rootView;
    this.imageProductItem = imageProductItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root, with layout params taken from the
    // parent when one is given.
    View root = inflater.inflate(R.layout.order_history_product, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryProductBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; a missing one breaks out with its id.
    int id;
    // There is only one lookup, so a break here always refers to image_product_item.
    missingId: {
      id = R.id.image_product_item;
      ImageView imageProductItem = rootView.findViewById(id);
      if (imageProductItem == null) {
        break missingId;
      }

      // The cast to FrameLayout fails with a ClassCastException if the root is some other view
      // type.
      return new OrderHistoryProductBinding((FrameLayout) rootView, imageProductItem);
    }
    // getResourceName gives the readable name of image_product_item for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
