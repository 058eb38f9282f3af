/*
 * Wraps a layout whose root is one AppCompatImageView with no child views, and getRoot returns
 * that view with its exact type. Both inflate overloads end in bind, which checks the root for
 * null and casts it, with no id lookups. Each public method catches any Exception, hands it to
 * HandleExceptionUtils.handleException with the method name and the package name, and returns
 * null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class DiscountLabelItestedBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private DiscountLabelItestedBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static DiscountLabelItestedBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With a null parent and no attach, the image view is returned standalone, with no parent
      // layout params.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static DiscountLabelItestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false, so the parent, if given, only supplies layout params, and attaching
      // happens in the next step.
      View root = inflater.inflate(R.layout.discount_label_itested, parent, false);
      // If attachToParent is true and parent is null, addView throws, and the catch makes the
      // result null.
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
  public static DiscountLabelItestedBinding bind(@NonNull View rootView) {
    try {
      // The catch below catches this exception, so calling bind with null yields null rather than
      // an exception.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // If the root is any view other than an AppCompatImageView, the cast throws
      // ClassCastException, which also returns null through the catch.
      return new DiscountLabelItestedBinding((AppCompatImageView) rootView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
