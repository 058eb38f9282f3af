/*
 * Gives typed access to the close button, review list and title of the bottom_sheet_review_see_all
 * layout. inflate builds the tree and passes it to bind. bind checks the three children in order
 * and wraps them with the root cast to ConstraintLayout. A missing child or any exception is
 * reported to HandleExceptionUtils under "Product", and the method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class BottomSheetReviewSeeAllBinding implements ViewBinding {
  /**
   * The top-level view given to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView recyclerAllReviews;

  @NonNull
  public final TextView title;

  private BottomSheetReviewSeeAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull RecyclerView recyclerAllReviews,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.recyclerAllReviews = recyclerAllReviews;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try { return rootView; } catch (Exception e) { HandleExceptionUtils.handleException("getRoot", e, "Product"); return null;}
  }

  @NonNull
  public static BottomSheetReviewSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so no parent layout params are applied.
    try { return inflate(inflater, null, false); } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product"); return null;}
  }

  @NonNull
  public static BottomSheetReviewSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent only supplies layout params here; attaching is done by addView, which throws on a
      // null parent and so makes the result null.
      View root = inflater.inflate(R.layout.bottom_sheet_review_see_all, parent, false);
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
  public static BottomSheetReviewSeeAllBinding bind(@NonNull View rootView) {
    try {
      int id;
      // A failed lookup leaves id at the failing child's id. If close_button is present but
      // recycler_all_reviews is not, the message names recycler_all_reviews.
      missingId: {
        id = R.id.close_button;
        ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
          break missingId;
        }

        id = R.id.recycler_all_reviews;
        RecyclerView recyclerAllReviews = ViewBindings.findChildViewById(rootView, id);
        if (recyclerAllReviews == null) {
          break missingId;
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        // The root is cast only after all three children are found; a root of another type throws
        // and ends in null.
        return new BottomSheetReviewSeeAllBinding((ConstraintLayout) rootView, closeButton,
            recyclerAllReviews, title);
      }
      String resourceName = rootView.getResources().getResourceName(id);
      // Caught below, so the caller sees null rather than this exception.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
