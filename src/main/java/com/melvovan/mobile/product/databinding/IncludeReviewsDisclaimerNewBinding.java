/*
 * Wraps the include_reviews_disclaimer_new layout: a ConstraintLayout root with a plain View named
 * space and three TextViews. Either inflate overload leads to bind, which resolves the four
 * children in declared order. It exits a labeled block at the first one missing and builds its
 * error message from that id. Every method hands exceptions to
 * HandleExceptionUtils.handleException with the "Product" tag and returns null afterwards.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class IncludeReviewsDisclaimerNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View space;

  @NonNull
  public final TextView textGlobalReviews;

  @NonNull
  public final TextView textReviewDisclaimerMore;

  @NonNull
  public final TextView textReviewDisclaimerTop;

  private IncludeReviewsDisclaimerNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View space, @NonNull TextView textGlobalReviews,
      @NonNull TextView textReviewDisclaimerMore, @NonNull TextView textReviewDisclaimerTop) {
    this.rootView = rootView;
    this.space = space;
    this.textGlobalReviews = textGlobalReviews;
    this.textReviewDisclaimerMore = textReviewDisclaimerMore;
    this.textReviewDisclaimerTop = textReviewDisclaimerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try{
        return rootView;
    } catch(Exception ex) {
        HandleExceptionUtils.handleException("getRoot", ex, "Product");
    }
      return null;
  }

  @NonNull
  public static IncludeReviewsDisclaimerNewBinding inflate(@NonNull LayoutInflater inflater) {
    try{
        return inflate(inflater, null, false);
    } catch(Exception ex) {
        HandleExceptionUtils.handleException("inflate", ex, "Product");
    }
      return null;
  }

  @NonNull
  public static IncludeReviewsDisclaimerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
        // Attaching is left to the addView call below, so inflate returns the ConstraintLayout
        // root itself for bind to cast.
        View root = inflater.inflate(R.layout.include_reviews_disclaimer_new, parent, false);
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
  public static IncludeReviewsDisclaimerNewBinding bind(@NonNull View rootView) {
    try{
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // space is typed as plain View, so any widget type carrying that id is accepted.
            id = R.id.space;
            View space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }
            id = R.id.text_global_reviews;
            // If space was found but this lookup fails, id is R.id.text_global_reviews when the
            // block is left, and the message names that view.
            TextView textGlobalReviews = ViewBindings.findChildViewById(rootView, id);
            if (textGlobalReviews == null) {
                break missingId;
            }
            id = R.id.text_review_disclaimer_more;
            TextView textReviewDisclaimerMore = ViewBindings.findChildViewById(rootView, id);
            if (textReviewDisclaimerMore == null) {
                break missingId;
            }
            id = R.id.text_review_disclaimer_top;
            TextView textReviewDisclaimerTop = ViewBindings.findChildViewById(rootView, id);
            if (textReviewDisclaimerTop == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes only after all four lookups succeed; a root of
            // another type throws ClassCastException here and the catch returns null.
            return new IncludeReviewsDisclaimerNewBinding((ConstraintLayout) rootView, space,
                    textGlobalReviews, textReviewDisclaimerMore, textReviewDisclaimerTop);
        }
        // The NullPointerException built here is caught by this method's own catch, so a missing
        // view is reported through HandleExceptionUtils and the caller receives null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch(Exception ex) {
        HandleExceptionUtils.handleException("bind", ex, "Product");
    }
      return null;
  }
}
