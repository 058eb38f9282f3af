/*
 * Gives typed access to the three images of the custom_360_image_view layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the tree and pass it to bind, which resolves
 * large360, productImage and small360 by ID and throws an exception naming the first one absent.
 * The root is kept privately and returned by getRoot.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class Custom360ImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView large360;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView small360;

  private Custom360ImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView large360, @NonNull ImageView productImage, @NonNull ImageView small360) {
    this.rootView = rootView;
    this.large360 = large360;
    this.productImage = productImage;
    this.small360 = small360;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Custom360ImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Custom360ImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding to it is a separate step that runs only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_360_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Custom360ImageViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves the missing view's ID in it for the error
    // message; lookups run in the order large360, productImage, small360.
    int id;
    missingId: {
      id = R.id.large_360;
      ImageView large360 = rootView.findViewById(id);
      if (large360 == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.small_360;
      ImageView small360 = rootView.findViewById(id);
      if (small360 == null) {
        break missingId;
      }

      // The cast is unchecked: a tree whose root is not a ConstraintLayout throws
      // ClassCastException even when all three images were found.
      return new Custom360ImageViewBinding((ConstraintLayout) rootView, large360, productImage,
          small360);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
