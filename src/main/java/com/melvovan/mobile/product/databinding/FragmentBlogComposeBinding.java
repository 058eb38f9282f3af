/*
 * Wraps the blog fragment layout, which is a single ComposeView serving as both the root and the
 * exposed cvBlogs field. inflate loads the layout and hands it to bind, which only casts the root.
 * Any failure along the way is logged and turned into a null return rather than an exception.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentBlogComposeBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * Same object as rootView, exposed under its own name so callers can set Compose content on it.
   */
  @NonNull
  public final ComposeView cvBlogs;

  private FragmentBlogComposeBinding(@NonNull ComposeView rootView, @NonNull ComposeView cvBlogs) {
    this.rootView = rootView;
    this.cvBlogs = cvBlogs;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static FragmentBlogComposeBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static FragmentBlogComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Always inflated detached. When attachToParent is true the root is added to parent by hand,
      // and a null parent then yields null through the catch.
      View root = inflater.inflate(R.layout.fragment_blog_compose, parent, false);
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
  public static FragmentBlogComposeBinding bind(@NonNull View rootView) {
    try {
      // Without this check a null root would cast without error and produce a binding holding
      // nulls. With it, the call logs the failure and returns null.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root that is not a ComposeView throws ClassCastException here, which is logged and leads
      // to a null return.
      ComposeView cvBlogs = (ComposeView) rootView;

      return new FragmentBlogComposeBinding((ComposeView) rootView, cvBlogs);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
