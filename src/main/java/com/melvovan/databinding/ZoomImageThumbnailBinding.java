/*
 * Binds the zoom_image_thumbnail layout, whose root is a CustomImageViewWithProgressBar with no
 * child views exposed here. The binding only holds that root and returns it from getRoot.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;

public final class ZoomImageThumbnailBinding implements ViewBinding {
  @NonNull
  private final CustomImageViewWithProgressBar rootView;

  private ZoomImageThumbnailBinding(@NonNull CustomImageViewWithProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomImageViewWithProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomImageThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomImageThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, if requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.zoom_image_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomImageThumbnailBinding bind(@NonNull View rootView) {
    // No children are looked up, so the only checks are this null test and the cast below, which
    // throws ClassCastException unless the inflated root is a CustomImageViewWithProgressBar.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZoomImageThumbnailBinding((CustomImageViewWithProgressBar) rootView);
  }
}
