/*
 * Wraps the check_box layout, whose root view is a single CheckBox, so the binding holds only that
 * root and bind does no child lookups; each method reports any exception through
 * HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class CheckBoxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private CheckBoxBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    try {
      return rootView;
    }

    catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    }

    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflated unattached so that the addView below attaches it only on request, which needs a
      // non-null parent.
      View root = inflater.inflate(R.layout.check_box, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static CheckBoxBinding bind(@NonNull View rootView) {
    try {
      // The only check bind makes; a null view throws here and is reported by the catch, giving a
      // null binding.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root that is not a CheckBox throws ClassCastException, which is also caught below.
      return new CheckBoxBinding((CheckBox) rootView);
    }

    catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
