/*
 * Gives typed access to the views of the include_review_table_row layout, whose root is a
 * RelativeLayout. The inflate overloads build the tree and hand the root to bind. bind finds a bar
 * image, its PercentRelativeLayout background, a count text and a CustomRatingStars view by ID,
 * and throws a NullPointerException naming the first missing one. The root is exposed both by
 * getRoot and as the wrapper field.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRatingStars;

public final class IncludeReviewTableRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView reviewTableRowBar;

  @NonNull
  public final PercentRelativeLayout reviewTableRowBarBackground;

  @NonNull
  public final TextView reviewTableRowRatingCount;

  @NonNull
  public final CustomRatingStars reviewTableRowRatingText;

  /**
   * Same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout reviewTableRowWrapper;

  private IncludeReviewTableRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView reviewTableRowBar,
      @NonNull PercentRelativeLayout reviewTableRowBarBackground,
      @NonNull TextView reviewTableRowRatingCount,
      @NonNull CustomRatingStars reviewTableRowRatingText,
      @NonNull RelativeLayout reviewTableRowWrapper) {
    this.rootView = rootView;
    this.reviewTableRowBar = reviewTableRowBar;
    this.reviewTableRowBarBackground = reviewTableRowBarBackground;
    this.reviewTableRowRatingCount = reviewTableRowRatingCount;
    this.reviewTableRowRatingText = reviewTableRowRatingText;
    this.reviewTableRowWrapper = reviewTableRowWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReviewTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReviewTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, because attachToRoot is false; addView below does
    // the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_review_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReviewTableRowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id tracks the last ID looked up. For example, if the count text is missing, the message
    // names review_table_row_rating_count and the stars view is never searched.
    missingId: {
      id = R.id.review_table_row_bar;
      ImageView reviewTableRowBar = rootView.findViewById(id);
      if (reviewTableRowBar == null) {
        break missingId;
      }

      id = R.id.review_table_row_bar_background;
      PercentRelativeLayout reviewTableRowBarBackground = rootView.findViewById(id);
      if (reviewTableRowBarBackground == null) {
        break missingId;
      }

      id = R.id.review_table_row_rating_count;
      TextView reviewTableRowRatingCount = rootView.findViewById(id);
      if (reviewTableRowRatingCount == null) {
        break missingId;
      }

      id = R.id.review_table_row_rating_text;
      CustomRatingStars reviewTableRowRatingText = rootView.findViewById(id);
      if (reviewTableRowRatingText == null) {
        break missingId;
      }

      // The root is cast only after the four lookups succeed, so missing children are reported
      // before a root of the wrong type would throw ClassCastException.
      RelativeLayout reviewTableRowWrapper = (RelativeLayout) rootView;

      return new IncludeReviewTableRowBinding((RelativeLayout) rootView, reviewTableRowBar,
          reviewTableRowBarBackground, reviewTableRowRatingCount, reviewTableRowRatingText,
          reviewTableRowWrapper);
    }
    // getResourceName maps the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
