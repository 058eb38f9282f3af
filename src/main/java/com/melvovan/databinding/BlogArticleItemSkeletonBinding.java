/*
 * Wraps the blog_article_item_skeleton layout, a LinearLayout with no bound children, so the
 * binding only gives typed access to the root. inflate inflates the layout detached, adds it to
 * parent when asked, then calls bind.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class BlogArticleItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BlogArticleItemSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogArticleItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogArticleItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blog_article_item_skeleton, parent, false);
    // parent must be non-null when this flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogArticleItemSkeletonBinding bind(@NonNull View rootView) {
    // This explicit check is needed because the cast below succeeds on null. Without it, bind
    // would return a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout root is not a LinearLayout. No child
    // views are looked up, so there is no missing-ID path.
    return new BlogArticleItemSkeletonBinding((LinearLayout) rootView);
  }
}
