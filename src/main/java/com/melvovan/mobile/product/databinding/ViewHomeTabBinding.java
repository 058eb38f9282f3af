/*
 * Holds the view_home_tab layout, a lone TextView root that also serves as tabTitle. Callers
 * either inflate, optionally adding the view to a parent, or bind an existing view; bind casts the
 * root once and passes it as both constructor arguments. Failures inside any public method are
 * handed to HandleExceptionUtils.handleException tagged "Product", and the method then returns
 * null.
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

public final class ViewHomeTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the root view, so changes through either field affect the same TextView.
   */
  @NonNull
  public final TextView tabTitle;

  private ViewHomeTabBinding(@NonNull TextView rootView, @NonNull TextView tabTitle) {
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
   * Delegates with no parent and attachToParent false.
   */
  @NonNull
  public static ViewHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    return inflate(inflater, null, false);
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
    }
    return null;
    
  }

  @NonNull
  public static ViewHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    // attachToRoot is false here even when attaching, which keeps the inflated root as the value
    // bound. parent.addView then performs the attach and throws if parent is null.
    View root = inflater.inflate(R.layout.view_home_tab, parent, false);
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
  public static ViewHomeTabBinding bind(@NonNull View rootView) {
    try {

    // Null input becomes a named NullPointerException, which reaches the catch rather than the
    // caller.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tabTitle = (TextView) rootView;

    return new ViewHomeTabBinding((TextView) rootView, tabTitle);
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
    }
    return null;
    
  }
}
