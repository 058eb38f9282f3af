/*
 * Wraps the item_wish_list_see_all layout, whose LinearLayout root has no children bound by id, so
 * the binding holds only the root. inflate creates the view, and bind wraps it after a null check
 * and a cast. Exceptions go to HandleExceptionUtils.handleException under "Checkout".
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ItemWishListSeeAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only field is the root, so there is nothing else to validate.
   */
  private ItemWishListSeeAllBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    }catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemWishListSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    }catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemWishListSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Attach is false, so the returned view is the LinearLayout root itself. addView follows
      // only when attachToParent is true, which then needs a non-null parent.
      View root = inflater.inflate(R.layout.item_wish_list_see_all, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemWishListSeeAllBinding bind(@NonNull View rootView) {
    try {
      // With no children to look up, a null root is the one case checked explicitly; a root that
      // is not a LinearLayout fails the cast below instead.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      return new ItemWishListSeeAllBinding((LinearLayout) rootView);
    }catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
