/*
 * Binds the shop_by_specialty_item_skeleton layout with no child references, so the binding holds
 * only the inflated root view. inflate builds the tree and passes it to bind. Any Exception in a
 * public method is handed to HandleExceptionUtils.handleException with the method name and
 * "Product", and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ShopBySpecialtyItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ShopBySpecialtyItemSkeletonBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    try {
        return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot",e,"Product");
        return null;
    }
  }

  @NonNull
  public static ShopBySpecialtyItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate",e,"Product");
        return null;
    }
  }

  /**
   * Inflation never attaches by itself; the root is added to parent only when attachToParent is
   * true. A null parent with that flag throws and yields null.
   */
  @NonNull
  public static ShopBySpecialtyItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        View root = inflater.inflate(R.layout.shop_by_specialty_item_skeleton, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate",e,"Product");
        return null;
    }
  }

  @NonNull
  public static ShopBySpecialtyItemSkeletonBinding bind(@NonNull View rootView) {
    try {
        // With no children to look up, this null check is the only validation. A null root is
        // reported through the catch like any other failure.
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        return new ShopBySpecialtyItemSkeletonBinding(rootView);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind",e,"Product");
        return null;
    }
  }
}
