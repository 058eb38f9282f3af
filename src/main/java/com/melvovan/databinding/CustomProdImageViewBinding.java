/*
 * Wraps a layout whose only view is its root, a CustomImageViewWithProgressBar, so no ids are
 * looked up. inflate creates the layout, optionally adds it to the parent and passes it to bind.
 * bind casts the root and exposes it both through getRoot and as prodImgFront.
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

public final class CustomProdImageViewBinding implements ViewBinding {
  @NonNull
  private final CustomImageViewWithProgressBar rootView;

  @NonNull
  public final CustomImageViewWithProgressBar prodImgFront;

  private CustomProdImageViewBinding(@NonNull CustomImageViewWithProgressBar rootView,
      @NonNull CustomImageViewWithProgressBar prodImgFront) {
    this.rootView = rootView;
    this.prodImgFront = prodImgFront;
  }

  @Override
  @NonNull
  public CustomImageViewWithProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProdImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProdImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_prod_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProdImageViewBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is not enforced at run time; with no id lookup that
    // could fail, this is the only guard on the input.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // prodImgFront and rootView end up as the same object, and the cast throws ClassCastException
    // if the view is of another type.
    CustomImageViewWithProgressBar prodImgFront = (CustomImageViewWithProgressBar) rootView;
    return new CustomProdImageViewBinding((CustomImageViewWithProgressBar) rootView, prodImgFront);
  }
}
