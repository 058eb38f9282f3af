/*
 * Binds the fragment_blog_article layout, rooted at a ScrollView, to fields for the article
 * header, image, title, date, share text, two WebViews for body and footer, their separators, an
 * inner LinearLayout and a nested IncludeShopThisArticleBinding. inflate passes the unattached
 * root to bind, or bind is called on an existing view. bind resolves eleven child IDs in a fixed
 * order and builds the instance only if every one is present. Every public method logs any
 * exception to HandleExceptionUtils under "Product" and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentBlogArticleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final WebView articleBody;

  @NonNull
  public final TextView articleDate;

  @NonNull
  public final WebView articleFooter;

  @NonNull
  public final View articleFooterSeparator;

  @NonNull
  public final RelativeLayout articleHeaderContainer;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleShare;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final View articleTitleSeparator;

  /**
   * blogContainer is the same object as rootView. bind assigns both from the root instead of
   * looking one up by ID.
   */
  @NonNull
  public final ScrollView blogContainer;

  /**
   * Holds a nested binding for the included section rather than the included view, so that
   * section's widgets are reached through it.
   */
  @NonNull
  public final IncludeShopThisArticleBinding includeShopThisArticle;

  @NonNull
  public final LinearLayout llBlog;

  private FragmentBlogArticleBinding(@NonNull ScrollView rootView, @NonNull WebView articleBody,
      @NonNull TextView articleDate, @NonNull WebView articleFooter,
      @NonNull View articleFooterSeparator, @NonNull RelativeLayout articleHeaderContainer,
      @NonNull ImageView articleImage, @NonNull TextView articleShare,
      @NonNull TextView articleTitle, @NonNull View articleTitleSeparator,
      @NonNull ScrollView blogContainer,
      @NonNull IncludeShopThisArticleBinding includeShopThisArticle,
      @NonNull LinearLayout llBlog) {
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
    this.blogContainer = blogContainer;
    this.includeShopThisArticle = includeShopThisArticle;
    this.llBlog = llBlog;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e,"Product");
      return null;
    }
  }

  @NonNull
  public static FragmentBlogArticleBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // The null parent and false flag return the root unattached, and the caller must place it in
      // a hierarchy.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,"Product");
      return null;
    }
  }

  @NonNull
  public static FragmentBlogArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false so that the inflated root, not the parent, is returned for bind.
      // Attaching, when asked for, is done by addView below.
      View root = inflater.inflate(R.layout.fragment_blog_article, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,"Product");
      return null;
    }
  }

  @NonNull
  public static FragmentBlogArticleBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // id is overwritten before every lookup and left unchanged by a break. Example: if
      // article_footer is absent, article_body and article_date are found first, and the break
      // leaves id equal to R.id.article_footer for the message below.
      missingId: {
        id = R.id.article_body;
        WebView articleBody = ViewBindings.findChildViewById(rootView, id);
        if (articleBody == null) {
          break missingId;
        }

        id = R.id.article_date;
        TextView articleDate = ViewBindings.findChildViewById(rootView, id);
        if (articleDate == null) {
          break missingId;
        }

        id = R.id.article_footer;
        WebView articleFooter = ViewBindings.findChildViewById(rootView, id);
        if (articleFooter == null) {
          break missingId;
        }

        id = R.id.article_footer_separator;
        View articleFooterSeparator = ViewBindings.findChildViewById(rootView, id);
        if (articleFooterSeparator == null) {
          break missingId;
        }

        id = R.id.article_header_container;
        RelativeLayout articleHeaderContainer = ViewBindings.findChildViewById(rootView, id);
        if (articleHeaderContainer == null) {
          break missingId;
        }

        id = R.id.article_image;
        ImageView articleImage = ViewBindings.findChildViewById(rootView, id);
        if (articleImage == null) {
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

        // Taken from the root between the title separator and include lookups. The cast does not
        // touch id, so a ClassCastException here goes straight to the catch and skips the
        // missing-ID path.
        ScrollView blogContainer = (ScrollView) rootView;

        id = R.id.include_shop_this_article;
        View includeShopThisArticle = ViewBindings.findChildViewById(rootView, id);
        if (includeShopThisArticle == null) {
          break missingId;
        }
        // Built as soon as its view is found and before llBlog is checked, so it is created even
        // when llBlog later proves absent.
        IncludeShopThisArticleBinding binding_includeShopThisArticle = IncludeShopThisArticleBinding.bind(includeShopThisArticle);

        id = R.id.llBlog;
        LinearLayout llBlog = ViewBindings.findChildViewById(rootView, id);
        if (llBlog == null) {
          break missingId;
        }

        // Reached only after all eleven lookups succeed. rootView is passed twice, once as the
        // private root and once as blogContainer.
        return new FragmentBlogArticleBinding((ScrollView) rootView, articleBody, articleDate,
            articleFooter, articleFooterSeparator, articleHeaderContainer, articleImage,
            articleShare, articleTitle, articleTitleSeparator, blogContainer,
            binding_includeShopThisArticle, llBlog);
      }
      // Turns the last attempted ID into its resource name. For example, if llBlog is the absent
      // view, the message ends with the resource name for R.id.llBlog.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // The missing-ID NullPointerException, a failed cast and any exception thrown by the nested
      // bind all end here. A caller of bind cannot tell these cases apart from the null result
      // alone.
      HandleExceptionUtils.handleException("bind", e,"Product");
      return null;
    }
  }
}
