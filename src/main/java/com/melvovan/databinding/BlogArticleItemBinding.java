/*
 * Binds the blog_article_item layout, a CardView root that is also exposed as the cardview field.
 * The root holds an article's container, image, date, preview, share and title views, plus an
 * included separator. inflate inflates the layout detached and calls bind. bind resolves each
 * child by ID in order and passes the separator view to SeparatorHGray10Binding.bind. It throws a
 * NullPointerException naming the first missing ID. All references are final once the private
 * constructor runs.
 */
package com.melvovan.databinding;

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

import com.melvovan.R;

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

  /**
   * This is typed as a nested binding rather than a View. The view found under
   * article_title_separator is passed to SeparatorHGray10Binding.bind, and only that result is
   * kept.
   */
  @NonNull
  public final SeparatorHGray10Binding articleTitleSeparator;

  /**
   * This is the same instance as rootView.
   */
  @NonNull
  public final CardView cardview;

  private BlogArticleItemBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout articleContainer, @NonNull TextView articleDate,
      @NonNull ImageView articleImage, @NonNull TextView articlePreview,
      @NonNull TextView articleShare, @NonNull TextView articleTitle,
      @NonNull SeparatorHGray10Binding articleTitleSeparator, @NonNull CardView cardview) {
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
    return rootView;
  }

  @NonNull
  public static BlogArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the CardView root that bind casts.
    View root = inflater.inflate(R.layout.blog_article_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogArticleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order matches the constructor. For example, with both article_date and
      // article_share absent, the message names article_date.
      id = R.id.article_container;
      RelativeLayout articleContainer = rootView.findViewById(id);
      if (articleContainer == null) {
        break missingId;
      }

      id = R.id.article_date;
      TextView articleDate = rootView.findViewById(id);
      if (articleDate == null) {
        break missingId;
      }

      id = R.id.article_image;
      ImageView articleImage = rootView.findViewById(id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_preview;
      TextView articlePreview = rootView.findViewById(id);
      if (articlePreview == null) {
        break missingId;
      }

      id = R.id.article_share;
      TextView articleShare = rootView.findViewById(id);
      if (articleShare == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = rootView.findViewById(id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.article_title_separator;
      // The separator is fetched as a plain View to be passed on. A null result takes the same
      // missing-ID path as the other children.
      View articleTitleSeparator = rootView.findViewById(id);
      if (articleTitleSeparator == null) {
        break missingId;
      }
      // This runs only after the null check, so SeparatorHGray10Binding.bind always receives a
      // non-null view. Any exception that call throws propagates out of this method instead of the
      // missing-ID message below.
      SeparatorHGray10Binding binding_articleTitleSeparator = SeparatorHGray10Binding.bind(articleTitleSeparator);

      // There is no lookup here, because the card is the root. The cast fails with
      // ClassCastException if the layout root is not a CardView.
      CardView cardview = (CardView) rootView;

      return new BlogArticleItemBinding((CardView) rootView, articleContainer, articleDate,
          articleImage, articlePreview, articleShare, articleTitle, binding_articleTitleSeparator,
          cardview);
    }
    // This line is reached only by a break, so id names the child whose lookup returned null,
    // which may be the separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
