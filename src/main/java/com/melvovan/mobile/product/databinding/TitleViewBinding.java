/*
 * Gives typed access to the title_view layout, whose root is a single TextView with no children to
 * look up. bind therefore only rejects null and casts. The inflate overloads inflate the layout
 * and hand it to bind. Any exception in these methods is reported to
 * HandleExceptionUtils.handleException under the "Product" tag, and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class TitleViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TitleViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    try {
      return rootView;
    } catch(Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // No parent and no attachment, so the TextView gets no layout params from a parent.
      return inflate(inflater, null, false);
    } catch(Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing false returns the TextView itself; parent, if any, only provides its layout
      // params.
      View root = inflater.inflate(R.layout.title_view, parent, false);
      // True with a null parent makes addView throw, which leads to a reported exception and a
      // null result.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch(Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }  }

  @NonNull
  public static TitleViewBinding bind(@NonNull View rootView) {
    try {
      // The explicit check raises a NullPointerException with the message rootView, which the
      // catch converts into a null return.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root that is not a TextView throws ClassCastException, also caught and turned into null.
      return new TitleViewBinding((TextView) rootView);
    } catch(Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }  }
}
