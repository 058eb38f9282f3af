/*
 * Binds the content_price_linear layout: a LinearLayout root with two AutoSizeTextView price
 * labels. bind finds both labels by ID and returns the holder. If one is missing, it throws a
 * NullPointerException naming the first ID that is absent. The inflate overloads build the tree
 * from the layout and pass its root to bind.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.textview.AutoSizeTextView;

public final class ContentPriceLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSizeTextView discountPrice;

  @NonNull
  public final AutoSizeTextView listPrice;

  private ContentPriceLinearBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSizeTextView discountPrice, @NonNull AutoSizeTextView listPrice) {
    this.rootView = rootView;
    this.discountPrice = discountPrice;
    this.listPrice = listPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPriceLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPriceLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and is added afterwards only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.content_price_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPriceLinearBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // discount_price is looked up first, so a layout missing both labels reports discount_price.
    missingId: {
      id = R.id.discount_price;
      AutoSizeTextView discountPrice = rootView.findViewById(id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.list_price;
      AutoSizeTextView listPrice = rootView.findViewById(id);
      if (listPrice == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups succeed, so a wrong root type throws
      // ClassCastException rather than the missing-ID exception.
      return new ContentPriceLinearBinding((LinearLayout) rootView, discountPrice, listPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
