/*
 * Binds the zoom image thumbnail layout, whose root is a CustomImageViewWithProgressBar and whose
 * only exposed view is that root. inflate inflates detached, adds the view to the parent only when
 * attachToParent is true, and hands it to bind, which checks for null and casts. Any exception is
 * passed to HandleExceptionUtils.handleException with the method name and "Product", and the
 * method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.product.R;

public final class ZoomImageThumbnailBinding implements ViewBinding {
  @NonNull
  private final CustomImageViewWithProgressBar rootView;

  /**
   * Private; instances come from bind after the null check and cast.
   */
  private ZoomImageThumbnailBinding(@NonNull CustomImageViewWithProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomImageViewWithProgressBar getRoot() {
      try {
            return rootView;
            } catch (Exception e) {
                HandleExceptionUtils.handleException("getRoot", e, "Product");
                return null;
            }
  }

  @NonNull
  public static ZoomImageThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
      try {
            // Uses a null parent and no attach, so the thumbnail is returned without layout params
            // from a container.
            return inflate(inflater, null, false);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("inflate", e, "Product");
                return null;
            }
  }

  @NonNull
  public static ZoomImageThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      try {
            // Inflating with attach false lets the caller choose whether addView runs.
            View root = inflater.inflate(R.layout.zoom_image_thumbnail, parent, false);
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
  public static ZoomImageThumbnailBinding bind(@NonNull View rootView) {
      try {
            // A null root becomes a NullPointerException named "rootView", which the catch turns
            // into a null result.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            // The cast throws if the layout root is not a CustomImageViewWithProgressBar, and the
            // catch handles it.
            return new ZoomImageThumbnailBinding((CustomImageViewWithProgressBar) rootView);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("bind", e, "Product");
                return null;
            }
  }
}
