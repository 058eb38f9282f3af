/*
 * Wraps the item_promo_banner layout, whose root is itself an ImageView, in a ViewBinding with no
 * child fields. inflate creates that root and hands it to bind, which only checks and casts it.
 * Any exception is reported through HandleExceptionUtils, and the method returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ItemPromoBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemPromoBannerBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ItemPromoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ItemPromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.item_promo_banner, parent, false);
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
  public static ItemPromoBannerBinding bind(@NonNull View rootView) {
    try {
      // No ids are looked up, so this null check is the only presence test. The thrown exception
      // is caught below and becomes a null result.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root that is not an ImageView makes this cast throw ClassCastException, which also ends
      // in null.
      return new ItemPromoBannerBinding((ImageView) rootView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
