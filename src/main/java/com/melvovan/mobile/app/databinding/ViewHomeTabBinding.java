/*
 * Binds the home tab layout, whose root view is itself the TextView exposed as tabTitle, so bind
 * needs no child lookup. The inflate overloads inflate the layout and hand its root to bind. Any
 * exception in a public method goes to HandleExceptionUtils.handleException with the method name
 * and package, and that method then returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.mobile.app.R;

public final class ViewHomeTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabTitle;

  /**
   * rootView and tabTitle are given the same TextView by bind.
   */
  private ViewHomeTabBinding(@NonNull TextView rootView, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ViewHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ViewHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // A parent, when given, only supplies layout parameters; attaching is done by addView, and a
      // null parent with attachToParent true ends in the handler.
      View root = inflater.inflate(R.layout.view_home_tab, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ViewHomeTabBinding bind(@NonNull View rootView) {
    try {
      // An explicit check, so a null argument is reported as rootView before the cast.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // Throws ClassCastException if the layout root is not a TextView, and the catch turns that
      // into a null result.
      TextView tabTitle = (TextView) rootView;

      return new ViewHomeTabBinding((TextView) rootView, tabTitle);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
