/*
 * Wraps the row_content layout, whose root is a LinearLayout with no child views bound. The
 * binding therefore only gives access to that root. Both inflate methods end in bind. Every public
 * method catches any exception, reports it to HandleExceptionUtils, and returns null.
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

public final class RowContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RowContentBinding(@NonNull LinearLayout rootView) {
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
  public static RowContentBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static RowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The layout is inflated unattached so that the returned view is its own root. It is added
      // to parent by hand afterwards, which needs a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.row_content, parent, false);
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
  public static RowContentBinding bind(@NonNull View rootView) {
    try {
      // With no child ids to look up, the only checks are this null test and the LinearLayout
      // cast. Either failure is caught and gives null.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      return new RowContentBinding((LinearLayout) rootView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
