/*
 * Wraps a layout whose root is itself a RadioButton, so rootView and radioButton refer to the same
 * object. inflate ends in bind, and each public method reports any exception through
 * HandleExceptionUtils.handleException with the tag "Product" and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class RadioButtonItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton radioButton;

  private RadioButtonItemBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static RadioButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static RadioButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Parent only supplies layout params here; attaching is done by addView, which throws on a
      // null parent, so that case yields null.
      View root = inflater.inflate(R.layout.radio_button_item, parent, false);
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
  public static RadioButtonItemBinding bind(@NonNull View rootView) {
    try {
      // An explicit null check, since there are no child lookups here that could fail; the thrown
      // exception is caught below and bind returns null.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // Both fields get the same cast root; a view that is not a RadioButton throws
      // ClassCastException, which also ends in null.
      return new RadioButtonItemBinding((RadioButton) rootView, (RadioButton) rootView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
