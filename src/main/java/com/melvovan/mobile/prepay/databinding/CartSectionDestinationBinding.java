/*
 * Binds the cart_section_destination layout, which has a FrameLayout root and no child views
 * referenced by id. inflate creates the view and passes it to bind, which only checks the root and
 * casts it. Every method but the constructor reports exceptions to HandleExceptionUtils and
 * returns null instead of throwing.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class CartSectionDestinationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds only the root, since this layout exposes no named children.
   */
  private CartSectionDestinationBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the same FrameLayout as getRoot_2, typed as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public FrameLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static CartSectionDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * Attaching requires a non-null parent; a null parent with attachToParent true throws inside the
   * try and yields null.
   */
  @NonNull
  public static CartSectionDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.cart_section_destination, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static CartSectionDestinationBinding bind(@NonNull View rootView) {
    try {
      // A null root is rejected explicitly; the thrown exception is caught below and bind returns
      // null.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // The root must be a FrameLayout, or this cast throws and null is returned.
      return new CartSectionDestinationBinding((FrameLayout) rootView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
