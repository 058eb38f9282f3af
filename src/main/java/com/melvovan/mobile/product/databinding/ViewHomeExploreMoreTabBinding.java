/*
 * Wraps the view_home_explore_more_tab layout, whose root is a single TextView that doubles as the
 * tab title. inflate creates the view and passes it to bind, which casts the root and stores it in
 * both fields. Any exception in a public method goes to HandleExceptionUtils.handleException with
 * the method name and "Product", after which null is returned.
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

public final class ViewHomeExploreMoreTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; the layout has no separate child for the title.
   */
  @NonNull
  public final TextView tabTitle;

  private ViewHomeExploreMoreTabBinding(@NonNull TextView rootView, @NonNull TextView tabTitle) {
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

  @NonNull
  public static ViewHomeExploreMoreTabBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    return inflate(inflater, null, false);
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
    }
    return null;
    
  }

  /**
   * Inflates detached and adds afterwards, so bind always receives the TextView itself, not the
   * parent.
   */
  @NonNull
  public static ViewHomeExploreMoreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    View root = inflater.inflate(R.layout.view_home_explore_more_tab, parent, false);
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
  public static ViewHomeExploreMoreTabBinding bind(@NonNull View rootView) {
    try {

    // An explicit check, so a null argument raises a NullPointerException named "rootView" that
    // the catch then handles.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is made: the cast is the whole binding, and a non-TextView root throws
    // ClassCastException into the catch.
    TextView tabTitle = (TextView) rootView;

    return new ViewHomeExploreMoreTabBinding((TextView) rootView, tabTitle);
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
    }
    return null;
    
  }
}
