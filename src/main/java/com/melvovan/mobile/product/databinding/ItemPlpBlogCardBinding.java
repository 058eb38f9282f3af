/*
 * Binds the blog card layout, whose root is a MaterialCardView holding an image and a title text.
 * inflate creates the tree and passes it to bind, which finds the image and then the title by ID
 * and builds the binding from them and the cast root. A lookup miss becomes a NullPointerException
 * naming the missing ID. That, like any other exception in the public methods, goes to
 * HandleExceptionUtils.handleException, and null is returned if that call returns.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * A view binding class for the layout 'item_plp_blog_card.xml'.
 */
public final class ItemPlpBlogCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageBlog;

  @NonNull
  public final TextView txtBlogTitle;

  private ItemPlpBlogCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageBlog,
      @NonNull TextView txtBlogTitle) {
    this.rootView = rootView;
    this.imageBlog = imageBlog;
    this.txtBlogTitle = txtBlogTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static ItemPlpBlogCardBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Null parent and no attach, so the root is inflated detached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static ItemPlpBlogCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The attach flag is kept false here so that adding to the parent is done at most once, by
      // the explicit addView below.
      View root = inflater.inflate(R.layout.item_plp_blog_card, parent, false);
      if (attachToParent) {
        // With a null parent this throws and the method returns null from the catch.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static ItemPlpBlogCardBinding bind(@NonNull View rootView) {
    try {
      // A missing child breaks out with its ID kept for the error message.
      int id;
      missingId: {
        id = R.id.image_blog;
        // Checked first, so when both views are absent the message names image_blog.
        ImageView imageBlog = ViewBindings.findChildViewById(rootView, id);
        if (imageBlog == null) {
          break missingId;
        }

        id = R.id.txt_blog_title;
        TextView txtBlogTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtBlogTitle == null) {
          break missingId;
        }

        // Throws ClassCastException if the root is not a MaterialCardView; caught below.
        return new ItemPlpBlogCardBinding((MaterialCardView) rootView, imageBlog, txtBlogTitle);
      }
      // Converts the failed ID into its resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
