/*
 * Binds the blog item layout, a ConstraintLayout root holding a card, a description TextView and
 * an image, to typed references. inflate builds the view and passes it to bind. bind looks up the
 * card, description and image in that order and only then casts the root. Every public method logs
 * any failure through HandleExceptionUtils.handleException with its name and "Checkout", and
 * returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ItemBlogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView blogCard;

  @NonNull
  public final TextView blogDes;

  @NonNull
  public final ImageView blogImage;

  private ItemBlogBinding(@NonNull ConstraintLayout rootView, @NonNull CardView blogCard,
      @NonNull TextView blogDes, @NonNull ImageView blogImage) {
    this.rootView = rootView;
    this.blogCard = blogCard;
    this.blogDes = blogDes;
    this.blogImage = blogImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) { 
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) { 
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing false keeps the returned view as the layout root. The parent, if any, only shapes
      // its layout params.
      View root = inflater.inflate(R.layout.item_blog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // If bind fails after addView, the view stays in the parent even though null is returned.
      return bind(root);
    } catch (Exception e) { 
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemBlogBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block at the first missing child view, keeping its id for the error.
      int id;
      missingId:
      {
        // Lookup order decides which id is reported. For example, with blog_card and blog_image
        // both absent, the break happens here and the message names blog_card.
        id = R.id.blog_card;
        CardView blogCard = ViewBindings.findChildViewById(rootView, id);
        if (blogCard == null) {
          break missingId;
        }

        id = R.id.blog_des;
        TextView blogDes = ViewBindings.findChildViewById(rootView, id);
        if (blogDes == null) {
          break missingId;
        }

        id = R.id.blog_image;
        ImageView blogImage = ViewBindings.findChildViewById(rootView, id);
        if (blogImage == null) {
          break missingId;
        }

        // The root is cast after all three lookups, so a root that is not a ConstraintLayout is
        // only detected once every child has been found.
        return new ItemBlogBinding((ConstraintLayout) rootView, blogCard, blogDes, blogImage);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) { 
          HandleExceptionUtils.handleException("bind", e, "Checkout");
          return null;
    }
  }
}
