/*
 * Binds the create_basket_header_for_cart layout, which exposes only its LinearLayout root and no
 * children. inflate builds the view and calls bind, which checks for null and casts. Every public
 * method reports exceptions to HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class CreateBasketHeaderForCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CreateBasketHeaderForCartBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static CreateBasketHeaderForCartBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static CreateBasketHeaderForCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is passed only for layout params. Attaching is done by the addView below when
      // requested, and if parent is null that call throws and the method returns null.
      View root = inflater.inflate(R.layout.create_basket_header_for_cart, parent, false);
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
  public static CreateBasketHeaderForCartBinding bind(@NonNull View rootView) {
    try {
      // Null is rejected explicitly with the message "rootView". A non-null root that is not a
      // LinearLayout fails at the cast instead, and both cases end in the catch.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }
      
      return new CreateBasketHeaderForCartBinding((LinearLayout) rootView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
