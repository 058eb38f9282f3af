/*
 * Binds a layout made of a single RadioButton with no children, so the binding holds only its
 * root. inflate creates the view and bind casts it. On any Exception, each method calls
 * HandleExceptionUtils.handleException with its name and the "Product" tag and returns null.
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

/**
 * LayoutSortRadiobuttonBinding.
 * View binding for layout_sort_radiobutton.xml.
 */
public final class LayoutSortRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private LayoutSortRadiobuttonBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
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
  public static LayoutSortRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static LayoutSortRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    // attachToRoot false makes inflate return the RadioButton itself, which bind needs, instead of
    // the parent.
    View root = inflater.inflate(R.layout.layout_sort_radiobutton, parent, false);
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
  public static LayoutSortRadiobuttonBinding bind(@NonNull View rootView) {
    try {
    // This explicit NullPointerException is caught by the method's own handler, so a null rootView
    // yields a null binding rather than a thrown error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

      // A root of any other view type fails the cast, which also yields null.
      return new LayoutSortRadiobuttonBinding((RadioButton) rootView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
