/*
 * Wraps the blog_article_item_skeleton layout, whose LinearLayout root is the only view this
 * binding exposes, and no child views are looked up. The inflate methods inflate the layout and
 * pass the root to bind. Each method reports any exception to HandleExceptionUtils under "Product"
 * and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class BlogArticleItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BlogArticleItemSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e,"Product");
      return null;
    }
  }

  @NonNull
  public static BlogArticleItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,"Product");
      return null;
    }
  }

  @NonNull
  public static BlogArticleItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.blog_article_item_skeleton, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,"Product");
      return null;
    }
  }

  @NonNull
  public static BlogArticleItemSkeletonBinding bind(@NonNull View rootView) {
    try {
      // A cast of null succeeds, so without this check a null root would be stored silently. The
      // exception is caught below, so a null argument yields a null result.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      return new BlogArticleItemSkeletonBinding((LinearLayout) rootView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e,"Product");
      return null;
    }
  }
}
