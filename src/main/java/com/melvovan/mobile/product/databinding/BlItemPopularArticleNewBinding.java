/*
 * Binds the views of layout bl_item_popular_article_new to typed fields. The card root holds a
 * content container, a frame around the blog image with a type icon, a views icon, a line, and
 * text views for read-more, author, title and view count. The inflate methods create the tree and
 * delegate to bind, which checks the ten required children in declaration order and creates the
 * holder only when none is missing. Any exception in a public method is passed to
 * HandleExceptionUtils.handleException with the method name and the "Product" tag, and the method
 * returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class BlItemPopularArticleNewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout blogContentContainer;

  @NonNull
  public final ImageView imgBlog;

  @NonNull
  public final FrameLayout imgContainer;

  @NonNull
  public final ImageView imgIconType;

  @NonNull
  public final ImageView imgViews;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView readMore;

  @NonNull
  public final AppCompatTextView txtBlogAuthor;

  @NonNull
  public final AppCompatTextView txtBlogTitle;

  @NonNull
  public final AppCompatTextView txtBlogViews;

  /**
   * Only bind calls this, once every child lookup has returned non-null, so the final fields are
   * filled in together.
   */
  private BlItemPopularArticleNewBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout blogContentContainer, @NonNull ImageView imgBlog,
      @NonNull FrameLayout imgContainer, @NonNull ImageView imgIconType,
      @NonNull ImageView imgViews, @NonNull View line, @NonNull AppCompatTextView readMore,
      @NonNull AppCompatTextView txtBlogAuthor, @NonNull AppCompatTextView txtBlogTitle,
      @NonNull AppCompatTextView txtBlogViews) {
    this.rootView = rootView;
    this.blogContentContainer = blogContentContainer;
    this.imgBlog = imgBlog;
    this.imgContainer = imgContainer;
    this.imgIconType = imgIconType;
    this.imgViews = imgViews;
    this.line = line;
    this.readMore = readMore;
    this.txtBlogAuthor = txtBlogAuthor;
    this.txtBlogTitle = txtBlogTitle;
    this.txtBlogViews = txtBlogViews;
  }

  /**
   * Returns the card view given to bind.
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
  public static BlItemPopularArticleNewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // No parent is given, so the inflated root is neither attached nor given parent-derived
      // layout params.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static BlItemPopularArticleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The attach flag passed to the inflater is fixed at false; parent here only shapes layout
      // params, and the actual attach is the addView call that follows.
      View root = inflater.inflate(R.layout.bl_item_popular_article_new, parent, false);
      if (attachToParent) {
        // A null parent combined with attachToParent true throws at this call, and the method then
        // returns null through the catch.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static BlItemPopularArticleNewBinding bind(@NonNull View rootView) {
    try {
      // Each lookup breaks out of the block with the ID of the first missing view.
      int id;
      missingId: {
        // The order of these checks sets which missing ID is reported. With both img_icon_type and
        // read_more absent, the break happens at img_icon_type and that is the name in the
        // message.
        id = R.id.blog_content_container;
        ConstraintLayout blogContentContainer = ViewBindings.findChildViewById(rootView, id);
        if (blogContentContainer == null) {
          break missingId;
        }

        id = R.id.img_blog;
        ImageView imgBlog = ViewBindings.findChildViewById(rootView, id);
        if (imgBlog == null) {
          break missingId;
        }

        id = R.id.img_container;
        FrameLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
        if (imgContainer == null) {
          break missingId;
        }

        id = R.id.img_icon_type;
        ImageView imgIconType = ViewBindings.findChildViewById(rootView, id);
        if (imgIconType == null) {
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

        id = R.id.read_more;
        AppCompatTextView readMore = ViewBindings.findChildViewById(rootView, id);
        if (readMore == null) {
          break missingId;
        }

        id = R.id.txt_blog_author;
        AppCompatTextView txtBlogAuthor = ViewBindings.findChildViewById(rootView, id);
        if (txtBlogAuthor == null) {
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

        // The cast assumes the layout's root is a MaterialCardView; otherwise the resulting
        // ClassCastException is handled by the catch and null is returned.
        return new BlItemPopularArticleNewBinding((MaterialCardView) rootView, blogContentContainer,
            imgBlog, imgContainer, imgIconType, imgViews, line, readMore, txtBlogAuthor, txtBlogTitle,
            txtBlogViews);
      }
      // After a break, id is the ID of the first failed lookup; getResourceName turns that integer
      // into a readable resource name.
      String missingId = rootView.getResources().getResourceName(id);
      // Caught by this method's own catch, so the caller sees null and the message goes only to
      // handleException.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"Product");
      return null;
    }
  }
}
