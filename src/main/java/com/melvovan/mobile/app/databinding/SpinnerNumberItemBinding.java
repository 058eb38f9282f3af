/*
 * Binds the spinner_number_item layout, whose root is a TextView, and exposes only that root. The
 * inflate overloads inflate the layout and may attach it, then bind checks the root for null and
 * casts it. Each public method catches any Exception, reports it to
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

public final class SpinnerNumberItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerNumberItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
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
    public static SpinnerNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
      try {
        // There is no parent, so the view is inflated detached.
        return inflate(inflater, null, false);
      } catch (Exception ex){
        HandleExceptionUtils.handleException("inflate", ex, "com.melvovan.mobile.app.databinding");
        return (com.melvovan.mobile.app.databinding.SpinnerNumberItemBinding) null;
      }
    }

    @NonNull
    public static SpinnerNumberItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      try {
        // False keeps root as the inflated TextView rather than parent. Attaching below needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.spinner_number_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
      } catch (Exception ex){
        HandleExceptionUtils.handleException("inflate", ex, "com.melvovan.mobile.app.databinding");
        return (com.melvovan.mobile.app.databinding.SpinnerNumberItemBinding) null;
      }
    }

    @NonNull
    public static SpinnerNumberItemBinding bind(@NonNull View rootView) {
      try {
        // A null root throws here and is caught, so bind returns null.
        if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root that is not a TextView throws ClassCastException, which is also caught and yields
      // null.
      return new SpinnerNumberItemBinding((TextView) rootView);
      } catch (Exception ex){
        HandleExceptionUtils.handleException("bind", ex, "com.melvovan.mobile.app.databinding");
        return (com.melvovan.mobile.app.databinding.SpinnerNumberItemBinding) null;
      }
    }
  }
