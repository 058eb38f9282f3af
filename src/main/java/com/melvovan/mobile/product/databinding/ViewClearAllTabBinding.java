/*
 * Binds the view_clear_all_tab layout, whose root is itself a TextView. There are no child
 * lookups, and tabTitle and the root are the same view object. inflate creates the view and hands
 * it to bind; errors go to HandleExceptionUtils.handleException with the tag "Product", and null
 * is returned.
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

public final class ViewClearAllTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabTitle;

  private ViewClearAllTabBinding(@NonNull TextView rootView, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ViewClearAllTabBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ViewClearAllTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.view_clear_all_tab, parent, false);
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
  public static ViewClearAllTabBinding bind(@NonNull View rootView) {
    try {
      // A cast of null would succeed silently, so this check is what makes a null argument fail
      // and end in the handler.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root that is not a TextView throws ClassCastException here, and the catch turns that
      // into a null result.
      TextView tabTitle = (TextView) rootView;

      return new ViewClearAllTabBinding((TextView) rootView, tabTitle);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
