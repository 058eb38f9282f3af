/*
 * Binds the item_ordered_product_list_collapsed layout, whose root is itself an
 * AppCompatImageView, so there are no children to look up. bind only checks for null and casts,
 * which makes the root and the product image field one object.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ItemOrderedProductListCollapsedBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * The same object as rootView, since bind passes the one cast view for both. Changes made
   * through it show up on getRoot() too.
   */
  @NonNull
  public final AppCompatImageView orderedItemsProductImage;

  private ItemOrderedProductListCollapsedBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView orderedItemsProductImage) {
    this.rootView = rootView;
    this.orderedItemsProductImage = orderedItemsProductImage;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderedProductListCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderedProductListCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ordered_product_list_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderedProductListCollapsedBinding bind(@NonNull View rootView) {
    // A cast alone lets null through, so this explicit check is what stops a binding from holding
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an AppCompatImageView.
    AppCompatImageView orderedItemsProductImage = (AppCompatImageView) rootView;

    return new ItemOrderedProductListCollapsedBinding((AppCompatImageView) rootView,
        orderedItemsProductImage);
  }
}
