/*
 * Gives typed access to the views of the reviews_header layout: a LinearLayout root holding a
 * translation switch and title, a rating widget, five star-row views, table title and info text, a
 * tag FlowLayout and a show-more-or-less text. inflate creates the tree and passes it to bind,
 * which looks up fifteen children by ID in a fixed order and builds the binding only if all are
 * found. Each public method catches any exception, passes it to
 * HandleExceptionUtils.handleException tagged "Product", and returns null if that call returns.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.commons.views.customview.legacy.CustomRatingStars;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.pdp.view.FlowLayout;

/**
 * Every field is assigned once in the private constructor, and instances come only from bind. So a
 * binding, once returned, always holds non-null references to all the views it names.
 */
public final class ReviewsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat machineTranslationSwitch;

  @NonNull
  public final TextView machineTranslationTitle;

  @NonNull
  public final CustomRatingStars ratingImg;

  @NonNull
  public final LinearLayout reviewContentWrapper;

  @NonNull
  public final RelativeLayout reviewTableHeaderWrapper;

  @NonNull
  public final TextView reviewTableInfo;

  /**
   * The five star-row fields are typed as plain View, so callers need a cast to use any
   * subclass-specific API.
   */
  @NonNull
  public final View reviewTableRow1Star;

  @NonNull
  public final View reviewTableRow2Star;

  @NonNull
  public final View reviewTableRow3Star;

  @NonNull
  public final View reviewTableRow4Star;

  @NonNull
  public final View reviewTableRow5Star;

  @NonNull
  public final TextView reviewTableTitle;

  @NonNull
  public final LinearLayout reviewTableWrapper;

  @NonNull
  public final FlowLayout reviewTagsList;

  /**
   * Same LinearLayout instance as rootView. bind casts the root for it instead of doing a lookup,
   * so it exists whenever the root has the right type.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvReviewTagsShowMoreOrLess;

  /**
   * The argument order must match the call in bind. rootView and root receive the same object.
   */
  private ReviewsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat machineTranslationSwitch, @NonNull TextView machineTranslationTitle,
      @NonNull CustomRatingStars ratingImg, @NonNull LinearLayout reviewContentWrapper,
      @NonNull RelativeLayout reviewTableHeaderWrapper, @NonNull TextView reviewTableInfo,
      @NonNull View reviewTableRow1Star, @NonNull View reviewTableRow2Star,
      @NonNull View reviewTableRow3Star, @NonNull View reviewTableRow4Star,
      @NonNull View reviewTableRow5Star, @NonNull TextView reviewTableTitle,
      @NonNull LinearLayout reviewTableWrapper, @NonNull FlowLayout reviewTagsList,
      @NonNull LinearLayout root, @NonNull TextView tvReviewTagsShowMoreOrLess) {
    this.rootView = rootView;
    this.machineTranslationSwitch = machineTranslationSwitch;
    this.machineTranslationTitle = machineTranslationTitle;
    this.ratingImg = ratingImg;
    this.reviewContentWrapper = reviewContentWrapper;
    this.reviewTableHeaderWrapper = reviewTableHeaderWrapper;
    this.reviewTableInfo = reviewTableInfo;
    this.reviewTableRow1Star = reviewTableRow1Star;
    this.reviewTableRow2Star = reviewTableRow2Star;
    this.reviewTableRow3Star = reviewTableRow3Star;
    this.reviewTableRow4Star = reviewTableRow4Star;
    this.reviewTableRow5Star = reviewTableRow5Star;
    this.reviewTableTitle = reviewTableTitle;
    this.reviewTableWrapper = reviewTableWrapper;
    this.reviewTagsList = reviewTagsList;
    this.root = root;
    this.tvReviewTagsShowMoreOrLess = tvReviewTagsShowMoreOrLess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
		return rootView;
	} catch (Exception e) {
		com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Product");
	}
	return null;
  }

  @NonNull
  public static ReviewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    try {
		return inflate(inflater, null, false);
	} catch (Exception e) {
		com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
	}
	return null;
  }

  @NonNull
  public static ReviewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
		// The parent supplies layout params while attachToRoot stays false. Attaching is then done
		// explicitly, so bind always receives the inflated root rather than the parent.
		View root = inflater.inflate(R.layout.reviews_header, parent, false);
		// If attachToParent is true and parent is null, addView throws. The catch block then takes
		// over, and null comes back if the handler returns.
		if (attachToParent) {
		  parent.addView(root);
		}
		return bind(root);
	} catch (Exception e) {
		com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
	}
	return null;
  }

  /**
   * Works on any view tree that holds these IDs, not just one made by inflate. The root must be a
   * LinearLayout, otherwise the casts throw ClassCastException, which is caught like any other
   * failure.
   */
  @NonNull
  public static ReviewsHeaderBinding bind(@NonNull View rootView) {
    try {
		int id;
		// Breaking out of this label skips the constructor call and goes to the error message.
		// Because id is reassigned before each lookup, it names the first child that was not
		// found.
		missingId: {
		  id = R.id.machine_translation_switch;
		  SwitchCompat machineTranslationSwitch = ViewBindings.findChildViewById(rootView, id);
		  if (machineTranslationSwitch == null) {
			break missingId;
		  }

		  id = R.id.machine_translation_title;
		  TextView machineTranslationTitle = ViewBindings.findChildViewById(rootView, id);
		  if (machineTranslationTitle == null) {
			break missingId;
		  }

		  id = R.id.rating_img;
		  CustomRatingStars ratingImg = ViewBindings.findChildViewById(rootView, id);
		  if (ratingImg == null) {
			break missingId;
		  }

		  id = R.id.review_content_wrapper;
		  LinearLayout reviewContentWrapper = ViewBindings.findChildViewById(rootView, id);
		  if (reviewContentWrapper == null) {
			break missingId;
		  }

		  id = R.id.review_table_header_wrapper;
		  RelativeLayout reviewTableHeaderWrapper = ViewBindings.findChildViewById(rootView, id);
		  if (reviewTableHeaderWrapper == null) {
			break missingId;
		  }

		  id = R.id.review_table_info;
		  TextView reviewTableInfo = ViewBindings.findChildViewById(rootView, id);
		  if (reviewTableInfo == null) {
			break missingId;
		  }

		  // The five star-row lookups run from one star to five. When several rows are missing,
		  // only the lowest-numbered one is reported.
		  id = R.id.review_table_row_1_star;
		  View reviewTableRow1Star = ViewBindings.findChildViewById(rootView, id);
		  if (reviewTableRow1Star == null) {
			break missingId;
		  }

		  id = R.id.review_table_row_2_star;
		  View reviewTableRow2Star = ViewBindings.findChildViewById(rootView, id);
		  if (reviewTableRow2Star == null) {
			break missingId;
		  }

		  id = R.id.review_table_row_3_star;
		  View reviewTableRow3Star = ViewBindings.findChildViewById(rootView, id);
		  if (reviewTableRow3Star == null) {
			break missingId;
		  }

		  id = R.id.review_table_row_4_star;
		  View reviewTableRow4Star = ViewBindings.findChildViewById(rootView, id);
		  if (reviewTableRow4Star == null) {
			break missingId;
		  }

		  id = R.id.review_table_row_5_star;
		  View reviewTableRow5Star = ViewBindings.findChildViewById(rootView, id);
		  if (reviewTableRow5Star == null) {
			break missingId;
		  }

		  id = R.id.review_table_title;
		  TextView reviewTableTitle = ViewBindings.findChildViewById(rootView, id);
		  if (reviewTableTitle == null) {
			break missingId;
		  }

		  id = R.id.review_table_wrapper;
		  LinearLayout reviewTableWrapper = ViewBindings.findChildViewById(rootView, id);
		  if (reviewTableWrapper == null) {
			break missingId;
		  }

		  id = R.id.review_tags_list;
		  FlowLayout reviewTagsList = ViewBindings.findChildViewById(rootView, id);
		  if (reviewTagsList == null) {
			break missingId;
		  }

		  // No ID check here, because the root itself is used. The cast is the only thing that can
		  // fail at this step.
		  LinearLayout root = (LinearLayout) rootView;

		  id = R.id.tv_review_tags_show_more_or_less;
		  TextView tvReviewTagsShowMoreOrLess = ViewBindings.findChildViewById(rootView, id);
		  if (tvReviewTagsShowMoreOrLess == null) {
			break missingId;
		  }

		  // Reached only after all fifteen lookups succeed and the root cast holds.
		  return new ReviewsHeaderBinding((LinearLayout) rootView, machineTranslationSwitch,
			  machineTranslationTitle, ratingImg, reviewContentWrapper, reviewTableHeaderWrapper,
			  reviewTableInfo, reviewTableRow1Star, reviewTableRow2Star, reviewTableRow3Star,
			  reviewTableRow4Star, reviewTableRow5Star, reviewTableTitle, reviewTableWrapper,
			  reviewTagsList, root, tvReviewTagsShowMoreOrLess);
		}
		// The message gives the resource name rather than the raw integer, for example the name
		// for machine_translation_switch when that switch is the first view missing.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	} catch (Exception e) {
		com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Product");
	}
	return null;
  }
}
