/*
 * Binds the views of layout bl_item_popular_article to typed fields. The card root holds content
 * and read-more containers, two line views, a blog image and a views icon, and text views for
 * category, content, title and view count. Either inflate overload builds the tree and hands its
 * root to bind. bind resolves the ten children in a fixed order and creates the holder only if all
 * are present. Every public method catches any exception, reports it to
 * HandleExceptionUtils.handleException with the method name and the "Product" tag, and returns
 * null instead of throwing.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class BlItemPopularArticleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout blogContentContainer;

  @NonNull
  public final View catGreenLine;

  @NonNull
  public final ImageView imgBlog;

  @NonNull
  public final ImageView imgViews;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout readMoreContainer;

  @NonNull
  public final AppCompatTextView txtBlogCategory;

  @NonNull
  public final AppCompatTextView txtBlogContent;

  @NonNull
  public final AppCompatTextView txtBlogTitle;

  @NonNull
  public final AppCompatTextView txtBlogViews;

  /**
   * Private, so instances exist only after bind has found all ten children; every field is then
   * set once and stays final.
   */
  private BlItemPopularArticleBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout blogContentContainer, @NonNull View catGreenLine,
      @NonNull ImageView imgBlog, @NonNull ImageView imgViews, @NonNull View line,
      @NonNull ConstraintLayout readMoreContainer, @NonNull AppCompatTextView txtBlogCategory,
      @NonNull AppCompatTextView txtBlogContent, @NonNull AppCompatTextView txtBlogTitle,
      @NonNull AppCompatTextView txtBlogViews) {
    this.rootView = rootView;
    this.blogContentContainer = blogContentContainer;
    this.catGreenLine = catGreenLine;
    this.imgBlog = imgBlog;
    this.imgViews = imgViews;
    this.line = line;
    this.readMoreContainer = readMoreContainer;
    this.txtBlogCategory = txtBlogCategory;
    this.txtBlogContent = txtBlogContent;
    this.txtBlogTitle = txtBlogTitle;
    this.txtBlogViews = txtBlogViews;
  }

  /**
   * Returns the same card view that was passed to bind.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"Product");
      return null;
    }
  }

  @NonNull
  public static BlItemPopularArticleBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Uses a null parent with no attachment; the caller is expected to add getRoot() to a
      // container itself.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static BlItemPopularArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passes false as the attach flag even when attachToParent is true, so the inflater only
      // borrows parent for layout params. Attaching is done by the explicit addView below, before
      // bind runs.
      View root = inflater.inflate(R.layout.bl_item_popular_article, parent, false);
      if (attachToParent) {
        // Throws when attachToParent is true but parent is null; the catch then returns null
        // instead of a binding.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static BlItemPopularArticleBinding bind(@NonNull View rootView) {
    try {
      // Each lookup breaks out of the block with the ID of the first missing view.
      int id;
      missingId: {
        // The lookups run in this fixed order, so when several views are missing, only the first
        // one in this order is named. For example, if both cat_green_line and txt_blog_title are
        // absent, the message names cat_green_line.
        id = R.id.blog_content_container;
        ConstraintLayout blogContentContainer = ViewBindings.findChildViewById(rootView, id);
        if (blogContentContainer == null) {
          break missingId;
        }

        id = R.id.cat_green_line;
        View catGreenLine = ViewBindings.findChildViewById(rootView, id);
        if (catGreenLine == null) {
          break missingId;
        }

        id = R.id.img_blog;
        ImageView imgBlog = ViewBindings.findChildViewById(rootView, id);
        if (imgBlog == null) {
          break missingId;
        }

        id = R.id.img_views;
        ImageView imgViews = ViewBindings.findChildViewById(rootView, id);
        if (imgViews == null) {
          break missingId;
        }

        id = R.id.line;
        View line = ViewBindings.findChildViewById(rootView, id);
        if (line == null) {
          break missingId;
        }

        id = R.id.read_more_container;
        ConstraintLayout readMoreContainer = ViewBindings.findChildViewById(rootView, id);
        if (readMoreContainer == null) {
          break missingId;
        }

        id = R.id.txt_blog_category;
        AppCompatTextView txtBlogCategory = ViewBindings.findChildViewById(rootView, id);
        if (txtBlogCategory == null) {
          break missingId;
        }

        id = R.id.txt_blog_content;
        AppCompatTextView txtBlogContent = ViewBindings.findChildViewById(rootView, id);
        if (txtBlogContent == null) {
          break missingId;
        }

        id = R.id.txt_blog_title;
        AppCompatTextView txtBlogTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtBlogTitle == null) {
          break missingId;
        }

        id = R.id.txt_blog_views;
        AppCompatTextView txtBlogViews = ViewBindings.findChildViewById(rootView, id);
        if (txtBlogViews == null) {
          break missingId;
        }

        // Reached only when all ten lookups succeeded; the cast fails with ClassCastException,
        // handled by the catch, if the layout's root is not a MaterialCardView.
        return new BlItemPopularArticleBinding((MaterialCardView) rootView, blogContentContainer,
            catGreenLine, imgBlog, imgViews, line, readMoreContainer, txtBlogCategory, txtBlogContent,
            txtBlogTitle, txtBlogViews);
      }
      // id still holds the ID of the lookup that broke out, and getResourceName expands it into
      // the resource's full name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so this never reaches the caller directly; the catch reports it and
      // returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"Product");
      return null;
    }
  }
}
