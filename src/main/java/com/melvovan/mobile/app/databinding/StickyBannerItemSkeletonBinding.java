/*
 * Binds the sticky_banner_item_skeleton layout by keeping a reference to its root as a plain View,
 * with no child fields and no cast. The inflate overloads inflate the layout and may attach it,
 * then bind wraps the root. Each public method catches any Exception, reports it to
 * HandleExceptionUtils.handleException with the method name and the package name, and returns
 * null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class StickyBannerItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private StickyBannerItemSkeletonBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    try {
      return rootView;
    } catch (Exception ex){
      HandleExceptionUtils.handleException("getRoot", ex, "com.melvovan.mobile.app.databinding");
        return (View) null;
      }
    }

    @NonNull
    public static StickyBannerItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
      try {
        // Inflates with no parent, leaving the view detached.
        return inflate(inflater, null, false);
      } catch (Exception ex){
        HandleExceptionUtils.handleException("inflate", ex, "com.melvovan.mobile.app.databinding");
        return (com.melvovan.mobile.app.databinding.StickyBannerItemSkeletonBinding) null;
      }
    }

    @NonNull
    public static StickyBannerItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      try {
        // False keeps root as the layout's own view rather than parent. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.sticky_banner_item_skeleton, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
      } catch (Exception ex){
        HandleExceptionUtils.handleException("inflate", ex, "com.melvovan.mobile.app.databinding");
        return (com.melvovan.mobile.app.databinding.StickyBannerItemSkeletonBinding) null;
      }
    }

    @NonNull
    public static StickyBannerItemSkeletonBinding bind(@NonNull View rootView) {
      try {
        // The null check is bind's only failure case, because the root is stored as a View without
        // a cast. The thrown exception is caught and null is returned.
        if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      return new StickyBannerItemSkeletonBinding(rootView);
      } catch (Exception ex){
        HandleExceptionUtils.handleException("bind", ex, "com.melvovan.mobile.app.databinding");
        return (com.melvovan.mobile.app.databinding.StickyBannerItemSkeletonBinding) null;
      }
    }
  }
