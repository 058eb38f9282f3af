/*
 * Inflates the button_borderless layout, whose root is itself a Button, and wraps that root.
 * inflate creates the view and hands it to bind. bind checks for null and casts, with no child
 * lookups. Each method catches any exception, passes it to HandleExceptionUtils.handleException
 * with the method name and package string, and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ButtonBorderlessBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private ButtonBorderlessBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ButtonBorderlessBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ButtonBorderlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent provides layout params only. Attaching is left to the addView below, which throws
      // on a null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.button_borderless, parent, false);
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
  public static ButtonBorderlessBinding bind(@NonNull View rootView) {
    try {
      // There are no child lookups here to fail on a null root, so null is checked explicitly. The
      // thrown exception is caught below and bind returns null.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root that is not a Button throws ClassCastException here, which the catch turns into
      // null.
      return new ButtonBorderlessBinding((Button) rootView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
