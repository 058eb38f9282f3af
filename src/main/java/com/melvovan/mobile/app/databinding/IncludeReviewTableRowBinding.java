/*
 * Binds the include_review_table_row layout into typed fields: a RelativeLayout root holding a
 * LinearProgressIndicator, a count TextView and a CustomRatingStars view. The inflate overloads
 * inflate the layout detached, add it to a parent only on request, and hand the root to bind. bind
 * finds the three children by id in order and fails on the first one absent. Every method catches
 * any exception, reports it to HandleExceptionUtils.handleException with its name and package, and
 * returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRatingStars;

public final class IncludeReviewTableRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearProgressIndicator reviewTableRowBarBackground;

  @NonNull
  public final TextView reviewTableRowRatingCount;

  @NonNull
  public final CustomRatingStars reviewTableRowRatingText;

  /**
   * Refers to the same view as rootView, because both come from one cast in bind.
   */
  @NonNull
  public final RelativeLayout reviewTableRowWrapper;

  private IncludeReviewTableRowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearProgressIndicator reviewTableRowBarBackground,
      @NonNull TextView reviewTableRowRatingCount,
      @NonNull CustomRatingStars reviewTableRowRatingText,
      @NonNull RelativeLayout reviewTableRowWrapper) {
    this.rootView = rootView;
    this.reviewTableRowBarBackground = reviewTableRowBarBackground;
    this.reviewTableRowRatingCount = reviewTableRowRatingCount;
    this.reviewTableRowRatingText = reviewTableRowRatingText;
    this.reviewTableRowWrapper = reviewTableRowWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static IncludeReviewTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Uses no parent and no attaching, so the row stays detached until the caller adds it.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static IncludeReviewTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // With attachToRoot false, the returned View is the row root that bind casts; the parent, if
      // given, only shapes its layout params before addView.
      View root = inflater.inflate(R.layout.include_review_table_row, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static IncludeReviewTableRowBinding bind(@NonNull View rootView) {
    try {
      // Holds the id of the latest lookup, so after a break it names the missing child.
      int id;
      missingId: {
        // A missing bar, count or stars view breaks out at once, and the later lookups are
        // skipped.
        id = R.id.review_table_row_bar_background;
        LinearProgressIndicator reviewTableRowBarBackground = ViewBindings.findChildViewById(rootView, id);
        if (reviewTableRowBarBackground == null) {
          break missingId;
        }

        id = R.id.review_table_row_rating_count;
        TextView reviewTableRowRatingCount = ViewBindings.findChildViewById(rootView, id);
        if (reviewTableRowRatingCount == null) {
          break missingId;
        }

        id = R.id.review_table_row_rating_text;
        CustomRatingStars reviewTableRowRatingText = ViewBindings.findChildViewById(rootView, id);
        if (reviewTableRowRatingText == null) {
          break missingId;
        }

        // This cast needs no lookup. A root that is not a RelativeLayout throws
        // ClassCastException, which the catch turns into null.
        RelativeLayout reviewTableRowWrapper = (RelativeLayout) rootView;

        return new IncludeReviewTableRowBinding((RelativeLayout) rootView, reviewTableRowBarBackground,
            reviewTableRowRatingCount, reviewTableRowRatingText, reviewTableRowWrapper);
      }
      // For example, when review_table_row_rating_count is absent, the message ends with that id's
      // resource name. The NullPointerException is then caught and reported by the handler below.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
