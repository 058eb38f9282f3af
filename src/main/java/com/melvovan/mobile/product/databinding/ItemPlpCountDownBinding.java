/*
 * Binds a layout whose only bound view is its ConstraintLayout root, so bind performs no child
 * lookups. inflate creates the tree and bind wraps it after a null check. Any exception is passed
 * to HandleExceptionUtils.handleException with the method name, and null is returned if that call
 * returns.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * A view binding class for the layout 'item_plp_count_down.xml'.
 */
public final class ItemPlpCountDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemPlpCountDownBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static ItemPlpCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // No parent and no attach, so the root comes out detached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static ItemPlpCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent gives layout params only; the add happens below when requested.
      View root = inflater.inflate(R.layout.item_plp_count_down, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static ItemPlpCountDownBinding bind(@NonNull View rootView) {
    try {
      // Explicit null check, since there is no child lookup that would fail first; the thrown
      // NullPointerException is caught below.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; caught below.
      return new ItemPlpCountDownBinding((ConstraintLayout) rootView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
