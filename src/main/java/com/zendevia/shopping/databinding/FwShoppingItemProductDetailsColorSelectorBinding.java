/*
 * Binds a layout with a ConstraintLayout root holding a ProductColorSelectorView and a divider
 * view, both exposed as final fields. inflate builds the row without attaching it, adds it to the
 * parent only on request and then binds it. bind looks up color_selector before divider and throws
 * on the first one missing.
 */
package com.zendevia.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.shopping.R;
import com.zendevia.shopping.internal.productdetails.colorselector.ProductColorSelectorView;

public final class FwShoppingItemProductDetailsColorSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProductColorSelectorView colorSelector;

  @NonNull
  public final View divider;

  private FwShoppingItemProductDetailsColorSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProductColorSelectorView colorSelector, @NonNull View divider) {
    this.rootView = rootView;
    this.colorSelector = colorSelector;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwShoppingItemProductDetailsColorSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is equivalent to inflating with no parent and no attaching, so the returned root is
    // standalone until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwShoppingItemProductDetailsColorSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fw_shopping__item_product_details_color_selector, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwShoppingItemProductDetailsColorSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is color_selector although the field is colorSelector. A missing selector is
      // reported under the ID name, and divider is looked up only once the selector has been
      // found.
      id = R.id.color_selector;
      ProductColorSelectorView colorSelector = ViewBindings.findChildViewById(rootView, id);
      if (colorSelector == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new FwShoppingItemProductDetailsColorSelectorBinding((ConstraintLayout) rootView,
          colorSelector, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
