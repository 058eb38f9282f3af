/*
 * Binds the fragment_blog_article layout, whose root is a ScrollView. It holds two WebViews for
 * body and footer, text and image views for the header, two separators, and an included block,
 * each include wrapped in its own nested binding. inflate builds the tree and passes it to bind.
 * bind checks the IDs in order, building a nested binding as soon as each include's root is found,
 * and throws a NullPointerException naming the first missing ID.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentBlogArticleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final WebView articleBody;

  @NonNull
  public final TextView articleDate;

  @NonNull
  public final WebView articleFooter;

  /**
   * Two fields share SeparatorHGray10Binding. Each wraps a different included instance, told apart
   * by the include IDs article_footer_separator and article_title_separator.
   */
  @NonNull
  public final SeparatorHGray10Binding articleFooterSeparator;

  @NonNull
  public final RelativeLayout articleHeaderContainer;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleShare;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final SeparatorHGray10Binding articleTitleSeparator;

  /**
   * Nested binding for the include_shop_this_article include; its inner views are reached through
   * this field.
   */
  @NonNull
  public final IncludeShopThisArticleBinding includeShopThisArticle;

  private FragmentBlogArticleBinding(@NonNull ScrollView rootView, @NonNull WebView articleBody,
      @NonNull TextView articleDate, @NonNull WebView articleFooter,
      @NonNull SeparatorHGray10Binding articleFooterSeparator,
      @NonNull RelativeLayout articleHeaderContainer, @NonNull ImageView articleImage,
      @NonNull TextView articleShare, @NonNull TextView articleTitle,
      @NonNull SeparatorHGray10Binding articleTitleSeparator,
      @NonNull IncludeShopThisArticleBinding includeShopThisArticle) {
    this.rootView = rootView;
    this.articleBody = articleBody;
    this.articleDate = articleDate;
    this.articleFooter = articleFooter;
    this.articleFooterSeparator = articleFooterSeparator;
    this.articleHeaderContainer = articleHeaderContainer;
    this.articleImage = articleImage;
    this.articleShare = articleShare;
    this.articleTitle = articleTitle;
    this.articleTitleSeparator = articleTitleSeparator;
    this.includeShopThisArticle = includeShopThisArticle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlogArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller is responsible for adding getRoot()
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, addView below does the attaching,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blog_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogArticleBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its ID in id before searching, so the throw after this block reports
    // whichever ID caused the break.
    missingId: {
      id = R.id.article_body;
      WebView articleBody = rootView.findViewById(id);
      if (articleBody == null) {
        break missingId;
      }

      id = R.id.article_date;
      TextView articleDate = rootView.findViewById(id);
      if (articleDate == null) {
        break missingId;
      }

      id = R.id.article_footer;
      WebView articleFooter = rootView.findViewById(id);
      if (articleFooter == null) {
        break missingId;
      }

      id = R.id.article_footer_separator;
      // The include root is fetched as a plain View; its typed binding is built on the following
      // line.
      View articleFooterSeparator = rootView.findViewById(id);
      if (articleFooterSeparator == null) {
        break missingId;
      }
      // The nested bind does its own lookups and may throw with an inner ID before any of the
      // later IDs here are checked.
      SeparatorHGray10Binding binding_articleFooterSeparator = SeparatorHGray10Binding.bind(articleFooterSeparator);

      id = R.id.article_header_container;
      RelativeLayout articleHeaderContainer = rootView.findViewById(id);
      if (articleHeaderContainer == null) {
        break missingId;
      }

      id = R.id.article_image;
      ImageView articleImage = rootView.findViewById(id);
      if (articleImage == null) {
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
      View articleTitleSeparator = rootView.findViewById(id);
      if (articleTitleSeparator == null) {
        break missingId;
      }
      // A second, separate binding of the same separator layout. Because it binds from the
      // article_title_separator root, its inner lookups stay within that subtree and never resolve
      // to the footer separator's views.
      SeparatorHGray10Binding binding_articleTitleSeparator = SeparatorHGray10Binding.bind(articleTitleSeparator);

      id = R.id.include_shop_this_article;
      View includeShopThisArticle = rootView.findViewById(id);
      if (includeShopThisArticle == null) {
        break missingId;
      }
      // Built only after the include root is known to exist; a missing view inside it throws from
      // IncludeShopThisArticleBinding.bind.
      IncludeShopThisArticleBinding binding_includeShopThisArticle = IncludeShopThisArticleBinding.bind(includeShopThisArticle);

      // The cast requires the layout root to be a ScrollView.
      return new FragmentBlogArticleBinding((ScrollView) rootView, articleBody, articleDate,
          articleFooter, binding_articleFooterSeparator, articleHeaderContainer, articleImage,
          articleShare, articleTitle, binding_articleTitleSeparator,
          binding_includeShopThisArticle);
    }
    // getResourceName gives the full resource name for the failed ID, which the message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
