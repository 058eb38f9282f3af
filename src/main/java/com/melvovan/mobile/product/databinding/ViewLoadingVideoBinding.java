/*
 * Wraps the view_loading_video layout, exposing only its RelativeLayout root and no child views.
 * inflate produces the view and bind casts it. Any exception in a public method is given to
 * HandleExceptionUtils.handleException with the method name and "Product", and null is returned
 * once that call returns.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ViewLoadingVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Takes the root only, since no child of this layout is bound.
   */
  private ViewLoadingVideoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {
    return rootView;
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
    }
    return null;
    
  }

  @NonNull
  public static ViewLoadingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    return inflate(inflater, null, false);
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
    }
    return null;
    
  }

  /**
   * Inflates with attachToRoot false and adds the view to parent only when asked, so bind always
   * gets the layout root; asking to attach with a null parent fails in addView.
   */
  @NonNull
  public static ViewLoadingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    View root = inflater.inflate(R.layout.view_loading_video, parent, false);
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
  public static ViewLoadingVideoBinding bind(@NonNull View rootView) {
    try {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the view's type; a root that is not a RelativeLayout throws
    // ClassCastException into the catch.
    return new ViewLoadingVideoBinding((RelativeLayout) rootView);
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
    }
    return null;
    
  }
}
