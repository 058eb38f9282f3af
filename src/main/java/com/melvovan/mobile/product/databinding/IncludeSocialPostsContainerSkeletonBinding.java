/*
 * Binds the views of a skeleton layout for a social posts container. inflate builds the view tree
 * from the layout resource and always hands its root to bind. bind finds two bars and a divider
 * under that root and passes them to the private constructor, which stores them in final fields.
 * Every public method catches any Exception, reports it through
 * HandleExceptionUtils.handleException with its own method name and the tag "Product", and then
 * returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.product.R;

/**
 * ViewBinding implementation for include_social_posts_container_skeleton.xml
 */
public final class IncludeSocialPostsContainerSkeletonBinding implements ViewBinding {
  /**
   * Holds the view that bind received, so getRoot returns the exact object that was inflated or
   * passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bar1;

  @NonNull
  public final View bar2;

  @NonNull
  public final View dividerPost;

  private IncludeSocialPostsContainerSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bar1, @NonNull View bar2, @NonNull View dividerPost) {
    this.rootView = rootView;
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.dividerPost = dividerPost;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static IncludeSocialPostsContainerSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      // Calls the other overload with no parent and no attach, so the root gets no layout params
      // from a parent.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static IncludeSocialPostsContainerSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent with attachToRoot false lets the inflater build layout params from parent
      // without adding the view. The view is added on the next line only when asked. If
      // attachToParent is true and parent is null, addView throws, and the catch returns null.
      View root = inflater.inflate(R.layout.include_social_posts_container_skeleton, parent, false);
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
  public static IncludeSocialPostsContainerSkeletonBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Each step stores its identifier in id before it searches, so a break leaves id naming the
      // first missing child. For example, if bar1 is found but bar2 is not, the message names bar2
      // and divider_post is never looked up.
      missingId: {
        id = R.id.bar1;
        View bar1 = ViewBindings.findChildViewById(rootView, id);
        if (bar1 == null) {
          break missingId;
        }

        id = R.id.bar2;
        View bar2 = ViewBindings.findChildViewById(rootView, id);
        if (bar2 == null) {
          break missingId;
        }

        id = R.id.divider_post;
        View dividerPost = ViewBindings.findChildViewById(rootView, id);
        if (dividerPost == null) {
          break missingId;
        }

        // The cast expects a ConstraintLayout root. Any other root throws ClassCastException,
        // which the catch below turns into a null result.
        return new IncludeSocialPostsContainerSkeletonBinding((ConstraintLayout) rootView, bar1,
            bar2, dividerPost);
      }
      // Only a break reaches this point, and the resource name makes the message readable. The
      // NullPointerException thrown here is caught by the enclosing catch, so the caller gets
      // null, not the exception.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
