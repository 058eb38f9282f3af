/*
 * Wraps the include_rating_container layout: a LinearLayout root holding a rating text view and a
 * rating image. The inflate overloads feed bind, which finds the two children by id and casts the
 * root. The private constructor then stores all of them. Any exception is passed to
 * HandleExceptionUtils.handleException under the "Product" tag, and the method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class IncludeRatingContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView rating;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final ImageView ratingImg;

  private IncludeRatingContainerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView rating, @NonNull LinearLayout ratingContainer,
      @NonNull ImageView ratingImg) {
    this.rootView = rootView;
    this.rating = rating;
    this.ratingContainer = ratingContainer;
    this.ratingImg = ratingImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try{
        return rootView;
    } catch(Exception ex) {
        HandleExceptionUtils.handleException("getRoot", ex, "Product");
    }
      return null;
  }

  @NonNull
  public static IncludeRatingContainerBinding inflate(@NonNull LayoutInflater inflater) {
    try{
        return inflate(inflater, null, false);
    } catch(Exception ex) {
        HandleExceptionUtils.handleException("inflate", ex, "Product");
    }
      return null;
  }

  @NonNull
  public static IncludeRatingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
        // Inflates without attaching so the returned view is the layout root; attaching happens
        // only through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.include_rating_container, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch(Exception ex) {
        HandleExceptionUtils.handleException("inflate", ex, "Product");
    }
      return null;
  }

  @NonNull
  public static IncludeRatingContainerBinding bind(@NonNull View rootView) {
    try{
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in a fixed order, rating first, so when both views are absent the
            // message names rating, not rating_img.
            id = R.id.rating;
            AppCompatTextView rating = ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }
            // ratingContainer is the root itself; a root that is not a LinearLayout throws here
            // and ends in a null return.
            LinearLayout ratingContainer = (LinearLayout) rootView;
            id = R.id.rating_img;
            ImageView ratingImg = ViewBindings.findChildViewById(rootView, id);
            if (ratingImg == null) {
                break missingId;
            }

            return new IncludeRatingContainerBinding((LinearLayout) rootView, rating, ratingContainer,
                ratingImg);
        }
        // Reached only through a break, so id is the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch(Exception ex) {
        HandleExceptionUtils.handleException("bind", ex, "Product");
    }
      return null;
  }
}
