/*
 * Binds the pl_item_card_blog layout: a MaterialCardView root containing an inner CardView, an
 * ImageView and a TextView. inflate inflates the layout and passes its root to bind. bind looks up
 * each child in order and builds the binding only when all three exist. Any exception is reported
 * to HandleExceptionUtils.handleException with the "Product" tag, and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

@SuppressWarnings("all")
public final class PlItemCardBlogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A CardView nested inside the root card and found by id, distinct from rootView.
   */
  @NonNull
  public final CardView blogImgCard;

  @NonNull
  public final ImageView imgBlog;

  @NonNull
  public final TextView txtBlogTitle;

  private PlItemCardBlogBinding(@NonNull MaterialCardView rootView,
      @NonNull CardView blogImgCard, @NonNull ImageView imgBlog, @NonNull TextView txtBlogTitle) {
    this.rootView = rootView;
    this.blogImgCard = blogImgCard;
    this.imgBlog = imgBlog;
    this.txtBlogTitle = txtBlogTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");  
      return null;
    }
  }

  @NonNull
  public static PlItemCardBlogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");  
      return null;
    }
  }

  @NonNull
  public static PlItemCardBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passes false and attaches by hand, so parent only supplies layout params unless
      // attachToParent is true.
      View root = inflater.inflate(R.layout.pl_item_card_blog, parent, false);
      // With a null parent, addView throws NullPointerException, and the caller gets null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");  
      return null;
    }
  }

  @NonNull
  public static PlItemCardBlogBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      missingId: {
        // The first missing child stops the search; for example, if blog_img_card and img_blog are
        // both absent, id stays blog_img_card.
        id = R.id.blog_img_card;
        CardView blogImgCard = ViewBindings.findChildViewById(rootView, id);
        if (blogImgCard == null) {
          break missingId;
        }

        id = R.id.img_blog;
        ImageView imgBlog = ViewBindings.findChildViewById(rootView, id);
        if (imgBlog == null) {
          break missingId;
        }

        id = R.id.txt_blog_title;
        TextView txtBlogTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtBlogTitle == null) {
          break missingId;
        }

        // The root is cast to MaterialCardView only after all three lookups succeed, so a wrong
        // root type surfaces here as a ClassCastException.
        return new PlItemCardBlogBinding((MaterialCardView) rootView, blogImgCard, imgBlog,
            txtBlogTitle);
      }
      // Reached only through a break; the resource name of the missing id goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Takes the missing-view exception and cast or attach failures alike, and returns null after
      // reporting.
      HandleExceptionUtils.handleException("bind", e, "Product");  
      return null;
    }
  }
}
