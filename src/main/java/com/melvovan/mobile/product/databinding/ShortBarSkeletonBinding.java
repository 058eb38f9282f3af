/*
 * Binds the short_bar_skeleton layout and keeps only its root view, since no child ids are looked
 * up. inflate passes the new tree to bind. Any Exception in a public method goes to
 * HandleExceptionUtils.handleException with the method name and "Product", and null is returned
 * after that.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ShortBarSkeletonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ShortBarSkeletonBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    try {
        return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot",e,"Product");
        return null;
    }
  }

  @NonNull
  public static ShortBarSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate",e,"Product");
        return null;
    }
  }

  /**
   * The root is added to parent through addView only when attachToParent is true. A null parent
   * with that flag throws inside the try.
   */
  @NonNull
  public static ShortBarSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        View root = inflater.inflate(R.layout.short_bar_skeleton, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate",e,"Product");
        return null;
    }
  }

  @NonNull
  public static ShortBarSkeletonBinding bind(@NonNull View rootView) {
    try {
        // This is the only check bind performs. A null root becomes an exception handled by the
        // catch below, so the caller receives null.
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        return new ShortBarSkeletonBinding(rootView);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind",e,"Product");
        return null;
    }
  }
}
