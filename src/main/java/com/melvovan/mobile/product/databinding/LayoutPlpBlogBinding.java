/*
 * Binds the layout_plp_blog layout: a ConstraintLayout root holding a close image, a RecyclerView
 * of blogs and a title text. Inflation creates the root and passes it to bind, which finds the
 * three children by ID in order and builds the binding only when all are present. A missing child
 * or any other Exception goes to HandleExceptionUtils.handleException and the method returns null,
 * so callers get either a complete binding or null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class LayoutPlpBlogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBlogClose;

  @NonNull
  public final RecyclerView recyclerBlogs;

  @NonNull
  public final TextView txtPlpBlogTitle;

  private LayoutPlpBlogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBlogClose, @NonNull RecyclerView recyclerBlogs,
      @NonNull TextView txtPlpBlogTitle) {
    this.rootView = rootView;
    this.imgBlogClose = imgBlogClose;
    this.recyclerBlogs = recyclerBlogs;
    this.txtPlpBlogTitle = txtPlpBlogTitle;
  }

  @Override
  @Nullable
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @Nullable
  public ConstraintLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @Nullable
  public static LayoutPlpBlogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @Nullable
  public static LayoutPlpBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing false stops the inflater from attaching while still using parent for layout
      // parameters; attaching happens only through addView below.
      View root = inflater.inflate(R.layout.layout_plp_blog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @Nullable
  public static LayoutPlpBlogBinding bind(@NonNull View rootView) {
    try {
      // Set before each lookup; after a break it identifies the view that was missing.
      int id;
      // A null lookup breaks to the code after the block, so the constructor runs only when the
      // close image, the list and the title were all found.
      missingId: {
        id = R.id.img_blog_close;
        ImageView imgBlogClose = ViewBindings.findChildViewById(rootView, id);
        if (imgBlogClose == null) {
          break missingId;
        }

        id = R.id.recycler_blogs;
        RecyclerView recyclerBlogs = ViewBindings.findChildViewById(rootView, id);
        if (recyclerBlogs == null) {
          break missingId;
        }

        id = R.id.txt_plp_blog_title;
        TextView txtPlpBlogTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtPlpBlogTitle == null) {
          break missingId;
        }

        return new LayoutPlpBlogBinding((ConstraintLayout) rootView, imgBlogClose, recyclerBlogs,
            txtPlpBlogTitle);
      }
      // With recycler_blogs absent, for instance, the first lookup succeeds, the second breaks
      // with id equal to R.id.recycler_blogs, and that name is put in the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
