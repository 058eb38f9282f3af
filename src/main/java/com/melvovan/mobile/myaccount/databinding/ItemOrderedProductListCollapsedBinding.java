/*
 * Binds item_ordered_product_list_collapsed, whose root is itself an AppCompatImageView, so there
 * are no child lookups. bind casts the given view and stores it both as the root and as
 * orderedItemsProductImage, so the two fields hold the same object. Every method catches
 * Exception, passes it to HandleExceptionUtils.handleException with its name and the "MyAccount"
 * tag, and returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class ItemOrderedProductListCollapsedBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * Same object as the root, so setting an image on it changes the root view.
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
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ItemOrderedProductListCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ItemOrderedProductListCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Unattached inflation returns the image view itself, which is what bind casts.
      View root = inflater.inflate(R.layout.item_ordered_product_list_collapsed, parent, false);
      if (attachToParent) {
        // parent must not be null when attachToParent is true; otherwise the throw ends in the
        // catch and null is returned.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ItemOrderedProductListCollapsedBinding bind(@NonNull View rootView) {
    try {
      // A null view throws here and, once caught below, makes bind return null.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root of any other class throws ClassCastException, which the catch turns into a null
      // result.
      AppCompatImageView orderedItemsProductImage = (AppCompatImageView) rootView;

      return new ItemOrderedProductListCollapsedBinding((AppCompatImageView) rootView,
          orderedItemsProductImage);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
