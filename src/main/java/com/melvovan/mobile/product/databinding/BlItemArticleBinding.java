/*
 * Binds the bl_item_article layout, a MaterialCardView root with ten required descendants: two
 * ConstraintLayout containers, two ImageViews, two plain Views and four AppCompatTextViews.
 * Instances come from inflate, which inflates the layout and calls bind, or from bind directly on
 * an existing card. bind checks every id in order and constructs the object only once all ten are
 * found. Any missing view, wrong cast or other exception is reported through
 * HandleExceptionUtils.handleException and produces null.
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

public final class BlItemArticleBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout blogContentContainer;
   /**
    * Typed as plain View, so bind accepts any view class under cat_green_line and needs no cast.
    */
   @NonNull
   public final View catGreenLine;
   @NonNull
   public final ImageView imgBlog;
   @NonNull
   public final ImageView imgViews;
   /**
    * Also a plain View; like catGreenLine, it cannot cause a ClassCastException in bind.
    */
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
    * The card is held privately and returned by getRoot with its MaterialCardView type, narrower
    * than the View declared by ViewBinding.
    */
   @NonNull
   private final MaterialCardView rootView;

   private BlItemArticleBinding(@NonNull MaterialCardView rootView, @NonNull ConstraintLayout blogContentContainer, @NonNull View catGreenLine, @NonNull ImageView imgBlog, @NonNull ImageView imgViews, @NonNull View line, @NonNull ConstraintLayout readMoreContainer, @NonNull AppCompatTextView txtBlogCategory, @NonNull AppCompatTextView txtBlogContent, @NonNull AppCompatTextView txtBlogTitle, @NonNull AppCompatTextView txtBlogViews) {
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

   /**
    * Passes a null parent and false, so the root gets no layout parameters from a parent and stays
    * detached until the caller adds it.
    */
   @NonNull
   public static BlItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
      try {
         return inflate(inflater, (ViewGroup)null, false);
      } catch (Exception e) {
         HandleExceptionUtils.handleException("inflate", e, "Product");
         return null;
      }
   }

   /**
    * With attachToParent true and a null parent, addView throws; the catch reports it and returns
    * null.
    */
   @NonNull
   public static BlItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      try {
         View root = inflater.inflate(R.layout.bl_item_article, parent, false);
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
    * The lookup order matches the constructor's argument order, and id always holds the id being
    * checked, so the error names the first missing view. Example: with blog_content_container,
    * cat_green_line and img_blog present but img_views absent, the chain stops at the fourth check
    * and the message names img_views.
    */
   @NonNull
   public static BlItemArticleBinding bind(@NonNull View rootView) {
      try {
         int id = R.id.blog_content_container;
         ConstraintLayout blogContentContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
         if (blogContentContainer != null) {
            id = R.id.cat_green_line;
            View catGreenLine = ViewBindings.findChildViewById(rootView, id);
            if (catGreenLine != null) {
               id = R.id.img_blog;
               ImageView imgBlog = (ImageView)ViewBindings.findChildViewById(rootView, id);
               if (imgBlog != null) {
                  id = R.id.img_views;
                  ImageView imgViews = (ImageView)ViewBindings.findChildViewById(rootView, id);
                  if (imgViews != null) {
                     id = R.id.line;
                     View line = ViewBindings.findChildViewById(rootView, id);
                     if (line != null) {
                        id = R.id.read_more_container;
                        ConstraintLayout readMoreContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                        if (readMoreContainer != null) {
                           id = R.id.txt_blog_category;
                           AppCompatTextView txtBlogCategory = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                           if (txtBlogCategory != null) {
                              id = R.id.txt_blog_content;
                              AppCompatTextView txtBlogContent = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                              if (txtBlogContent != null) {
                                 id = R.id.txt_blog_title;
                                 AppCompatTextView txtBlogTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                 if (txtBlogTitle != null) {
                                    id = R.id.txt_blog_views;
                                    AppCompatTextView txtBlogViews = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                    if (txtBlogViews != null) {
                                       // The root cast to MaterialCardView is the last step. If
                                       // the root is some other class, the ClassCastException
                                       // lands in the catch and null comes back even though all
                                       // ten children were found.
                                       return new BlItemArticleBinding((MaterialCardView)rootView, blogContentContainer, catGreenLine, imgBlog, imgViews, line, readMoreContainer, txtBlogCategory, txtBlogContent, txtBlogTitle, txtBlogViews);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         // Reached only through a failed null check. The id is converted to its resource name for
         // the message, and the thrown NullPointerException is caught just below.
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch (Exception e) {
         HandleExceptionUtils.handleException("bind", e, "Product");
         return null;
      }
   }
}
