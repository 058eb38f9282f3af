/*
 * Binds the spinner_wrap_item layout, whose root is a TextView exposed both as the root and as
 * text1, so the two fields always point at the same view. Inflating, optional attaching and
 * binding follow the same path as the other bindings here. bind does only a null check and a cast.
 * Each public method catches any Exception, passes it to HandleExceptionUtils.handleException with
 * the method name and the package name, and returns null.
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

public final class SpinnerWrapItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SpinnerWrapItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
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
    public static SpinnerWrapItemBinding inflate(@NonNull LayoutInflater inflater) {
      try {
        return inflate(inflater, null, false);
      } catch (Exception ex){
        HandleExceptionUtils.handleException("inflate", ex, "com.melvovan.mobile.app.databinding");
        return (com.melvovan.mobile.app.databinding.SpinnerWrapItemBinding) null;
      }
    }

    @NonNull
    public static SpinnerWrapItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      try {
        // Passing false makes inflate return the TextView itself. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.spinner_wrap_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
      } catch (Exception ex){
        HandleExceptionUtils.handleException("inflate", ex, "com.melvovan.mobile.app.databinding");
        return (com.melvovan.mobile.app.databinding.SpinnerWrapItemBinding) null;
      }
    }

    @NonNull
    public static SpinnerWrapItemBinding bind(@NonNull View rootView) {
      try {
        // Null input throws here; the catch calls the handler and returns null.
        if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // The root and the child are the same object, so no id lookup is needed. A root that is not
      // a TextView throws ClassCastException, which is caught.
      TextView text1 = (TextView) rootView;

      return new SpinnerWrapItemBinding((TextView) rootView, text1);
      } catch (Exception ex){
        HandleExceptionUtils.handleException("bind", ex, "com.melvovan.mobile.app.databinding");
        return (com.melvovan.mobile.app.databinding.SpinnerWrapItemBinding) null;
      }
    }
  }
