/*
 * Holds typed references to the views of the content_cart_price layout: a ConstraintLayout root,
 * two AppCompatTextView price labels and a FlexboxLayout. Both inflate overloads build the view
 * tree from R.layout.content_cart_price and pass its root to bind. bind looks up each child by ID
 * and builds the holder only when all of them are found. If one is missing, bind throws a
 * NullPointerException that names the first missing ID, and callers reach the top view through
 * getRoot.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.melvovan.R;

public final class ContentCartPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cartDiscountPrice;

  @NonNull
  public final AppCompatTextView cartListPriceInline;

  /**
   * Same object as the root view, because bind casts the root instead of looking it up by ID.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  private ContentCartPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cartDiscountPrice, @NonNull AppCompatTextView cartListPriceInline,
      @NonNull ConstraintLayout constraintRoot, @NonNull FlexboxLayout flexboxLayout) {
    this.rootView = rootView;
    this.cartDiscountPrice = cartDiscountPrice;
    this.cartListPriceInline = cartListPriceInline;
    this.constraintRoot = constraintRoot;
    this.flexboxLayout = flexboxLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCartPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCartPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added afterwards, so it is attached only when the
    // caller asks and at most once. The parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.content_cart_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCartPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // IDs are checked in this order, so a layout missing both price labels reports
    // cart_discount_price. A root that is not a ConstraintLayout fails at the cast below with
    // ClassCastException, not with this NullPointerException.
    missingId: {
      id = R.id.cart_discount_price;
      AppCompatTextView cartDiscountPrice = rootView.findViewById(id);
      if (cartDiscountPrice == null) {
        break missingId;
      }

      id = R.id.cart_list_price_inline;
      AppCompatTextView cartListPriceInline = rootView.findViewById(id);
      if (cartListPriceInline == null) {
        break missingId;
      }

      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = rootView.findViewById(id);
      if (flexboxLayout == null) {
        break missingId;
      }

      return new ContentCartPriceBinding((ConstraintLayout) rootView, cartDiscountPrice,
          cartListPriceInline, constraintRoot, flexboxLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
