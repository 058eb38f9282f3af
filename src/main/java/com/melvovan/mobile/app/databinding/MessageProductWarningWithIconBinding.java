/*
 * Provides a binding for a layout made of a single TextView root, exposing nothing beyond getRoot.
 * Callers reach it through inflate, whose one-argument form uses no parent and no attaching, or
 * through bind on a view that is already inflated. The three-argument inflate inflates, attaches
 * to parent only when attachToParent is true, and hands the root to bind. Each method reports any
 * Exception to HandleExceptionUtils.handleException along with its name and package, then returns
 * null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class MessageProductWarningWithIconBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MessageProductWarningWithIconBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static MessageProductWarningWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static MessageProductWarningWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // When parent is given it only supplies layout params here, because attachToRoot is false.
      View root = inflater.inflate(R.layout.message_product_warning_with_icon, parent, false);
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
  public static MessageProductWarningWithIconBinding bind(@NonNull View rootView) {
    try {
      // Null is rejected with an exception, which the catch turns into a reported failure and a
      // null result.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      return new MessageProductWarningWithIconBinding((TextView) rootView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
