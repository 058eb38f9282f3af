/*
 * Gives typed access to the views of the reviews_rating_container layout: a RelativeLayout root
 * with one star image and two rating text views. inflate builds the tree and hands it to bind,
 * which finds each child by ID and builds the binding only if all three are found. Each public
 * method catches any exception, passes it to HandleExceptionUtils.handleException tagged
 * "Product", and returns null if that call returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.product.R;

public final class ReviewsRatingContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgOverallStars;

  /**
   * Same object as rootView; it is cast from the root, not looked up.
   */
  @NonNull
  public final RelativeLayout reviewsRatingContainerV;

  @NonNull
  public final TextView textOverallRating;

  @NonNull
  public final TextView textOverallRatingCount;

  private ReviewsRatingContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgOverallStars, @NonNull RelativeLayout reviewsRatingContainerV,
      @NonNull TextView textOverallRating, @NonNull TextView textOverallRatingCount) {
    this.rootView = rootView;
    this.imgOverallStars = imgOverallStars;
    this.reviewsRatingContainerV = reviewsRatingContainerV;
    this.textOverallRating = textOverallRating;
    this.textOverallRatingCount = textOverallRatingCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {
		return rootView;
	} catch (Exception e) {
		com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Product");
	}
	return null;
  }

  @NonNull
  public static ReviewsRatingContainerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
		return inflate(inflater, null, false);
	} catch (Exception e) {
		com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
	}
	return null;
  }

  @NonNull
  public static ReviewsRatingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
		// attachToRoot is false, so the inflater only uses parent for layout params; adding to
		// parent happens only when asked, just below.
		View root = inflater.inflate(R.layout.reviews_rating_container, parent, false);
		if (attachToParent) {
		  parent.addView(root);
		}
		return bind(root);
	} catch (Exception e) {
		com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
	}
	return null;
  }

  @NonNull
  public static ReviewsRatingContainerBinding bind(@NonNull View rootView) {
    try {
		int id;
		// A failed lookup breaks here, with id still holding that child's ID for the error
		// message.
		missingId: {
		  id = R.id.img_overall_stars;
		  ImageView imgOverallStars = ViewBindings.findChildViewById(rootView, id);
		  if (imgOverallStars == null) {
			break missingId;
		  }

		  // A root that is not a RelativeLayout throws ClassCastException, which the catch
		  // handles.
		  RelativeLayout reviewsRatingContainerV = (RelativeLayout) rootView;

		  id = R.id.text_overall_rating;
		  TextView textOverallRating = ViewBindings.findChildViewById(rootView, id);
		  if (textOverallRating == null) {
			break missingId;
		  }

		  id = R.id.text_overall_rating_count;
		  TextView textOverallRatingCount = ViewBindings.findChildViewById(rootView, id);
		  if (textOverallRatingCount == null) {
			break missingId;
		  }

		  return new ReviewsRatingContainerBinding((RelativeLayout) rootView, imgOverallStars,
			  reviewsRatingContainerV, textOverallRating, textOverallRatingCount);
		}
		// Fails when the image or either text view is absent; the resource name in the message
		// shows which one was missing first.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	} catch (Exception e) {
		com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Product");
	}
	return null;
  }
}
