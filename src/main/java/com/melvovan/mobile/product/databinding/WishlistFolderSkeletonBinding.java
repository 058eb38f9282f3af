/*
 * Binds the wishlist folder skeleton layout, whose root LinearLayout is the only view it exposes,
 * so there are no child lookups. The three-argument inflate inflates without attaching, adds the
 * root to the parent only when attachToParent is true, and passes it to bind. bind checks the root
 * for null and casts it. Every method hands any exception to HandleExceptionUtils.handleException
 * with its own name and "Product", and then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class WishlistFolderSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private; bind is the only way to build an instance.
   */
  private WishlistFolderSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
      try {
            return rootView;
            } catch (Exception e) {
                HandleExceptionUtils.handleException("getRoot", e, "Product");
                return null;
            }
  }

  @NonNull
  public static WishlistFolderSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
      try {
            // Delegates with no parent and no attach, so the root comes back detached.
            return inflate(inflater, null, false);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("inflate", e, "Product");
                return null;
            }
  }

  @NonNull
  public static WishlistFolderSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      try {
            // Passing parent lets the inflater make layout params for it, while false keeps the
            // view detached until addView below.
            View root = inflater.inflate(R.layout.wishlist_folder_skeleton, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("inflate", e, "Product");
                return null;
            }
  }

  @NonNull
  public static WishlistFolderSkeletonBinding bind(@NonNull View rootView) {
      try {
            // A null root raises a NullPointerException named "rootView". The catch turns that
            // into a null result, like any other failure.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            // The cast throws if the layout root is not a LinearLayout, and that is caught in the
            // same way.
            return new WishlistFolderSkeletonBinding((LinearLayout) rootView);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("bind", e, "Product");
                return null;
            }
  }
}
