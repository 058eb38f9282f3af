/*
 * Binds the product_reship_refund layout, a ConstraintLayout root with an image-with-progress view
 * and two TextViews. bind resolves the three children by id in the order image, message, title and
 * throws a NullPointerException naming the first missing one. The inflate overloads build the tree
 * and then call bind.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;

public final class ProductReshipRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageViewWithProgressBar productreshiprefundImage;

  @NonNull
  public final TextView productreshiprefundMessage;

  @NonNull
  public final TextView productreshiprefundTitle;

  /**
   * The two TextView arguments come as message then title; swapping them still compiles without
   * error.
   */
  private ProductReshipRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageViewWithProgressBar productreshiprefundImage,
      @NonNull TextView productreshiprefundMessage, @NonNull TextView productreshiprefundTitle) {
    this.rootView = rootView;
    this.productreshiprefundImage = productreshiprefundImage;
    this.productreshiprefundMessage = productreshiprefundMessage;
    this.productreshiprefundTitle = productreshiprefundTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductReshipRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductReshipRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.product_reship_refund, parent, false);
    // parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductReshipRefundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.productreshiprefund_image;
      // The generic findViewById result is cast to CustomImageViewWithProgressBar on assignment,
      // so another view type under this id throws ClassCastException.
      CustomImageViewWithProgressBar productreshiprefundImage = rootView.findViewById(id);
      if (productreshiprefundImage == null) {
        break missingId;
      }

      id = R.id.productreshiprefund_message;
      TextView productreshiprefundMessage = rootView.findViewById(id);
      if (productreshiprefundMessage == null) {
        break missingId;
      }

      id = R.id.productreshiprefund_title;
      TextView productreshiprefundTitle = rootView.findViewById(id);
      if (productreshiprefundTitle == null) {
        break missingId;
      }

      return new ProductReshipRefundBinding((ConstraintLayout) rootView, productreshiprefundImage,
          productreshiprefundMessage, productreshiprefundTitle);
    }
    // With only the message view missing, id is R.id.productreshiprefund_message at this point,
    // and that name appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
