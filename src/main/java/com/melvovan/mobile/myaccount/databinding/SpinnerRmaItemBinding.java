/*
 * Binds spinner_rma_item, a layout whose root is a single TextView; the same view is stored both
 * as the root and as the public text field. A failure in any method is reported to
 * HandleExceptionUtils with the method name and "MyAccount", and that method returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class SpinnerRmaItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This refers to the root view itself, not a child, so setting its text changes the root that
   * getRoot returns.
   */
  @NonNull
  public final TextView text;

  private SpinnerRmaItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static SpinnerRmaItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With no parent, the inflated root has no layout parameters from a container and stays
      // detached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static SpinnerRmaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.spinner_rma_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static SpinnerRmaItemBinding bind(@NonNull View rootView) {
    try {
      // A null root becomes an explicit exception, which the catch reports before returning null.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // The cast fails with ClassCastException, caught below, when the root is not a TextView.
      TextView text = (TextView) rootView;

      return new SpinnerRmaItemBinding((TextView) rootView, text);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
