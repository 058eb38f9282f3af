/*
 * Binds the spinner_number layout, whose root is itself a TextView, and exposes that view both as
 * the root and as text1. The inflate overloads inflate the layout and may attach it, then bind
 * wraps the root without any child lookup. Each public method catches any Exception, reports it to
 * HandleExceptionUtils.handleException with the method name and the package name, and returns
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

public final class SpinnerNumberBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, since bind assigns both from the one root.
   */
  @NonNull
  public final TextView text1;

  private SpinnerNumberBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    try {
      return rootView;
    } catch (Exception ex){
      HandleExceptionUtils.handleException("getRoot", ex, "com.melvovan.mobile.app.databinding");
        return (TextView) null;
      }
    }

    @NonNull
    public static SpinnerNumberBinding inflate(@NonNull LayoutInflater inflater) {
      try {
        return inflate(inflater, null, false);
      } catch (Exception ex){
        HandleExceptionUtils.handleException("inflate", ex, "com.melvovan.mobile.app.databinding");
        return (com.melvovan.mobile.app.databinding.SpinnerNumberBinding) null;
      }
    }

    @NonNull
    public static SpinnerNumberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      try {
        // attachToRoot is false so that root is the TextView itself. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.spinner_number, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
      } catch (Exception ex){
        HandleExceptionUtils.handleException("inflate", ex, "com.melvovan.mobile.app.databinding");
        return (com.melvovan.mobile.app.databinding.SpinnerNumberBinding) null;
      }
    }

    @NonNull
    public static SpinnerNumberBinding bind(@NonNull View rootView) {
      try {
        // bind(null) throws here; the handler is then called and null is returned.
        if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root that is not a TextView throws ClassCastException, which the catch below handles.
      TextView text1 = (TextView) rootView;

      return new SpinnerNumberBinding((TextView) rootView, text1);
      } catch (Exception ex){
        HandleExceptionUtils.handleException("bind", ex, "com.melvovan.mobile.app.databinding");
        return (com.melvovan.mobile.app.databinding.SpinnerNumberBinding) null;
      }
    }
  }
