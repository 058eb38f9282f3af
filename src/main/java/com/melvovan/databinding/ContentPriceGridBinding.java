/*
 * Binds the content_price_grid layout: a ConstraintLayout root and three AppCompatTextView price
 * labels. bind takes the root as constraintRoot, then looks up the three labels by ID in order. It
 * builds the holder only when all are present, otherwise it throws a NullPointerException naming
 * the first missing resource. inflate builds the tree and delegates to bind.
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

import com.melvovan.R;

public final class ContentPriceGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, set by casting rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatTextView discountPrice;

  @NonNull
  public final AppCompatTextView listPrice;

  @NonNull
  public final AppCompatTextView listPriceInline;

  private ContentPriceGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatTextView discountPrice,
      @NonNull AppCompatTextView listPrice, @NonNull AppCompatTextView listPriceInline) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.discountPrice = discountPrice;
    this.listPrice = listPrice;
    this.listPriceInline = listPriceInline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPriceGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPriceGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only on request. With attachToParent true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.content_price_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPriceGridBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once instead of reporting a missing ID.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.discount_price;
      AppCompatTextView discountPrice = rootView.findViewById(id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.list_price;
      AppCompatTextView listPrice = rootView.findViewById(id);
      if (listPrice == null) {
        break missingId;
      }

      // This is the last lookup: if discount_price and list_price exist but list_price_inline does
      // not, the message names list_price_inline.
      id = R.id.list_price_inline;
      AppCompatTextView listPriceInline = rootView.findViewById(id);
      if (listPriceInline == null) {
        break missingId;
      }

      return new ContentPriceGridBinding((ConstraintLayout) rootView, constraintRoot, discountPrice,
          listPrice, listPriceInline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
