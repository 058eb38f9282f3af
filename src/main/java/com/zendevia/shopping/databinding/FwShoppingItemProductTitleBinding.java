/*
 * Holds the views of the fw_shopping__item_product_title layout, under a ConstraintLayout root: a
 * fallback ImageView, a ConstraintLayout Barrier, and three TextViews for the product name and
 * prices. An instance is created through inflate, which may attach the root to a parent, and then
 * through bind. Bind checks every child by ID before the private constructor stores them, so every
 * field of a returned instance is set.
 */
package com.zendevia.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.shopping.R;

public final class FwShoppingItemProductTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProductLinkFallback;

  /**
   * A Barrier is a ConstraintLayout helper, and it is looked up like any other child. If its ID is
   * absent from the tree, bind fails just as it would for a missing TextView.
   */
  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  private FwShoppingItemProductTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProductLinkFallback, @NonNull Barrier titleBarrier,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.ivProductLinkFallback = ivProductLinkFallback;
    this.titleBarrier = titleBarrier;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwShoppingItemProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwShoppingItemProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflater returns the inflated root itself, which is what bind
    // expects, and not the parent.
    View root = inflater.inflate(R.layout.fw_shopping__item_product_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwShoppingItemProductTitleBinding bind(@NonNull View rootView) {
    int id;
    // On the first null result, the break skips the constructor and leaves id holding that view's
    // ID. With iv_product_link_fallback present and title_barrier absent, the message names
    // title_barrier and the last three IDs are never searched.
    missingId: {
      id = R.id.iv_product_link_fallback;
      ImageView ivProductLinkFallback = ViewBindings.findChildViewById(rootView, id);
      if (ivProductLinkFallback == null) {
        break missingId;
      }

      id = R.id.title_barrier;
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new FwShoppingItemProductTitleBinding((ConstraintLayout) rootView, ivProductLinkFallback,
          titleBarrier, tvOriginalPrice, tvPrice, tvProductName);
    }
    // The resources come from the root view, so the ID is resolved to a name through that view's
    // context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
