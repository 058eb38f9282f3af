/*
 * Binds the content_price layout: a ConstraintLayout root with two TextView price labels. bind
 * finds both by ID and returns the holder, or throws a NullPointerException naming the first ID it
 * could not find. inflate builds the tree from the layout and delegates to bind.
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

public final class ContentPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView listPrice;

  private ContentPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discountPrice, @NonNull TextView listPrice) {
    this.rootView = rootView;
    this.discountPrice = discountPrice;
    this.listPrice = listPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added manually, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // discount_price is checked before list_price, so it is the name reported when both are
    // absent.
    missingId: {
      id = R.id.discount_price;
      TextView discountPrice = rootView.findViewById(id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.list_price;
      TextView listPrice = rootView.findViewById(id);
      if (listPrice == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after both lookups pass.
      return new ContentPriceBinding((ConstraintLayout) rootView, discountPrice, listPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
