/*
 * Binds the bl_item_article_new layout, a MaterialCardView root with eight required descendants: a
 * ConstraintLayout, a FrameLayout, three ImageViews and three AppCompatTextViews. inflate builds
 * the tree and hands its root to bind. bind resolves each child by id in turn and constructs the
 * binding only if none is missing. All public methods catch any Exception, report it through
 * HandleExceptionUtils.handleException with the method name and "Product", and return null.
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

public final class BlItemArticleNewBinding implements ViewBinding {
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
   public final AppCompatTextView txtBlogAuthor;
   @NonNull
   public final AppCompatTextView txtBlogTitle;
   @NonNull
   public final AppCompatTextView txtBlogViews;
   @NonNull
   private final MaterialCardView rootView;

   /**
    * Private; bind calls it only after all eight lookups returned non-null references.
    */
   private BlItemArticleNewBinding(@NonNull MaterialCardView rootView, @NonNull ConstraintLayout blogContentContainer, @NonNull ImageView imgBlog, @NonNull FrameLayout imgContainer, @NonNull ImageView imgIconType, @NonNull ImageView imgViews, @NonNull AppCompatTextView txtBlogAuthor, @NonNull AppCompatTextView txtBlogTitle, @NonNull AppCompatTextView txtBlogViews) {
      this.rootView = rootView;
      this.blogContentContainer = blogContentContainer;
      this.imgBlog = imgBlog;
      this.imgContainer = imgContainer;
      this.imgIconType = imgIconType;
      this.imgViews = imgViews;
      this.txtBlogAuthor = txtBlogAuthor;
      this.txtBlogTitle = txtBlogTitle;
      this.txtBlogViews = txtBlogViews;
   }

   @NonNull
   @Override
   public MaterialCardView getRoot() {
      try {
         return this.rootView;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getRoot", e, "Product");
         return null;
      }
   }

   @NonNull
   public static BlItemArticleNewBinding inflate(@NonNull LayoutInflater inflater) {
      try {
         return inflate(inflater, (ViewGroup)null, false);
      } catch (Exception e) {
         HandleExceptionUtils.handleException("inflate", e, "Product");
         return null;
      }
   }

   /**
    * The root is inflated against the parent but not attached by the inflater. Attachment, if
    * requested, is the explicit addView call, which throws when parent is null and ends in a null
    * result.
    */
   @NonNull
   public static BlItemArticleNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      try {
         View root = inflater.inflate(R.layout.bl_item_article_new, parent, false);
         if (attachToParent) {
            parent.addView(root);
         }

         return bind(root);
      } catch (Exception e) {
         HandleExceptionUtils.handleException("inflate", e, "Product");
         return null;
      }
   }

   /**
    * This bind does not look up cat_green_line, line, read_more_container, txt_blog_category or
    * txt_blog_content, and instead requires img_container, img_icon_type and txt_blog_author. A
    * card that satisfies BlItemArticleBinding.bind therefore need not satisfy this one. Example:
    * if only txt_blog_author is absent, the first five checks pass, the sixth fails and the
    * message names txt_blog_author.
    */
   @NonNull
   public static BlItemArticleNewBinding bind(@NonNull View rootView) {
      try {
         int id = R.id.blog_content_container;
         ConstraintLayout blogContentContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
         if (blogContentContainer != null) {
            id = R.id.img_blog;
            ImageView imgBlog = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (imgBlog != null) {
               id = R.id.img_container;
               FrameLayout imgContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
               if (imgContainer != null) {
                  id = R.id.img_icon_type;
                  ImageView imgIconType = (ImageView)ViewBindings.findChildViewById(rootView, id);
                  if (imgIconType != null) {
                     id = R.id.img_views;
                     ImageView imgViews = (ImageView)ViewBindings.findChildViewById(rootView, id);
                     if (imgViews != null) {
                        id = R.id.txt_blog_author;
                        AppCompatTextView txtBlogAuthor = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                        if (txtBlogAuthor != null) {
                           id = R.id.txt_blog_title;
                           AppCompatTextView txtBlogTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                           if (txtBlogTitle != null) {
                              id = R.id.txt_blog_views;
                              AppCompatTextView txtBlogViews = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                              if (txtBlogViews != null) {
                                 // The root is cast to MaterialCardView only here, after all
                                 // children are resolved. A wrong root class therefore surfaces as
                                 // a caught ClassCastException rather than as the missing-view
                                 // message.
                                 return new BlItemArticleNewBinding((MaterialCardView)rootView, blogContentContainer, imgBlog, imgContainer, imgIconType, imgViews, txtBlogAuthor, txtBlogTitle, txtBlogViews);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         // Reached with id set to the first id whose lookup returned null.
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch (Exception e) {
         HandleExceptionUtils.handleException("bind", e, "Product");
         return null;
      }
   }
}
