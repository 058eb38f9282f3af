/*
 * Binds a layout whose root is a single ImageView, exposing it as prod360Img. inflate builds the
 * view from the layout resource and passes it to bind, which casts the root and stores it in both
 * fields. Each public method catches any Exception, reports it to
 * HandleExceptionUtils.handleException with the method name and the tag "Product", and returns
 * null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.mobile.product.R;

/**
 * ViewBinding implementation for item_360_thumbnail.xml
 */
public final class Item360ThumbnailBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * This refers to the same ImageView as rootView, since the layout has no children to look up.
   */
  @NonNull
  public final ImageView prod360Img;

  private Item360ThumbnailBinding(@NonNull ImageView rootView, @NonNull ImageView prod360Img) {
    this.rootView = rootView;
    this.prod360Img = prod360Img;
  }

  @NonNull
  @Override
  public ImageView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static Item360ThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Calls the full overload with no parent and no attach.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static Item360ThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent only supplies layout params. With attachToParent true and parent null, addView
      // throws and the catch returns null.
      View root = inflater.inflate(R.layout.item_360_thumbnail, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static Item360ThumbnailBinding bind(@NonNull View rootView) {
    try {
      // No child lookup happens here, so this explicit check is the only way a null root is
      // reported. The NullPointerException is caught below, and bind then returns null.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root that is not an ImageView throws ClassCastException, which the catch turns into
      // null.
      ImageView prod360Img = (ImageView) rootView;

      return new Item360ThumbnailBinding((ImageView) rootView, prod360Img);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
