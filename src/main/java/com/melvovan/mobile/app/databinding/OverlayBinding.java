/*
 * Wraps the single-view overlay layout: the inflated root is stored both as rootView and as
 * overlay, with no child lookups. Any exception in a method goes to
 * HandleExceptionUtils.handleException, and null is returned.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class OverlayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Same object as the root; the layout is bound as one view.
   */
  @NonNull
  public final View overlay;

  private OverlayBinding(@NonNull View rootView, @NonNull View overlay) {
    this.rootView = rootView;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    try {

      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }

  @NonNull
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater) {
    try {

      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }

  @NonNull
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    try {

      // attachToRoot stays false, so root is the overlay view itself; attaching, when asked for,
      // is a separate addView call.
      View root = inflater.inflate(R.layout.overlay, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }

  @NonNull
  public static OverlayBinding bind(@NonNull View rootView) {
    try {

      // With no children to look up, the only check is for a null root, whose NullPointerException
      // is caught below and turns into a null return.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      return new OverlayBinding(rootView, rootView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }
}
