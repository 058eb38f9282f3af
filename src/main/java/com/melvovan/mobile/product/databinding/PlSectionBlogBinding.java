/*
 * Wraps the pl_section_blog layout in a holder exposing its header image and its blog list.
 * inflate builds the tree from the layout and passes the root to bind, which looks up both
 * children by id, casts the root to ConstraintLayout and stores all three in a new immutable
 * instance. Any exception inside a public method goes to HandleExceptionUtils.handleException with
 * the method name and "Product", and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class PlSectionBlogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMelvovanTheBlog;

  @NonNull
  public final RecyclerView rvBlog;

  private PlSectionBlogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMelvovanTheBlog, @NonNull RecyclerView rvBlog) {
    this.rootView = rootView;
    this.ivMelvovanTheBlog = ivMelvovanTheBlog;
    this.rvBlog = rvBlog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("getRoot", ex, "Product");
      return null;
    }
  }

  @NonNull
  public static PlSectionBlogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex, "Product");
      return null;
    }
  }

  @NonNull
  public static PlSectionBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.pl_section_blog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex, "Product");
      return null;
    }
  }

  @NonNull
  public static PlSectionBlogBinding bind(@NonNull View rootView) {
    try {
      // A missing view breaks out of the block with its id, which is then reported.
      int id;
      missingId: {
        id = R.id.iv_melvovan_the_blog;
        // Looked up first, so if it and rv_blog are both missing, only iv_melvovan_the_blog
        // appears in the message.
        ImageView ivMelvovanTheBlog = ViewBindings.findChildViewById(rootView, id);
        if (ivMelvovanTheBlog == null) {
          break missingId;
        }

        id = R.id.rv_blog;
        RecyclerView rvBlog = ViewBindings.findChildViewById(rootView, id);
        if (rvBlog == null) {
          break missingId;
        }

        // The root cast comes after both lookups, so a root that is not a ConstraintLayout fails
        // only once the children exist, and bind then returns null.
        return new PlSectionBlogBinding((ConstraintLayout) rootView, ivMelvovanTheBlog, rvBlog);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Because this is thrown inside the try, the caller never sees it: bind reports it and
      // returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("bind", ex, "Product");
      return null;
    }
  }
}
