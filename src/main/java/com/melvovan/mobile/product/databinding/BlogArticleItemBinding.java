/*
 * Binds the blog_article_item layout, rooted at a CardView, to fields for its container, date,
 * image, preview, share text, title and title separator. inflate inflates the layout unattached
 * and passes the root to bind, which checks each child ID in turn. getRoot and both inflate
 * methods log any exception under "Product" and return null, while bind behaves differently on
 * failure.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class BlogArticleItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout articleContainer;

  @NonNull
  public final TextView articleDate;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articlePreview;

  @NonNull
  public final TextView articleShare;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final View articleTitleSeparator;

  /**
   * cardview is the same object as rootView. bind fills both from the root itself rather than from
   * an ID lookup.
   */
  @NonNull
  public final CardView cardview;

  private BlogArticleItemBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout articleContainer, @NonNull TextView articleDate,
      @NonNull ImageView articleImage, @NonNull TextView articlePreview,
      @NonNull TextView articleShare, @NonNull TextView articleTitle,
      @NonNull View articleTitleSeparator, @NonNull CardView cardview) {
    this.rootView = rootView;
    this.articleContainer = articleContainer;
    this.articleDate = articleDate;
    this.articleImage = articleImage;
    this.articlePreview = articlePreview;
    this.articleShare = articleShare;
    this.articleTitle = articleTitle;
    this.articleTitleSeparator = articleTitleSeparator;
    this.cardview = cardview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e,"Product");
      return null;
    }
  }

  @NonNull
  public static BlogArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,"Product");
      return null;
    }
  }

  @NonNull
  public static BlogArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot stays false so that the inflated root is returned for bind. The optional
      // attaching is done by addView instead.
      View root = inflater.inflate(R.layout.blog_article_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // If bind fails, its rethrown exception lands in this catch. The failure is then reported
      // twice, first as "bind" and then as "inflate", and the caller receives null.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,"Product");
      return null;
    }
  }

  @NonNull
  public static BlogArticleItemBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Each failed lookup breaks with id still set to the ID it was looking for. So the error
      // path below always names the first absent view in this order.
      missingId: {
        id = R.id.article_container;
        RelativeLayout articleContainer = ViewBindings.findChildViewById(rootView, id);
        if (articleContainer == null) {
          break missingId;
        }

        id = R.id.article_date;
        TextView articleDate = ViewBindings.findChildViewById(rootView, id);
        if (articleDate == null) {
          break missingId;
        }

        id = R.id.article_image;
        ImageView articleImage = ViewBindings.findChildViewById(rootView, id);
        if (articleImage == null) {
          break missingId;
        }

        id = R.id.article_preview;
        TextView articlePreview = ViewBindings.findChildViewById(rootView, id);
        if (articlePreview == null) {
          break missingId;
        }

        id = R.id.article_share;
        TextView articleShare = ViewBindings.findChildViewById(rootView, id);
        if (articleShare == null) {
          break missingId;
        }

        id = R.id.article_title;
        TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
        if (articleTitle == null) {
          break missingId;
        }

        id = R.id.article_title_separator;
        View articleTitleSeparator = ViewBindings.findChildViewById(rootView, id);
        if (articleTitleSeparator == null) {
          break missingId;
        }

        // The root is reused as cardview without an ID check, so no missing-view message can name
        // it. A root that is not a CardView fails this cast with a ClassCastException.
        CardView cardview = (CardView) rootView;

        return new BlogArticleItemBinding((CardView) rootView, articleContainer, articleDate,
            articleImage, articlePreview, articleShare, articleTitle, articleTitleSeparator,
            cardview);
      }
      // Example: with article_share absent, the five earlier lookups succeed, id is
      // R.id.article_share, and its resource name is appended to the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Every exception is logged as "bind" under "Product", and then rethrown.
      HandleExceptionUtils.handleException("bind", e,"Product");
      // A direct caller of bind therefore gets the same exception object, for instance the
      // NullPointerException naming the absent ID, instead of a null binding.
      throw e;
    }
  }
}
