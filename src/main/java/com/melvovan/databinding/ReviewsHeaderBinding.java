/*
 * Gives typed references to the views of the reviews_header layout: a switch, several text views,
 * an image, wrapper containers and five rows built from one included row layout. Both inflate
 * methods end in bind, which resolves each required id in order and throws a NullPointerException
 * naming the first id it cannot find. Each row is wrapped in its own IncludeReviewTableRowBinding,
 * so callers reach the contents of each row through that row's binding. The root LinearLayout is
 * exposed twice, through getRoot and through the root field.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

/**
 * A view binding for {@link R.layout#reviews_header}
 **/
public final class ReviewsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat machineTranslationSwitch;

  @NonNull
  public final TextView machineTranslationTitle;

  @NonNull
  public final ImageView ratingImg;

  @NonNull
  public final LinearLayout reviewContentWrapper;

  @NonNull
  public final RelativeLayout reviewTableHeaderWrapper;

  @NonNull
  public final TextView reviewTableInfo;

  /**
   * One of five bindings of the same row type; each wraps the view found under its own id, so the
   * rows are addressed separately.
   */
  @NonNull
  public final IncludeReviewTableRowBinding reviewTableRow1Star;

  @NonNull
  public final IncludeReviewTableRowBinding reviewTableRow2Star;

  @NonNull
  public final IncludeReviewTableRowBinding reviewTableRow3Star;

  @NonNull
  public final IncludeReviewTableRowBinding reviewTableRow4Star;

  @NonNull
  public final IncludeReviewTableRowBinding reviewTableRow5Star;

  @NonNull
  public final TextView reviewTableTitle;

  @NonNull
  public final LinearLayout reviewTableWrapper;

  /**
   * Not a separate child: bind assigns the root view here as well, so root and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  private ReviewsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat machineTranslationSwitch, @NonNull TextView machineTranslationTitle,
      @NonNull ImageView ratingImg, @NonNull LinearLayout reviewContentWrapper,
      @NonNull RelativeLayout reviewTableHeaderWrapper, @NonNull TextView reviewTableInfo,
      @NonNull IncludeReviewTableRowBinding reviewTableRow1Star,
      @NonNull IncludeReviewTableRowBinding reviewTableRow2Star,
      @NonNull IncludeReviewTableRowBinding reviewTableRow3Star,
      @NonNull IncludeReviewTableRowBinding reviewTableRow4Star,
      @NonNull IncludeReviewTableRowBinding reviewTableRow5Star, @NonNull TextView reviewTableTitle,
      @NonNull LinearLayout reviewTableWrapper, @NonNull LinearLayout root) {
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
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment is left to addView below, so bind always
    // receives the header root rather than the parent.
    View root = inflater.inflate(R.layout.reviews_header, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; otherwise the casts near the end throw ClassCastException,
   * though only after all id lookups have passed.
   */
  @NonNull
  public static ReviewsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.machine_translation_switch;
      SwitchCompat machineTranslationSwitch = rootView.findViewById(id);
      if (machineTranslationSwitch == null) {
        break missingId;
      }

      id = R.id.machine_translation_title;
      TextView machineTranslationTitle = rootView.findViewById(id);
      if (machineTranslationTitle == null) {
        break missingId;
      }

      id = R.id.rating_img;
      ImageView ratingImg = rootView.findViewById(id);
      if (ratingImg == null) {
        break missingId;
      }

      id = R.id.review_content_wrapper;
      LinearLayout reviewContentWrapper = rootView.findViewById(id);
      if (reviewContentWrapper == null) {
        break missingId;
      }

      id = R.id.review_table_header_wrapper;
      RelativeLayout reviewTableHeaderWrapper = rootView.findViewById(id);
      if (reviewTableHeaderWrapper == null) {
        break missingId;
      }

      id = R.id.review_table_info;
      TextView reviewTableInfo = rootView.findViewById(id);
      if (reviewTableInfo == null) {
        break missingId;
      }

      // Each row is checked before its binding is built. If rows 1 and 2 exist but row 3 does not,
      // id is left as review_table_row_3_star, and rows 4 and 5 are never looked up.
      id = R.id.review_table_row_1_star;
      View reviewTableRow1Star = rootView.findViewById(id);
      if (reviewTableRow1Star == null) {
        break missingId;
      }
      // Wraps the found row view in its own binding type, which is what the reviewTableRow1Star
      // field holds.
      IncludeReviewTableRowBinding binding_reviewTableRow1Star = IncludeReviewTableRowBinding.bind(reviewTableRow1Star);

      id = R.id.review_table_row_2_star;
      View reviewTableRow2Star = rootView.findViewById(id);
      if (reviewTableRow2Star == null) {
        break missingId;
      }
      IncludeReviewTableRowBinding binding_reviewTableRow2Star = IncludeReviewTableRowBinding.bind(reviewTableRow2Star);

      id = R.id.review_table_row_3_star;
      View reviewTableRow3Star = rootView.findViewById(id);
      if (reviewTableRow3Star == null) {
        break missingId;
      }
      IncludeReviewTableRowBinding binding_reviewTableRow3Star = IncludeReviewTableRowBinding.bind(reviewTableRow3Star);

      id = R.id.review_table_row_4_star;
      View reviewTableRow4Star = rootView.findViewById(id);
      if (reviewTableRow4Star == null) {
        break missingId;
      }
      IncludeReviewTableRowBinding binding_reviewTableRow4Star = IncludeReviewTableRowBinding.bind(reviewTableRow4Star);

      id = R.id.review_table_row_5_star;
      View reviewTableRow5Star = rootView.findViewById(id);
      if (reviewTableRow5Star == null) {
        break missingId;
      }
      IncludeReviewTableRowBinding binding_reviewTableRow5Star = IncludeReviewTableRowBinding.bind(reviewTableRow5Star);

      id = R.id.review_table_title;
      TextView reviewTableTitle = rootView.findViewById(id);
      if (reviewTableTitle == null) {
        break missingId;
      }

      id = R.id.review_table_wrapper;
      LinearLayout reviewTableWrapper = rootView.findViewById(id);
      if (reviewTableWrapper == null) {
        break missingId;
      }

      // Placed after every lookup, so a wrong root type surfaces as ClassCastException only once
      // all the ids have been found.
      LinearLayout root = (LinearLayout) rootView;

      // The constructor receives the five row bindings, not the raw row views.
      return new ReviewsHeaderBinding((LinearLayout) rootView, machineTranslationSwitch,
          machineTranslationTitle, ratingImg, reviewContentWrapper, reviewTableHeaderWrapper,
          reviewTableInfo, binding_reviewTableRow1Star, binding_reviewTableRow2Star,
          binding_reviewTableRow3Star, binding_reviewTableRow4Star, binding_reviewTableRow5Star,
          reviewTableTitle, reviewTableWrapper, root);
    }
    // When several views are missing, the order of the checks decides which one is reported: the
    // first in this method's sequence, starting with machine_translation_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
