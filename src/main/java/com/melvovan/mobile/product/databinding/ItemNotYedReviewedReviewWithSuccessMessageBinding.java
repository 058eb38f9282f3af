/*
 * Connects the views of item_not_yed_reviewed_review_with_success_message to typed fields,
 * including a nested binding for an included layout. inflate creates the layout and passes its
 * root to bind. bind finds the included view first and wraps it with
 * ItemReviewDisclaimerSubmittedBinding.bind, then checks five more children in order before it
 * builds the instance. If any required view is missing, bind throws with that view's resource
 * name, and its own catch reports the exception to HandleExceptionUtils and returns null, as the
 * other public methods do.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.reviewkt.writereview.view.MelvovanStarBar;

public final class ItemNotYedReviewedReviewWithSuccessMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a nested binding, not a View: bind wraps the included layout's root in
   * ItemReviewDisclaimerSubmittedBinding before it stores it here.
   */
  @NonNull
  public final ItemReviewDisclaimerSubmittedBinding includeReviewDisclaimerSubmitted;

  @NonNull
  public final CustomImageViewWithProgressBar ivPrProductPic;

  @NonNull
  public final MelvovanStarBar ivRating;

  @NonNull
  public final AppCompatTextView tvPrProductName;

  @NonNull
  public final AppCompatTextView tvReviewText;

  @NonNull
  public final AppCompatTextView tvReviewTitle;

  private ItemNotYedReviewedReviewWithSuccessMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemReviewDisclaimerSubmittedBinding includeReviewDisclaimerSubmitted,
      @NonNull CustomImageViewWithProgressBar ivPrProductPic, @NonNull MelvovanStarBar ivRating,
      @NonNull AppCompatTextView tvPrProductName, @NonNull AppCompatTextView tvReviewText,
      @NonNull AppCompatTextView tvReviewTitle) {
    this.rootView = rootView;
    this.includeReviewDisclaimerSubmitted = includeReviewDisclaimerSubmitted;
    this.ivPrProductPic = ivPrProductPic;
    this.ivRating = ivRating;
    this.tvPrProductName = tvPrProductName;
    this.tvReviewText = tvReviewText;
    this.tvReviewTitle = tvReviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("getRoot", ex, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemNotYedReviewedReviewWithSuccessMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex, "Product");
      return null;
    }
  }

  /**
   * The view is inflated detached and added by addView only when attachToParent is true, so bind
   * gets the layout root. A null parent with attachToParent true throws, and the method reports it
   * and returns null.
   */
  @NonNull
  public static ItemNotYedReviewedReviewWithSuccessMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.item_not_yed_reviewed_review_with_success_message, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemNotYedReviewedReviewWithSuccessMessageBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Each lookup sets id before searching, so a break leaves id at the first missing child. For
      // example, if iv_pr_product_pic is present but iv_rating is absent, the message names
      // iv_rating.
      missingId: {
        id = R.id.include_review_disclaimer_submitted;
        View includeReviewDisclaimerSubmitted = ViewBindings.findChildViewById(rootView, id);
        if (includeReviewDisclaimerSubmitted == null) {
          break missingId;
        }
        // The included view is bound as soon as it is found, before the remaining lookups. This
        // call does not change id, so a child missing later is still reported under its own ID.
        ItemReviewDisclaimerSubmittedBinding binding_includeReviewDisclaimerSubmitted = ItemReviewDisclaimerSubmittedBinding.bind(includeReviewDisclaimerSubmitted);

        id = R.id.iv_pr_product_pic;
        CustomImageViewWithProgressBar ivPrProductPic = ViewBindings.findChildViewById(rootView, id);
        if (ivPrProductPic == null) {
          break missingId;
        }

        id = R.id.iv_rating;
        MelvovanStarBar ivRating = ViewBindings.findChildViewById(rootView, id);
        if (ivRating == null) {
          break missingId;
        }

        id = R.id.tv_pr_product_name;
        AppCompatTextView tvPrProductName = ViewBindings.findChildViewById(rootView, id);
        if (tvPrProductName == null) {
          break missingId;
        }

        id = R.id.tv_review_text;
        AppCompatTextView tvReviewText = ViewBindings.findChildViewById(rootView, id);
        if (tvReviewText == null) {
          break missingId;
        }

        id = R.id.tv_review_title;
        AppCompatTextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvReviewTitle == null) {
          break missingId;
        }

        // The cast requires a ConstraintLayout root. Any other root type throws
        // ClassCastException, which the catch below turns into a null return.
        return new ItemNotYedReviewedReviewWithSuccessMessageBinding((ConstraintLayout) rootView,
            binding_includeReviewDisclaimerSubmitted, ivPrProductPic, ivRating, tvPrProductName,
            tvReviewText, tvReviewTitle);
      }
      // getResourceName turns the ID left by the break into its readable name, and the exception
      // carrying it is caught below and reported as "bind".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("bind", ex, "Product");
      return null;
    }
  }
}
