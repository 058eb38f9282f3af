/*
 * Binds view_more_tab, whose whole layout is one TextView used as both root and tabTitle. Both
 * inflate overloads finish in bind, which casts the root and stores it twice. Exceptions in any
 * public method are passed with the method name and "Product" to
 * HandleExceptionUtils.handleException, and null is returned afterwards.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ViewMoreTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Aliases rootView rather than pointing to a separate child view.
   */
  @NonNull
  public final TextView tabTitle;

  private ViewMoreTabBinding(@NonNull TextView rootView, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    try {
    return rootView;
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
    }
    return null;
    
  }

  /**
   * Same as inflate(inflater, null, false): nothing is attached and no parent supplies layout
   * parameters.
   */
  @NonNull
  public static ViewMoreTabBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    return inflate(inflater, null, false);
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
    }
    return null;
    
  }

  @NonNull
  public static ViewMoreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    // The root is inflated detached so that it, not the parent, reaches bind; parent.addView then
    // attaches it when requested.
    View root = inflater.inflate(R.layout.view_more_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
    }
    return null;
    
  }

  @NonNull
  public static ViewMoreTabBinding bind(@NonNull View rootView) {
    try {

    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException, which the catch handles.
    TextView tabTitle = (TextView) rootView;

    return new ViewMoreTabBinding((TextView) rootView, tabTitle);
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
    }
    return null;
    
  }
}
