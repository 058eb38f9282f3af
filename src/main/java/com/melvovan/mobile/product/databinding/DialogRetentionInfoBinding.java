/*
 * Wraps the layout dialog_retention_info, whose FrameLayout root is the only view it binds, in a
 * binding object. inflate creates the root and passes it to bind, which checks it and casts it
 * without looking up any child. Each method reports any exception with the tag "Product" and
 * returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class DialogRetentionInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the one cast root for both fields.
   */
  @NonNull
  public final FrameLayout contentView;

  private DialogRetentionInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
      return rootView;
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static DialogRetentionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
    
  }

  @NonNull
  public static DialogRetentionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.dialog_retention_info, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
    
  }

  @NonNull
  public static DialogRetentionInfoBinding bind(@NonNull View rootView) {
    try {
      // A null root throws here and is caught below, so bind(null) reports the error and returns
      // null instead of throwing.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException and is handled
      // in the same way.
      FrameLayout contentView = (FrameLayout) rootView;

      return new DialogRetentionInfoBinding((FrameLayout) rootView, contentView);
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
    
  }
}
