/*
 * Wraps the pl_section_trending layout, which exposes no child views, so the binding holds only
 * its ConstraintLayout root. inflate builds the tree and bind checks and casts that root. Failures
 * go to HandleExceptionUtils with the "Product" tag and come back as null.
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

public final class PlSectionTrendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PlSectionTrendingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static PlSectionTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static PlSectionTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflated unattached and then added, so bind receives the layout root. If the flag is true
      // and parent is null, addView throws and the result is null.
      View root = inflater.inflate(R.layout.pl_section_trending, parent, false);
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
  public static PlSectionTrendingBinding bind(@NonNull View rootView) {
    try {
      // With no child lookups there is no missing-id path, so null is the only input checked. The
      // exception thrown here is caught below and becomes a null return, and so does a failed cast
      // on the next line.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      return new PlSectionTrendingBinding((ConstraintLayout) rootView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
