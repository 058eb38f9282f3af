/*
 * Gives typed access to the SupplementsView at the root of the item_plp_supplements layout. Both
 * inflate overloads end in bind, which can also wrap an existing view. Each method catches any
 * Exception, hands it to HandleExceptionUtils.handleException with a method tag and returns null,
 * so every result must be null-checked.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.content.plp.view.supplements.SupplementsView;
import com.melvovan.mobile.product.R;

public final class ItemPlpSupplementsBinding implements ViewBinding {
  @NonNull
  private final SupplementsView rootView;

  private ItemPlpSupplementsBinding(@NonNull SupplementsView rootView) {
    this.rootView = rootView;
  }

  @Override
  @Nullable
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @Nullable
  public SupplementsView getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @Nullable
  public static ItemPlpSupplementsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @Nullable
  public static ItemPlpSupplementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing false lets parent supply layout parameters without attaching the view; attaching
      // happens only below, and a null parent with attachToParent true throws there, which ends in
      // a null result.
      View root = inflater.inflate(R.layout.item_plp_supplements, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @Nullable
  public static ItemPlpSupplementsBinding bind(@NonNull View rootView) {
    try {
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root that is not a SupplementsView fails this cast, and the catch returns null instead
      // of a binding.
      return new ItemPlpSupplementsBinding((SupplementsView) rootView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
