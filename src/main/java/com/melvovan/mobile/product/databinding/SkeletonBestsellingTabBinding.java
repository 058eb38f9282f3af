/*
 * Binds the skeleton_bestselling_tab layout: a FrameLayout root and one child view with id view1.
 * inflate builds the tree and hands it to bind, which looks up view1 before constructing the
 * binding. Any Exception in a public method is given to HandleExceptionUtils.handleException with
 * the method name and "Product", and null is returned in its place.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class SkeletonBestsellingTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View view1;

  private SkeletonBestsellingTabBinding(@NonNull FrameLayout rootView, @NonNull View view1) {
    this.rootView = rootView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
        return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot",e,"Product");
        return null;
    }
  }

  @NonNull
  public static SkeletonBestsellingTabBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate",e,"Product");
        return null;
    }
  }

  /**
   * Attaching happens only through addView when attachToParent is true; otherwise parent just
   * informs layout params. A null parent with a true flag throws.
   */
  @NonNull
  public static SkeletonBestsellingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        View root = inflater.inflate(R.layout.skeleton_bestselling_tab, parent, false);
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
  public static SkeletonBestsellingTabBinding bind(@NonNull View rootView) {
    try {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
          id = R.id.view1;
          View view1 = ViewBindings.findChildViewById(rootView, id);
          if (view1 == null) {
            break missingId;
          }

          return new SkeletonBestsellingTabBinding((FrameLayout) rootView, view1);
        }
        // Only the break leads here, with id still R.id.view1. A root that is not a FrameLayout
        // fails the cast above instead, and both cases end in the catch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind",e,"Product");
        return null;
    }
  }
}
