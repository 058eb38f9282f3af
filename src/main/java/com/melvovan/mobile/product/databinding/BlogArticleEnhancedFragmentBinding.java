/*
 * Binds the blog_article_enhanced_fragment layout, holding a ComposeView and a
 * FragmentContainerView found under a ConstraintLayout root. inflate builds the tree and calls
 * bind. Unlike inflate and getRoot, bind has no catch of its own, so a missing child or wrong root
 * type reaches anyone who calls bind directly as an exception. inflate catches the same exception,
 * reports it to HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class BlogArticleEnhancedFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Container view with the id web_view_fragment. This class only finds it and does not add any
   * fragment to it.
   */
  @NonNull
  public final FragmentContainerView webViewFragment;

  private BlogArticleEnhancedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull FragmentContainerView webViewFragment) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.webViewFragment = webViewFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
      try {
        return rootView;
      } catch(Exception e) {
          HandleExceptionUtils.handleException("getRoot", e, "Product");
          return null;
      }
  }

  @NonNull
  public static BlogArticleEnhancedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      try {
        return inflate(inflater, null, false);
      } catch(Exception e) {
          HandleExceptionUtils.handleException("inflate", e, "Product");
          return null;
      }
  }

  @NonNull
  public static BlogArticleEnhancedFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
      try {
          // Inflation errors and errors thrown by bind both end in the catch below.
          View root = inflater.inflate(R.layout.blog_article_enhanced_fragment, parent, false);
          if (attachToParent) {
            parent.addView(root);
          }
          return bind(root);
      } catch(Exception e) {
          HandleExceptionUtils.handleException("inflate", e, "Product");
          return null;
      }
  }

  @NonNull
  public static BlogArticleEnhancedFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // compose_view is checked before web_view_fragment, so when both are absent the message names
    // compose_view.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.web_view_fragment;
      FragmentContainerView webViewFragment = ViewBindings.findChildViewById(rootView, id);
      if (webViewFragment == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, which escapes bind
      // uncaught.
      return new BlogArticleEnhancedFragmentBinding((ConstraintLayout) rootView, composeView,
          webViewFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown straight to the caller. When bind is reached through inflate, the exception is caught
    // there and turned into a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
